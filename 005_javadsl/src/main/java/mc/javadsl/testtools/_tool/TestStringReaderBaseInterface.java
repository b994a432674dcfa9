package mc.javadsl.testtools._tool;

/**
 * Implemented by AST nodes of this language so that a TestStringReaderBaseVisitor can dispatch to the
 * node's own visit overload.
 */
public interface TestStringReaderBaseInterface {
    public void visit(TestStringReaderBaseVisitor visitor);
}
