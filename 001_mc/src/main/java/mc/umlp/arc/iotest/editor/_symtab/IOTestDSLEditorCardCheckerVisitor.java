/*
 * Checks how many values certain attributes of parsed test-suite, stream, literal, type and
 * expression nodes hold, and reports each broken bound as an error on the current resource. Each
 * visit overload takes one node type and reads one or more of its attributes. It hands each
 * attribute to CardHelper.detsize to get a count and compares that count with 1: below 1 breaks a
 * lower bound, above 1 breaks an upper bound. The only state is the error delegator given at
 * construction, which every failing check writes to. The overloads do not depend on each other, so
 * they may run in any order and any number of times, and those with empty bodies report nothing.
 */
package mc.umlp.arc.iotest.editor._symtab;

import de.monticore.lang.common._ast.ASTArrayConstructorValue;
import de.monticore.lang.common._ast.ASTAssignment;
import de.monticore.lang.common._ast.ASTConstructorValue;
import de.monticore.lang.common._ast.ASTLiteralValue;
import de.monticore.lang.common._ast.ASTMethodValue;
import de.monticore.lang.common._ast.ASTProductExpression;
import de.monticore.lang.common._ast.ASTProductRhsExpression;
import de.monticore.lang.common._ast.ASTRecordValue;
import de.monticore.lang.common._ast.ASTReferenceValue;
import de.monticore.lang.common._ast.ASTSemicolonSeperatedAssignments;
import de.monticore.lang.common._ast.ASTSumExpression;
import de.monticore.lang.common._ast.ASTSumRhsExpression;
import de.monticore.lang.common._ast.ASTVal;
import de.monticore.lang.common._ast.ASTVariableValue;
import de.monticore.lang.ctd._ast.ASTArcAssert;
import de.monticore.lang.ctd._ast.ASTArcExpectedResult;
import de.monticore.lang.ctd._ast.ASTArcStream;
import de.monticore.lang.ctd._ast.ASTArcStreamAssignment;
import de.monticore.lang.ctd._ast.ASTArcStreamField;
import de.monticore.lang.ctd._ast.ASTArcStreamMatcherField;
import de.monticore.lang.ctd._ast.ASTArcTest;
import de.monticore.lang.ctd._ast.ASTArcTestInput;
import de.monticore.lang.ctd._ast.ASTArcTestSetup;
import de.monticore.lang.ctd._ast.ASTArcTestSuite;
import de.monticore.lang.ctd._ast.ASTArcVariableField;
import de.monticore.lang.ctd._ast.ASTComponentUnderTest;
import de.monticore.lang.ctd._ast.ASTMCCompilationUnit;
import de.monticore.lang.ctd._ast.ASTMultipliedStreamElement;
import de.monticore.lang.ctd._ast.ASTMultiplier;
import de.monticore.lang.ctd._ast.ASTTick;
import de.monticore.lang.ctd._ast.ASTUndefinedValue;
import de.monticore.lang.ctd._ast.ASTValueGroup;

import mc.IRootErrorDelegator;
import mc.common._ast.ASTMCImportStatement;
import mc.helper.CardHelper;
import mc.literals._ast.ASTBooleanLiteral;
import mc.literals._ast.ASTCharLiteral;
import mc.literals._ast.ASTDoubleLiteral;
import mc.literals._ast.ASTFloatLiteral;
import mc.literals._ast.ASTIntLiteral;
import mc.literals._ast.ASTLongLiteral;
import mc.literals._ast.ASTNullLiteral;
import mc.literals._ast.ASTSignedDoubleLiteral;
import mc.literals._ast.ASTSignedFloatLiteral;
import mc.literals._ast.ASTSignedIntLiteral;
import mc.literals._ast.ASTSignedLongLiteral;
import mc.literals._ast.ASTStringLiteral;
import mc.types._ast.ASTArrayType;
import mc.types._ast.ASTComplexType;
import mc.types._ast.ASTPrimitiveType;
import mc.types._ast.ASTQualifiedName;
import mc.types._ast.ASTQualifiedType;
import mc.types._ast.ASTSimpleReferenceType;
import mc.types._ast.ASTTypeArguments;
import mc.types._ast.ASTTypeParameters;
import mc.types._ast.ASTTypeVariableDeclaration;
import mc.types._ast.ASTVoidType;
import mc.types._ast.ASTWildcardType;
import mc.umlp.common._ast.ASTCardinality;
import mc.umlp.common._ast.ASTCompleteness;
import mc.umlp.common._ast.ASTInvariant;
import mc.umlp.common._ast.ASTModifier;
import mc.umlp.common._ast.ASTStereoValue;
import mc.umlp.common._ast.ASTStereotype;

