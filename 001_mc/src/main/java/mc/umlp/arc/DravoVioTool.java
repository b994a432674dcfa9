package mc.umlp.arc;

import java.io.File;

import interfaces2.language.ETSTool;
import interfaces2.language.LanguageFamily;

import mc.MCG;
import mc.umlp.arc.ets.DravoVioLanguage;

/**
 * The tool of the DravoVio language: parses .arc models, builds their symbol tables, writes their
 * exported interfaces below -symtabdir and checks them. Options: the model files, -conf, -symtabdir,
 * -out, -mp (or -modelpath: where models referred to are looked for), and -analysis/-synthesis
 * &lt;ALL|arc&gt; &lt;unit&gt; with the units parse, setname, addImports, init, createExported, prepareCheck,
 * preCheckTransformation, check and preCodegenTransformation. Without units it runs parse,
 * setname, addImports, symtab, createExported, prepareCheck, preCheckTransformation and check, as the
 * editor does.
 */
public class DravoVioTool extends ETSTool {

	public DravoVioTool(String[] args) {
		super(args);
		LanguageFamily family = new LanguageFamily();
		family.addLanguage(new DravoVioLanguage());
		setLanguages(family);
	}

	/**
	 * Reads the arguments; -mp is the model path (-modelpath).
	 */
	@Override
	protected void initParameters(String[] args) {
		String[] copy = args.clone();
		for (int i = 0; i < copy.length; i++) {
			if ("-mp".equals(copy[i])) {
				copy[i] = "-modelpath";
			}
		}
		super.initParameters(copy);
	}

	/**
	 * Replaces, in place, the value that follows option in args (nothing happens if option is
	 * missing). An absolute value is taken as it is; a relative one is taken relative to the project
	 * directory of the run: the directory of the -conf file if there is one, else the directory of
	 * the value replaced if isFile is set, else the directory above the value replaced.
	 *
	 * @param isFile true if the option names a file, false if it names a directory
	 */
	public static void replaceFileParameterValue(String[] args, String option, String value, boolean isFile) {
		for (int i = 0; i + 1 < args.length; i++) {
			if (option.equals(args[i])) {
				if (new File(value).isAbsolute()) {
					args[i + 1] = value;
					return;
				}
				String base = null;
				for (int j = 0; j + 1 < args.length; j++) {
					if ("-conf".equals(args[j])) {
						base = new File(args[j + 1]).getAbsoluteFile().getParent();
					}
				}
				if (base == null) {
					File old = new File(args[i + 1]).getAbsoluteFile();
					base = isFile ? old.getParent() : old.getParentFile().getParent();
				}
				args[i + 1] = new File(base, value).getPath();
				return;
			}
		}
	}

	public static void main(String[] args) {
		MCG.initMonticoreGlobals();
		DravoVioTool tool = new DravoVioTool(args);
		tool.init();
		System.exit(tool.run() ? 0 : 1);
	}
}
