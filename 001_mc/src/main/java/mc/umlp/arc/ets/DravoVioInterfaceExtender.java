package mc.umlp.arc.ets;

import interfaces2.loaders.InterfaceParserExtender;

import mc.grammar.MonticoreParser;
import mc.umlp.arc.editor._parser.DravoVioEditorArcComponentMCConcreteParser;
import mc.umlp.arcd.ets.entries.ComponentEntry;

/**
 * The descriptions of components in exported interfaces are components in the DravoVio language:
 * they are read with the editor parser's component rule.
 */
public class DravoVioInterfaceExtender extends InterfaceParserExtender {

	private static final String PARSER_NAME = "dravovio_arccomponent";

	@Override
	public void extend(MonticoreParser p) {
		p.addMCConcreteParser(new DravoVioEditorArcComponentMCConcreteParser(PARSER_NAME));
		p.addExtension("interface", PARSER_NAME, "Description", ComponentEntry.KIND);
	}
}
