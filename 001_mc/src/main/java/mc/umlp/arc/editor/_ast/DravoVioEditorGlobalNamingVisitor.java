package mc.umlp.arc.editor._ast;

import mc.grammar.globalnaming.GlobalNamingSymboltableBuilder;

/**
 * Builds the global naming information for DravoVioEditor.
 *
 */
public class DravoVioEditorGlobalNamingVisitor extends GlobalNamingSymboltableBuilder {
	// All behaviour is inherited from GlobalNamingSymboltableBuilder.
}
