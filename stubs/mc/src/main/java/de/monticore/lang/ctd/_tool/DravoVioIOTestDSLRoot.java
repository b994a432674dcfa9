/* Replacement of outside code (the IOTest language), written from its callers in this project. */
package de.monticore.lang.ctd._tool;

import de.monticore.lang.ctd._ast.ASTMCCompilationUnit;

import mc.DSLRoot;
import mc.IErrorDelegator;
import mc.IModelInfrastructureProvider;

/**
 * Root of one test suite file (.mt). Its AST is the compilation unit set by the parsing unit.
 */
public class DravoVioIOTestDSLRoot extends DSLRoot<ASTMCCompilationUnit> {

  public DravoVioIOTestDSLRoot(String filename, IModelInfrastructureProvider provider,
      IErrorDelegator errorDelegator) {
    super(filename, provider, errorDelegator);
  }
}
