package mc.javadsl._tool;

import mc.DSLRootFactory;
import mc.IErrorDelegator;
import mc.IModelInfrastructureProvider;

/**
 * Makes a {@link JavaDSLRoot} for each Java file; the file is read in the encoding given here.
 */
public class JavaDSLRootFactory extends DSLRootFactory<JavaDSLRoot> {
  
  public JavaDSLRootFactory(IModelInfrastructureProvider provider, IErrorDelegator errorDelegator,
      String encoding) {
    super(provider, errorDelegator, encoding);
  }
  
  @Override
  public JavaDSLRoot create(String filename) {
    return new JavaDSLRoot(filename, modelInfrastructureProvider, errorDelegator, encoding);
  }
  
}
