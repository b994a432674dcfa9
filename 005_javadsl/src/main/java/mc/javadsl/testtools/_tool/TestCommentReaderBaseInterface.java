package mc.javadsl.testtools._tool;

/**
 * Implemented by AST nodes of this language so that a TestCommentReaderBaseVisitor can dispatch to the
 * node's own visit overload.
 */
public interface TestCommentReaderBaseInterface {
    public void visit(TestCommentReaderBaseVisitor visitor);
}