/**
 * Checks the cardinalities of AST node attributes and reports violations
 * to the current resource.
 */
public class IOTestDSLEditorCardCheckerVisitor {

  /**
   * Receives every error message. It is set once by the constructor and shared by all overloads,
   * so each report goes to whatever resource the delegator treats as current at the moment of the
   * call.
   */
  protected IRootErrorDelegator errorDelegator;

  /**
   * The delegator is stored as given. Any check that fails calls it, so it must be non-null before
   * a node that can fail is visited.
   */
  public IOTestDSLEditorCardCheckerVisitor(IRootErrorDelegator errorDelegator) {
    this.errorDelegator = errorDelegator;
  }

  /**
   * The name must count exactly 1. The lower and upper checks each take their own count from the
   * same getter, so a count of 0 gives only the minimum message, a count of 2 gives only the
   * maximum message, and a count of 1 passes both.
   */
  public void visit(ASTArcStreamField arcstreamfield) {
    int min = CardHelper.detsize(arcstreamfield.getName());
    if (min < 1) {
      errorDelegator.addErrorToCurrentResource("Minimum for name in ArcStreamField is " + min
          + " but should be at least 1!");
    }
    // This count is taken again instead of reusing min. Because it comes from the same getter, at
    // most one of the two branches can fire for one node.
    int max = CardHelper.detsize(arcstreamfield.getName());
    if (max > 1) {
      errorDelegator.addErrorToCurrentResource("Maximum for name in ArcStreamField is " + max
          + " but should be at least 1!");
    }
  }

  /**
   * The same exactly-one rule as for ArcStreamField, applied to the matcher field's name. Each
   * message names its node type, so reports from the two field kinds can be told apart.
   */
  public void visit(ASTArcStreamMatcherField arcstreammatcherfield) {
    int min = CardHelper.detsize(arcstreammatcherfield.getName());
    if (min < 1) {
      errorDelegator.addErrorToCurrentResource("Minimum for name in ArcStreamMatcherField is " + min
          + " but should be at least 1!");
    }
    int max = CardHelper.detsize(arcstreammatcherfield.getName());
    if (max > 1) {
      errorDelegator.addErrorToCurrentResource("Maximum for name in ArcStreamMatcherField is " + max
          + " but should be at least 1!");
    }
  }

  /**
   * No attribute of this node is checked, so visiting it never reports.
   */
  public void visit(ASTSemicolonSeperatedAssignments semicolonseperatedassignments) {
  }

  /**
   * The literal's source must count exactly 1. When detsize returns 1, neither branch fires and
   * nothing is reported.
   */
  public void visit(ASTFloatLiteral floatliteral) {
    int min = CardHelper.detsize(floatliteral.getSource());
    if (min < 1) {
      errorDelegator.addErrorToCurrentResource("Minimum for source in FloatLiteral is " + min
          + " but should be at least 1!");
    }
    int max = CardHelper.detsize(floatliteral.getSource());
    if (max > 1) {
      errorDelegator.addErrorToCurrentResource("Maximum for source in FloatLiteral is " + max
          + " but should be at least 1!");
    }
  }

