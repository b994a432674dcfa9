/*
 * Holds one factory instance, made when the class loads and wrapped in a NodeFactoryInitializer.
 * initFactory copies the initializer's factory into the static field factory, which is null until
 * then. The protected constructor limits new instances to this package and subclasses.
 */
package mc.umlp.arc.iotest.editor._ast;

import mc.NodeFactory;
import mc.NodeFactoryInitializer;

/**
 * 
 * Factory for AST nodes.
 * 
 */
public class IOTestDSLEditorNodeFactory extends NodeFactory {
  
  protected IOTestDSLEditorNodeFactory() {
  }
  
  public static NodeFactoryInitializer<IOTestDSLEditorNodeFactory> getInitializer() {
    return factoryInitializer;
  }
  
  protected static IOTestDSLEditorNodeFactory factory = null;
  
  private static NodeFactoryInitializer<IOTestDSLEditorNodeFactory> factoryInitializer = new NodeFactoryInitializer<IOTestDSLEditorNodeFactory>(
      new IOTestDSLEditorNodeFactory());
  
  protected void initFactory() {
    IOTestDSLEditorNodeFactory.factory = (IOTestDSLEditorNodeFactory) factoryInitializer.getFactory();
  }
  
}
