/* Replacement of outside code (the symbol-table framework), written from its callers in this project. */
package interfaces2.workflows;

import java.util.Map;

import interfaces2.language.LanguageComponent;
import interfaces2.language.ModelingLanguage;
import interfaces2.namespaces.DefaultInheritedEntriesCalculator;
import interfaces2.namespaces.NameSpace;
import interfaces2.resolvers.Resolver;
import mc.DSLRoot;
import mc.DSLWorkflow;
import mc.ast.ASTNode;

/**
 * Prepares the checks of a model file whose symbol table is built (see
 * {@link CreateSymbolTableWorkflow}) and whose and whose neighbours' exported interfaces are
 * written: the namespaces of the type declarations get the members of the supertypes, and the
 * hidden ones are marked. The symbol table stays on the root under the *_ID annotations.
 */
public class PrepareCheckWorkflow<R extends DSLRoot<?>> extends DSLWorkflow<R> {

  public static final String NAME_SPACE_ID = "NAME_SPACE_ID";

  public static final String NAME_SPACE_TO_NODES_ID = "NAME_SPACE_TO_NODES_ID";

  public static final String NODES_TO_NAME_SPACE_ID = "NODES_TO_NAME_SPACE_ID";

  public static final String RESOLVER_ID = "RESOLVER_ID";

  public static final String DESERIALIZER_ID = "DESERIALIZER_ID";

  private final ModelingLanguage language;

  public PrepareCheckWorkflow(Class<R> responsibleClass, ModelingLanguage language) {
    super(responsibleClass);
    this.language = language;
  }

  @Override
  public void run(R root) {
    NameSpace top = (NameSpace) root.getAnnotation(NAME_SPACE_ID);
    Resolver resolver = (Resolver) root.getAnnotation(RESOLVER_ID);
    if (top == null || resolver == null) {
      return;
    }
    LanguageComponent component = language.getLanguageComponent();
    for (DefaultInheritedEntriesCalculator<?> c : component.getInheritedEntriesCalculators()) {
      c.calculate(top, resolver.getModelloader(), component.getDeserializers());
    }
  }

  /**
   * @return the namespace the node opens, or else the one of its nearest ancestor that opens one
   *         (null if none)
   */
  public static NameSpace getNameSpaceFor(ASTNode node, Map<ASTNode, NameSpace> nodesToNameSpaces) {
    if (nodesToNameSpaces == null) {
      return null;
    }
    for (ASTNode n = node; n != null; n = n.get_Parent()) {
      NameSpace nsp = nodesToNameSpaces.get(n);
      if (nsp != null) {
        return nsp;
      }
    }
    return null;
  }
}
