/* Replacement of outside code (the language framework), written from its callers in this project. */
package mc;

import java.util.HashMap;
import java.util.Map;

/**
 * What a tool knows by name: the execution units and the root classes of the user names that
 * -analysis/-synthesis select.
 */
public class DSLToolConfiguration {

  private final Map<String, DSLWorkflow<?>> executionUnits = new HashMap<String, DSLWorkflow<?>>();

  private final Map<String, Class<?>> rootClasses = new HashMap<String, Class<?>>();

  public void addExecutionUnit(String name, DSLWorkflow<?> workflow) {
    executionUnits.put(name, workflow);
  }

  public DSLWorkflow<?> getExecutionUnit(String name) {
    return executionUnits.get(name);
  }

  public void addDSLRootClassForUserName(String userName, Class<?> rootClass) {
    rootClasses.put(userName, rootClass);
  }

  public Class<?> getDSLRootClassForUserName(String userName) {
    return rootClasses.get(userName);
  }
}
