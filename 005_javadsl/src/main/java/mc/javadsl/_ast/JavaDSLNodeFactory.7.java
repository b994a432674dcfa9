package mc.javadsl._ast;

import java.util.List;

import mc.NodeFactory;
import mc.NodeFactoryInitializer;

/**
 * Each public static creator here follows the same three steps. It fills the shared factory
 * instance on first use, then hands the work to the matching protected doCreate method on that
 * instance. A subclass that overrides a doCreate method changes what the static creator returns,
 * but only once an instance of that subclass is the one held in factory.
 */
public class JavaDSLNodeFactory extends NodeFactory {
  
  /**
   * This starts out null and is filled on the first call to any static creator. A subclass can
   * assign its own instance here. Once the field is non-null, the initializer below is not asked
   * again. Setting it back to null makes the next create call fetch from the initializer once
   * more.
   */
  protected static JavaDSLNodeFactory factory = null;
  
  /**
   * The initializer is built when the class loads, and it receives a plain JavaDSLNodeFactory
   * instance. What it hands back from getFactory is cast to JavaDSLNodeFactory at every call site,
   * so it has to be this class or a subclass, or the cast throws ClassCastException.
   */
  private static NodeFactoryInitializer<JavaDSLNodeFactory> factoryInitializer = new NodeFactoryInitializer<>(new JavaDSLNodeFactory());
  
