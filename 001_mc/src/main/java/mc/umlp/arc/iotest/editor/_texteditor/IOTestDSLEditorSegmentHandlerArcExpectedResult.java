/*
 * Builds the outline segment for an expected-result node: a fixed label, the node's runtime class
 * name as type, non-top-level placement and an icon fetched once and cached in the plugin's image
 * registry.
 */
package mc.umlp.arc.iotest.editor._texteditor;

import _plugin.Plugin;

import abstractTextEditor.editor.AbstractSegmentHandler;
import abstractTextEditor.editor.Segment;

import de.monticore.lang.ctd._ast.ASTArcExpectedResult;

import mc.ast.ASTNode;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.plugin.AbstractUIPlugin;

public class IOTestDSLEditorSegmentHandlerArcExpectedResult extends AbstractSegmentHandler<ASTNode>{

	/**
	 * The registry key joins the plugin id and image path, so the first call creates the image and
	 * later calls reuse it; if no descriptor is found the segment simply has no icon.
	 */
	public Segment handle(ASTNode node) {
		Segment s = new Segment(toString(node));

		s.setType(node.getClass().getName());

		s.setTopLevel(false);

		Image image = null;
		image =  Plugin.getDefault().getImageRegistry().get("de.dravovio.plugin/$nl$/pict/umlp/arc/expect.gif");
		if(image==null){
			ImageDescriptor imageDescr = AbstractUIPlugin.imageDescriptorFromPlugin("de.dravovio.plugin", "$nl$/pict/umlp/arc/expect.gif");
			if (imageDescr != null) {
				image = imageDescr.createImage(true);
				Plugin.getDefault().getImageRegistry().put("de.dravovio.plugin/$nl$/pict/umlp/arc/expect.gif", image);
			}
		}
		if(image!=null) s.setIcon(image);

		return s;

	}
	
	/**
	 * Always labels the node "expected"; an input that is not an ASTArcExpectedResult fails the
	 * cast and gets the empty label.
	 */
	protected String toString(ASTNode astnode) {

		try {
			ASTArcExpectedResult result = (ASTArcExpectedResult) astnode;
			
			String s = "expected";
			if(s==null) s = "";
			return s;
		} catch(Exception e) {
			return "";
		}

	}
}
