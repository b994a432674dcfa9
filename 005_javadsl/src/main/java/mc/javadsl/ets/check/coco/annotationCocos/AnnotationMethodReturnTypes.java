/*
 * Reports a method in an annotation type whose return type is not allowed there: a primitive,
 * String, Class, an annotation, an enum, or a one-dimensional array of one of these. check finds
 * the enclosing annotation type for the message text and takes the return type from the
 * MethodEntry, loading its full version first if it is only partly loaded. For an array type it
 * reports any dimension above one, then goes on with the component type, which is loaded in the
 * same way. A failed load ends the check with a QualificationFailed report.
 */
package mc.javadsl.ets.check.coco.annotationCocos;

import interfaces2.EtsErrorCode;
import interfaces2.STEntryState;
import interfaces2.coco.ContextCondition;
import interfaces2.helper.EntryLoadingErrorException;

import java.util.HashSet;
import java.util.Set;

import mc.IErrorCode;
import mc.ast.ASTNode;
import mc.javadsl._ast.ASTAnnotationMethodDeclaration;
import mc.javadsl._ast.ASTAnnotationTypeDeclaration;
import mc.javadsl.ets.check.coco.ErrorCodes;
import mc.javadsl.ets.check.coco.checker.IAnnotationMethodChecker;
import mc.javadsl.ets.entries.JavaTypeArrayEntry;
import mc.javadsl.ets.entries.JavaTypeEntry;
import mc.javadsl.ets.entries.MethodEntry;

public class AnnotationMethodReturnTypes extends ContextCondition implements
    IAnnotationMethodChecker {

  /**
   * Shared by all instances; each constructor adds the same eight names again, and HashSet ignores
   * duplicates, so the contents stay the same however many checkers are created.
   */
  private static Set<String> primitiveTypes = new HashSet<String>();

  public AnnotationMethodReturnTypes() {
    super(
      "Checks that AnnotationMethods only have allowed return types. JLS3 at §9.6.");
    primitiveTypes.add("boolean");
    primitiveTypes.add("double");
    primitiveTypes.add("float");
    primitiveTypes.add("long");
    primitiveTypes.add("int");
    primitiveTypes.add("char");
    primitiveTypes.add("short");
    primitiveTypes.add("byte");
  }

  @Override
  public IErrorCode getErrorCode() {
    return ErrorCodes.AnnotationMethodReturnType;
  }


  @Override
  public void check(ASTAnnotationMethodDeclaration node, MethodEntry entry) {
    ASTAnnotationTypeDeclaration parentNode = null;
    for (ASTNode nd = node.get_Parent(); nd != null; nd = nd.get_Parent()) {
      if (nd instanceof ASTAnnotationTypeDeclaration) {
        parentNode = (ASTAnnotationTypeDeclaration) nd;
        break;
        
      }
    }
    JavaTypeEntry returnType = entry.getReturnType();
    // The entry is brought to its full state before its kind is queried below. If loading fails,
    // the loader's message is reported and the method returns, so no return-type report follows.
    if (returnType.getEntryState() != STEntryState.FULL) {
      try {
        returnType.loadFullVersion(getLoader(), deserializers);
      } catch (EntryLoadingErrorException e) {
        addReport("0xA0579  " + e.getMessage(), EtsErrorCode.QualificationFailed,
          node.get_SourcePositionStart());
        return;
      }
    }
    if (returnType instanceof JavaTypeArrayEntry) {
      JavaTypeArrayEntry arrayReturnType = (JavaTypeArrayEntry) returnType;
      // Only dimension 1 passes. For example, a two-dimensional array gets this report, and
      // checking still goes on with its component type.
      if (arrayReturnType.getDimension() > 1) {
        addReport("0xA0580  "
          + "The array dimension of the return type of a Method in an AnnotationTypeDeclaration must be smaller than 2 at method '"
          + node.getName() + "' in AnnotationTypeDeclaration '"
          + parentNode.getName() + "'.", node.get_SourcePositionStart());
      }
      // From here on, the checks test the array's component rather than the array; for example,
      // String[] passes as java.lang.String.
      returnType = arrayReturnType.getComponent();
      if (returnType.getEntryState() != STEntryState.FULL) {
        try {
          returnType.loadFullVersion(getLoader(), deserializers);
        } catch (EntryLoadingErrorException e) {
          addReport("0xA0581  " + e.getMessage(), EtsErrorCode.QualificationFailed,
            node.get_SourcePositionStart());
          return;
        }
      }
    }
    // Each accepted kind returns early, so the final report runs only when all five tests fail.
    // Primitives are matched by keyword, while String and Class are matched by fully qualified
    // name.
    if (primitiveTypes.contains(returnType.getName())) {
      return;
    }
    if (returnType.getName().equals("java.lang.String")) {
      return;
    }
    if (returnType.getName().equals("java.lang.Class")) {
      return;
    }
    // The annotation and enum flags are read from the fully loaded entry.
    if (returnType.isAnnotation()) {
      return;
    }
    if (returnType.isEnum()) {
      return;
    }
    // Reached, for example, by java.lang.Object or by an array whose component is not one of the
    // allowed kinds.
    addReport("0xA0582  "
      + "The return type of a Method in an AnnotationTypeDeclaration may only be a primitive, String, Class, an Annotation or an Enum at method '"
      + node.getName() + "' in AnnotationTypeDeclaration '"
      + parentNode.getName() + "'.", node.get_SourcePositionStart());
    
  }
}
