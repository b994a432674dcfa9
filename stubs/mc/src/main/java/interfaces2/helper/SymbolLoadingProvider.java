/* Replacement of outside code (the symbol-table framework), written from its callers in this project. */
package interfaces2.helper;

import java.util.Collection;

import interfaces2.coco.ContextCondition;
import interfaces2.loaders.STEntryDeserializer;
import interfaces2.resolvers.Resolver;
import interfaces2.workflows.PrepareCheckWorkflow;
import mc.DSLRoot;
import mc.IModelloader;
import mc.ast.ASTNode;

/**
 * What loading entries needs: the model loader and the deserializers.
 */
public class SymbolLoadingProvider {

  private final IModelloader loader;

  private final Collection<STEntryDeserializer> deserializers;

  public SymbolLoadingProvider(IModelloader loader, Collection<STEntryDeserializer> deserializers) {
    this.loader = loader;
    this.deserializers = deserializers;
  }

  public static SymbolLoadingProvider initFromResolver(Resolver resolver) {
    return new SymbolLoadingProvider(resolver.getModelloader(), resolver.getDeserializers());
  }

  /**
   * From the annotations that the symbol table build left on the node's root.
   */
  @SuppressWarnings("unchecked")
  public static SymbolLoadingProvider initFromASTNode(ASTNode node) {
    DSLRoot<?> root = node.get_root();
    Resolver resolver = (Resolver) root.getAnnotation(PrepareCheckWorkflow.RESOLVER_ID);
    return new SymbolLoadingProvider(resolver == null ? root.getModelInfrastructureProvider().getModelloader()
        : resolver.getModelloader(), (Collection<STEntryDeserializer>) root.getAnnotation(PrepareCheckWorkflow.DESERIALIZER_ID));
  }

  public static SymbolLoadingProvider initFromContextCondition(ContextCondition condition) {
    return new SymbolLoadingProvider(condition.getLoader(), condition.getDeserializers());
  }

  public IModelloader getLoader() {
    return loader;
  }

  public Collection<STEntryDeserializer> getDeserializers() {
    return deserializers;
  }
}
