/*
 * Runs two standalone checks that resolve variables through the inherited resolver. For a catch
 * clause, the caught exception variable is looked up as a field, and its type entry is loaded in
 * full. For a postfix expression whose operand is a qualified name, the named field must have a
 * primitive numeric type or the wrapper of one. Problems are added to the delegator at the node's
 * source position.
 */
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

public class CheckVisitor extends CheckWorkflowClient {
    
    public void visit(ASTCatchClause ca) {
        // The exception variable is looked up in the namespace of the catch block, not in that of
        // the clause itself.
        NameSpace nsp = getNameSpaceFor(ca.getBlock());
        try {
        ISTEntry var = resolver.resolve( ca.getExceptionVariable().getName(), "Field", nsp);
        JavaTypeEntry e = var instanceof FieldEntry ? ((FieldEntry)var).getType() : null;
            // The caught type's entry is loaded in full. A loading failure is reported as
            // QualificationFailed, and ambiguity as ResolvingFailed. A variable that does not
            // resolve to a field with a type is left alone.
            if (e != null && e.getEntryState() != STEntryState.FULL)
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
        // Only a plain qualified name is checked; any other operand kind is left alone.
        if(var instanceof ASTQualifiedName){
            ASTQualifiedName astname = (ASTQualifiedName) var;
            String name = NameHelper.dotSeparatedStringFromList(astname.getParts());
            try {
                ISTEntry e = resolver.resolve(name,"Field",getNameSpaceFor(astname));
                // A name that does not resolve is reported as 0xA0172, and no type test is made.
                if (e == null) {
                    delegator.addErrorToCurrentResource("0xA0172 Cannot resolve "+name
                        , EtsErrorCode.ResolvingFailed, ex.getExpression().get_SourcePositionStart());
                } else {
                    FieldEntry field = (FieldEntry) e;
                    JavaTypeEntry type = field.getType();
                    // The operand must have a primitive numeric type or its wrapper. For example,
                    // x++ on a boolean or String field is reported. A field without a type is left
                    // alone.
                    if(type != null && !JavaTypeEntryCreator.getAllPrimitiveNumericTypes().contains(type.getBestKnownVersion())
                            && !isNumericWrapper(type.getBestKnownVersion())){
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
    
    /**
     * Checks the type against the wrapper of each primitive numeric type. A field of type Integer
     * matches through the wrapper of int, while String matches none and gives false.
     */
    private boolean isNumericWrapper(JavaTypeEntry type) {
        for (JavaTypeEntry numeric : JavaTypeEntryCreator.getAllPrimitiveNumericTypes()) {
            if (JavaTypeEntryCreator.getWrapperType(numeric.getName()).equals(type)) {
                return true;
            }
        }
        return false;
    }
}
