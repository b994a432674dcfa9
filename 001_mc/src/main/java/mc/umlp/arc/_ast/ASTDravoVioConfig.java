package mc.umlp.arc._ast;

import mc.umlp.arcd._ast.ASTArcElement;

/**
 * A setting of the DravoVio language in a component body: autoconnect, autoinstantiate or timing.
 */
public interface ASTDravoVioConfig extends ASTArcElement {
}
