/*
 * Builds the outline segment for a test setup node. The segment is labelled with the node's own
 * toString text, typed by its runtime class name, not top level, and given a cached registry icon.
 */
package mc.umlp.arc.iotest.editor._texteditor;

import _plugin.Plugin;

import abstractTextEditor.editor.AbstractSegmentHandler;
import abstractTextEditor.editor.Segment;

import de.monticore.lang.ctd._ast.ASTArcTestSetup;

import mc.ast.ASTNode;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.plugin.AbstractUIPlugin;

public class IOTestDSLEditorSegmentHandlerArcTestSetup extends AbstractSegmentHandler<ASTNode> {

  @Override
  public Segment handle(ASTNode _node){
    Segment s = new Segment( toString(_node )); 
    
    s.setType(_node.getClass().getName());
    s.setTopLevel(false);
    Image image = null;
    image = Plugin.getDefault().getImageRegistry().get("de.dravovio.plugin/$nl$/pict/umlp/arc/Anno@.gif");
    // The first call loads the icon from the plugin bundle and registers it, so each later segment
    // reuses that Image; createImage(true) falls back to a placeholder image if loading fails.
    if(image == null) { 
      ImageDescriptor imageDescr = AbstractUIPlugin.imageDescriptorFromPlugin("de.dravovio.plugin","$nl$/pict/umlp/arc/Anno@.gif"); 
      if(imageDescr != null) {
        image = imageDescr.createImage(true);
        Plugin.getDefault().getImageRegistry().put("de.dravovio.plugin/$nl$/pict/umlp/arc/Anno@.gif", image);
      }
    } 
    if(image != null)
      s.setIcon(image);
    return s;
  } 

  protected String toString(ASTNode _astn){

    try {
      // Any exception, including a failed cast for another node type, gives an empty label.
      ASTArcTestSetup  astnode = (ASTArcTestSetup) _astn;
      String s =astnode.toString();
      return s;
    } catch (Exception e){
      return "";
    }
  }
}
