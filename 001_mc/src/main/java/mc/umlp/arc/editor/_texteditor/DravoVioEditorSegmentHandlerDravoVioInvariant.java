/*
 * Builds the outline segment for an invariant node with the inv icon. It uses the same
 * lookup-then-load image caching as the other segment handlers.
 */
package mc.umlp.arc.editor._texteditor;

import _plugin.Plugin;

import abstractTextEditor.editor.AbstractSegmentHandler;
import abstractTextEditor.editor.Segment;

import mc.ast.ASTNode;
import mc.umlp.arc._ast.ASTDravoVioInvariant;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.plugin.AbstractUIPlugin;

/**
 * Create Segments
 * 
 * 
 */
public class DravoVioEditorSegmentHandlerDravoVioInvariant extends AbstractSegmentHandler<ASTNode> {
	
  
  public Segment handle(ASTNode node) {
    Segment s = new Segment(toString(node));
    s.setType(node.getClass().getName());
    // Segments from this handler are never top-level, whatever node is passed in.
    s.setTopLevel(false);
    Image image = null;
    image = Plugin.getDefault().getImageRegistry().get("de.dravovio.plugin/$nl$/pict/umlp/arc/inv.gif");
    if (image == null) {
    	ImageDescriptor imageDescr = AbstractUIPlugin.imageDescriptorFromPlugin("de.dravovio.plugin", "$nl$/pict/umlp/arc/inv.gif");
    	if (imageDescr != null) {
    		image = imageDescr.createImage(true);
    		Plugin.getDefault().getImageRegistry().put("de.dravovio.plugin/$nl$/pict/umlp/arc/inv.gif", image);   
    	}
    }
	// When neither the registry nor the bundle supplies an image, the segment is returned without
	// an icon rather than failing.
	if (image != null) {
		s.setIcon(image);
	}
    return s;
  }
  

  protected String toString(ASTNode astnode) {
    try {
      // The cast to the invariant type is inside the try, so a wrong node type only yields an
      // empty label.
      ASTDravoVioInvariant node = (ASTDravoVioInvariant)astnode;
      return node.toString();
    } catch(Exception e) {
      return "";
    } 
  }

}
