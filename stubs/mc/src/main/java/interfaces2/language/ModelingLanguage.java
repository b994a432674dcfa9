/* Replacement of outside code (the symbol-table framework), written from its callers in this project. */
package interfaces2.language;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import interfaces2.helper.AbstractModelNameQualifierClient;
import mc.DSLRootFactory;
import mc.DSLWorkflow;
import mc.IErrorDelegator;
import mc.IModelInfrastructureProvider;

/**
 * A language of an {@link ETSTool}: its execution units by name, the file ending and root class
 * of its models, the clients that find its models by name, and its symbol-table part
 * ({@link #initILanguage()}).
 */
public abstract class ModelingLanguage {

  private final Map<String, DSLWorkflow<?>> executionUnits = new LinkedHashMap<String, DSLWorkflow<?>>();

  private final List<AbstractModelNameQualifierClient> modelNameQualifierClients = new ArrayList<AbstractModelNameQualifierClient>();

  /** Root classes by the names users give them on the command line. */
  @SuppressWarnings("rawtypes")
  protected Map<String, Class> dslRootClassForUserNames = new HashMap<String, Class>();

  private String fileEnding;

  private Class<?> rootClass;

  private ILanguage iLanguage;

  /**
   * Hook run before the constructor of a subclass registers its parts.
   */
  protected void preConstructor() {
  }

  public void addExecutionUnit(String name, DSLWorkflow<?> workflow) {
    executionUnits.put(name, workflow);
  }

  public Map<String, DSLWorkflow<?>> getExecutionUnits() {
    return executionUnits;
  }

  public void setFileEnding(String fileEnding) {
    this.fileEnding = fileEnding;
  }

  public String getFileEnding() {
    return fileEnding;
  }

  public void addModelNameQualifierClient(AbstractModelNameQualifierClient client) {
    modelNameQualifierClients.add(client);
  }

  public List<AbstractModelNameQualifierClient> getModelNameQualifierClients() {
    return modelNameQualifierClients;
  }

  public void setRootClass(Class<?> rootClass) {
    this.rootClass = rootClass;
  }

  public Class<?> getRootClass() {
    return rootClass;
  }

  @SuppressWarnings("rawtypes")
  public Map<String, Class> getDslRootClassForUserNames() {
    return dslRootClassForUserNames;
  }

  public abstract DSLRootFactory<?> getRootFactory(IModelInfrastructureProvider infrastructureprovider,
      IErrorDelegator errorHandler, String encoding);

  protected abstract ILanguage initILanguage();

  /**
   * @return the symbol-table part, made on first use
   */
  public ILanguage getILanguage() {
    if (iLanguage == null) {
      iLanguage = initILanguage();
    }
    return iLanguage;
  }

  public LanguageComponent getLanguageComponent() {
    return (LanguageComponent) getILanguage();
  }
}