  public void visit(ASTModifier modifier) {
  }

  /**
   * Only upper bounds apply here, so a count of 0 for many or noUpperLimit is accepted. The two
   * checks are independent, and one node can produce both messages, many first.
   */
  public void visit(ASTCardinality cardinality) {
    int max = CardHelper.detsize(cardinality.isMany());
    if (max > 1) {
      errorDelegator.addErrorToCurrentResource("Maximum for many in Cardinality is " + max
          + " but should be at least 1!");
    }
    int max1 = CardHelper.detsize(cardinality.isNoUpperLimit());
    if (max1 > 1) {
      errorDelegator.addErrorToCurrentResource("Maximum for noUpperLimit in Cardinality is " + max1
          + " but should be at least 1!");
    }
  }

  /**
   * Test setup nodes are accepted without any check.
   */
  public void visit(ASTArcTestSetup arctestsetup) {
  }

  /**
   * The parts attribute has only a lower bound. Any count of 1 or more passes, and only a count
   * below 1 is reported.
   */
  public void visit(ASTQualifiedName qualifiedname) {
    int min = CardHelper.detsize(qualifiedname.getParts());
    if (min < 1) {
      errorDelegator.addErrorToCurrentResource("Minimum for parts in QualifiedName is " + min
          + " but should be at least 1!");
    }
  }

  /**
   * MINUS and PLUS may each count at most 1, and neither needs to be present. MINUS is checked
   * first, so when both fail its message comes before the PLUS message.
   */
  public void visit(ASTSumRhsExpression sumrhsexpression) {
    int max = CardHelper.detsize(sumrhsexpression.isMINUS());
    if (max > 1) {
      errorDelegator.addErrorToCurrentResource("Maximum for MINUS in SumRhsExpression is " + max
          + " but should be at least 1!");
    }
    int max1 = CardHelper.detsize(sumrhsexpression.isPLUS());
    if (max1 > 1) {
      errorDelegator.addErrorToCurrentResource("Maximum for PLUS in SumRhsExpression is " + max1
          + " but should be at least 1!");
    }
  }

  /**
   * The bounds are mixed here. ImportList needs a count of at least 1 with no upper limit, while
   * Star may count at most 1 and may be absent.
   */
  public void visit(ASTMCImportStatement imports) {
    int min = CardHelper.detsize(imports.getImportList());
    if (min < 1) {
      errorDelegator.addErrorToCurrentResource("Minimum for ImportList in MCImportStatement is " + min
          + " but should be at least 1!");
    }
    // The name max1 is kept even though no plain max exists in this method. The check is
    // upper-only, like the other boolean flags.
    int max1 = CardHelper.detsize(imports.isStar());
    if (max1 > 1) {
      errorDelegator.addErrorToCurrentResource("Maximum for Star in MCImportStatement is " + max1
          + " but should be at least 1!");
    }
  }

  /**
   * Character literals follow the same exactly-one rule on source as the other unsigned literals.
   */
  public void visit(ASTCharLiteral charliteral) {
    int min = CardHelper.detsize(charliteral.getSource());
    if (min < 1) {
      errorDelegator.addErrorToCurrentResource("Minimum for source in CharLiteral is " + min
          + " but should be at least 1!");
    }
    int max = CardHelper.detsize(charliteral.getSource());
    if (max > 1) {
      errorDelegator.addErrorToCurrentResource("Maximum for source in CharLiteral is " + max
          + " but should be at least 1!");
    }
  }

  /**
   * The negated and optional flags each have only an upper bound. Both checks always run, so a
   * node failing both gets two messages, negated first.
   */
  public void visit(ASTMultipliedStreamElement multipliedstreamelement) {
    int max = CardHelper.detsize(multipliedstreamelement.isNegated());
    if (max > 1) {
      errorDelegator.addErrorToCurrentResource("Maximum for negated in MultipliedStreamElement is " + max
          + " but should be at least 1!");
    }
    int max1 = CardHelper.detsize(multipliedstreamelement.isOptional());
    if (max1 > 1) {
      errorDelegator.addErrorToCurrentResource("Maximum for optional in MultipliedStreamElement is " + max1
          + " but should be at least 1!");
    }
  }

