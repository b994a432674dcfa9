/* Replacement of outside code (the symbol-table framework), written from its callers in this project. */
package interfaces2.helper;

import java.util.Collection;
import java.util.Map;

import interfaces2.ISTEntry;
import interfaces2.loaders.STEntryDeserializer;
import interfaces2.namespaces.NameSpace;
import interfaces2.resolvers.AmbigousException;
import interfaces2.resolvers.Resolver;
import interfaces2.workflows.PrepareCheckWorkflow;
import mc.DSLRoot;
import mc.IModelloader;
import mc.IRootErrorDelegator;
import mc.ast.ASTNode;

/**
 * The symbol table of one model file as the attributes and the editors use it: namespaces of the
 * nodes, the resolver and what loading needs.
 */
public class SymbolTableInterface {

  private Collection<STEntryDeserializer> deserializers;

  private Map<NameSpace, ASTNode> nameSpacesToNodes;

  private Map<ASTNode, NameSpace> nodesToNameSpaces;

  private Resolver resolver;

  private NameSpace topLevelNamespace;

  private IRootErrorDelegator errorDelegator;

  public SymbolTableInterface() {
  }

  /**
   * Reads the symbol table from the annotations the symbol table build left on the node's root.
   */
  public SymbolTableInterface(ASTNode node) {
    this(node.get_root());
  }

  /**
   * Reads the symbol table from the annotations the symbol table build left on the root.
   */
  @SuppressWarnings("unchecked")
  public SymbolTableInterface(DSLRoot<?> root) {
    deserializers = (Collection<STEntryDeserializer>) root.getAnnotation(PrepareCheckWorkflow.DESERIALIZER_ID);
    nameSpacesToNodes = (Map<NameSpace, ASTNode>) root.getAnnotation(PrepareCheckWorkflow.NAME_SPACE_TO_NODES_ID);
    nodesToNameSpaces = (Map<ASTNode, NameSpace>) root.getAnnotation(PrepareCheckWorkflow.NODES_TO_NAME_SPACE_ID);
    resolver = (Resolver) root.getAnnotation(PrepareCheckWorkflow.RESOLVER_ID);
    topLevelNamespace = (NameSpace) root.getAnnotation(PrepareCheckWorkflow.NAME_SPACE_ID);
    errorDelegator = root.getErrorDelegator();
  }

  /**
   * @return the namespace of the node or of its nearest ancestor that has one, or null
   */
  public NameSpace getNameSpaceFor(ASTNode node) {
    return PrepareCheckWorkflow.getNameSpaceFor(node, nodesToNameSpaces);
  }

  /**
   * Resolves the name in the namespace of node; an ambiguity is reported to the error delegator.
   *
   * @return the entry, or null if none (or more than one) is found
   */
  public ISTEntry resolve(String name, String kind, ASTNode node, Object... params) {
    try {
      return tryToResolve(name, kind, node, params);
    }
    catch (AmbigousException e) {
      if (errorDelegator != null) {
        errorDelegator.addErrorToCurrentResource(e.getMessage(), node == null ? null : node.get_SourcePositionStart());
      }
      return null;
    }
  }

  public ISTEntry tryToResolve(String name, String kind, ASTNode node, Object... params) throws AmbigousException {
    NameSpace nsp = getNameSpaceFor(node);
    if (nsp == null) {
      nsp = topLevelNamespace;
    }
    if (nsp == null || resolver == null) {
      return null;
    }
    return resolver.resolve(name, kind, nsp, params);
  }

  public IModelloader getModelloader() {
    return resolver == null ? null : resolver.getModelloader();
  }

  public Collection<STEntryDeserializer> getDeserializers() {
    return deserializers;
  }

  public void setDeserializers(Collection<STEntryDeserializer> deserializers) {
    this.deserializers = deserializers;
  }

  public Map<NameSpace, ASTNode> getNameSpacesToNodes() {
    return nameSpacesToNodes;
  }

  public void setNameSpacesToNodes(Map<NameSpace, ASTNode> nameSpacesToNodes) {
    this.nameSpacesToNodes = nameSpacesToNodes;
  }

  public Map<ASTNode, NameSpace> getNodesToNameSpaces() {
    return nodesToNameSpaces;
  }

  public void setNodesToNameSpaces(Map<ASTNode, NameSpace> nodesToNameSpaces) {
    this.nodesToNameSpaces = nodesToNameSpaces;
  }

  public Resolver getResolver() {
    return resolver;
  }

  public void setResolver(Resolver resolver) {
    this.resolver = resolver;
  }

  public NameSpace getTopLevelNamespace() {
    return topLevelNamespace;
  }

  public void setTopLevelNamespace(NameSpace topLevelNamespace) {
    this.topLevelNamespace = topLevelNamespace;
  }

  public IRootErrorDelegator getErrorDelegator() {
    return errorDelegator;
  }

  public void setErrorDelegator(IRootErrorDelegator errorDelegator) {
    this.errorDelegator = errorDelegator;
  }
}
