/*
 * Builds a DravoVioRoot for a file name, sharing this factory's model infrastructure provider and
 * error delegator.
 */
package mc.umlp.arc._tool;

import mc.DSLRootFactory;
import mc.IErrorDelegator;
import mc.IModelInfrastructureProvider;

/**
 * Makes a {@link DravoVioRoot} for each model file.
 */
public class DravoVioRootFactory extends DSLRootFactory<DravoVioRoot> {

	public DravoVioRootFactory(IModelInfrastructureProvider provider, IErrorDelegator errorDelegator,
			String encoding) {
		super(provider, errorDelegator, encoding);
	}

	@Override
	public DravoVioRoot create(String filename) {
		// The encoding goes only to the superclass.
		return new DravoVioRoot(filename, modelInfrastructureProvider, errorDelegator);
	}
}
