/*
 * Validates attribute cardinalities of parsed Java-interface description nodes, with one visit
 * overload per node type and no traversal into child nodes. Each check asks CardHelper.detsize for
 * the count of one attribute and compares it with 1: a minimum check reports a count below 1, and
 * a maximum check reports a count above 1. Violations are not thrown but added through the root
 * error delegator given at construction. That delegator is the only state the overloads share, so
 * they may be called in any order, and every failed check on a node yields its own message.
 */
package mc.javadsl.ets._symtab;

import mc.IRootErrorDelegator;
import mc.helper.CardHelper;
import mc.javadsl.ets._ast.ASTAnnotationDescription;
import mc.javadsl.ets._ast.ASTMethodDescription;
import mc.javadsl.ets._ast.ASTTypeDescription;
import mc.javadsl.ets._ast.ASTVarDescription;
import mc.types.ets._ast.ASTAdaptorChain;
import mc.types.ets._ast.ASTArrayType;
import mc.types.ets._ast.ASTCardinalityValue;
import mc.types.ets._ast.ASTParameter;
import mc.types.ets._ast.ASTQualifiedName;
import mc.types.ets._ast.ASTQualifiedNameWithAdaptorChain;
import mc.types.ets._ast.ASTQualifiedType;
import mc.types.ets._ast.ASTReferenceType;
import mc.types.ets._ast.ASTTypeParameter;

/** CardCheckerVisitor for handling multiple occurrences in mc.javadsl.ets.
 * Checks nodes which have single as well as list attributes for right cardinalities.
 */
public class JavaInterfaceCardCheckerVisitor {
  
  /** An error delegator used to save any errors. */
  protected IRootErrorDelegator r;
  
  /** Creates a new instance given the root error delegator.
   * @param r a root error delegator
   */
  public JavaInterfaceCardCheckerVisitor(IRootErrorDelegator r) {
    // The delegator is stored as given and used by every check; a null here would only surface as
    // a NullPointerException when a check fails, since passing checks never touch it.
    this.r = r;
  }
  
  /**
   * Checks a variable description: name is bounded on both sides, while the final, private,
   * protected, public and static flags are only bounded above, so a count of 0 for a flag is never
   * reported here.
   */
  public void visit(ASTVarDescription node) {
    int maxFinal = CardHelper.detsize(node.isFinal());
    if (maxFinal > 1) {
      r.addErrorToCurrentResource("Maximum for final in VarDescription is " + maxFinal + " but should be at least 1!");
    }
    // The same count from getName is fetched twice, once for each bound; a count of exactly 1
    // passes both, 0 fails only this minimum check and 2 fails only the maximum check below, so at
    // most one name message is produced per node.
    int minName = CardHelper.detsize(node.getName());
    if (minName < 1) {
      r.addErrorToCurrentResource("Minimum for name in VarDescription is " + minName + " but should be at least 1!");
    }
    int maxName = CardHelper.detsize(node.getName());
    if (maxName > 1) {
      r.addErrorToCurrentResource("Maximum for name in VarDescription is " + maxName + " but should be at least 1!");
    }
    int maxPrivate = CardHelper.detsize(node.isPrivate());
    if (maxPrivate > 1) {
      r.addErrorToCurrentResource("Maximum for private in VarDescription is " + maxPrivate + " but should be at least 1!");
    }
    int maxProtected = CardHelper.detsize(node.isProtected());
    if (maxProtected > 1) {
      r.addErrorToCurrentResource("Maximum for protected in VarDescription is " + maxProtected + " but should be at least 1!");
    }
    int maxPublic = CardHelper.detsize(node.isPublic());
    if (maxPublic > 1) {
      r.addErrorToCurrentResource("Maximum for public in VarDescription is " + maxPublic + " but should be at least 1!");
    }
    int maxStatic = CardHelper.detsize(node.isStatic());
    if (maxStatic > 1) {
      r.addErrorToCurrentResource("Maximum for static in VarDescription is " + maxStatic + " but should be at least 1!");
    }
  }
  
  /**
   * Checks a type parameter's name against both bounds, with the same outcome as the variable
   * description name checks.
   */
  public void visit(ASTTypeParameter node) {
    int minName = CardHelper.detsize(node.getName());
    if (minName < 1) {
      r.addErrorToCurrentResource("Minimum for name in TypeParameter is " + minName + " but should be at least 1!");
    }
    int maxName = CardHelper.detsize(node.getName());
    if (maxName > 1) {
      r.addErrorToCurrentResource("Maximum for name in TypeParameter is " + maxName + " but should be at least 1!");
    }
  }
  
