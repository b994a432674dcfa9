/*
 * Reports every forbidden modifier on a method declared inside an annotation type. check first
 * walks up the AST to the nearest enclosing annotation type declaration, which is used only to
 * name it in the messages. It then collects the method's modifiers into one JavaModifier and tests
 * nine flags in a fixed order: final, native, private, protected, static, strictfp, synchronized,
 * transient and volatile. The class plugs into the checking framework both as a ContextCondition
 * and as an IAnnotationMethodChecker.
 */
package mc.javadsl.ets.check.coco.annotationCocos;

import interfaces2.coco.ContextCondition;

import mc.IErrorCode;
import mc.ast.ASTNode;
import mc.javadsl._ast.ASTAnnotationMethodDeclaration;
import mc.javadsl._ast.ASTAnnotationTypeDeclaration;
import mc.javadsl.ets.Helper;
import mc.javadsl.ets.JavaModifier;
import mc.javadsl.ets.check.coco.ErrorCodes;
import mc.javadsl.ets.check.coco.checker.IAnnotationMethodChecker;
import mc.javadsl.ets.entries.MethodEntry;

public class AnnotationMethodModifiers extends ContextCondition implements IAnnotationMethodChecker {

  /**
   * Passes the human-readable description of this condition to the ContextCondition base.
   */
  public AnnotationMethodModifiers() {
    super("Checks that AnnotationMethods only use allowed modifiers. JLS3 at §9.6.");
  }

  /**
   * Supplies the ErrorCodes constant that identifies this condition to the base class.
   */
  @Override
  public IErrorCode getErrorCode() {
    return ErrorCodes.AnnotationMethodModifiers;
  }

  @Override
  public void check(ASTAnnotationMethodDeclaration node, MethodEntry entry) {
    ASTAnnotationTypeDeclaration parentNode = null;
    // Starts at the immediate parent and stops at the first annotation type declaration, so a
    // method in a nested annotation type is reported against the innermost one. Every message
    // below reads this node's name, so the method is expected to sit inside some annotation type.
    for (ASTNode nd = node.get_Parent(); nd != null; nd = nd.get_Parent()) {
      if (nd instanceof ASTAnnotationTypeDeclaration) {
        parentNode = (ASTAnnotationTypeDeclaration) nd;
        break;
        
      }
    }
    // Helper folds the declared modifier list into a single JavaModifier so each flag can be
    // queried on its own.
    JavaModifier mod = Helper.getModifier(node.getModifiers());
    // The checks are separate ifs, not else-ifs, so each forbidden modifier present yields its own
    // report; for example, "static final" produces the final report and then the static report,
    // both at the method's start position.
    if (mod.isFinal()) {
      addReport("0xA0570  "
        + "A Method in an AnnotationTypeDeclaration must not be declared final at method '"
        + node.getName() + "' in AnnotationTypeDeclaration '"
        + parentNode.getName() + "'.", node.get_SourcePositionStart());
    }
    if (mod.isNative()) {
      addReport("0xA0571  "
        + "A Method in an AnnotationTypeDeclaration must not be declared native at method '"
        + node.getName() + "' in AnnotationTypeDeclaration '"
        + parentNode.getName() + "'.", node.get_SourcePositionStart());
    }
    if (mod.isPrivate()) {
      addReport("0xA0572  "
        + "A Method in an AnnotationTypeDeclaration must not be declared private at method '"
        + node.getName() + "' in AnnotationTypeDeclaration '"
        + parentNode.getName() + "'.", node.get_SourcePositionStart());
    }
    if (mod.isProtected()) {
      addReport("0xA0573  "
        + "A Method in an AnnotationTypeDeclaration must not be declared protected at method '"
        + node.getName() + "' in AnnotationTypeDeclaration '"
        + parentNode.getName() + "'.", node.get_SourcePositionStart());
    }
    if (mod.isStatic()) {
      addReport("0xA0574  "
        + "A Method in an AnnotationTypeDeclaration must not be declared static at method '"
        + node.getName() + "' in AnnotationTypeDeclaration '"
        + parentNode.getName() + "'.", node.get_SourcePositionStart());
    }
    if (mod.isStrictFP()) {
      addReport("0xA0575  "
        + "A Method in an AnnotationTypeDeclaration must not be declared strictfp at method '"
        + node.getName() + "' in AnnotationTypeDeclaration '"
        + parentNode.getName() + "'.", node.get_SourcePositionStart());
    }
    if (mod.isSynchronized()) {
      addReport("0xA0576  "
        + "A Method in an AnnotationTypeDeclaration must not be declared synchronized at method '"
        + node.getName() + "' in AnnotationTypeDeclaration '"
        + parentNode.getName() + "'.", node.get_SourcePositionStart());
    }
    // Transient and volatile are field modifiers but are still tested here, so a method that
    // carries either of them is reported too.
    if (mod.isTransient()) {
      addReport("0xA0577  "
        + "A Method in an AnnotationTypeDeclaration must not be declared transient at method '"
        + node.getName() + "' in AnnotationTypeDeclaration '"
        + parentNode.getName() + "'.", node.get_SourcePositionStart());
    }
    if (mod.isVolatile()) {
      addReport("0xA0578  "
        + "A Method in an AnnotationTypeDeclaration must not be declared volatile at method '"
        + node.getName() + "' in AnnotationTypeDeclaration '"
        + parentNode.getName() + "'.", node.get_SourcePositionStart());
    }
    
  }

}
