/*
 * Checks how many values selected attributes of parsed model AST nodes carry, and turns every
 * count outside its allowed bounds into a text error on the error delegator supplied at
 * construction. Each visit overload handles one node type. It asks CardHelper.detsize for a count
 * of an attribute and compares that count with a lower bound of 1, an upper bound of 1, or both,
 * adding one message per failed comparison. The overloads share only the delegator and keep no
 * other state, so they may be called in any order and repeatedly, each call only appending
 * messages.
 */
package mc.umlp.arc.editor._symtab;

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
import mc.umlp.arc._ast.ASTMCCompilationUnit;
import mc.umlp.arc._ast.ASTDravoVioAutoConnect;
import mc.umlp.arc._ast.ASTDravoVioAutoInstantiate;
import mc.umlp.arc._ast.ASTDravoVioInvariant;
import mc.umlp.arc._ast.ASTDravoVioTiming;
import mc.umlp.arcd._ast.ASTArcComponent;
import mc.umlp.arcd._ast.ASTArcComponentBody;
import mc.umlp.arcd._ast.ASTArcComponentHead;
import mc.umlp.arcd._ast.ASTArcComponentImplementation;
import mc.umlp.arcd._ast.ASTArcConnector;
import mc.umlp.arcd._ast.ASTArcInterface;
import mc.umlp.arcd._ast.ASTArcParameter;
import mc.umlp.arcd._ast.ASTArcPort;
import mc.umlp.arcd._ast.ASTArcSimpleConnector;
import mc.umlp.arcd._ast.ASTArcSubComponent;
import mc.umlp.arcd._ast.ASTArcSubComponentInstance;
import mc.umlp.common._ast.ASTCardinality;
import mc.umlp.common._ast.ASTCompleteness;
import mc.umlp.common._ast.ASTInvariant;
import mc.umlp.common._ast.ASTModifier;
import mc.umlp.common._ast.ASTStereoValue;
import mc.umlp.common._ast.ASTStereotype;

/**
 * Checks the cardinalities of AST node attributes and reports violations to
 * the error delegator.
 */
public class DravoVioEditorCardCheckerVisitor {
	/**
	 * Receives every message the visit methods produce. It is protected, so a subclass may replace
	 * it and redirect where the errors go.
	 */
	protected IRootErrorDelegator errorDelegator;

	/**
	 * The delegator is stored without a null check. A null delegator does not fail here; it only
	 * throws a NullPointerException the first time some check reports a violation.
	 */
	public DravoVioEditorCardCheckerVisitor(IRootErrorDelegator delegator) {
		errorDelegator = delegator;
	}

