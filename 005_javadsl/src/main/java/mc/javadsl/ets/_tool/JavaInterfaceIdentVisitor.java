/*
 * Reports identifiers to the inherited client. Variable and method descriptions pass their name,
 * the node, the inherited root and the label "name". Type and annotation descriptions report
 * nothing.
 */
package mc.javadsl.ets._tool;

import mc.ident.IdentVisitor;
import mc.javadsl.ets._ast.ASTAnnotationDescription;
import mc.javadsl.ets._ast.ASTMethodDescription;
import mc.javadsl.ets._ast.ASTTypeDescription;
import mc.javadsl.ets._ast.ASTVarDescription;

public class JavaInterfaceIdentVisitor extends IdentVisitor
{

    public void visit(ASTTypeDescription node)
    {
    }

    public void visit(ASTAnnotationDescription node)
    {
    }

    public void visit(ASTVarDescription node)
    {
        client.visited(node.getName(), node, root, "name");
    }

    public void visit(ASTMethodDescription node)
    {
        client.visited(node.getName(), node, root, "name");
    }
}
