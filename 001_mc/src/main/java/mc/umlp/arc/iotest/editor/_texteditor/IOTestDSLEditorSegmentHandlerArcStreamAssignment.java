/*
 * Builds the outline segment for a stream assignment node, labelled with the node's own toString()
 * text, typed by its runtime class name, not top-level, and given a port icon cached in the
 * plugin's image registry.
 */
package mc.umlp.arc.iotest.editor._texteditor;

import _plugin.Plugin;

import abstractTextEditor.editor.AbstractSegmentHandler;
import abstractTextEditor.editor.Segment;

import de.monticore.lang.ctd._ast.ASTArcStreamAssignment;

import mc.ast.ASTNode;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.plugin.AbstractUIPlugin;

public class IOTestDSLEditorSegmentHandlerArcStreamAssignment extends AbstractSegmentHandler<ASTNode>{

	/**
	 * The image is looked up under the joined plugin id and path, created and stored only on the
	 * first miss; a missing descriptor leaves the segment without icon.
	 */
	public Segment handle(ASTNode node) {
		Segment s = new Segment(toString(node));

		s.setType(node.getClass().getName());

		s.setTopLevel(false);

		Image image = null;
		image =  Plugin.getDefault().getImageRegistry().get("de.dravovio.plugin/$nl$/pict/umlp/arc/port.gif");
		if(image==null){
			ImageDescriptor imageDescr = AbstractUIPlugin.imageDescriptorFromPlugin("de.dravovio.plugin", "$nl$/pict/umlp/arc/port.gif");
			if (imageDescr != null) {
				image = imageDescr.createImage(true);
				Plugin.getDefault().getImageRegistry().put("de.dravovio.plugin/$nl$/pict/umlp/arc/port.gif", image);
			}
		}
		if(image!=null) s.setIcon(image);

		return s;

	}
	
	/**
	 * A node of another type, or an exception from toString(), yields an empty label instead of
	 * failing the outline build.
	 */
	protected String toString(ASTNode astnode) {

		try {
			ASTArcStreamAssignment node = (ASTArcStreamAssignment) astnode;
			
			return node.toString();
			
		} catch(Exception e) {
			return "";
		}

	}
}
