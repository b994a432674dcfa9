package mc.javadsl.testtools._ast;

import mc.NodeFactory;
import mc.NodeFactoryInitializer;

/**
 * Node factory of the TestStringReader language, as far as its nodes use it. The static create method goes
 * through the instance held in factory, so a subclass instance placed there changes what it
 * returns.
 */
public class TestStringReaderNodeFactory extends NodeFactory {

    protected static TestStringReaderNodeFactory factory = null;

    private static NodeFactoryInitializer<TestStringReaderNodeFactory> factoryInitializer =
            new NodeFactoryInitializer<TestStringReaderNodeFactory>(new TestStringReaderNodeFactory());

    protected TestStringReaderNodeFactory() {
    }

    public static NodeFactoryInitializer<TestStringReaderNodeFactory> getInitializer() {
        return factoryInitializer;
    }

    public static ASTTestCodeList createASTTestCodeList() {
        if (factory == null) {
            factory = factoryInitializer.getFactory();
        }
        return factory.doCreateASTTestCodeList();
    }

    protected ASTTestCodeList doCreateASTTestCodeList() {
        return new ASTTestCodeList();
    }
}
