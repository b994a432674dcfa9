/*
 * Creates editor tools from a configuration array through one lazily created shared factory, whose
 * doCreate builds an IOTestDSLEditorTool.
 */
package mc.umlp.arc.iotest.editor._texteditor;

import mc.DSLTool;
import mc.umlp.arc.iotest.editor.IOTestDSLEditorTool;

public class IOTestDSLEditorToolFactory {

  protected static IOTestDSLEditorToolFactory factory = null;
  
 
  public static IOTestDSLEditorToolFactory getInstance(){
    if(factory == null){
      factory = new IOTestDSLEditorToolFactory();
    }
    return factory;
  }
  
  protected IOTestDSLEditorToolFactory(){}
  
  public static DSLTool create(String[] _config){
    return getInstance().doCreate(_config);
  }
  
  /**
   * A subclass instance stored in factory can override this to change what create returns.
   */
  protected DSLTool doCreate(String[] _config){
    return new IOTestDSLEditorTool(_config);
  }
  
}
