/* Replacement of outside code (the symbol-table framework), written from its callers in this project. */
package interfaces2.workflows;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

import interfaces2.coco.ContextCondition;
import interfaces2.loaders.STEntryDeserializer;
import interfaces2.namespaces.NameSpace;
import interfaces2.resolvers.Resolver;
import mc.IModelloader;
import mc.IRootErrorDelegator;
import mc.ast.ASTNode;
import mc.ast.ConcreteVisitor;

/**
 * A visitor that checks a model file after its symbol table is built. It declares public visit(X)
 * methods for the node classes X it checks (see {@link ConcreteVisitor}); the fields are set
 * before the walk.
 */
public abstract class CheckWorkflowClient extends ConcreteVisitor {

  protected Resolver resolver;

  protected IModelloader loader;

  protected Collection<STEntryDeserializer> deserializers;

  protected IRootErrorDelegator delegator;

  protected Map<ASTNode, NameSpace> nodesToNameSpaces;

  private Collection<ContextCondition> enabledConditions = new ArrayList<ContextCondition>();

  public void init(Resolver resolver, Collection<STEntryDeserializer> deserializers, IRootErrorDelegator delegator,
      Map<ASTNode, NameSpace> nodesToNameSpaces) {
    this.resolver = resolver;
    this.loader = resolver == null ? null : resolver.getModelloader();
    this.deserializers = deserializers;
    this.delegator = delegator;
    this.nodesToNameSpaces = nodesToNameSpaces;
  }

  public IRootErrorDelegator getDelegator() {
    return delegator;
  }

  public NameSpace getNameSpaceFor(ASTNode node) {
    return PrepareCheckWorkflow.getNameSpaceFor(node, nodesToNameSpaces);
  }

  public void setEnabledConditions(Collection<ContextCondition> enabledConditions) {
    this.enabledConditions = enabledConditions;
  }

  public Collection<ContextCondition> getEnabledConditions() {
    return enabledConditions;
  }
}
