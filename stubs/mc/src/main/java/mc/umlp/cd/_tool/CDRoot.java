/* Replacement of outside code (the class diagram language), written from its callers in this project. */
package mc.umlp.cd._tool;

import mc.DSLRoot;
import mc.IErrorDelegator;
import mc.IModelInfrastructureProvider;
import mc.umlp.cd._ast.ASTMCCompilationUnit;

/**
 * Root of one class diagram file.
 */
public class CDRoot extends DSLRoot<ASTMCCompilationUnit> {

  public CDRoot(String filename, IModelInfrastructureProvider provider, IErrorDelegator errorDelegator) {
    super(filename, provider, errorDelegator);
  }
}
