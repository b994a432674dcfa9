/*
 * Base visitor for this language's description nodes. The generic visit(ASTNode) lets a node that
 * implements JavaInterfaceBaseInterface call back the typed overload for its own kind. The typed
 * overloads are empty, so a subclass overrides only the kinds it handles.
 */
package mc.javadsl.ets._tool;

import mc.ast.ASTNode;
import mc.ast.DDConcreteVisitor;
import mc.javadsl.ets._ast.ASTAnnotationDescription;
import mc.javadsl.ets._ast.ASTMethodDescription;
import mc.javadsl.ets._ast.ASTTypeDescription;
import mc.javadsl.ets._ast.ASTVarDescription;

public class JavaInterfaceBaseVisitor implements DDConcreteVisitor
{

    @Override
    public void visit(ASTNode node)
    {
        // let nodes of this language dispatch to their specific visit method
        if(node instanceof JavaInterfaceBaseInterface)
        {
            ((JavaInterfaceBaseInterface) node).visit(this);
        }
    }

    public void visit(ASTTypeDescription node)
    {
    }

    public void visit(ASTAnnotationDescription node)
    {
    }

    public void visit(ASTVarDescription node)
    {
    }

    public void visit(ASTMethodDescription node)
    {
    }

}
