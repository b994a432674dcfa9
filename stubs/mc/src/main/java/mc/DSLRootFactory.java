/* Replacement of outside code (the language framework), written from its callers in this project. */
package mc;

/**
 * Makes the root for a model file.
 *
 * @param <R> the root class made
 */
public abstract class DSLRootFactory<R extends DSLRoot<?>> {

  protected final IModelInfrastructureProvider modelInfrastructureProvider;

  protected final IErrorDelegator errorDelegator;

  protected final String encoding;

  public DSLRootFactory(IModelInfrastructureProvider provider, IErrorDelegator errorDelegator, String encoding) {
    this.modelInfrastructureProvider = provider;
    this.errorDelegator = errorDelegator;
    this.encoding = encoding;
  }

  /**
   * @return a new root for the file (its AST is set by a parsing unit), or null if the file
   *         cannot be handled (reported to the error delegator)
   */
  public abstract R create(String filename);

  public IModelInfrastructureProvider getModelInfrastructureProvider() {
    return modelInfrastructureProvider;
  }

  public IErrorDelegator getErrorDelegator() {
    return errorDelegator;
  }

  public String getEncoding() {
    return encoding;
  }
}
