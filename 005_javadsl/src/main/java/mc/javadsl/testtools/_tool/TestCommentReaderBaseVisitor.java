package mc.javadsl.testtools._tool;

import mc.ast.ASTNode;
import mc.ast.DDConcreteVisitor;
import mc.javadsl.testtools._ast.ASTComment;
import mc.javadsl.testtools._ast.ASTCommentCounter;

/**
 * Base visitor with an empty hook for each node type of this language. Subclasses override only
 * the hooks they need.
 */
public class TestCommentReaderBaseVisitor implements DDConcreteVisitor
{

    /**
     * Nodes that do not implement TestCommentReaderBaseInterface are ignored without any error.
     */
    @Override
    public void visit(ASTNode node)
    {
        // let nodes of this language dispatch to their specific visit method
        if(node instanceof TestCommentReaderBaseInterface)
        {
            ((TestCommentReaderBaseInterface) node).visit(this);
        }
    }

    public void visit(ASTComment node)
    {
    }

    public void visit(ASTCommentCounter node)
    {
    }

}
