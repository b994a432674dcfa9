/*
 * Hands out editor tools through a lazily created shared factory: create asks getInstance for it
 * and calls its doCreate, so a factory stored in the field changes what every later create builds.
 */
package mc.umlp.arc.editor._texteditor;

import mc.DSLTool;
import mc.umlp.arc.editor.DravoVioEditorTool;

/**
 * Creates the tool the DravoVio editor parses with.
 */
public class DravoVioEditorToolFactory {

  protected static DravoVioEditorToolFactory factory = null;

  public static DravoVioEditorToolFactory getInstance() {
    // A factory already stored, such as a subclass instance, is kept; the default one is made only
    // while the field is null.
    if (factory == null) {
      factory = new DravoVioEditorToolFactory();
    }
    return factory;
  }

  protected DravoVioEditorToolFactory() {}

  public static DSLTool create(String[] _config) {
    return getInstance().doCreate(_config);
  }

  protected DSLTool doCreate(String[] _config) {
    return new DravoVioEditorTool(_config);
  }

}
