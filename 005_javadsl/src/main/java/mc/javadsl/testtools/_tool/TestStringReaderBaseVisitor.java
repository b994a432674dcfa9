package mc.javadsl.testtools._tool;

import mc.ast.ASTNode;
import mc.ast.DDConcreteVisitor;
import mc.javadsl.testtools._ast.ASTTestCode;
import mc.javadsl.testtools._ast.ASTTestFile;

/**
 * Base visitor with an empty hook for each node type of this language. Subclasses override only
 * the hooks they need.
 */
public class TestStringReaderBaseVisitor implements DDConcreteVisitor
{

    /**
     * Nodes that do not implement TestStringReaderBaseInterface are ignored without any error.
     */
    @Override
    public void visit(ASTNode node)
    {
        // let nodes of this language dispatch to their specific visit method
        if(node instanceof TestStringReaderBaseInterface)
        {
            ((TestStringReaderBaseInterface) node).visit(this);
        }
    }

    public void visit(ASTTestCode node)
    {
    }

    public void visit(ASTTestFile node)
    {
    }

}
