/* Replacement of outside code (the language framework), written from its callers in this project. */
package mc;

import java.util.ArrayList;
import java.util.List;

/**
 * An execution unit made of others, run in the order added.
 */
public class DSLCompositeWorkflow<R extends DSLRoot<?>, W extends DSLWorkflow<R>> extends DSLWorkflow<R> {

  private final List<W> components = new ArrayList<W>();

  public DSLCompositeWorkflow(Class<R> responsibleClass) {
    super(responsibleClass);
  }

  public void addWorkflowComponent(W workflow) {
    components.add(workflow);
  }

  @Override
  public void run(R dslroot) {
    for (W w : components) {
      w.run(dslroot);
    }
  }
}
