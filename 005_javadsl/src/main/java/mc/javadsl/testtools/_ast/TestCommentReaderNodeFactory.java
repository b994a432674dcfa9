package mc.javadsl.testtools._ast;

import mc.NodeFactory;
import mc.NodeFactoryInitializer;

/**
 * Node factory of the TestCommentReader language, as far as its nodes use it. The static create method goes
 * through the instance held in factory, so a subclass instance placed there changes what it
 * returns.
 */
public class TestCommentReaderNodeFactory extends NodeFactory {

    protected static TestCommentReaderNodeFactory factory = null;

    private static NodeFactoryInitializer<TestCommentReaderNodeFactory> factoryInitializer =
            new NodeFactoryInitializer<TestCommentReaderNodeFactory>(new TestCommentReaderNodeFactory());

    protected TestCommentReaderNodeFactory() {
    }

    public static NodeFactoryInitializer<TestCommentReaderNodeFactory> getInitializer() {
        return factoryInitializer;
    }

    public static ASTCommentList createASTCommentList() {
        if (factory == null) {
            factory = factoryInitializer.getFactory();
        }
        return factory.doCreateASTCommentList();
    }

    protected ASTCommentList doCreateASTCommentList() {
        return new ASTCommentList();
    }
}
