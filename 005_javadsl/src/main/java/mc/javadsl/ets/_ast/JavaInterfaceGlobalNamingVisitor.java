/*
 * Symbol-table builder that only adds a no-argument constructor calling its superclass.
 */
package mc.javadsl.ets._ast;

import mc.grammar.globalnaming.GlobalNamingSymboltableBuilder;

public class JavaInterfaceGlobalNamingVisitor extends GlobalNamingSymboltableBuilder {
  
  public JavaInterfaceGlobalNamingVisitor() {
    super();
  }
  
}
