/* Replacement of outside code (the language framework), written from its callers in this project. */
package mc;

/**
 * An execution unit: work done on each root of the responsible class.
 *
 * @param <R> the root class the unit works on
 */
public abstract class DSLWorkflow<R extends DSLRoot<?>> {

  private final Class<R> responsibleClass;

  public DSLWorkflow(Class<R> responsibleClass) {
    this.responsibleClass = responsibleClass;
  }

  public Class<R> getResponsibleClass() {
    return responsibleClass;
  }

  public abstract void run(R dslroot);
}
