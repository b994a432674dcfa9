/*
 * Builds the outline segment for a test input node: a non-top-level segment labelled "input" whose
 * type is the node's runtime class name, with an icon taken from the plugin's image registry.
 */
package mc.umlp.arc.iotest.editor._texteditor;

import _plugin.Plugin;

import abstractTextEditor.editor.AbstractSegmentHandler;
import abstractTextEditor.editor.Segment;

import de.monticore.lang.ctd._ast.ASTArcTestInput;

import mc.ast.ASTNode;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.plugin.AbstractUIPlugin;

public class IOTestDSLEditorSegmentHandlerArcTestInput extends AbstractSegmentHandler<ASTNode> {

  @Override
  public Segment handle(ASTNode _node){
    Segment s = new Segment( toString(_node )); 
    
    s.setType(_node.getClass().getName());
    s.setTopLevel(false);
    Image image = null;
    image = Plugin.getDefault().getImageRegistry().get("de.dravovio.plugin/$nl$/pict/umlp/arc/input.gif");
    // On a registry miss, the icon is loaded once from the plugin bundle and cached under the same
    // key for later calls.
    if(image == null) { 
      ImageDescriptor imageDescr = AbstractUIPlugin.imageDescriptorFromPlugin("de.dravovio.plugin","$nl$/pict/umlp/arc/input.gif"); 
      if(imageDescr != null) {
        image = imageDescr.createImage(true);
        Plugin.getDefault().getImageRegistry().put("de.dravovio.plugin/$nl$/pict/umlp/arc/input.gif", image);
      }
    } 
    if(image != null)
      s.setIcon(image);
    return s;
  } 

  protected String toString(ASTNode _astn){

    try {
      // A node of another type fails this cast and gets an empty label.
      ASTArcTestInput astnode = (ASTArcTestInput) _astn;
      String s ="input";
      if (s==null) s ="";
      return s;
    } catch (Exception e){
      return "";
    }
  }
}
