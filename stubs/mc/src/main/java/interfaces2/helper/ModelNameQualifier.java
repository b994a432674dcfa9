/* Replacement of outside code (the symbol-table framework), written from its callers in this project. */
package interfaces2.helper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import mc.DSLRoot;
import mc.IModelloader;
import mc.common._ast.ASTMCImportStatementList;

/**
 * Qualifies model names for one model file: it knows the file's package and imports and asks the
 * registered clients which models a name denotes. It is kept on the root under
 * {@link #ANNOTATION}.
 */
public class ModelNameQualifier {

  public static final String ANNOTATION = "MODEL_NAME_QUALIFIER";

  private final List<AbstractModelNameQualifierClient> clients = new ArrayList<AbstractModelNameQualifierClient>();

  private final FileAccessor accessor;

  private List<String> currentPackage = new ArrayList<String>();

  private ASTMCImportStatementList imports = new ASTMCImportStatementList();

  public ModelNameQualifier(IModelloader loader) {
    this.accessor = new FileAccessor(loader);
  }

  /**
   * @return the qualifier kept on the root (made on first use)
   */
  public static ModelNameQualifier getFor(DSLRoot<?> root) {
    ModelNameQualifier q = (ModelNameQualifier) root.getAnnotation(ANNOTATION);
    if (q == null) {
      q = new ModelNameQualifier(root.getModelInfrastructureProvider().getModelloader());
      root.addAnnotation(ANNOTATION, q);
    }
    return q;
  }

  public void addClient(AbstractModelNameQualifierClient client) {
    if (!clients.contains(client)) {
      clients.add(client);
    }
  }

  /**
   * @return the one model the name denotes, or null if none
   * @throws AmbigousModelNameException if it denotes more than one
   */
  public ModelNameQualifierResult qualifyName(String name) throws AmbigousModelNameException {
    Map<String, ModelNameQualifierResult> found = new LinkedHashMap<String, ModelNameQualifierResult>();
    for (AbstractModelNameQualifierClient c : clients) {
      for (ModelNameQualifierResult r : c.qualifyName(name, this, accessor)) {
        if (!found.containsKey(r.getModelName())) {
          found.put(r.getModelName(), r);
        }
      }
      if (found.size() == 1) {
        break;
      }
    }
    if (found.isEmpty()) {
      return null;
    }
    if (found.size() > 1) {
      throw new AmbigousModelNameException(new ArrayList<ModelNameQualifierResult>(found.values()));
    }
    return found.values().iterator().next();
  }

  public List<String> getCurrentPackage() {
    return currentPackage;
  }

  public void setCurrentPackage(List<String> currentPackage) {
    this.currentPackage = currentPackage;
  }

  public ASTMCImportStatementList getImports() {
    return imports;
  }

  public void setImports(ASTMCImportStatementList imports) {
    this.imports = imports;
  }

  public Collection<AbstractModelNameQualifierClient> getClients() {
    return clients;
  }
}
