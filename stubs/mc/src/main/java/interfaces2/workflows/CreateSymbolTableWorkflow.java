/* Replacement of outside code (the symbol-table framework), written from its callers in this project. */
package interfaces2.workflows;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import interfaces2.ISTEntry;
import interfaces2.STEntryState;
import interfaces2.SymbolTable;
import interfaces2.helper.AbstractModelNameQualifierClient;
import interfaces2.helper.ModelNameQualifier;
import interfaces2.helper.Pair;
import interfaces2.language.LanguageComponent;
import interfaces2.language.ModelingLanguage;
import interfaces2.namespaces.NameSpace;
import interfaces2.qualifiers.DefaultImportedEntryQualifier;
import interfaces2.qualifiers.DefaultQualifiedEntryHandler;
import interfaces2.resolvers.DefaultResolverClient;
import interfaces2.resolvers.Resolver;
import mc.DSLRoot;
import mc.DSLWorkflow;
import mc.ast.ASTNode;
import mc.ast.AbstractVisitor;

/**
 * Builds the symbol table of a model file from its language component: the namespaces (one per
 * node of a namespace establishing class, below the one of the root node), the entries (by the
 * entry creators), the qualification of the entries the model refers to (by the qualifiers, then
 * the qualified entry handlers; those qualified as entries of other models go into an imported
 * table of the top namespace, one per name), and the resolver. The result stays on the root under the
 * annotations named in {@link PrepareCheckWorkflow}.
 */
public class CreateSymbolTableWorkflow<R extends DSLRoot<?>> extends DSLWorkflow<R> {

  private final ModelingLanguage language;

  public CreateSymbolTableWorkflow(Class<R> responsibleClass, ModelingLanguage language) {
    super(responsibleClass);
    this.language = language;
  }

  @Override
  public void run(R root) {
    if (!(root.getAst() instanceof ASTNode)) {
      return;
    }
    ASTNode ast = (ASTNode) root.getAst();
    LanguageComponent component = language.getLanguageComponent();
    ModelNameQualifier qualifier = ModelNameQualifier.getFor(root);
    for (AbstractModelNameQualifierClient c : language.getModelNameQualifierClients()) {
      qualifier.addClient(c);
    }

    Map<ASTNode, NameSpace> nodesToNameSpaces = new IdentityHashMap<ASTNode, NameSpace>();
    Map<NameSpace, ASTNode> nameSpacesToNodes = new LinkedHashMap<NameSpace, ASTNode>();
    NameSpace top = new NameSpace(null, ast);
    top.setModelNameQualifier(qualifier);
    nodesToNameSpaces.put(ast, top);
    nameSpacesToNodes.put(top, ast);
    createNameSpaces(ast, top, component, nodesToNameSpaces, nameSpacesToNodes);

    List<Pair<ISTEntry, ASTNode>> toQualify = new ArrayList<Pair<ISTEntry, ASTNode>>();
    for (ConcreteASTAndNameSpaceVisitor creator : component.getEntryCreators()) {
      creator.init(root.getErrorDelegator(), nodesToNameSpaces, toQualify);
      AbstractVisitor.run(creator, ast);
    }

    for (Pair<ISTEntry, ASTNode> q : toQualify) {
      NameSpace nsp = PrepareCheckWorkflow.getNameSpaceFor(q.getSecond(), nodesToNameSpaces);
      for (DefaultImportedEntryQualifier<?> c : component.getQualifierClients()) {
        c.qualify(q.getFirst(), nsp);
      }
    }
    SymbolTable imported = new SymbolTable(false);
    top.addImportedST(imported);
    for (Pair<ISTEntry, ASTNode> q : toQualify) {
      NameSpace nsp = PrepareCheckWorkflow.getNameSpaceFor(q.getSecond(), nodesToNameSpaces);
      ISTEntry entry = q.getFirst();
      for (DefaultQualifiedEntryHandler<?> h : component.getQualifiedEntryHandlers()) {
        h.handle(entry, nsp, qualifier, root.getErrorDelegator(), q.getSecond().get_SourcePositionStart());
      }
      // what the model refers to from other models becomes visible in it by name
      if (entry.getEntryState() == STEntryState.QUALIFIED) {
        imported.addEntry(entry);
      }
    }

    Resolver resolver = new Resolver(root.getModelInfrastructureProvider().getModelloader(),
        component.getDeserializers(), qualifier);
    for (DefaultResolverClient c : component.getResolverClients()) {
      resolver.addClient(c);
    }
    root.addAnnotation(PrepareCheckWorkflow.NAME_SPACE_ID, top);
    root.addAnnotation(PrepareCheckWorkflow.NAME_SPACE_TO_NODES_ID, nameSpacesToNodes);
    root.addAnnotation(PrepareCheckWorkflow.NODES_TO_NAME_SPACE_ID, nodesToNameSpaces);
    root.addAnnotation(PrepareCheckWorkflow.RESOLVER_ID, resolver);
    root.addAnnotation(PrepareCheckWorkflow.DESERIALIZER_ID, component.getDeserializers());
  }

  private void createNameSpaces(ASTNode node, NameSpace current, LanguageComponent component,
      Map<ASTNode, NameSpace> nodesToNameSpaces, Map<NameSpace, ASTNode> nameSpacesToNodes) {
    for (ASTNode child : node.get_Children()) {
      if (child == null) {
        continue;
      }
      NameSpace nsp = current;
      if (component.isNamespaceEstablishing(child)) {
        nsp = new NameSpace(current, child);
        nodesToNameSpaces.put(child, nsp);
        nameSpacesToNodes.put(nsp, child);
      }
      createNameSpaces(child, nsp, component, nodesToNameSpaces, nameSpacesToNodes);
    }
  }
}
