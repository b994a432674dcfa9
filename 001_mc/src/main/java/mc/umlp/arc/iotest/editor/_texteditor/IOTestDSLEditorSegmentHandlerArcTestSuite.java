/*
 * Builds the outline segment for a test suite node. The segment is labelled with the suite's name,
 * typed by the node's runtime class name, not top level, and shown with an icon cached in the
 * plugin's image registry.
 */
package mc.umlp.arc.iotest.editor._texteditor;

import _plugin.Plugin;

import abstractTextEditor.editor.AbstractSegmentHandler;
import abstractTextEditor.editor.Segment;

import de.monticore.lang.ctd._ast.ASTArcTestSuite;

import mc.ast.ASTNode;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.plugin.AbstractUIPlugin;

public class IOTestDSLEditorSegmentHandlerArcTestSuite extends AbstractSegmentHandler<ASTNode> {

  @Override
  public Segment handle(ASTNode _node){
    Segment s = new Segment( toString(_node )); 
    
    s.setType(_node.getClass().getName());
    s.setTopLevel(false);
    Image image = null;
    image = Plugin.getDefault().getImageRegistry().get("de.dravovio.plugin/$nl$/pict/umlp/arc/testsuite.gif");
    // Only a registry miss loads the icon from the plugin bundle; it is then stored so later
    // segments share it.
    if(image == null) { 
      ImageDescriptor imageDescr = AbstractUIPlugin.imageDescriptorFromPlugin("de.dravovio.plugin","$nl$/pict/umlp/arc/testsuite.gif"); 
      if(imageDescr != null) {
        image = imageDescr.createImage(true);
        Plugin.getDefault().getImageRegistry().put("de.dravovio.plugin/$nl$/pict/umlp/arc/testsuite.gif", image);
      }
    } 
    if(image != null)
      s.setIcon(image);
    return s;
  } 

  protected String toString(ASTNode _astn){

    try {
      ASTArcTestSuite astnode = (ASTArcTestSuite) _astn;
      // A suite named Foo yields "test suite Foo"; a node of another type fails the cast and
      // yields an empty label.
      String s ="test suite " + astnode.getName();
      if (s==null) s ="";
      return s;
    } catch (Exception e){
      return "";
    }
  }
}
