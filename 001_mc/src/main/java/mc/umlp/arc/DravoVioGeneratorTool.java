package mc.umlp.arc;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import mc.DSLWorkflow;

/**
 * The DravoVio tool with a generator: the option -generator &lt;class&gt; &lt;name&gt; names a
 * generator workflow class (with a public no-arg constructor), which is registered as execution
 * unit &lt;name&gt; and run on all roots after the analyses and syntheses given.
 */
public class DravoVioGeneratorTool extends DravoVioTool {

	protected final String generatorClass;

	protected final String generatorName;

	public DravoVioGeneratorTool(String[] args) {
		super(withoutGenerator(args));
		int i = Arrays.asList(args).indexOf("-generator");
		this.generatorClass = i >= 0 && i + 2 < args.length ? args[i + 1] : null;
		this.generatorName = i >= 0 && i + 2 < args.length ? args[i + 2] : null;
	}

	/**
	 * @return the arguments without -generator and its two values
	 */
	private static String[] withoutGenerator(String[] args) {
		List<String> rest = new ArrayList<String>(Arrays.asList(args));
		int i = rest.indexOf("-generator");
		if (i >= 0) {
			rest.subList(i, Math.min(i + 3, rest.size())).clear();
		}
		return rest.toArray(new String[rest.size()]);
	}

	@Override
	protected void initParameters(String[] args) {
		super.initParameters(args);
		if (generatorName != null) {
			parameters.addSynthesis("ALL", generatorName);
		}
	}

	@Override
	protected void initDSLToolConfiguration() {
		super.initDSLToolConfiguration();
		if (generatorClass != null) {
			try {
				configuration.addExecutionUnit(generatorName, (DSLWorkflow<?>) getClass().getClassLoader()
						.loadClass(generatorClass).getDeclaredConstructor().newInstance());
			} catch (ReflectiveOperationException | ClassCastException e) {
				getErrorDelegator().addFatalError("Cannot create the generator " + generatorClass + ": " + e);
			}
		}
	}

}
