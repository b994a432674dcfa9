/*
 * Builds the outline segment for a variable field node. The segment is labelled with the node's
 * toString text, typed by its runtime class name, not top level, and shown with a variable icon
 * cached in the plugin's image registry.
 */
package mc.umlp.arc.iotest.editor._texteditor;

import _plugin.Plugin;

import abstractTextEditor.editor.AbstractSegmentHandler;
import abstractTextEditor.editor.Segment;

import de.monticore.lang.ctd._ast.ASTArcVariableField;

import mc.ast.ASTNode;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.plugin.AbstractUIPlugin;

public class IOTestDSLEditorSegmentHandlerArcVariableField extends AbstractSegmentHandler<ASTNode> {

  @Override
  public Segment handle(ASTNode _node){
    Segment s = new Segment( toString(_node )); 
    
    s.setType(_node.getClass().getName());
    s.setTopLevel(false);
    Image image = null;
    image = Plugin.getDefault().getImageRegistry().get("de.dravovio.plugin/$nl$/pict/umlp/arc/variable.gif");
    // A missing registry entry triggers one load from the plugin bundle, after which the Image is
    // registered for reuse.
    if(image == null) { 
      ImageDescriptor imageDescr = AbstractUIPlugin.imageDescriptorFromPlugin("de.dravovio.plugin","$nl$/pict/umlp/arc/variable.gif"); 
      if(imageDescr != null) {
        image = imageDescr.createImage(true);
        Plugin.getDefault().getImageRegistry().put("de.dravovio.plugin/$nl$/pict/umlp/arc/variable.gif", image);
      }
    } 
    if(image != null)
      s.setIcon(image);
    return s;
  } 

  protected String toString(ASTNode _astn){

    // A failed cast, or any exception from toString, gives an empty label instead of propagating.
    try {
      ASTArcVariableField astnode = (ASTArcVariableField) _astn;
      String s =astnode.toString();
      return s;
    } catch (Exception e){
      return "";
    }
  }
}
