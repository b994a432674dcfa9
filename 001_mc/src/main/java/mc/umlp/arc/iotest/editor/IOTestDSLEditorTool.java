/*
 * Editor variant of the IO test tool. When arguments are given, it points the symbol table and
 * output directories at fixed folders under target/generated-test-sources/dravovio and sets the
 * configuration file from dravovio-project.properties, then runs the inherited parameter handling.
 */
package mc.umlp.arc.iotest.editor;

import com.google.common.base.Optional;

import java.util.List;

import mc.umlp.arc.DravoVioTool;
import mc.umlp.arc.iotest.DravoVioIOTestTool;
import mc.umlp.arcd.helper.PropertyLoader;

public class IOTestDSLEditorTool extends DravoVioIOTestTool {

	public IOTestDSLEditorTool(String[] args) {
		super(args);
	}

	@Override
	protected void initParameters(String[] args) {
		// With null arguments nothing is set and the inherited initParameters is not called.
		if (args != null) {

			List<Optional<String>> props = PropertyLoader
					.getProperties("dravovio-project.properties",
							new String[] { "DravoVioCfgFile" });
			String symtab = "target/generated-test-sources/dravovio/symboltable";
			String out = "target/generated-test-sources/dravovio/sourcecode";
			// Uses the DravoVioCfgFile property, or "ma.cfg" when it is absent.
			String cfg = props.get(0).or("ma.cfg");

			DravoVioTool.replaceFileParameterValue(args, "-symtabdir", symtab,
					false);
			DravoVioTool.replaceFileParameterValue(args, "-out", out, false);
			DravoVioTool.replaceFileParameterValue(args, "-conf", cfg, true);

			super.initParameters(args);

		}
	}
}