  /**
   * No attribute of Tick is checked, so visiting it never reports.
   */
  public void visit(ASTTick tick) {
  }

  /**
   * The value attribute must count exactly 1. A count of 0 reports the minimum message, and a
   * count above 1 reports the maximum message.
   */
  public void visit(ASTVariableValue variablevalue) {
    int min = CardHelper.detsize(variablevalue.getValue());
    if (min < 1) {
      errorDelegator.addErrorToCurrentResource("Minimum for value in VariableValue is " + min
          + " but should be at least 1!");
    }
    int max = CardHelper.detsize(variablevalue.getValue());
    if (max > 1) {
      errorDelegator.addErrorToCurrentResource("Maximum for value in VariableValue is " + max
          + " but should be at least 1!");
    }
  }

  /**
   * Literal values are accepted here without a check; the literal nodes they hold have their own
   * overloads below.
   */
  public void visit(ASTLiteralValue literalvalue) {
  }

  public void visit(ASTWildcardType wildcardtype) {
  }

  public void visit(ASTSumExpression sumexpression) {
  }

  public void visit(ASTStereotype stereotype) {
  }

  public void visit(ASTRecordValue recordvalue) {
  }

  /**
   * Only the upper bound is checked for primitive, so a count of 0 passes without a report.
   */
  public void visit(ASTPrimitiveType primitivetype) {
    int max = CardHelper.detsize(primitivetype.getPrimitive());
    if (max > 1) {
      errorDelegator.addErrorToCurrentResource("Maximum for primitive in PrimitiveType is " + max
          + " but should be at least 1!");
    }
  }

  /**
   * Undefined values carry no checked attribute.
   */
  public void visit(ASTUndefinedValue undefinedvalue) {
  }

  public void visit(ASTConstructorValue constructorvalue) {
  }

  /**
   * Three checks run in order: negative at most 1, then source at least 1, then source at most 1.
   * A node whose negative counts 2 and whose source counts 0 gives two messages, with the negative
   * maximum first.
   */
  public void visit(ASTSignedLongLiteral signedlongliteral) {
    int max = CardHelper.detsize(signedlongliteral.isNegative());
    if (max > 1) {
      errorDelegator.addErrorToCurrentResource("Maximum for negative in SignedLongLiteral is " + max
          + " but should be at least 1!");
    }
    int min = CardHelper.detsize(signedlongliteral.getSource());
    if (min < 1) {
      errorDelegator.addErrorToCurrentResource("Minimum for source in SignedLongLiteral is " + min
          + " but should be at least 1!");
    }
    int max1 = CardHelper.detsize(signedlongliteral.getSource());
    if (max1 > 1) {
      errorDelegator.addErrorToCurrentResource("Maximum for source in SignedLongLiteral is " + max1
          + " but should be at least 1!");
    }
  }

  /**
   * Array types are accepted without a check.
   */
  public void visit(ASTArrayType arraytype) {
  }

  /**
   * SLASH and STAR may each count at most 1 and are checked independently, SLASH first. A count of
   * 0 for either passes.
   */
  public void visit(ASTProductRhsExpression productrhsexpression) {
    int max = CardHelper.detsize(productrhsexpression.isSLASH());
    if (max > 1) {
      errorDelegator.addErrorToCurrentResource("Maximum for SLASH in ProductRhsExpression is " + max
          + " but should be at least 1!");
    }
    int max1 = CardHelper.detsize(productrhsexpression.isSTAR());
    if (max1 > 1) {
      errorDelegator.addErrorToCurrentResource("Maximum for STAR in ProductRhsExpression is " + max1
          + " but should be at least 1!");
    }
  }

