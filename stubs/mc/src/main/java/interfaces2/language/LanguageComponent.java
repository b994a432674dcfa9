/* Replacement of outside code (the symbol-table framework), written from its callers in this project. */
package interfaces2.language;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import interfaces2.coco.ContextCondition;
import interfaces2.loaders.IQualifiedEntryCreator;
import interfaces2.loaders.InterfaceParserExtender;
import interfaces2.loaders.QualifiedEntryFactory;
import interfaces2.loaders.STEntryDeserializer;
import interfaces2.namespaces.DefaultInheritedEntriesCalculator;
import interfaces2.qualifiers.DefaultImportedEntryQualifier;
import interfaces2.qualifiers.DefaultQualifiedEntryHandler;
import interfaces2.resolvers.DefaultResolverClient;
import interfaces2.workflows.CheckWorkflowClient;
import interfaces2.workflows.ConcreteASTAndNameSpaceVisitor;

/**
 * The parts a language registers for its symbol table, read by the framework workflows.
 */
public class LanguageComponent implements ILanguage {

  private final List<Class<?>> namespaceEstablishingClasses = new ArrayList<Class<?>>();

  private final List<ConcreteASTAndNameSpaceVisitor> entryCreators = new ArrayList<ConcreteASTAndNameSpaceVisitor>();

  private final List<DefaultImportedEntryQualifier<?>> qualifierClients = new ArrayList<DefaultImportedEntryQualifier<?>>();

  private final List<DefaultQualifiedEntryHandler<?>> qualifiedEntryHandlers = new ArrayList<DefaultQualifiedEntryHandler<?>>();

  private final List<DefaultInheritedEntriesCalculator<?>> inheritedEntriesCalculators = new ArrayList<DefaultInheritedEntriesCalculator<?>>();

  private final List<STEntryDeserializer> deserializers = new ArrayList<STEntryDeserializer>();

  private final List<DefaultResolverClient> resolverClients = new ArrayList<DefaultResolverClient>();

  private final List<InterfaceParserExtender> parserExtenders = new ArrayList<InterfaceParserExtender>();

  private final List<CheckWorkflowClient> checkWorkflowClients = new ArrayList<CheckWorkflowClient>();

  private final List<ContextCondition> contextConditions = new ArrayList<ContextCondition>();

  /** Shared by the deserializers: creates the QUALIFIED entries symbol files refer to. */
  private final QualifiedEntryFactory qualifiedEntryFactory = new QualifiedEntryFactory();

  private String exportedEntryKind;

  /**
   * Nodes of these classes (and their subclasses) open a namespace.
   */
  public void addNamespaceEstablishingClass(Class<?>... classes) {
    namespaceEstablishingClasses.addAll(Arrays.asList(classes));
  }

  public boolean isNamespaceEstablishing(Object node) {
    for (Class<?> c : namespaceEstablishingClasses) {
      if (c.isInstance(node)) {
        return true;
      }
    }
    return false;
  }

  public void addEntryCreator(ConcreteASTAndNameSpaceVisitor creator) {
    entryCreators.add(creator);
  }

  public List<ConcreteASTAndNameSpaceVisitor> getEntryCreators() {
    return entryCreators;
  }

  public void addQualifierClient(DefaultImportedEntryQualifier<?> qualifier) {
    qualifierClients.add(qualifier);
  }

  public List<DefaultImportedEntryQualifier<?>> getQualifierClients() {
    return qualifierClients;
  }

  public void addQualifiedEntryHandler(DefaultQualifiedEntryHandler<?> handler) {
    qualifiedEntryHandlers.add(handler);
  }

  public List<DefaultQualifiedEntryHandler<?>> getQualifiedEntryHandlers() {
    return qualifiedEntryHandlers;
  }

  public void addInheritedEntriesCalculator(DefaultInheritedEntriesCalculator<?> calculator) {
    inheritedEntriesCalculators.add(calculator);
  }

  public List<DefaultInheritedEntriesCalculator<?>> getInheritedEntriesCalculators() {
    return inheritedEntriesCalculators;
  }

  public void addDeserializer(STEntryDeserializer deserializer) {
    deserializer.setQualifiedEntryFactory(qualifiedEntryFactory);
    deserializers.add(deserializer);
  }

  public Collection<STEntryDeserializer> getDeserializers() {
    return deserializers;
  }

  public void addQualifiedEntryCreator(IQualifiedEntryCreator creator) {
    qualifiedEntryFactory.addCreator(creator);
  }

  public QualifiedEntryFactory getQualifiedEntryFactory() {
    return qualifiedEntryFactory;
  }

  public void addResolverClient(DefaultResolverClient client) {
    resolverClients.add(client);
  }

  public List<DefaultResolverClient> getResolverClients() {
    return resolverClients;
  }

  public void addParserExtender(InterfaceParserExtender extender) {
    parserExtenders.add(extender);
  }

  public List<InterfaceParserExtender> getParserExtenders() {
    return parserExtenders;
  }

  public void addCheckWorkflowClient(CheckWorkflowClient client) {
    checkWorkflowClients.add(client);
  }

  public List<CheckWorkflowClient> getCheckWorkflowClients() {
    return checkWorkflowClients;
  }

  /**
   * Replaces the context conditions by the one given (which may hold others).
   */
  public void setContextConditions(ContextCondition condition) {
    contextConditions.clear();
    contextConditions.add(condition);
  }

  /**
   * Replaces the context conditions by the ones given.
   */
  public void setContextConditions(Collection<? extends ContextCondition> conditions) {
    contextConditions.clear();
    contextConditions.addAll(conditions);
  }

  public List<ContextCondition> getContextConditions() {
    return contextConditions;
  }

  /**
   * Entries of this kind are written to the exported interface.
   */
  public void setExportedEntryKind(String kind) {
    this.exportedEntryKind = kind;
  }

  public String getExportedEntryKind() {
    return exportedEntryKind;
  }
}
