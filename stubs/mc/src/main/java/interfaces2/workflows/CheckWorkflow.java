/* Replacement of outside code (the symbol-table framework), written from its callers in this project. */
package interfaces2.workflows;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

import interfaces2.coco.ContextCondition;
import interfaces2.language.LanguageComponent;
import interfaces2.language.ModelingLanguage;
import interfaces2.loaders.STEntryDeserializer;
import interfaces2.namespaces.NameSpace;
import interfaces2.resolvers.Resolver;
import mc.DSLRoot;
import mc.ProblemReport;
import mc.DSLWorkflow;
import mc.ast.ASTNode;
import mc.ast.AbstractVisitor;

/**
 * Checks a model file: runs each check client of the language component over the AST, with the
 * context conditions configured by the tool (description to report type).
 */
public class CheckWorkflow<R extends DSLRoot<?>> extends DSLWorkflow<R> {

  private final ModelingLanguage language;

  private final Map<String, ProblemReport.Type> configuration;

  public CheckWorkflow(Class<R> responsibleClass, ModelingLanguage language, Map<String, ProblemReport.Type> configuration) {
    super(responsibleClass);
    this.language = language;
    this.configuration = configuration;
  }

  @SuppressWarnings("unchecked")
  @Override
  public void run(R root) {
    Resolver resolver = (Resolver) root.getAnnotation(PrepareCheckWorkflow.RESOLVER_ID);
    if (resolver == null || !(root.getAst() instanceof ASTNode)) {
      return;
    }
    Collection<STEntryDeserializer> deserializers = (Collection<STEntryDeserializer>) root
        .getAnnotation(PrepareCheckWorkflow.DESERIALIZER_ID);
    Map<ASTNode, NameSpace> nodesToNameSpaces = (Map<ASTNode, NameSpace>) root
        .getAnnotation(PrepareCheckWorkflow.NODES_TO_NAME_SPACE_ID);
    LanguageComponent component = language.getLanguageComponent();
    Collection<ContextCondition> enabled = new ArrayList<ContextCondition>();
    for (ContextCondition c : component.getContextConditions()) {
      c.configure(configuration, null, enabled);
    }
    for (ContextCondition c : enabled) {
      c.init(root.getErrorDelegator(), resolver.getModelloader(), deserializers);
    }
    for (CheckWorkflowClient client : component.getCheckWorkflowClients()) {
      client.init(resolver, deserializers, root.getErrorDelegator(), nodesToNameSpaces);
      client.setEnabledConditions(enabled);
      AbstractVisitor.run(client, (ASTNode) root.getAst());
    }
  }
}