  /**
   * Expected result nodes are accepted without a check.
   */
  public void visit(ASTArcExpectedResult arcexpectedresult) {
  }

  public void visit(ASTVoidType voidtype) {
  }

  public void visit(ASTValueGroup valuegroup) {
  }

  /**
   * A test suite's name must count exactly 1. Both checks read the same getter, so one node can
   * trigger at most one of the two messages.
   */
  public void visit(ASTArcTestSuite arctestsuite) {
    int min = CardHelper.detsize(arctestsuite.getName());
    if (min < 1) {
      errorDelegator.addErrorToCurrentResource("Minimum for name in ArcTestSuite is " + min
          + " but should be at least 1!");
    }
    int max = CardHelper.detsize(arctestsuite.getName());
    if (max > 1) {
      errorDelegator.addErrorToCurrentResource("Maximum for name in ArcTestSuite is " + max
          + " but should be at least 1!");
    }
  }

  /**
   * Stream nodes themselves are not checked; their fields are checked by the ArcStreamField and
   * ArcStreamMatcherField overloads.
   */
  public void visit(ASTArcStream arcstream) {
  }

  public void visit(ASTVal val) {
  }

  /**
   * Double literals need a source count of exactly 1, the same as the other unsigned literals.
   */
  public void visit(ASTDoubleLiteral doubleliteral) {
    int min = CardHelper.detsize(doubleliteral.getSource());
    if (min < 1) {
      errorDelegator.addErrorToCurrentResource("Minimum for source in DoubleLiteral is " + min
          + " but should be at least 1!");
    }
    int max = CardHelper.detsize(doubleliteral.getSource());
    if (max > 1) {
      errorDelegator.addErrorToCurrentResource("Maximum for source in DoubleLiteral is " + max
          + " but should be at least 1!");
    }
  }

  public void visit(ASTArcAssert arcassert) {
  }

  /**
   * Unlike the other literals, source goes through Integer.valueOf first, so detsize receives an
   * Integer. Only the upper bound is checked, so no minimum message can come from this node.
   */
  public void visit(ASTBooleanLiteral booleanliteral) {
    int max = CardHelper.detsize(Integer.valueOf(booleanliteral.getSource()));
    if (max > 1) {
      errorDelegator.addErrorToCurrentResource("Maximum for source in BooleanLiteral is " + max
          + " but should be at least 1!");
    }
  }

  /**
   * The same three checks, in the same order, as for SignedLongLiteral. The negative flag is
   * optional, while source must count exactly 1.
   */
  public void visit(ASTSignedFloatLiteral signedfloatliteral) {
    int max = CardHelper.detsize(signedfloatliteral.isNegative());
    if (max > 1) {
      errorDelegator.addErrorToCurrentResource("Maximum for negative in SignedFloatLiteral is " + max
          + " but should be at least 1!");
    }
    int min = CardHelper.detsize(signedfloatliteral.getSource());
    if (min < 1) {
      errorDelegator.addErrorToCurrentResource("Minimum for source in SignedFloatLiteral is " + min
          + " but should be at least 1!");
    }
    int max1 = CardHelper.detsize(signedfloatliteral.getSource());
    if (max1 > 1) {
      errorDelegator.addErrorToCurrentResource("Maximum for source in SignedFloatLiteral is " + max1
          + " but should be at least 1!");
    }
  }

  /**
   * Null literals have no checked attribute, so visiting one never reports.
   */
  public void visit(ASTNullLiteral nullliteral) {
  }

  public void visit(ASTProductExpression productexpression) {
  }

