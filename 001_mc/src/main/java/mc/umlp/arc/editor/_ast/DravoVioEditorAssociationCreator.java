package mc.umlp.arc.editor._ast;

import java.util.HashMap;

import mc.ast.MCAssociation;

/** 
 * 
 * The associationCreator initializes links between instances of classes of the abstract syntax tree for
 * the editor.
 *
 */
public class DravoVioEditorAssociationCreator extends HashMap<String,MCAssociation> {

  private static final long serialVersionUID = 1L;

  /**
   * Creates and returns the association-hash-map to create links between nodes
   * @return
   */
  public static HashMap<String,MCAssociation> create() {
    // Nothing is put into the map, so every call returns a new, empty map and no links are
    // created.
    HashMap<String,MCAssociation> ret = new HashMap<String,MCAssociation>();
    return ret;
  }
}
