/*
 * Each call to create returns a new, empty map from String keys to associations; the class itself
 * adds no entries or state.
 */
package mc.javadsl.ets._ast;

import java.util.HashMap;

import mc.ast.MCAssociation;

public class JavaInterfaceAssociationCreator extends HashMap<String, MCAssociation> {
  private static final long serialVersionUID = 1L;
  
  public static HashMap<String, MCAssociation> create() {
    HashMap<String, MCAssociation> ret = new HashMap<String, MCAssociation>();
    
    return ret;
  }
  
}