  /**
   * Creates an mc.javadsl._ast.ASTQualifiedName provided a list of parts.
   * 
   * @param parts ASTQualifiedName to initialize parts.
   * @returns The newly created mc.javadsl._ast.ASTQualifiedName instance.
   */
  public static ASTQualifiedName createASTQualifiedName(List<String> parts) {
    // Any new static creator must repeat this check before it uses factory. Nothing else in this
    // class fills the field, and calling a doCreate method through a null reference throws
    // NullPointerException. No lock guards the check, so concurrent first calls can each fetch
    // from the initializer, and the last assignment is the one kept.
    if (factory == null) {
      // The cast is needed because getFactory is typed for the general node factory. The doCreate
      // methods called next exist only on JavaDSLNodeFactory.
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
    // The call goes through the instance rather than a static method so that an overridden
    // doCreateASTQualifiedName is honoured.
    return factory.doCreateASTQualifiedName(parts);
  }
  /**
   * The parts list goes to the constructor as it is, with no null or empty check and no copy made
   * here. Whatever the constructor does with null or an empty list is what the caller gets.
   */
  protected ASTQualifiedName doCreateASTQualifiedName(List<String> parts) {
    return new ASTQualifiedName(parts);
  }

  /**
   * Create an empty ASTList of mc.javadsl._ast.ASTQualifiedName.
   * 
   * @return The newly created mc.javadsl._ast.ASTList<mc.javadsl._ast.ASTQualifiedName> instance.
   */
  public static ASTQualifiedNameList createASTQualifiedNameList() {
    // The no-argument overload calls the no-argument list constructor. It does not call the
    // boolean one with some value filled in, so the list takes whatever default
    // ASTQualifiedNameList sets for itself.
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
    return factory.doCreateASTQualifiedNameList();
  }
  protected ASTQualifiedNameList doCreateASTQualifiedNameList() {
    return new ASTQualifiedNameList();
  }

  /** Create an empty ASTList of mc.javadsl._ast.ASTQualifiedName.
   */
  public static ASTQualifiedNameList createASTQualifiedNameList(boolean strictlyOrdered) {
    // The strictlyOrdered flag is passed unchanged to the list constructor. This factory attaches
    // no meaning to it and keeps no record of it.
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
    return factory.doCreateASTQualifiedNameList(strictlyOrdered);
  }
  /**
   * An override of this hook should keep forwarding strictlyOrdered. Dropping it would silently
   * give callers of the boolean overload the no-argument list instead.
   */
  protected ASTQualifiedNameList doCreateASTQualifiedNameList(boolean strictlyOrdered) {
    return new ASTQualifiedNameList(strictlyOrdered);
  }

  /**
   * Creates an mc.javadsl._ast.ASTNullLiteral.
   * 
   * @returns The newly created mc.javadsl._ast.ASTNullLiteral instance.
   */
  public static ASTNullLiteral createASTNullLiteral() {
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
    return factory.doCreateASTNullLiteral();
  }
  protected ASTNullLiteral doCreateASTNullLiteral() {
    return new ASTNullLiteral();
  }

  /**
   * Create an empty ASTList of mc.javadsl._ast.ASTNullLiteral.
   * 
   * @return The newly created mc.javadsl._ast.ASTList<mc.javadsl._ast.ASTNullLiteral> instance.
   */
  public static ASTNullLiteralList createASTNullLiteralList() {
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
    return factory.doCreateASTNullLiteralList();
  }
  protected ASTNullLiteralList doCreateASTNullLiteralList() {
    return new ASTNullLiteralList();
  }

  /** Create an empty ASTList of mc.javadsl._ast.ASTNullLiteral.
   */
  public static ASTNullLiteralList createASTNullLiteralList(boolean strictlyOrdered) {
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
    return factory.doCreateASTNullLiteralList(strictlyOrdered);
  }
  protected ASTNullLiteralList doCreateASTNullLiteralList(boolean strictlyOrdered) {
    return new ASTNullLiteralList(strictlyOrdered);
  }

  /**
   * Creates an mc.javadsl._ast.ASTBooleanLiteral.
   * 
   * @returns The newly created mc.javadsl._ast.ASTBooleanLiteral instance.
   */
  public static ASTBooleanLiteral createASTBooleanLiteral() {
    // As with every creator here, the instance is a new one on each call. Nothing is cached or
    // shared between calls.
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
    return factory.doCreateASTBooleanLiteral();
  }
  protected ASTBooleanLiteral doCreateASTBooleanLiteral() {
    return new ASTBooleanLiteral();
  }

  /**
   * Creates an mc.javadsl._ast.ASTBooleanLiteral from the given source value.
   * 
   * @param source The source value.
   * @returns The newly created mc.javadsl._ast.ASTBooleanLiteral instance.
   */
  public static ASTBooleanLiteral createASTBooleanLiteral(int source) {
    // Unlike the other literal creators, this one takes an int rather than a string. The value
    // goes to the ASTBooleanLiteral constructor unchanged, with no range check in this factory.
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
    return factory.doCreateASTBooleanLiteral(source);
  }
  /**
   * An override must accept any int, because the static creator above forwards every value it is
   * given.
   */
  protected ASTBooleanLiteral doCreateASTBooleanLiteral(int source) {
    return new ASTBooleanLiteral(source);
  }

  /**
   * Create an empty ASTList of mc.javadsl._ast.ASTBooleanLiteral.
   * 
   * @return The newly created mc.javadsl._ast.ASTList<mc.javadsl._ast.ASTBooleanLiteral> instance.
   */
  public static ASTBooleanLiteralList createASTBooleanLiteralList() {
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
    return factory.doCreateASTBooleanLiteralList();
  }
  protected ASTBooleanLiteralList doCreateASTBooleanLiteralList() {
    return new ASTBooleanLiteralList();
  }

  /** Create an empty ASTList of mc.javadsl._ast.ASTBooleanLiteral.
   */
  public static ASTBooleanLiteralList createASTBooleanLiteralList(boolean strictlyOrdered) {
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
    return factory.doCreateASTBooleanLiteralList(strictlyOrdered);
  }
  protected ASTBooleanLiteralList doCreateASTBooleanLiteralList(boolean strictlyOrdered) {
    return new ASTBooleanLiteralList(strictlyOrdered);
  }

  /**
   * Creates an mc.javadsl._ast.ASTCharLiteral.
   * 
   * @returns The newly created mc.javadsl._ast.ASTCharLiteral instance.
   */
  public static ASTCharLiteral createASTCharLiteral() {
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
    return factory.doCreateASTCharLiteral();
  }
  protected ASTCharLiteral doCreateASTCharLiteral() {
    return new ASTCharLiteral();
  }

  /**
   * Creates an mc.javadsl._ast.ASTCharLiteral, initialised with its literal string.
   * 
   * @param source The Literal string for this ASTCharLiteral.
   * @returns The newly created mc.javadsl._ast.ASTCharLiteral instance.
   */
  public static ASTCharLiteral createASTCharLiteral(String source) {
    // The source string is forwarded without any check. Null, an empty string or text that is not
    // a valid character literal is not rejected at this point.
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
    return factory.doCreateASTCharLiteral(source);
  }
  /**
   * An override receives exactly the string the caller passed, including any quotes or escape
   * sequences it contains.
   */
  protected ASTCharLiteral doCreateASTCharLiteral(String source) {
    return new ASTCharLiteral(source);
  }

  /**
   * Create an empty ASTList of mc.javadsl._ast.ASTCharLiteral.
   * 
   * @return The newly created mc.javadsl._ast.ASTList<mc.javadsl._ast.ASTCharLiteral> instance.
   */
  public static ASTCharLiteralList createASTCharLiteralList() {
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
    return factory.doCreateASTCharLiteralList();
  }
  protected ASTCharLiteralList doCreateASTCharLiteralList() {
    return new ASTCharLiteralList();
  }

  /** Create an empty ASTList of mc.javadsl._ast.ASTCharLiteral.
   */
  public static ASTCharLiteralList createASTCharLiteralList(boolean strictlyOrdered) {
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
    return factory.doCreateASTCharLiteralList(strictlyOrdered);
  }
  protected ASTCharLiteralList doCreateASTCharLiteralList(boolean strictlyOrdered) {
    return new ASTCharLiteralList(strictlyOrdered);
  }

  /**
   * Creates an mc.javadsl._ast.ASTStringLiteral.
   * 
   * @returns The newly created mc.javadsl._ast.ASTStringLiteral instance.
   */
  public static ASTStringLiteral createASTStringLiteral() {
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
    return factory.doCreateASTStringLiteral();
  }
  protected ASTStringLiteral doCreateASTStringLiteral() {
    return new ASTStringLiteral();
  }

  /**
   * Creates an mc.javadsl._ast.ASTStringLiteral, initialised with its literal string.
   * 
   * @param source The Literal string for this ASTStringLiteral.
   * @returns The newly created mc.javadsl._ast.ASTStringLiteral instance.
   */
  public static ASTStringLiteral createASTStringLiteral(String source) {
    // As with the character literal, the string is forwarded without any check. Validation, if any
    // happens, is left to ASTStringLiteral.
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
    return factory.doCreateASTStringLiteral(source);
  }
  protected ASTStringLiteral doCreateASTStringLiteral(String source) {
    return new ASTStringLiteral(source);
  }

  /**
   * Create an empty ASTList of mc.javadsl._ast.ASTStringLiteral.
   * 
   * @return The newly created mc.javadsl._ast.ASTList<mc.javadsl._ast.ASTStringLiteral> instance.
   */
  public static ASTStringLiteralList createASTStringLiteralList() {
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
    return factory.doCreateASTStringLiteralList();
  }
  protected ASTStringLiteralList doCreateASTStringLiteralList() {
    return new ASTStringLiteralList();
  }

  /** Create an empty ASTList of mc.javadsl._ast.ASTStringLiteral.
   */
  public static ASTStringLiteralList createASTStringLiteralList(boolean strictlyOrdered) {
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
    return factory.doCreateASTStringLiteralList(strictlyOrdered);
  }
  protected ASTStringLiteralList doCreateASTStringLiteralList(boolean strictlyOrdered) {
    return new ASTStringLiteralList(strictlyOrdered);
  }

  /**
   * Creates an mc.javadsl._ast.ASTIntLiteral.
   * 
   * @returns The newly created mc.javadsl._ast.ASTIntLiteral instance.
   */
  public static ASTIntLiteral createASTIntLiteral() {
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
    return factory.doCreateASTIntLiteral();
  }
  protected ASTIntLiteral doCreateASTIntLiteral() {
    return new ASTIntLiteral();
  }

  /**
   * Creates an mc.javadsl._ast.ASTIntLiteral, initialised with its literal string.
   * 
   * @param source The Literal string for this ASTIntLiteral, e.g. "42".
   * @returns The newly created mc.javadsl._ast.ASTIntLiteral instance.
   */
  public static ASTIntLiteral createASTIntLiteral(String source) {
    // The text is not parsed here. For "42" the factory passes the three-character string on as it
    // is and never computes the number 42, so text that would not fit an int is not caught at this
    // point.
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
    return factory.doCreateASTIntLiteral(source);
  }
  /**
   * An override that parses the source would change behaviour for every caller of
   * createASTIntLiteral(String), which today never fails in this factory.
   */
  protected ASTIntLiteral doCreateASTIntLiteral(String source) {
    return new ASTIntLiteral(source);
  }

  /**
   * Create an empty ASTList of mc.javadsl._ast.ASTIntLiteral.
   * 
   * @return The newly created mc.javadsl._ast.ASTList<mc.javadsl._ast.ASTIntLiteral> instance.
   */
  public static ASTIntLiteralList createASTIntLiteralList() {
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
    return factory.doCreateASTIntLiteralList();
  }
  protected ASTIntLiteralList doCreateASTIntLiteralList() {
    return new ASTIntLiteralList();
  }

  /** Create an empty ASTList of mc.javadsl._ast.ASTIntLiteral.
   */
  public static ASTIntLiteralList createASTIntLiteralList(boolean strictlyOrdered) {
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
    return factory.doCreateASTIntLiteralList(strictlyOrdered);
  }
  protected ASTIntLiteralList doCreateASTIntLiteralList(boolean strictlyOrdered) {
    return new ASTIntLiteralList(strictlyOrdered);
  }

  /**
   * Creates an mc.javadsl._ast.ASTLongLiteral.
   * 
   * @returns The newly created mc.javadsl._ast.ASTLongLiteral instance.
   */
  public static ASTLongLiteral createASTLongLiteral() {
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
    return factory.doCreateASTLongLiteral();
  }
  protected ASTLongLiteral doCreateASTLongLiteral() {
    return new ASTLongLiteral();
  }

  /**
   * Creates an mc.javadsl._ast.ASTLongLiteral, initialised with its literal string.
   * 
   * @param source The Literal string for this ASTLongLiteral, e.g. "42L".
   * @returns The newly created mc.javadsl._ast.ASTLongLiteral instance.
   */
  public static ASTLongLiteral createASTLongLiteral(String source) {
    // The suffix in "42L" stays part of the string handed on. The factory neither strips nor
    // checks it.
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
    return factory.doCreateASTLongLiteral(source);
  }
  protected ASTLongLiteral doCreateASTLongLiteral(String source) {
    return new ASTLongLiteral(source);
  }

  /**
   * Create an empty ASTList of mc.javadsl._ast.ASTLongLiteral.
   * 
   * @return The newly created mc.javadsl._ast.ASTList<mc.javadsl._ast.ASTLongLiteral> instance.
   */
  public static ASTLongLiteralList createASTLongLiteralList() {
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
    return factory.doCreateASTLongLiteralList();
  }
  protected ASTLongLiteralList doCreateASTLongLiteralList() {
    return new ASTLongLiteralList();
  }

  /** Create an empty ASTList of mc.javadsl._ast.ASTLongLiteral.
   */
  public static ASTLongLiteralList createASTLongLiteralList(boolean strictlyOrdered) {
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
    return factory.doCreateASTLongLiteralList(strictlyOrdered);
  }
  protected ASTLongLiteralList doCreateASTLongLiteralList(boolean strictlyOrdered) {
    return new ASTLongLiteralList(strictlyOrdered);
  }

  /**
   * Creates an mc.javadsl._ast.ASTFloatLiteral.
   * 
   * @returns The newly created mc.javadsl._ast.ASTFloatLiteral instance.
   */
  public static ASTFloatLiteral createASTFloatLiteral() {
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
    return factory.doCreateASTFloatLiteral();
  }
  protected ASTFloatLiteral doCreateASTFloatLiteral() {
    return new ASTFloatLiteral();
  }

  /**
   * Creates an mc.javadsl._ast.ASTFloatLiteral, initialised with its literal string.
   * 
   * @param source The Literal string for this ASTFloatLiteral.
   * @returns The newly created mc.javadsl._ast.ASTFloatLiteral instance.
   */
  public static ASTFloatLiteral createASTFloatLiteral(String source) {
    // The float and double creators forward their text unchanged, in the same way as the int and
    // long ones.
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
    return factory.doCreateASTFloatLiteral(source);
  }
  protected ASTFloatLiteral doCreateASTFloatLiteral(String source) {
    return new ASTFloatLiteral(source);
  }

  /**
   * Create an empty ASTList of mc.javadsl._ast.ASTFloatLiteral.
   * 
   * @return The newly created mc.javadsl._ast.ASTList<mc.javadsl._ast.ASTFloatLiteral> instance.
   */
  public static ASTFloatLiteralList createASTFloatLiteralList() {
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
    return factory.doCreateASTFloatLiteralList();
  }
  protected ASTFloatLiteralList doCreateASTFloatLiteralList() {
    return new ASTFloatLiteralList();
  }

  /** Create an empty ASTList of mc.javadsl._ast.ASTFloatLiteral.
   */
  public static ASTFloatLiteralList createASTFloatLiteralList(boolean strictlyOrdered) {
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
    return factory.doCreateASTFloatLiteralList(strictlyOrdered);
  }
  protected ASTFloatLiteralList doCreateASTFloatLiteralList(boolean strictlyOrdered) {
    return new ASTFloatLiteralList(strictlyOrdered);
  }

  /**
   * Creates an mc.javadsl._ast.ASTDoubleLiteral.
   * 
   * @returns The newly created mc.javadsl._ast.ASTDoubleLiteral instance.
   */
  public static ASTDoubleLiteral createASTDoubleLiteral() {
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
    return factory.doCreateASTDoubleLiteral();
  }
  protected ASTDoubleLiteral doCreateASTDoubleLiteral() {
    return new ASTDoubleLiteral();
  }

  /**
   * Creates an mc.javadsl._ast.ASTDoubleLiteral, initialised with its literal string.
   * 
   * @param source The Literal string for this ASTDoubleLiteral.
   * @returns The newly created mc.javadsl._ast.ASTDoubleLiteral instance.
   */
  public static ASTDoubleLiteral createASTDoubleLiteral(String source) {
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
    return factory.doCreateASTDoubleLiteral(source);
  }
  protected ASTDoubleLiteral doCreateASTDoubleLiteral(String source) {
    return new ASTDoubleLiteral(source);
  }

  /**
   * Create an empty ASTList of mc.javadsl._ast.ASTDoubleLiteral.
   * 
   * @return The newly created mc.javadsl._ast.ASTList<mc.javadsl._ast.ASTDoubleLiteral> instance.
   */
  public static ASTDoubleLiteralList createASTDoubleLiteralList() {
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
    return factory.doCreateASTDoubleLiteralList();
  }
  protected ASTDoubleLiteralList doCreateASTDoubleLiteralList() {
    return new ASTDoubleLiteralList();
  }

  /** Create an empty ASTList of mc.javadsl._ast.ASTDoubleLiteral.
   */
  public static ASTDoubleLiteralList createASTDoubleLiteralList(boolean strictlyOrdered) {
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
    return factory.doCreateASTDoubleLiteralList(strictlyOrdered);
  }
  protected ASTDoubleLiteralList doCreateASTDoubleLiteralList(boolean strictlyOrdered) {
    return new ASTDoubleLiteralList(strictlyOrdered);
  }

  /** Create an empty ASTList of mc.javadsl._ast.ASTTypeDeclaration.
   * 
   * @return The newly created mc.javadsl._ast.ASTList<mc.javadsl._ast.ASTTypeDeclaration> instance.
   */
  public static ASTTypeDeclarationList createASTTypeDeclarationList() {
    // From here to the end of the class, only list creators are offered. For ASTTypeDeclaration
    // and the kinds that follow, this class has no creator for a single node.
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
    return factory.doCreateASTTypeDeclarationList();
  }
  protected ASTTypeDeclarationList doCreateASTTypeDeclarationList() {
    return new ASTTypeDeclarationList();
  }

  /** Create an empty ASTList of mc.javadsl._ast.ASTTypeDeclaration.
   */
  public static ASTTypeDeclarationList createASTTypeDeclarationList(boolean strictlyOrdered) {
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
    return factory.doCreateASTTypeDeclarationList(strictlyOrdered);
  }
  protected ASTTypeDeclarationList doCreateASTTypeDeclarationList(boolean strictlyOrdered) {
    return new ASTTypeDeclarationList(strictlyOrdered);
  }

  /** Create an empty ASTList of mc.javadsl._ast.ASTModifier.
   * 
   * @return The newly created mc.javadsl._ast.ASTList<mc.javadsl._ast.ASTModifier> instance.
   */
  public static ASTModifierList createASTModifierList() {
    // Modifier lists follow the same pair of overloads as every other list kind. The no-argument
    // form relies on the list class default for ordering.
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
    return factory.doCreateASTModifierList();
  }
  protected ASTModifierList doCreateASTModifierList() {
    return new ASTModifierList();
  }

  /** Create an empty ASTList of mc.javadsl._ast.ASTModifier.
   */
  public static ASTModifierList createASTModifierList(boolean strictlyOrdered) {
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
    return factory.doCreateASTModifierList(strictlyOrdered);
  }
  protected ASTModifierList doCreateASTModifierList(boolean strictlyOrdered) {
    return new ASTModifierList(strictlyOrdered);
  }

  /** Create an empty ASTList of mc.javadsl._ast.ASTAnnotationMemberDeclaration.
   * 
   * @return The newly created mc.javadsl._ast.ASTList<mc.javadsl._ast.ASTAnnotationMemberDeclaration> instance.
   */
  public static ASTAnnotationMemberDeclarationList createASTAnnotationMemberDeclarationList() {
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
    return factory.doCreateASTAnnotationMemberDeclarationList();
  }
  protected ASTAnnotationMemberDeclarationList doCreateASTAnnotationMemberDeclarationList() {
    return new ASTAnnotationMemberDeclarationList();
  }

  /** Create an empty ASTList of mc.javadsl._ast.ASTAnnotationMemberDeclaration.
   */
  public static ASTAnnotationMemberDeclarationList createASTAnnotationMemberDeclarationList(boolean strictlyOrdered) {
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
    return factory.doCreateASTAnnotationMemberDeclarationList(strictlyOrdered);
  }
  protected ASTAnnotationMemberDeclarationList doCreateASTAnnotationMemberDeclarationList(boolean strictlyOrdered) {
    return new ASTAnnotationMemberDeclarationList(strictlyOrdered);
  }

  /** Create an empty ASTList of mc.javadsl._ast.ASTAnnotation.
   * 
   * @return The newly created mc.javadsl._ast.ASTList<mc.javadsl._ast.ASTAnnotation> instance.
   */
  public static ASTAnnotationList createASTAnnotationList() {
    // Both annotation list overloads build a new, empty list on each call. The lists are never
    // pre-filled or reused.
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
    return factory.doCreateASTAnnotationList();
  }
  protected ASTAnnotationList doCreateASTAnnotationList() {
    return new ASTAnnotationList();
  }

  /** Create an empty ASTList of mc.javadsl._ast.ASTAnnotation.
   */
  public static ASTAnnotationList createASTAnnotationList(boolean strictlyOrdered) {
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
    return factory.doCreateASTAnnotationList(strictlyOrdered);
  }
  protected ASTAnnotationList doCreateASTAnnotationList(boolean strictlyOrdered) {
    return new ASTAnnotationList(strictlyOrdered);
  }

  /** Create an empty ASTList of mc.javadsl._ast.ASTMemberDeclaration.
   * 
   * @return The newly created mc.javadsl._ast.ASTList<mc.javadsl._ast.ASTMemberDeclaration> instance.
   */
  public static ASTMemberDeclarationList createASTMemberDeclarationList() {
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
    return factory.doCreateASTMemberDeclarationList();
  }
  protected ASTMemberDeclarationList doCreateASTMemberDeclarationList() {
    return new ASTMemberDeclarationList();
  }

  /** Create an empty ASTList of mc.javadsl._ast.ASTMemberDeclaration.
   */
  public static ASTMemberDeclarationList createASTMemberDeclarationList(boolean strictlyOrdered) {
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
    return factory.doCreateASTMemberDeclarationList(strictlyOrdered);
  }
  protected ASTMemberDeclarationList doCreateASTMemberDeclarationList(boolean strictlyOrdered) {
    return new ASTMemberDeclarationList(strictlyOrdered);
  }

  /** Create an empty ASTList of mc.javadsl._ast.ASTMethodOrConstructorDeclaration.
   * 
   * @return The newly created mc.javadsl._ast.ASTList<mc.javadsl._ast.ASTMethodOrConstructorDeclaration> instance.
   */
  public static ASTMethodOrConstructorDeclarationList createASTMethodOrConstructorDeclarationList() {
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
    return factory.doCreateASTMethodOrConstructorDeclarationList();
  }
  protected ASTMethodOrConstructorDeclarationList doCreateASTMethodOrConstructorDeclarationList() {
    return new ASTMethodOrConstructorDeclarationList();
  }

  /** Create an empty ASTList of mc.javadsl._ast.ASTMethodOrConstructorDeclaration.
   */
  public static ASTMethodOrConstructorDeclarationList createASTMethodOrConstructorDeclarationList(boolean strictlyOrdered) {
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
    return factory.doCreateASTMethodOrConstructorDeclarationList(strictlyOrdered);
  }
  protected ASTMethodOrConstructorDeclarationList doCreateASTMethodOrConstructorDeclarationList(boolean strictlyOrdered) {
    return new ASTMethodOrConstructorDeclarationList(strictlyOrdered);
  }

  /** Create an empty ASTList of mc.javadsl._ast.ASTStatement.
   * 
   * @return The newly created mc.javadsl._ast.ASTList<mc.javadsl._ast.ASTStatement> instance.
   */
  public static ASTStatementList createASTStatementList() {
    // Statement lists are created empty. The caller is responsible for adding statements in the
    // order it needs.
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
    return factory.doCreateASTStatementList();
  }
  protected ASTStatementList doCreateASTStatementList() {
    return new ASTStatementList();
  }

  /** Create an empty ASTList of mc.javadsl._ast.ASTStatement.
   */
  public static ASTStatementList createASTStatementList(boolean strictlyOrdered) {
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
    return factory.doCreateASTStatementList(strictlyOrdered);
  }
  protected ASTStatementList doCreateASTStatementList(boolean strictlyOrdered) {
    return new ASTStatementList(strictlyOrdered);
  }

  /** Create an empty ASTList of mc.javadsl._ast.ASTExpression.
   * 
   * @return The newly created mc.javadsl._ast.ASTList<mc.javadsl._ast.ASTExpression> instance.
   */
  public static ASTExpressionList createASTExpressionList() {
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
    return factory.doCreateASTExpressionList();
  }
  protected ASTExpressionList doCreateASTExpressionList() {
    return new ASTExpressionList();
  }

  /** Create an empty ASTList of mc.javadsl._ast.ASTExpression.
   */
  public static ASTExpressionList createASTExpressionList(boolean strictlyOrdered) {
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
    return factory.doCreateASTExpressionList(strictlyOrdered);
  }
  protected ASTExpressionList doCreateASTExpressionList(boolean strictlyOrdered) {
    return new ASTExpressionList(strictlyOrdered);
  }

  /** Create an empty ASTList of mc.javadsl._ast.ASTInstantiation.
   * 
   * @return The newly created mc.javadsl._ast.ASTList<mc.javadsl._ast.ASTInstantiation> instance.
   */
  public static ASTInstantiationList createASTInstantiationList() {
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
    return factory.doCreateASTInstantiationList();
  }
  protected ASTInstantiationList doCreateASTInstantiationList() {
    return new ASTInstantiationList();
  }

  /** Create an empty ASTList of mc.javadsl._ast.ASTInstantiation.
   */
  public static ASTInstantiationList createASTInstantiationList(boolean strictlyOrdered) {
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
    return factory.doCreateASTInstantiationList(strictlyOrdered);
  }
  protected ASTInstantiationList doCreateASTInstantiationList(boolean strictlyOrdered) {
    return new ASTInstantiationList(strictlyOrdered);
  }

  /** Create an empty ASTList of mc.javadsl._ast.ASTLiteral.
   * 
   * @return The newly created mc.javadsl._ast.ASTList<mc.javadsl._ast.ASTLiteral> instance.
   */
  public static ASTLiteralList createASTLiteralList() {
    // Each node kind has its own list class with its own pair of creators. A new kind needs both
    // static overloads, both doCreate hooks and the null check in each static method to fit this
    // pattern.
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
    return factory.doCreateASTLiteralList();
  }
  protected ASTLiteralList doCreateASTLiteralList() {
    return new ASTLiteralList();
  }

  /** Create an empty ASTList of mc.javadsl._ast.ASTLiteral.
   */
  public static ASTLiteralList createASTLiteralList(boolean strictlyOrdered) {
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
    return factory.doCreateASTLiteralList(strictlyOrdered);
  }
  protected ASTLiteralList doCreateASTLiteralList(boolean strictlyOrdered) {
    return new ASTLiteralList(strictlyOrdered);
  }

  /**
   * Create an empty ASTList of mc.javadsl._ast.ASTNumericLiteral.
   * 
   * @return The newly created mc.javadsl._ast.ASTList<mc.javadsl._ast.ASTNumericLiteral> instance.
   */
  public static ASTNumericLiteralList createASTNumericLiteralList() {
    // ASTNumericLiteralList has its own creators, separate from those of ASTLiteralList and the
    // per-type literal lists. Each call returns only the list class named in its signature.
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
    return factory.doCreateASTNumericLiteralList();
  }
  protected ASTNumericLiteralList doCreateASTNumericLiteralList() {
    return new ASTNumericLiteralList();
  }

  /** Create an empty ASTList of mc.javadsl._ast.ASTNumericLiteral.
   */
  public static ASTNumericLiteralList createASTNumericLiteralList(boolean strictlyOrdered) {
    if (factory == null) {
      factory = (JavaDSLNodeFactory) factoryInitializer.getFactory();
    }
    return factory.doCreateASTNumericLiteralList(strictlyOrdered);
  }
  /**
   * This is the last hook in the class. A subclass that overrides only some hooks keeps the plain
   * behaviour for all the others.
   */
  protected ASTNumericLiteralList doCreateASTNumericLiteralList(boolean strictlyOrdered) {
    return new ASTNumericLiteralList(strictlyOrdered);
  }
}
