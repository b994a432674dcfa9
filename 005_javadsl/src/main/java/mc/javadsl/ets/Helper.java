package mc.javadsl.ets;

import mc.javadsl._ast.ASTConstantsJavaDSL;
import mc.javadsl._ast.ASTModifier;
import mc.javadsl._ast.ASTModifierList;
import mc.javadsl._ast.ASTPrimitiveModifier;
import mc.types._ast.ASTArrayType;
import mc.types._ast.ASTQualifiedType;
import mc.types._ast.ASTSimpleReferenceType;
import mc.types._ast.ASTType;

/**
 * Helpers on the Java AST for the symbol table.
 */
public class Helper {

  /**
   * @return the flags of the primitive modifiers in the list (annotations are skipped; null gives
   *         no flags)
   */
  public static JavaModifier getModifier(ASTModifierList modifiers) {
    JavaModifier m = new JavaModifier();
    if (modifiers == null) {
      return m;
    }
    for (ASTModifier mod : modifiers) {
      if (!(mod instanceof ASTPrimitiveModifier)) {
        continue;
      }
      switch (((ASTPrimitiveModifier) mod).getModifier()) {
        case ASTConstantsJavaDSL.PUBLIC:
          m.isPublic = true;
          break;
        case ASTConstantsJavaDSL.PROTECTED:
          m.isProtected = true;
          break;
        case ASTConstantsJavaDSL.PRIVATE:
          m.isPrivate = true;
          break;
        case ASTConstantsJavaDSL.ABSTRACT:
          m.isAbstract = true;
          break;
        case ASTConstantsJavaDSL.FINAL:
          m.isFinal = true;
          break;
        case ASTConstantsJavaDSL.NATIVE:
          m.isNative = true;
          break;
        case ASTConstantsJavaDSL.STATIC:
          m.isStatic = true;
          break;
        case ASTConstantsJavaDSL.STRICTFP:
          m.isStrictFP = true;
          break;
        case ASTConstantsJavaDSL.SYNCHRONIZED:
          m.isSynchronized = true;
          break;
        case ASTConstantsJavaDSL.TRANSIENT:
          m.isTransient = true;
          break;
        case ASTConstantsJavaDSL.VOLATILE:
          m.isVolatile = true;
          break;
        default:
      }
    }
    return m;
  }

  /**
   * @return the name of the type as written, without type arguments (the component's name for an
   *         array), or null for a type without a name (e.g. a primitive type)
   */
  public static String getName(ASTType type) {
    if (type instanceof ASTArrayType) {
      return getName((ASTType) ((ASTArrayType) type).getComponentType());
    }
    if (type instanceof ASTSimpleReferenceType) {
      return String.join(".", ((ASTSimpleReferenceType) type).getName());
    }
    if (type instanceof ASTQualifiedType) {
      return ((ASTQualifiedType) type).getName();
    }
    return null;
  }
}
