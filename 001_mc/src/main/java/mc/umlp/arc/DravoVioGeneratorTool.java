package mc.umlp.arc;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import mc.DSLRoot;
import mc.DSLWorkflow;

/**
 * The DravoVio tool with a generator: the option -generator &lt;class&gt; &lt;argument&gt; names an
 * execution unit (a DSLWorkflow with a constructor taking the argument) that runs on each root
 * without errors after the other units.
 */
public class DravoVioGeneratorTool extends DravoVioTool {

	private final String[] generator;

	public DravoVioGeneratorTool(String[] args) {
		super(withoutGenerator(args));
		int i = Arrays.asList(args).indexOf("-generator");
		generator = i >= 0 && i + 2 < args.length ? new String[] { args[i + 1], args[i + 2] } : null;
	}

	private static String[] withoutGenerator(String[] args) {
		List<String> rest = new ArrayList<String>(Arrays.asList(args));
		int i = rest.indexOf("-generator");
		if (i >= 0) {
			rest.subList(i, Math.min(i + 3, rest.size())).clear();
		}
		return rest.toArray(new String[rest.size()]);
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	@Override
	public boolean run() {
		boolean ok = super.run();
		if (generator != null) {
			try {
				DSLWorkflow unit = (DSLWorkflow) Class.forName(generator[0]).getConstructor(String.class)
						.newInstance(generator[1]);
				for (DSLRoot<?> root : getRoots()) {
					if (!root.hasErrors() && unit.getResponsibleClass().isInstance(root)) {
						unit.run(root);
					}
				}
			} catch (ReflectiveOperationException | ClassCastException e) {
				getErrorDelegator().addError("Generator " + generator[0] + " cannot run: " + e);
				ok = false;
			}
		}
		return ok;
	}
}
