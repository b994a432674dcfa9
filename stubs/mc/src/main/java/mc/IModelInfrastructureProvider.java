/* Replacement of outside code (the language framework), written from its callers in this project. */
package mc;

/**
 * What a tool offers to the roots and workflows it creates.
 */
public interface IModelInfrastructureProvider {

  IDSLToolParameters getParameters();

  IErrorDelegator getErrorDelegator();

  IModelloader getModelloader();
}