  /**
   * A sign flag with at most one count, then source checked from below and above. A count of 1 for
   * source and 0 or 1 for negative reports nothing.
   */
  public void visit(ASTSignedIntLiteral signedintliteral) {
    int max = CardHelper.detsize(signedintliteral.isNegative());
    if (max > 1) {
      errorDelegator.addErrorToCurrentResource("Maximum for negative in SignedIntLiteral is " + max
          + " but should be at least 1!");
    }
    int min = CardHelper.detsize(signedintliteral.getSource());
    if (min < 1) {
      errorDelegator.addErrorToCurrentResource("Minimum for source in SignedIntLiteral is " + min
          + " but should be at least 1!");
    }
    int max1 = CardHelper.detsize(signedintliteral.getSource());
    if (max1 > 1) {
      errorDelegator.addErrorToCurrentResource("Maximum for source in SignedIntLiteral is " + max1
          + " but should be at least 1!");
    }
  }

  /**
   * Array constructor values are accepted without a check.
   */
  public void visit(ASTArrayConstructorValue arrayconstructorvalue) {
  }

  public void visit(ASTComponentUnderTest componentundertest) {
  }

  public void visit(ASTComplexType complextype) {
  }

  /**
   * Three upper-bound checks with no lower bound, so an assignment with no port name or variable
   * passes. The port name and its string form are counted separately, and each can report its own
   * message.
   */
  public void visit(ASTArcStreamAssignment arcstreamassignment) {
    int max = CardHelper.detsize(arcstreamassignment.getPortName());
    if (max > 1) {
      errorDelegator.addErrorToCurrentResource("Maximum for portName in ArcStreamAssignment is " + max
          + " but should be at least 1!");
    }
    int max1 = CardHelper.detsize(arcstreamassignment.getPortNameAsString());
    if (max1 > 1) {
      errorDelegator.addErrorToCurrentResource("Maximum for portNameAsString in ArcStreamAssignment is " + max1
          + " but should be at least 1!");
    }
    int max2 = CardHelper.detsize(arcstreamassignment.getVariable());
    if (max2 > 1) {
      errorDelegator.addErrorToCurrentResource("Maximum for variable in ArcStreamAssignment is " + max2
          + " but should be at least 1!");
    }
  }

  /**
   * The same checks as the other signed literals: negative is optional, and source must count
   * exactly 1.
   */
  public void visit(ASTSignedDoubleLiteral signeddoubleliteral) {
    int max = CardHelper.detsize(signeddoubleliteral.isNegative());
    if (max > 1) {
      errorDelegator.addErrorToCurrentResource("Maximum for negative in SignedDoubleLiteral is " + max
          + " but should be at least 1!");
    }
    int min = CardHelper.detsize(signeddoubleliteral.getSource());
    if (min < 1) {
      errorDelegator.addErrorToCurrentResource("Minimum for source in SignedDoubleLiteral is " + min
          + " but should be at least 1!");
    }
    int max1 = CardHelper.detsize(signeddoubleliteral.getSource());
    if (max1 > 1) {
      errorDelegator.addErrorToCurrentResource("Maximum for source in SignedDoubleLiteral is " + max1
          + " but should be at least 1!");
    }
  }

  public void visit(ASTTypeArguments typearguments) {
  }

  /**
   * The name must count exactly 1. A count of 0 reports the minimum message only, and a count of 2
   * reports the maximum message only.
   */
  public void visit(ASTQualifiedType qualifiedtype) {
    int min = CardHelper.detsize(qualifiedtype.getName());
    if (min < 1) {
      errorDelegator.addErrorToCurrentResource("Minimum for name in QualifiedType is " + min
          + " but should be at least 1!");
    }
    int max = CardHelper.detsize(qualifiedtype.getName());
    if (max > 1) {
      errorDelegator.addErrorToCurrentResource("Maximum for name in QualifiedType is " + max
          + " but should be at least 1!");
    }
  }

