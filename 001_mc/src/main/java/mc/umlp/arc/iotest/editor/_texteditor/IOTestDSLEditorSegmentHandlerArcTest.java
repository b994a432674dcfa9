/*
 * Builds the outline segment for a test node, labelled with "test" and the test's name, typed by
 * its runtime class name, not top-level, and given a test icon cached in the plugin's image
 * registry.
 */
package mc.umlp.arc.iotest.editor._texteditor;

import _plugin.Plugin;

import abstractTextEditor.editor.AbstractSegmentHandler;
import abstractTextEditor.editor.Segment;

import de.monticore.lang.ctd._ast.ASTArcTest;

import mc.ast.ASTNode;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.plugin.AbstractUIPlugin;

public class IOTestDSLEditorSegmentHandlerArcTest extends AbstractSegmentHandler<ASTNode>{

	/**
	 * The image is created once on the first registry miss and reused afterwards; without a
	 * descriptor the segment has no icon.
	 */
	public Segment handle(ASTNode node) {
		Segment s = new Segment(toString(node));

		s.setType(node.getClass().getName());

		s.setTopLevel(false);

		Image image = null;
		image =  Plugin.getDefault().getImageRegistry().get("de.dravovio.plugin/$nl$/pict/umlp/arc/test.gif");
		if(image==null){
			ImageDescriptor imageDescr = AbstractUIPlugin.imageDescriptorFromPlugin("de.dravovio.plugin", "$nl$/pict/umlp/arc/test.gif");
			if (imageDescr != null) {
				image = imageDescr.createImage(true);
				Plugin.getDefault().getImageRegistry().put("de.dravovio.plugin/$nl$/pict/umlp/arc/test.gif", image);
			}
		}
		if(image!=null) s.setIcon(image);

		return s;

	}
	
	/**
	 * For a test named "t1" the label is "test t1"; a node of another type fails the cast and gets
	 * the empty label.
	 */
	protected String toString(ASTNode astnode) {

		try {
			ASTArcTest node = (ASTArcTest) astnode;
			
			String s = "test " + node.getName();
			if(s==null) s = "";
			return s;
		} catch(Exception e) {
			return "";
		}

	}
}
