/*
 * Returns a new, empty name-to-association map on each create call; no entries are added.
 */
package mc.javadsl._ast;

import java.util.HashMap;

import mc.ast.MCAssociation;

public class JavaDSLAssociationCreator extends HashMap<String, MCAssociation> {
    private static final long serialVersionUID = 1L;

    public static HashMap<String, MCAssociation> create() {
        HashMap<String, MCAssociation> ret = new HashMap<String, MCAssociation>();

        return ret;
    }
}