  /**
   * Only a lower bound is set on the parts of a qualified name, so any count of one or more is
   * accepted; for example a count of 3 adds nothing, while 0 adds one minimum message.
   */
  public void visit(ASTQualifiedName node) {
    int minParts = CardHelper.detsize(node.getParts());
    if (minParts < 1) {
      r.addErrorToCurrentResource("Minimum for parts in QualifiedName is " + minParts + " but should be at least 1!");
    }
  }
  
  /**
   * Performs no check, so every node of this type is accepted without messages.
   */
  public void visit(ASTQualifiedNameWithAdaptorChain node) {
  }
  
  /**
   * Likewise performs no check.
   */
  public void visit(ASTQualifiedType node) {
  }
  
  /**
   * Checks a cardinality value: the many flag and the number are each bounded only above, so a
   * count of 0 for either raises no message here.
   */
  public void visit(ASTCardinalityValue node) {
    int maxMany = CardHelper.detsize(node.isMany());
    if (maxMany > 1) {
      r.addErrorToCurrentResource("Maximum for many in CardinalityValue is " + maxMany + " but should be at least 1!");
    }
    int maxNumber = CardHelper.detsize(node.getNUMBER());
    if (maxNumber > 1) {
      r.addErrorToCurrentResource("Maximum for nUMBER in CardinalityValue is " + maxNumber + " but should be at least 1!");
    }
  }
  
  /**
   * Performs no check; annotation descriptions always pass.
   */
  public void visit(ASTAnnotationDescription node) {
  }
  
  /**
   * The Lower, Upper and wildCardType flags of a reference type are each checked independently
   * against an upper bound of 1, so a node can receive up to three messages in one visit.
   */
  public void visit(ASTReferenceType node) {
    int maxLower = CardHelper.detsize(node.isLower());
    if (maxLower > 1) {
      r.addErrorToCurrentResource("Maximum for Lower in ReferenceType is " + maxLower + " but should be at least 1!");
    }
    int maxUpper = CardHelper.detsize(node.isUpper());
    if (maxUpper > 1) {
      r.addErrorToCurrentResource("Maximum for Upper in ReferenceType is " + maxUpper + " but should be at least 1!");
    }
    int maxWildCardType = CardHelper.detsize(node.isWildCardType());
    if (maxWildCardType > 1) {
      r.addErrorToCurrentResource("Maximum for wildCardType in ReferenceType is " + maxWildCardType + " but should be at least 1!");
    }
  }
  
  /**
   * Method descriptions carry the most checks: name is bounded on both sides, while the flags and
   * value are only bounded above; each check runs regardless of earlier failures, so all
   * violations of one node are reported together.
   */
  public void visit(ASTMethodDescription node) {
    int maxAbstract = CardHelper.detsize(node.isAbstract());
    if (maxAbstract > 1) {
      r.addErrorToCurrentResource("Maximum for abstract in MethodDescription is " + maxAbstract + " but should be at least 1!");
    }
    int maxConstructor = CardHelper.detsize(node.isConstructor());
    if (maxConstructor > 1) {
      r.addErrorToCurrentResource("Maximum for constructor in MethodDescription is " + maxConstructor + " but should be at least 1!");
    }
    int maxEllipsisParameterMethod = CardHelper.detsize(node.isEllipsisParameterMethod());
    if (maxEllipsisParameterMethod > 1) {
      r.addErrorToCurrentResource("Maximum for ellipsisParameterMethod in MethodDescription is " + maxEllipsisParameterMethod + " but should be at least 1!");
    }
    int maxFinal = CardHelper.detsize(node.isFinal());
    if (maxFinal > 1) {
      r.addErrorToCurrentResource("Maximum for final in MethodDescription is " + maxFinal + " but should be at least 1!");
    }
    int minName = CardHelper.detsize(node.getName());
    if (minName < 1) {
      r.addErrorToCurrentResource("Minimum for name in MethodDescription is " + minName + " but should be at least 1!");
    }
    int maxName = CardHelper.detsize(node.getName());
    if (maxName > 1) {
      r.addErrorToCurrentResource("Maximum for name in MethodDescription is " + maxName + " but should be at least 1!");
    }
    int maxNative = CardHelper.detsize(node.isNative());
    if (maxNative > 1) {
      r.addErrorToCurrentResource("Maximum for native in MethodDescription is " + maxNative + " but should be at least 1!");
    }
    int maxPrivate = CardHelper.detsize(node.isPrivate());
    if (maxPrivate > 1) {
      r.addErrorToCurrentResource("Maximum for private in MethodDescription is " + maxPrivate + " but should be at least 1!");
    }
    int maxProtected = CardHelper.detsize(node.isProtected());
    if (maxProtected > 1) {
      r.addErrorToCurrentResource("Maximum for protected in MethodDescription is " + maxProtected + " but should be at least 1!");
    }
    int maxPublic = CardHelper.detsize(node.isPublic());
    if (maxPublic > 1) {
      r.addErrorToCurrentResource("Maximum for public in MethodDescription is " + maxPublic + " but should be at least 1!");
    }
    int maxStatic = CardHelper.detsize(node.isStatic());
    if (maxStatic > 1) {
      r.addErrorToCurrentResource("Maximum for static in MethodDescription is " + maxStatic + " but should be at least 1!");
    }
    // value is only capped, so a method description whose value count is 0 passes this check.
    int maxValue = CardHelper.detsize(node.getValue());
    if (maxValue > 1) {
      r.addErrorToCurrentResource("Maximum for value in MethodDescription is " + maxValue + " but should be at least 1!");
    }
  }
  