	/**
	 * Because visit is overloaded, Java picks the method from the argument's static type, so a
	 * caller holding a node as a more general type will not reach this check. The off and on flags
	 * are checked only against the upper bound, and each flag is checked separately, so one node
	 * can produce two messages.
	 */
	public void visit(ASTDravoVioAutoInstantiate node) {
		int max1 = CardHelper.detsize(node.isOff());
		if (max1 > 1) {
			errorDelegator
					.addErrorToCurrentResource("Maximum for off in DravoVioAutoInstantiate is "
							+ max1 + " but should be at least 1!");
		}
		int max2 = CardHelper.detsize(node.isOn());
		if (max2 > 1) {
			errorDelegator
					.addErrorToCurrentResource("Maximum for on in DravoVioAutoInstantiate is "
							+ max2 + " but should be at least 1!");
		}
	}
	/**
	 * No attribute of this node type is constrained, so visiting it never adds an error.
	 */
	public void visit(ASTSemicolonSeperatedAssignments node) {
	}
	/**
	 * The source attribute is checked against both bounds, through two separate detsize calls. A
	 * count of 0 adds one Minimum message, a count of 1 passes both checks, and a count of 2 adds
	 * one Maximum message.
	 */
	public void visit(ASTFloatLiteral node) {
		int min1 = CardHelper.detsize(node.getSource());
		if (min1 < 1) {
			errorDelegator
					.addErrorToCurrentResource("Minimum for source in FloatLiteral is "
							+ min1 + " but should be at least 1!");
		}
		// This repeats the detsize call rather than reusing min1, so each bound check is evaluated
		// on its own.
		int max2 = CardHelper.detsize(node.getSource());
		if (max2 > 1) {
			errorDelegator
					.addErrorToCurrentResource("Maximum for source in FloatLiteral is "
							+ max2 + " but should be at least 1!");
		}
	}
	public void visit(ASTModifier node) {
	}
	/**
	 * Only upper bounds apply to the many and noUpperLimit flags. They are checked one after the
	 * other, and messages appear in that order.
	 */
	public void visit(ASTCardinality node) {
		int max1 = CardHelper.detsize(node.isMany());
		if (max1 > 1) {
			errorDelegator
					.addErrorToCurrentResource("Maximum for many in Cardinality is "
							+ max1 + " but should be at least 1!");
		}
		int max2 = CardHelper.detsize(node.isNoUpperLimit());
		if (max2 > 1) {
			errorDelegator
					.addErrorToCurrentResource("Maximum for noUpperLimit in Cardinality is "
							+ max2 + " but should be at least 1!");
		}
	}
	public void visit(ASTArcSimpleConnector node) {
	}
	/**
	 * Only a lower bound is enforced for parts. If detsize yields 0 for the parts, the message
	 * reads "Minimum for parts in QualifiedName is 0 ...". Any count of 1 or more passes, because
	 * this method has no upper-bound check.
	 */
	public void visit(ASTQualifiedName node) {
		int min1 = CardHelper.detsize(node.getParts());
		if (min1 < 1) {
			errorDelegator
					.addErrorToCurrentResource("Minimum for parts in QualifiedName is "
							+ min1 + " but should be at least 1!");
		}
	}
	/**
	 * The MINUS and PLUS flags are bounded above independently. The method does not check whether
	 * both are set together.
	 */
	public void visit(ASTSumRhsExpression node) {
		int max1 = CardHelper.detsize(node.isMINUS());
		if (max1 > 1) {
			errorDelegator
					.addErrorToCurrentResource("Maximum for MINUS in SumRhsExpression is "
							+ max1 + " but should be at least 1!");
		}
		int max2 = CardHelper.detsize(node.isPLUS());
		if (max2 > 1) {
			errorDelegator
					.addErrorToCurrentResource("Maximum for PLUS in SumRhsExpression is "
							+ max2 + " but should be at least 1!");
		}
	}
	/**
	 * The import list needs a count of at least 1, while the star flag is only bounded above. A
	 * node with a count of 0 for the import list and a star count of 2 would therefore add two
	 * messages, the Minimum one first.
	 */
	public void visit(ASTMCImportStatement node) {
		int min1 = CardHelper.detsize(node.getImportList());
		if (min1 < 1) {
			errorDelegator
					.addErrorToCurrentResource("Minimum for ImportList in MCImportStatement is "
							+ min1 + " but should be at least 1!");
		}
		int max2 = CardHelper.detsize(node.isStar());
		if (max2 > 1) {
			errorDelegator
					.addErrorToCurrentResource("Maximum for Star in MCImportStatement is "
							+ max2 + " but should be at least 1!");
		}
	}
	/**
	 * Same two-sided check on source as the other literal visitors. The message text names
	 * CharLiteral so the reported error identifies the node type.
	 */
	public void visit(ASTCharLiteral node) {
		int min1 = CardHelper.detsize(node.getSource());
		if (min1 < 1) {
			errorDelegator
					.addErrorToCurrentResource("Minimum for source in CharLiteral is "
							+ min1 + " but should be at least 1!");
		}
		int max2 = CardHelper.detsize(node.getSource());
		if (max2 > 1) {
			errorDelegator
					.addErrorToCurrentResource("Maximum for source in CharLiteral is "
							+ max2 + " but should be at least 1!");
		}
	}
	/**
	 * Kind is required exactly once and is checked against both bounds. Name is only bounded
	 * above, so a missing name passes. Up to two messages can result, one for kind and one for
	 * name.
	 */
	public void visit(ASTArcComponentImplementation node) {
		int min1 = CardHelper.detsize(node.getKind());
		if (min1 < 1) {
			errorDelegator
					.addErrorToCurrentResource("Minimum for kind in ArcComponentImplementation is "
							+ min1 + " but should be at least 1!");
		}
		int max2 = CardHelper.detsize(node.getKind());
		if (max2 > 1) {
			errorDelegator
					.addErrorToCurrentResource("Maximum for kind in ArcComponentImplementation is "
							+ max2 + " but should be at least 1!");
		}
		// Only the upper bound applies to name here. A count of 0 adds nothing.
		int max3 = CardHelper.detsize(node.getName());
		if (max3 > 1) {
			errorDelegator
					.addErrorToCurrentResource("Maximum for name in ArcComponentImplementation is "
							+ max3 + " but should be at least 1!");
		}
	}
	/**
	 * The value attribute must count exactly 1. With a count of 0 or 2, exactly one of the two
	 * checks reports.
	 */
	public void visit(ASTVariableValue node) {
		int min1 = CardHelper.detsize(node.getValue());
		if (min1 < 1) {
			errorDelegator
					.addErrorToCurrentResource("Minimum for value in VariableValue is "
							+ min1 + " but should be at least 1!");
		}
		int max2 = CardHelper.detsize(node.getValue());
		if (max2 > 1) {
			errorDelegator
					.addErrorToCurrentResource("Maximum for value in VariableValue is "
							+ max2 + " but should be at least 1!");
		}
	}
	/**
	 * Visiting this node type never adds an error, because none of its attributes is checked.
	 */
	public void visit(ASTLiteralValue node) {
	}
	public void visit(ASTWildcardType node) {
	}
	public void visit(ASTSumExpression node) {
	}
	public void visit(ASTStereotype node) {
	}
	public void visit(ASTArcConnector node) {
	}
	public void visit(ASTRecordValue node) {
	}
	/**
	 * Only the primitive attribute's upper bound is checked. A count of 0 passes silently.
	 */
	public void visit(ASTPrimitiveType node) {
		int max1 = CardHelper.detsize(node.getPrimitive());
		if (max1 > 1) {
			errorDelegator
					.addErrorToCurrentResource("Maximum for primitive in PrimitiveType is "
							+ max1 + " but should be at least 1!");
		}
	}
	public void visit(ASTConstructorValue node) {
	}
	/**
	 * The negative flag is only bounded above, while source is checked against both bounds. A
	 * single node can therefore add a negative message and a source message in the same call.
	 */
	public void visit(ASTSignedLongLiteral node) {
		int max1 = CardHelper.detsize(node.isNegative());
		if (max1 > 1) {
			errorDelegator
					.addErrorToCurrentResource("Maximum for negative in SignedLongLiteral is "
							+ max1 + " but should be at least 1!");
		}
		int min2 = CardHelper.detsize(node.getSource());
		if (min2 < 1) {
			errorDelegator
					.addErrorToCurrentResource("Minimum for source in SignedLongLiteral is "
							+ min2 + " but should be at least 1!");
		}
		int max3 = CardHelper.detsize(node.getSource());
		if (max3 > 1) {
			errorDelegator
					.addErrorToCurrentResource("Maximum for source in SignedLongLiteral is "
							+ max3 + " but should be at least 1!");
		}
	}
	/**
	 * Visiting this node type adds nothing, since none of its attributes is constrained.
	 */
	public void visit(ASTArcInterface node) {
	}
	/**
	 * Each of the five timing flags is bounded above separately, and nothing here limits how many
	 * of them are set at once. Messages follow the order causalsync, delayed, instant, sync,
	 * untimed.
	 */
	public void visit(ASTDravoVioTiming node) {
		int max1 = CardHelper.detsize(node.isCausalsync());
		if (max1 > 1) {
			errorDelegator
					.addErrorToCurrentResource("Maximum for causalsync in DravoVioTiming is "
							+ max1 + " but should be at least 1!");
		}
		int max2 = CardHelper.detsize(node.isDelayed());
		if (max2 > 1) {
			errorDelegator
					.addErrorToCurrentResource("Maximum for delayed in DravoVioTiming is "
							+ max2 + " but should be at least 1!");
		}
		int max3 = CardHelper.detsize(node.isInstant());
		if (max3 > 1) {
			errorDelegator
					.addErrorToCurrentResource("Maximum for instant in DravoVioTiming is "
							+ max3 + " but should be at least 1!");
		}
		int max4 = CardHelper.detsize(node.isSync());
		if (max4 > 1) {
			errorDelegator
					.addErrorToCurrentResource("Maximum for sync in DravoVioTiming is "
							+ max4 + " but should be at least 1!");
		}
		int max5 = CardHelper.detsize(node.isUntimed());
		if (max5 > 1) {
			errorDelegator
					.addErrorToCurrentResource("Maximum for untimed in DravoVioTiming is "
							+ max5 + " but should be at least 1!");
		}
	}
	/**
	 * This node type carries no cardinality constraint, so the call is a no-op.
	 */
	public void visit(ASTArrayType node) {
	}
	/**
	 * SLASH and STAR are each checked only for an upper bound of 1, independently of one another.
	 */
	public void visit(ASTProductRhsExpression node) {
		int max1 = CardHelper.detsize(node.isSLASH());
		if (max1 > 1) {
			errorDelegator
					.addErrorToCurrentResource("Maximum for SLASH in ProductRhsExpression is "
							+ max1 + " but should be at least 1!");
		}
		int max2 = CardHelper.detsize(node.isSTAR());
		if (max2 > 1) {
			errorDelegator
					.addErrorToCurrentResource("Maximum for STAR in ProductRhsExpression is "
							+ max2 + " but should be at least 1!");
		}
	}
	public void visit(ASTVoidType node) {
	}
	public void visit(ASTVal node) {
	}
	public void visit(ASTDoubleLiteral node) {
		int min1 = CardHelper.detsize(node.getSource());
		if (min1 < 1) {
			errorDelegator
					.addErrorToCurrentResource("Minimum for source in DoubleLiteral is "
							+ min1 + " but should be at least 1!");
		}
		int max2 = CardHelper.detsize(node.getSource());
		if (max2 > 1) {
			errorDelegator
					.addErrorToCurrentResource("Maximum for source in DoubleLiteral is "
							+ max2 + " but should be at least 1!");
		}
	}
	/**
	 * Unlike the other literal visitors, source here is only bounded above, so a count of 0 is
	 * accepted without any message.
	 */
	public void visit(ASTBooleanLiteral node) {
		int max1 = CardHelper.detsize(node.getSource());
		if (max1 > 1) {
			errorDelegator
					.addErrorToCurrentResource("Maximum for source in BooleanLiteral is "
							+ max1 + " but should be at least 1!");
		}
	}
	/**
	 * This follows the same pattern as the other signed literals: an upper bound on negative, then
	 * a lower and an upper bound on source, reported in that order.
	 */
	public void visit(ASTSignedFloatLiteral node) {
		int max1 = CardHelper.detsize(node.isNegative());
		if (max1 > 1) {
			errorDelegator
					.addErrorToCurrentResource("Maximum for negative in SignedFloatLiteral is "
							+ max1 + " but should be at least 1!");
		}
		int min2 = CardHelper.detsize(node.getSource());
		if (min2 < 1) {
			errorDelegator
					.addErrorToCurrentResource("Minimum for source in SignedFloatLiteral is "
							+ min2 + " but should be at least 1!");
		}
		int max3 = CardHelper.detsize(node.getSource());
		if (max3 > 1) {
			errorDelegator
					.addErrorToCurrentResource("Maximum for source in SignedFloatLiteral is "
							+ max3 + " but should be at least 1!");
		}
	}
	public void visit(ASTArcComponentHead node) {
	}
	public void visit(ASTNullLiteral node) {
	}
	public void visit(ASTProductExpression node) {
	}
	/**
	 * If negative counts 2 and source counts 0, two messages are added, first the Maximum message
	 * for negative and then the Minimum message for source.
	 */
	public void visit(ASTSignedIntLiteral node) {
		int max1 = CardHelper.detsize(node.isNegative());
		if (max1 > 1) {
			errorDelegator
					.addErrorToCurrentResource("Maximum for negative in SignedIntLiteral is "
							+ max1 + " but should be at least 1!");
		}
		int min2 = CardHelper.detsize(node.getSource());
		if (min2 < 1) {
			errorDelegator
					.addErrorToCurrentResource("Minimum for source in SignedIntLiteral is "
							+ min2 + " but should be at least 1!");
		}
		int max3 = CardHelper.detsize(node.getSource());
		if (max3 > 1) {
			errorDelegator
					.addErrorToCurrentResource("Maximum for source in SignedIntLiteral is "
							+ max3 + " but should be at least 1!");
		}
	}
	public void visit(ASTArrayConstructorValue node) {
	}
	public void visit(ASTComplexType node) {
	}
	/**
	 * Kind is only bounded above, while name must count exactly 1. A name count of 0 gives the
	 * Minimum message, and a count of 2 gives the Maximum message.
	 */
	public void visit(ASTDravoVioInvariant node) {
		int max1 = CardHelper.detsize(node.getKind());
		if (max1 > 1) {
			errorDelegator
					.addErrorToCurrentResource("Maximum for kind in DravoVioInvariant is "
							+ max1 + " but should be at least 1!");
		}
		int min2 = CardHelper.detsize(node.getName());
		if (min2 < 1) {
			errorDelegator
					.addErrorToCurrentResource("Minimum for name in DravoVioInvariant is "
							+ min2 + " but should be at least 1!");
		}
		int max3 = CardHelper.detsize(node.getName());
		if (max3 > 1) {
			errorDelegator
					.addErrorToCurrentResource("Maximum for name in DravoVioInvariant is "
							+ max3 + " but should be at least 1!");
		}
	}
	/**
	 * The name is checked against both bounds. Each failing bound adds its own message.
	 */
	public void visit(ASTArcParameter node) {
		int min1 = CardHelper.detsize(node.getName());
		if (min1 < 1) {
			errorDelegator
					.addErrorToCurrentResource("Minimum for name in ArcParameter is "
							+ min1 + " but should be at least 1!");
		}
		int max2 = CardHelper.detsize(node.getName());
		if (max2 > 1) {
			errorDelegator
					.addErrorToCurrentResource("Maximum for name in ArcParameter is "
							+ max2 + " but should be at least 1!");
		}
	}
	/**
	 * The same three checks as the other signed literals, with messages naming
	 * SignedDoubleLiteral.
	 */
	public void visit(ASTSignedDoubleLiteral node) {
		int max1 = CardHelper.detsize(node.isNegative());
		if (max1 > 1) {
			errorDelegator
					.addErrorToCurrentResource("Maximum for negative in SignedDoubleLiteral is "
							+ max1 + " but should be at least 1!");
		}
		int min2 = CardHelper.detsize(node.getSource());
		if (min2 < 1) {
			errorDelegator
					.addErrorToCurrentResource("Minimum for source in SignedDoubleLiteral is "
							+ min2 + " but should be at least 1!");
		}
		int max3 = CardHelper.detsize(node.getSource());
		if (max3 > 1) {
			errorDelegator
					.addErrorToCurrentResource("Maximum for source in SignedDoubleLiteral is "
							+ max3 + " but should be at least 1!");
		}
	}
	public void visit(ASTTypeArguments node) {
	}
	/**
	 * The instance name must count exactly 1. This is checked with two separate detsize calls.
	 */
	public void visit(ASTArcSubComponentInstance node) {
		int min1 = CardHelper.detsize(node.getName());
		if (min1 < 1) {
			errorDelegator
					.addErrorToCurrentResource("Minimum for name in ArcSubComponentInstance is "
							+ min1 + " but should be at least 1!");
		}
		int max2 = CardHelper.detsize(node.getName());
		if (max2 > 1) {
			errorDelegator
					.addErrorToCurrentResource("Maximum for name in ArcSubComponentInstance is "
							+ max2 + " but should be at least 1!");
		}
	}
	/**
	 * Unlike SimpleReferenceType, which has only a lower bound on name, this node is checked
	 * against both bounds on name.
	 */
	public void visit(ASTQualifiedType node) {
		int min1 = CardHelper.detsize(node.getName());
		if (min1 < 1) {
			errorDelegator
					.addErrorToCurrentResource("Minimum for name in QualifiedType is "
							+ min1 + " but should be at least 1!");
		}
		int max2 = CardHelper.detsize(node.getName());
		if (max2 > 1) {
			errorDelegator
					.addErrorToCurrentResource("Maximum for name in QualifiedType is "
							+ max2 + " but should be at least 1!");
		}
	}
	/**
	 * The incoming, name and outgoing attributes are each bounded above only. So a port with no
	 * name and neither flag set adds nothing, and the combination of incoming and outgoing is not
	 * checked here.
	 */
	public void visit(ASTArcPort node) {
		int max1 = CardHelper.detsize(node.isIncoming());
		if (max1 > 1) {
			errorDelegator
					.addErrorToCurrentResource("Maximum for incoming in ArcPort is "
							+ max1 + " but should be at least 1!");
		}
		int max2 = CardHelper.detsize(node.getName());
		if (max2 > 1) {
			errorDelegator
					.addErrorToCurrentResource("Maximum for name in ArcPort is "
							+ max2 + " but should be at least 1!");
		}
		int max3 = CardHelper.detsize(node.isOutgoing());
		if (max3 > 1) {
			errorDelegator
					.addErrorToCurrentResource("Maximum for outgoing in ArcPort is "
							+ max3 + " but should be at least 1!");
		}
	}
	/**
	 * Name must count exactly 1, while source is only bounded above. A missing source therefore
	 * passes, and up to two messages can arise.
	 */
	public void visit(ASTStereoValue node) {
		int min1 = CardHelper.detsize(node.getName());
		if (min1 < 1) {
			errorDelegator
					.addErrorToCurrentResource("Minimum for name in StereoValue is "
							+ min1 + " but should be at least 1!");
		}
		int max2 = CardHelper.detsize(node.getName());
		if (max2 > 1) {
			errorDelegator
					.addErrorToCurrentResource("Maximum for name in StereoValue is "
							+ max2 + " but should be at least 1!");
		}
		// Only the upper bound applies to source.
		int max3 = CardHelper.detsize(node.getSource());
		if (max3 > 1) {
			errorDelegator
					.addErrorToCurrentResource("Maximum for source in StereoValue is "
							+ max3 + " but should be at least 1!");
		}
	}
	/**
	 * Only kind is checked, and only its upper bound. A count of 0 adds nothing.
	 */
	public void visit(ASTInvariant node) {
		int max1 = CardHelper.detsize(node.getKind());
		if (max1 > 1) {
			errorDelegator
					.addErrorToCurrentResource("Maximum for kind in Invariant is "
							+ max1 + " but should be at least 1!");
		}
	}
	/**
	 * The source attribute is checked against both bounds, with messages naming LongLiteral.
	 */
	public void visit(ASTLongLiteral node) {
		int min1 = CardHelper.detsize(node.getSource());
		if (min1 < 1) {
			errorDelegator
					.addErrorToCurrentResource("Minimum for source in LongLiteral is "
							+ min1 + " but should be at least 1!");
		}
		int max2 = CardHelper.detsize(node.getSource());
		if (max2 > 1) {
			errorDelegator
					.addErrorToCurrentResource("Maximum for source in LongLiteral is "
							+ max2 + " but should be at least 1!");
		}
	}
	public void visit(ASTArcSubComponent node) {
	}
	/**
	 * The name must count exactly 1. A count of 0 adds "Minimum for name in Assignment is 0 ...",
	 * and a count of 2 adds the matching Maximum message.
	 */
	public void visit(ASTAssignment node) {
		int min1 = CardHelper.detsize(node.getName());
		if (min1 < 1) {
			errorDelegator
					.addErrorToCurrentResource("Minimum for name in Assignment is "
							+ min1 + " but should be at least 1!");
		}
		int max2 = CardHelper.detsize(node.getName());
		if (max2 > 1) {
			errorDelegator
					.addErrorToCurrentResource("Maximum for name in Assignment is "
							+ max2 + " but should be at least 1!");
		}
	}
	/**
	 * Same two-sided source check as the other unsigned literals.
	 */
	public void visit(ASTIntLiteral node) {
		int min1 = CardHelper.detsize(node.getSource());
		if (min1 < 1) {
			errorDelegator
					.addErrorToCurrentResource("Minimum for source in IntLiteral is "
							+ min1 + " but should be at least 1!");
		}
		int max2 = CardHelper.detsize(node.getSource());
		if (max2 > 1) {
			errorDelegator
					.addErrorToCurrentResource("Maximum for source in IntLiteral is "
							+ max2 + " but should be at least 1!");
		}
	}
	/**
	 * The four completeness flags are each bounded above independently. Setting several of them
	 * together is not reported here.
	 */
	public void visit(ASTCompleteness node) {
		int max1 = CardHelper.detsize(node.isComplete());
		if (max1 > 1) {
			errorDelegator
					.addErrorToCurrentResource("Maximum for complete in Completeness is "
							+ max1 + " but should be at least 1!");
		}
		int max2 = CardHelper.detsize(node.isIncomplete());
		if (max2 > 1) {
			errorDelegator
					.addErrorToCurrentResource("Maximum for incomplete in Completeness is "
							+ max2 + " but should be at least 1!");
		}
		int max3 = CardHelper.detsize(node.isLeftComplete());
		if (max3 > 1) {
			errorDelegator
					.addErrorToCurrentResource("Maximum for leftComplete in Completeness is "
							+ max3 + " but should be at least 1!");
		}
		int max4 = CardHelper.detsize(node.isRightComplete());
		if (max4 > 1) {
			errorDelegator
					.addErrorToCurrentResource("Maximum for rightComplete in Completeness is "
							+ max4 + " but should be at least 1!");
		}
	}
	public void visit(ASTArcComponentBody node) {
	}
	/**
	 * Only the lower bound on name is enforced, so any count of 1 or more passes.
	 */
	public void visit(ASTSimpleReferenceType node) {
		int min1 = CardHelper.detsize(node.getName());
		if (min1 < 1) {
			errorDelegator
					.addErrorToCurrentResource("Minimum for name in SimpleReferenceType is "
							+ min1 + " but should be at least 1!");
		}
	}
	/**
	 * The name must count exactly 1, with each bound reported separately.
	 */
	public void visit(ASTTypeVariableDeclaration node) {
		int min1 = CardHelper.detsize(node.getName());
		if (min1 < 1) {
			errorDelegator
					.addErrorToCurrentResource("Minimum for name in TypeVariableDeclaration is "
							+ min1 + " but should be at least 1!");
		}
		int max2 = CardHelper.detsize(node.getName());
		if (max2 > 1) {
			errorDelegator
					.addErrorToCurrentResource("Maximum for name in TypeVariableDeclaration is "
							+ max2 + " but should be at least 1!");
		}
	}
	public void visit(ASTMethodValue node) {
	}
	/**
	 * The source attribute is checked against both bounds. A count of 0 gives the Minimum message,
	 * and a count above 1 gives the Maximum message.
	 */
	public void visit(ASTStringLiteral node) {
		int min1 = CardHelper.detsize(node.getSource());
		if (min1 < 1) {
			errorDelegator
					.addErrorToCurrentResource("Minimum for source in StringLiteral is "
							+ min1 + " but should be at least 1!");
		}
		int max2 = CardHelper.detsize(node.getSource());
		if (max2 > 1) {
			errorDelegator
					.addErrorToCurrentResource("Maximum for source in StringLiteral is "
							+ max2 + " but should be at least 1!");
		}
	}
	public void visit(ASTTypeParameters node) {
	}
	/**
	 * The off, port and type flags are each bounded above. Messages appear in that order when more
	 * than one check fails.
	 */
	public void visit(ASTDravoVioAutoConnect node) {
		int max1 = CardHelper.detsize(node.isOff());
		if (max1 > 1) {
			errorDelegator
					.addErrorToCurrentResource("Maximum for off in DravoVioAutoConnect is "
							+ max1 + " but should be at least 1!");
		}
		int max2 = CardHelper.detsize(node.isPort());
		if (max2 > 1) {
			errorDelegator
					.addErrorToCurrentResource("Maximum for port in DravoVioAutoConnect is "
							+ max2 + " but should be at least 1!");
		}
		int max3 = CardHelper.detsize(node.isType());
		if (max3 > 1) {
			errorDelegator
					.addErrorToCurrentResource("Maximum for type in DravoVioAutoConnect is "
							+ max3 + " but should be at least 1!");
		}
	}
	/**
	 * The instance name is only bounded above, while name must count exactly 1. A count of 0 for
	 * instanceName and 1 for name passes all three checks.
	 */
	public void visit(ASTArcComponent node) {
		int max1 = CardHelper.detsize(node.getInstanceName());
		if (max1 > 1) {
			errorDelegator
					.addErrorToCurrentResource("Maximum for instanceName in ArcComponent is "
							+ max1 + " but should be at least 1!");
		}
		int min2 = CardHelper.detsize(node.getName());
		if (min2 < 1) {
			errorDelegator
					.addErrorToCurrentResource("Minimum for name in ArcComponent is "
							+ min2 + " but should be at least 1!");
		}
		int max3 = CardHelper.detsize(node.getName());
		if (max3 > 1) {
			errorDelegator
					.addErrorToCurrentResource("Maximum for name in ArcComponent is "
							+ max3 + " but should be at least 1!");
		}
	}
	/**
	 * Version is only bounded above, so a compilation unit without a version adds no message.
	 */
	public void visit(ASTMCCompilationUnit node) {
		int max1 = CardHelper.detsize(node.getVersion());
		if (max1 > 1) {
			errorDelegator
					.addErrorToCurrentResource("Maximum for Version in MCCompilationUnit is "
							+ max1 + " but should be at least 1!");
		}
	}
	/**
	 * Visiting this node type never adds an error.
	 */
	public void visit(ASTReferenceValue node) {
	}
}
