/*
 * create returns a new, empty map on each call, so no associations are registered for this editor
 * language.
 */
package mc.umlp.arc.iotest.editor._ast;

import java.util.HashMap;

import mc.ast.MCAssociation;

public class IOTestDSLEditorAssociationCreator extends  HashMap<String, MCAssociation> {
    private static final long serialVersionUID = 1L;
    
    public static  HashMap<String, MCAssociation> create(){
        
          HashMap<String, MCAssociation> ret=new HashMap<String, MCAssociation>();
        
        return ret;

  }
    
}
