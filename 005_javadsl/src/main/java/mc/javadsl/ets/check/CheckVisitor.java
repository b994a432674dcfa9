package mc.javadsl.ets.check;

import interfaces2.EtsErrorCode;
import interfaces2.ISTEntry;
import interfaces2.STEntryState;
import interfaces2.helper.EntryLoadingErrorException;
import interfaces2.namespaces.NameSpace;
import interfaces2.resolvers.AmbigousException;
import interfaces2.workflows.CheckWorkflowClient;

import mc.helper.NameHelper;
import mc.javadsl._ast.ASTCatchClause;
import mc.javadsl._ast.ASTExpression;
import mc.javadsl._ast.ASTPostfixExpression;
import mc.javadsl.ets.entries.FieldEntry;
import mc.javadsl.ets.entries.JavaTypeEntry;
import mc.javadsl.ets.entries.JavaTypeEntryCreator;
import mc.types._ast.ASTQualifiedName;

/**
 * Checks catch-clause exception types and the operands of postfix expressions.
 */
public class CheckVisitor extends CheckWorkflowClient {
    
    public void visit(ASTCatchClause ca) {
        // The exception variable is looked up in the namespace of the catch block, not of the
        // clause.
        NameSpace nsp = getNameSpaceFor(ca.getBlock());
        try {
        ISTEntry var = resolver.resolve( ca.getExceptionVariable().getName(), "Field", nsp);
        JavaTypeEntry e = ((FieldEntry)var).getType();
            // The caught type's entry is loaded in full. A loading failure is reported as
            // QualificationFailed, and ambiguity as ResolvingFailed.
            if (e.getEntryState() != STEntryState.FULL)
                e.loadFullVersion(loader, deserializers);
        }
        catch (AmbigousException e) {
            delegator.addErrorToCurrentResource(e.getMessage(), EtsErrorCode.ResolvingFailed, ca.get_SourcePositionStart());
        }
        catch (EntryLoadingErrorException e) {
            delegator.addErrorToCurrentResource(e.getMessage(), EtsErrorCode.QualificationFailed, ca.get_SourcePositionStart());
        }
    }
    
    
    
    public void visit(ASTPostfixExpression ex){
        ASTExpression var = ex.getExpression();
        // Only operands that are qualified names are checked. Any other operand expression is left
        // unchecked.
        if(var instanceof ASTQualifiedName){
            ASTQualifiedName astname = (ASTQualifiedName) var;
            String name = NameHelper.dotSeparatedStringFromList(astname.getParts());
            try {
                ISTEntry e = resolver.resolve(name,"Field",getNameSpaceFor(astname));
                if (e == null) {
                    delegator.addErrorToCurrentResource("0xA0172 Cannot resolve "+name
                        , EtsErrorCode.ResolvingFailed, ex.getExpression().get_SourcePositionStart());
                } else {
                    FieldEntry field = (FieldEntry) e;
                    JavaTypeEntry type = field.getType();
                    // The operand must have a primitive numeric type. For example, x++ on a
                    // boolean or object-typed field is reported.
                    if(!JavaTypeEntryCreator.getAllPrimitiveNumericTypes().contains(type.getBestKnownVersion())){
                        delegator.addErrorToCurrentResource("0xA0173 Variable "+name+" must have a numeric basic type"
                                    , ex.getExpression().get_SourcePositionStart());
                    }
                }
            }
            catch (AmbigousException e) {
                delegator.addErrorToCurrentResource("0xA0174 Variable is ambigous: "+name
                    , ex.getExpression().get_SourcePositionStart());
            }
        }
        
    }
}