  /**
   * The name must count exactly 1, while source has only an upper bound. A stereo value with no
   * source passes, and one with a bad name and a bad source gets both messages, name first.
   */
  public void visit(ASTStereoValue stereovalue) {
    int min = CardHelper.detsize(stereovalue.getName());
    if (min < 1) {
      errorDelegator.addErrorToCurrentResource("Minimum for name in StereoValue is " + min
          + " but should be at least 1!");
    }
    int max = CardHelper.detsize(stereovalue.getName());
    if (max > 1) {
      errorDelegator.addErrorToCurrentResource("Maximum for name in StereoValue is " + max
          + " but should be at least 1!");
    }
    int max1 = CardHelper.detsize(stereovalue.getSource());
    if (max1 > 1) {
      errorDelegator.addErrorToCurrentResource("Maximum for source in StereoValue is " + max1
          + " but should be at least 1!");
    }
  }

  /**
   * The kind attribute has only an upper bound, so an invariant whose kind counts 0 is accepted.
   */
  public void visit(ASTInvariant invariant) {
    int max = CardHelper.detsize(invariant.getKind());
    if (max > 1) {
      errorDelegator.addErrorToCurrentResource("Maximum for kind in Invariant is " + max
          + " but should be at least 1!");
    }
  }

  /**
   * Long literals need a source count of exactly 1. Both bounds are read from the same getter, so
   * at most one message results.
   */
  public void visit(ASTLongLiteral longliteral) {
    int min = CardHelper.detsize(longliteral.getSource());
    if (min < 1) {
      errorDelegator.addErrorToCurrentResource("Minimum for source in LongLiteral is " + min
          + " but should be at least 1!");
    }
    int max = CardHelper.detsize(longliteral.getSource());
    if (max > 1) {
      errorDelegator.addErrorToCurrentResource("Maximum for source in LongLiteral is " + max
          + " but should be at least 1!");
    }
  }

  /**
   * An assignment's name must count exactly 1. The value side of the assignment is not checked
   * here.
   */
  public void visit(ASTAssignment assignment) {
    int min = CardHelper.detsize(assignment.getName());
    if (min < 1) {
      errorDelegator.addErrorToCurrentResource("Minimum for name in Assignment is " + min
          + " but should be at least 1!");
    }
    int max = CardHelper.detsize(assignment.getName());
    if (max > 1) {
      errorDelegator.addErrorToCurrentResource("Maximum for name in Assignment is " + max
          + " but should be at least 1!");
    }
  }

  /**
   * Four flags, each with only an upper bound, checked independently in the order complete,
   * incomplete, leftComplete, rightComplete. Nothing here limits how many of them are set
   * together.
   */
  public void visit(ASTCompleteness completeness) {
    int max = CardHelper.detsize(completeness.isComplete());
    if (max > 1) {
      errorDelegator.addErrorToCurrentResource("Maximum for complete in Completeness is " + max
          + " but should be at least 1!");
    }
    int max1 = CardHelper.detsize(completeness.isIncomplete());
    if (max1 > 1) {
      errorDelegator.addErrorToCurrentResource("Maximum for incomplete in Completeness is " + max1
          + " but should be at least 1!");
    }
    int max2 = CardHelper.detsize(completeness.isLeftComplete());
    if (max2 > 1) {
      errorDelegator.addErrorToCurrentResource("Maximum for leftComplete in Completeness is " + max2
          + " but should be at least 1!");
    }
    int max3 = CardHelper.detsize(completeness.isRightComplete());
    if (max3 > 1) {
      errorDelegator.addErrorToCurrentResource("Maximum for rightComplete in Completeness is " + max3
          + " but should be at least 1!");
    }
  }

  /**
   * Int literals follow the exactly-one rule on source. With a count of 1, both branches are
   * skipped.
   */
  public void visit(ASTIntLiteral intliteral) {
    int min = CardHelper.detsize(intliteral.getSource());
    if (min < 1) {
      errorDelegator.addErrorToCurrentResource("Minimum for source in IntLiteral is " + min
          + " but should be at least 1!");
    }
    int max = CardHelper.detsize(intliteral.getSource());
    if (max > 1) {
      errorDelegator.addErrorToCurrentResource("Maximum for source in IntLiteral is " + max
          + " but should be at least 1!");
    }
  }

