package mc.umlp.arc.editor._ast;

import mc.NodeFactory;
import mc.NodeFactoryInitializer;

/**
 * This class handles creating of the nodes needed for the AST 
 *
 */
public class DravoVioEditorNodeFactory extends NodeFactory {
  
  /** The factory is a Singleton */
  protected static DravoVioEditorNodeFactory factory = null;
  
  /** 
   * Contains the initialized NodeFactoryInitializer 
   */
  private static NodeFactoryInitializer<DravoVioEditorNodeFactory> factoryInitializer = new NodeFactoryInitializer<DravoVioEditorNodeFactory>(new DravoVioEditorNodeFactory());

  /**
   * A protected constructor to enforce the singleton pattern.
   */
  protected DravoVioEditorNodeFactory() {
    // Nothing done here
  }
 
  /**
   * Get the NodeFactoryInitializer where the NodeFactory can be initialized
   * @return Initializer to initialize the NodeFactory of this Language
   */
  public static NodeFactoryInitializer<DravoVioEditorNodeFactory> getInitializer() {
    // The initializer is built when the class loads and wraps its own fresh instance, so it exists
    // before any factory is chosen.
    return factoryInitializer;
  }
  
  /**
   * Initialize the factory. Call this before calling other methods.
   * The NodeFactoryInitializer is responsible to insert the right NodeFactory
   */
  protected void initFactory() {
    // factory stays null until this runs. The cast fails if the initializer holds a factory that
    // is not a DravoVioEditorNodeFactory.
    factory = (DravoVioEditorNodeFactory) factoryInitializer.getFactory();
  }
}