  /**
   * An adaptor chain must report at least one adaptor; there is no upper bound, so chains of any
   * greater length pass.
   */
  public void visit(ASTAdaptorChain node) {
    int minAdaptors = CardHelper.detsize(node.getAdaptors());
    if (minAdaptors < 1) {
      r.addErrorToCurrentResource("Minimum for adaptors in AdaptorChain is " + minAdaptors + " but should be at least 1!");
    }
  }
  
  /**
   * Parameter names use the same two-sided check as other names: a count of 1 passes, and any
   * other count yields exactly one message, a minimum one below 1 or a maximum one above 1.
   */
  public void visit(ASTParameter node) {
    int minName = CardHelper.detsize(node.getName());
    if (minName < 1) {
      r.addErrorToCurrentResource("Minimum for name in Parameter is " + minName + " but should be at least 1!");
    }
    int maxName = CardHelper.detsize(node.getName());
    if (maxName > 1) {
      r.addErrorToCurrentResource("Maximum for name in Parameter is " + maxName + " but should be at least 1!");
    }
  }
  
  /**
   * Dimension is bounded on both sides against the same count, so only a count of exactly 1
   * passes; counts 0 and 2 each produce a single message.
   */
  public void visit(ASTArrayType node) {
    int minDimension = CardHelper.detsize(node.getDimension());
    if (minDimension < 1) {
      r.addErrorToCurrentResource("Minimum for dimension in ArrayType is " + minDimension + " but should be at least 1!");
    }
    int maxDimension = CardHelper.detsize(node.getDimension());
    if (maxDimension > 1) {
      r.addErrorToCurrentResource("Maximum for dimension in ArrayType is " + maxDimension + " but should be at least 1!");
    }
  }
  
  /**
   * Type descriptions have only upper-bound checks on their eight flags, so nothing is reported
   * for a flag whose count is 0, and several flags may each count 1 at once without any message,
   * since no check compares flags with one another.
   */
  public void visit(ASTTypeDescription node) {
    int maxAbstract = CardHelper.detsize(node.isAbstract());
    if (maxAbstract > 1) {
      r.addErrorToCurrentResource("Maximum for abstract in TypeDescription is " + maxAbstract + " but should be at least 1!");
    }
    int maxAnnotation = CardHelper.detsize(node.isAnnotation());
    if (maxAnnotation > 1) {
      r.addErrorToCurrentResource("Maximum for annotation in TypeDescription is " + maxAnnotation + " but should be at least 1!");
    }
    int maxEnum = CardHelper.detsize(node.isEnum());
    if (maxEnum > 1) {
      r.addErrorToCurrentResource("Maximum for enum in TypeDescription is " + maxEnum + " but should be at least 1!");
    }
    int maxFinal = CardHelper.detsize(node.isFinal());
    if (maxFinal > 1) {
      r.addErrorToCurrentResource("Maximum for final in TypeDescription is " + maxFinal + " but should be at least 1!");
    }
    int maxInterface = CardHelper.detsize(node.isInterface());
    if (maxInterface > 1) {
      r.addErrorToCurrentResource("Maximum for interface in TypeDescription is " + maxInterface + " but should be at least 1!");
    }
    int maxPrivate = CardHelper.detsize(node.isPrivate());
    if (maxPrivate > 1) {
      r.addErrorToCurrentResource("Maximum for private in TypeDescription is " + maxPrivate + " but should be at least 1!");
    }
    int maxProtected = CardHelper.detsize(node.isProtected());
    if (maxProtected > 1) {
      r.addErrorToCurrentResource("Maximum for protected in TypeDescription is " + maxProtected + " but should be at least 1!");
    }
    int maxPublic = CardHelper.detsize(node.isPublic());
    if (maxPublic > 1) {
      r.addErrorToCurrentResource("Maximum for public in TypeDescription is " + maxPublic + " but should be at least 1!");
    }
  }
}