  /**
   * A test's name must count exactly 1, the same as for the suite that contains it.
   */
  public void visit(ASTArcTest arctest) {
    int min = CardHelper.detsize(arctest.getName());
    if (min < 1) {
      errorDelegator.addErrorToCurrentResource("Minimum for name in ArcTest is " + min
          + " but should be at least 1!");
    }
    int max = CardHelper.detsize(arctest.getName());
    if (max > 1) {
      errorDelegator.addErrorToCurrentResource("Maximum for name in ArcTest is " + max
          + " but should be at least 1!");
    }
  }

  /**
   * A variable field's name must count exactly 1. Its other attributes are not checked.
   */
  public void visit(ASTArcVariableField arcvariablefield) {
    int min = CardHelper.detsize(arcvariablefield.getName());
    if (min < 1) {
      errorDelegator.addErrorToCurrentResource("Minimum for name in ArcVariableField is " + min
          + " but should be at least 1!");
    }
    int max = CardHelper.detsize(arcvariablefield.getName());
    if (max > 1) {
      errorDelegator.addErrorToCurrentResource("Maximum for name in ArcVariableField is " + max
          + " but should be at least 1!");
    }
  }

  /**
   * Only the lower bound is checked for name, so any count of 1 or more passes and only a count
   * below 1 is reported.
   */
  public void visit(ASTSimpleReferenceType simplereferencetype) {
    int min = CardHelper.detsize(simplereferencetype.getName());
    if (min < 1) {
      errorDelegator.addErrorToCurrentResource("Minimum for name in SimpleReferenceType is " + min
          + " but should be at least 1!");
    }
  }

  /**
   * A type variable's name must count exactly 1, unlike SimpleReferenceType, which has no upper
   * bound.
   */
  public void visit(ASTTypeVariableDeclaration typevariabledeclaration) {
    int min = CardHelper.detsize(typevariabledeclaration.getName());
    if (min < 1) {
      errorDelegator.addErrorToCurrentResource("Minimum for name in TypeVariableDeclaration is " + min
          + " but should be at least 1!");
    }
    int max = CardHelper.detsize(typevariabledeclaration.getName());
    if (max > 1) {
      errorDelegator.addErrorToCurrentResource("Maximum for name in TypeVariableDeclaration is " + max
          + " but should be at least 1!");
    }
  }

  /**
   * Test input nodes are accepted without a check.
   */
  public void visit(ASTArcTestInput arctestinput) {
  }

  public void visit(ASTMethodValue methodvalue) {
  }

  public void visit(ASTMultiplier multiplier) {
  }

  /**
   * String literals need a source count of exactly 1. Below 1 gives the minimum message, and above
   * 1 gives the maximum message.
   */
  public void visit(ASTStringLiteral stringliteral) {
    int min = CardHelper.detsize(stringliteral.getSource());
    if (min < 1) {
      errorDelegator.addErrorToCurrentResource("Minimum for source in StringLiteral is " + min
          + " but should be at least 1!");
    }
    int max = CardHelper.detsize(stringliteral.getSource());
    if (max > 1) {
      errorDelegator.addErrorToCurrentResource("Maximum for source in StringLiteral is " + max
          + " but should be at least 1!");
    }
  }

  public void visit(ASTTypeParameters typeparameters) {
  }

  /**
   * The Version attribute has only an upper bound, so a compilation unit whose version counts 0
   * passes without a report.
   */
  public void visit(ASTMCCompilationUnit compilationunit) {
    int max = CardHelper.detsize(compilationunit.getVersion());
    if (max > 1) {
      errorDelegator.addErrorToCurrentResource("Maximum for Version in MCCompilationUnit is " + max
          + " but should be at least 1!");
    }
  }

  /**
   * Reference values are accepted without any check, so visiting one never reports.
   */
  public void visit(ASTReferenceValue referencevalue) {
  }

}
