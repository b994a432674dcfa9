/*
 * Fills the symbol table directory, output directory and config file arguments from
 * dravovio-project.properties before the base tool reads its parameters.
 */
package mc.umlp.arc.editor;

import com.google.common.base.Optional;

import java.util.List;

import mc.umlp.arc.DravoVioConstants;
import mc.umlp.arc.DravoVioTool;
import mc.umlp.arcd.helper.PropertyLoader;

/**
 * Eclipse specific tool.
 *
 */
public class DravoVioEditorTool extends DravoVioTool {

	/**
	 * Constructor.
	 * 
	 * @param args
	 *            Command line arguments
	 */
	public DravoVioEditorTool(final String[] args) {
		super(args);
	}

	@Override
	protected void initParameters(final String[] args) {
		// With null args nothing happens at all, not even the base class's parameter setup.
		if (args != null) {
			// The returned list follows the order of the keys, so indices 0, 1 and 2 stand for
			// symtab, output and config.
			final List<Optional<String>> props = PropertyLoader
					.getProperties("dravovio-project.properties", new String[] {
							"DravoVioSymtabDir",
							"DravoVioOutputDir",
							"DravoVioCfgFile" 
							});
			final String symtab = props.get(0).or(DravoVioConstants.DEFAULT_SYMTAB_DIR);
			final String out = props.get(1).or(DravoVioConstants.DEFAULT_GEN_DIR);
			// With no DravoVioCfgFile property, "ma.cfg" is used.
			final String cfg = props.get(2).or("ma.cfg");
			
			DravoVioTool.replaceFileParameterValue(args, "-symtabdir", symtab, false);
			DravoVioTool.replaceFileParameterValue(args, "-out", out, false);
			// The args array is changed in place, so super.initParameters below sees the replaced
			// values.
			DravoVioTool.replaceFileParameterValue(args, "-conf", cfg, true);
			super.initParameters(args);
		}
	}

}
