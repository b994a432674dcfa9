/* Replacement of outside code (the language framework), written from its callers in this project. */
package mc.types.ets.entries;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import interfaces2.ISTEntry;
import interfaces2.loaders.QualifiedEntryFactory;
import mc.types.ets.TypesConstants;
import mc.types.ets._ast.ASTArrayType;
import mc.types.ets._ast.ASTComplexType;
import mc.types.ets._ast.ASTQualifiedNameWithAdaptorChain;
import mc.types.ets._ast.ASTQualifiedType;
import mc.types.ets._ast.ASTReferenceType;

/**
 * The basic types (named as the Java keywords, the null type "null" and the wild card "?"), and
 * the type entries of the types written in symbol files.
 */
public class TypeEntryCreator {

  private static final BasicTypeEntry INT = new BasicTypeEntry("int");

  private static final BasicTypeEntry LONG = new BasicTypeEntry("long");

  private static final BasicTypeEntry SHORT = new BasicTypeEntry("short");

  private static final BasicTypeEntry BYTE = new BasicTypeEntry("byte");

  private static final BasicTypeEntry CHAR = new BasicTypeEntry("char");

  private static final BasicTypeEntry FLOAT = new BasicTypeEntry("float");

  private static final BasicTypeEntry DOUBLE = new BasicTypeEntry("double");

  private static final BasicTypeEntry BOOLEAN = new BasicTypeEntry("boolean");

  private static final BasicTypeEntry VOID = new BasicTypeEntry("void");

  private static final BasicTypeEntry NULL = new BasicTypeEntry("null");

  private static final BasicTypeEntry WILDCARD = new BasicTypeEntry("?");

  public static Collection<BasicTypeEntry> getAllPrimitiveTypes() {
    return Arrays.asList(BOOLEAN, BYTE, SHORT, CHAR, INT, LONG, FLOAT, DOUBLE, VOID, NULL);
  }

  public static Collection<BasicTypeEntry> getAllPrimitiveNumericTypes() {
    return Arrays.asList(BYTE, SHORT, CHAR, INT, LONG, FLOAT, DOUBLE);
  }

  public static BasicTypeEntry getIntType() {
    return INT;
  }

  public static BasicTypeEntry getLongType() {
    return LONG;
  }

  public static BasicTypeEntry getShortType() {
    return SHORT;
  }

  public static BasicTypeEntry getByteType() {
    return BYTE;
  }

  public static BasicTypeEntry getCharType() {
    return CHAR;
  }

  public static BasicTypeEntry getFloatType() {
    return FLOAT;
  }

  public static BasicTypeEntry getDoubleType() {
    return DOUBLE;
  }

  public static BasicTypeEntry getBooleanType() {
    return BOOLEAN;
  }

  public static BasicTypeEntry getVoidType() {
    return VOID;
  }

  public static BasicTypeEntry getNullType() {
    return NULL;
  }

  public static BasicTypeEntry getWildCardType() {
    return WILDCARD;
  }

  /**
   * Builds the entry of a type written in a symbol file through the factory: the qualified type
   * with its type arguments, or an array of it (kind + {@link TypesConstants#ARRAY_ENDING}, with
   * the dimension set).
   *
   * @return the entry, or null if the factory makes none
   */
  @SuppressWarnings("unchecked")
  public static TypeEntry create(String kind, QualifiedEntryFactory factory, ASTComplexType type) {
    boolean isArray = type instanceof ASTArrayType;
    ASTQualifiedType q = isArray ? ((ASTArrayType) type).getQualifiedType() : (ASTQualifiedType) type;
    ASTQualifiedNameWithAdaptorChain n = q.getQualifiedNameWithAdaptorChain();
    ISTEntry e = factory.create(isArray ? kind + TypesConstants.ARRAY_ENDING : kind, n.getQualifiedName().toString(),
        n.getAdaptorChain() == null ? new ArrayList<String>() : n.getAdaptorChain().getAdaptors());
    if (!(e instanceof TypeEntry)) {
      return null;
    }
    if (!isArray) {
      addArguments(kind, factory, q, (TypeEntry) e);
    }
    else if (e instanceof ITypeArrayEntry) {
      ITypeArrayEntry<TypeEntry> arrayEntry = (ITypeArrayEntry<TypeEntry>) e;
      arrayEntry.setDimension(Integer.parseInt(((ASTArrayType) type).getDimension().trim()));
      addArguments(kind, factory, q, arrayEntry.getComponent());
    }
    return (TypeEntry) e;
  }

  private static void addArguments(String kind, QualifiedEntryFactory factory, ASTQualifiedType q, TypeEntry entry) {
    if (entry == null) {
      return;
    }
    List<ASTReferenceType> args = q.getReferenceTypes();
    for (ASTReferenceType r : args) {
      TypeEntry arg;
      if (r.isWildCardType() || r.getQualifiedType() == null) {
        arg = (TypeEntry) factory.create(kind, WILDCARD.getName(), new ArrayList<String>());
      }
      else {
        arg = create(kind, factory, r.getQualifiedType());
        if (arg != null && (r.isUpper() || r.isLower())) {
          arg.setBound(r.isUpper() ? "+" : "-");
        }
      }
      if (arg != null) {
        entry.addReferenceParameter(arg);
      }
    }
  }
}
