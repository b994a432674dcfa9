/* Replacement of outside code (the component definition language), written from its callers in this project. */
package mc.umlp.arcd.ets.entries;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import com.google.common.base.Optional;

import interfaces2.ISTEntry;
import interfaces2.STEntry;
import interfaces2.STEntryState;
import interfaces2.helper.EntryLoadingErrorException;
import interfaces2.helper.SerializedSTEntries;
import interfaces2.loaders.InterfaceLoader;
import interfaces2.loaders.STEntryDeserializer;

import mc.IModelloader;
import mc.helper.IndentPrinter;
import mc.helper.NameHelper;

/**
 * A component: its qualified name, type parameters, configuration parameters, ports,
 * subcomponents, connectors and inner components. An entry that only names a component (QUALIFIED)
 * answers from its FULL version once loaded (see {@link #loadFullVersion}).
 * <p>
 * The exported interface of a component is its interface written in the component language (the
 * description of entry kind {@value #KIND}): type parameters, parameters, ports, subcomponents
 * with their qualified types, connectors and inner components.
 */
public class ComponentEntry extends STEntry {

  public static final String KIND = "ArcdComponent";

  /** The kind of the symbol tables the component entries are kept in. */
  public static final String SYMTAB_KIND = "ArcdComponent";

  protected String name;

  protected String packageName = "";

  protected List<ArcdTypeEntry> typeParameters = new ArrayList<ArcdTypeEntry>();

  protected List<ArcdFieldEntry> configurationParameters = new ArrayList<ArcdFieldEntry>();

  protected List<PortEntry> incomingPorts = new ArrayList<PortEntry>();

  protected List<PortEntry> outgoingPorts = new ArrayList<PortEntry>();

  protected List<ComponentReferenceEntry> subComponents = new ArrayList<ComponentReferenceEntry>();

  protected List<ConnectorEntry> connectors = new ArrayList<ConnectorEntry>();

  protected List<ComponentEntry> innerComponents = new ArrayList<ComponentEntry>();

  /** Reads the models that have no exported interface. */
  private static ComponentModelReader modelReader;

  /** The component extended, or null. */
  protected ComponentReferenceEntry superComponent;

  public ComponentEntry() {
    super(SYMTAB_KIND);
  }

  /**
   * @return the FULL version if there is one, else this entry
   */
  protected ComponentEntry full() {
    ISTEntry best = getBestKnownVersion();
    return best instanceof ComponentEntry && best != this ? ((ComponentEntry) best).full() : this;
  }

  @Override
  public String getName() {
    return full().name;
  }

  public void setName(String name) {
    this.name = name;
  }

  /**
   * @return the simple name
   */
  public String getSimpleName() {
    return NameHelper.getSimplenameFromComplexname(name);
  }

  public String getPackageName() {
    return packageName;
  }

  public void setPackageName(String packageName) {
    this.packageName = packageName;
  }

  @Override
  public String getKind() {
    return KIND;
  }

  public void setEntryState(STEntryState state, ComponentEntry version) {
    super.setEntryState(state, version);
  }

  public List<ArcdTypeEntry> getTypeParameter() {
    return full().typeParameters;
  }

  public List<ArcdFieldEntry> getConfigurationParameters() {
    return full().configurationParameters;
  }

  public List<PortEntry> getIncomingPorts() {
    return full().incomingPorts;
  }

  public List<PortEntry> getOutgoingPorts() {
    return full().outgoingPorts;
  }

  /**
   * @return the incoming and outgoing ports
   */
  public List<PortEntry> getPorts() {
    List<PortEntry> ports = new ArrayList<PortEntry>(getIncomingPorts());
    ports.addAll(getOutgoingPorts());
    return ports;
  }

  public Optional<PortEntry> getIncomingPort(String portName) {
    return find(getIncomingPorts(), portName);
  }

  public Optional<PortEntry> getOutgoingPort(String portName) {
    return find(getOutgoingPorts(), portName);
  }

  public List<ComponentReferenceEntry> getSubComponents() {
    return full().subComponents;
  }

  public Optional<ComponentReferenceEntry> getSubComponent(String instanceName) {
    return find(getSubComponents(), instanceName);
  }

  public List<ConnectorEntry> getConnectors() {
    return full().connectors;
  }

  public List<ComponentEntry> getInnerComponents() {
    return full().innerComponents;
  }

  /**
   * @param innerName the simple name of the inner component
   */
  public Optional<ComponentEntry> getInnerComponent(String innerName) {
    for (ComponentEntry c : getInnerComponents()) {
      if (c.getSimpleName().equals(innerName)) {
        return Optional.of(c);
      }
    }
    return Optional.absent();
  }

  public List<PortEntry> getAllIncomingPorts(IModelloader loader, Collection<STEntryDeserializer> deserializers) {
    return allPorts(true, loader, deserializers);
  }

  public List<PortEntry> getAllOutgoingPorts(IModelloader loader, Collection<STEntryDeserializer> deserializers) {
    return allPorts(false, loader, deserializers);
  }

  /**
   * @return the own ports of the direction, then the inherited ones that no own port of the same
   *         name hides (a super component that cannot be loaded adds none)
   */
  private List<PortEntry> allPorts(boolean incoming, IModelloader loader, Collection<STEntryDeserializer> deserializers) {
    List<PortEntry> result = new ArrayList<PortEntry>(incoming ? getIncomingPorts() : getOutgoingPorts());
    ComponentReferenceEntry sup = getSuperComponent();
    if (sup != null) {
      try {
        sup.loadFullVersion(loader, deserializers);
        for (PortEntry p : sup.getComponentType().allPorts(incoming, loader, deserializers)) {
          if (!find(result, p.getName()).isPresent()) {
            result.add(p);
          }
        }
      }
      catch (EntryLoadingErrorException e) {
        // the check reports the super component
      }
    }
    return result;
  }

  public ComponentReferenceEntry getSuperComponent() {
    return full().superComponent;
  }

  public void setSuperComponent(ComponentReferenceEntry superComponent) {
    this.superComponent = superComponent;
  }

  private static <E extends ISTEntry> Optional<E> find(List<E> entries, String entryName) {
    for (E e : entries) {
      if (e.getName().equals(entryName)) {
        return Optional.of(e);
      }
    }
    return Optional.absent();
  }

  /**
   * Gives the entry and its inner components the qualified name, whose qualifier is the package.
   */
  public void setQualifiedName(String qualifiedName, String packageName) {
    this.name = qualifiedName;
    this.packageName = packageName;
    for (ComponentEntry inner : innerComponents) {
      inner.setQualifiedName(qualifiedName + "." + inner.getSimpleName(), packageName);
    }
  }

  @Override
  public void serialize(SerializedSTEntries serialized) {
    if (serialized.getSerializedEntries().contains(full())) {
      return;
    }
    serialized.addEntry(full());
    IndentPrinter p = serialized.getPrinter();
    p.println("kind " + KIND + "{");
    p.indent();
    p.println("description{");
    p.indent();
    full().print(p);
    p.unindent();
    p.println("}");
    p.unindent();
    p.println("}");
  }

  /**
   * Prints the component in the component language.
   */
  public void print(IndentPrinter p) {
    p.print("component " + getSimpleName());
    if (!typeParameters.isEmpty()) {
      p.print("<");
      for (int i = 0; i < typeParameters.size(); i++) {
        p.print((i == 0 ? "" : ", ") + typeParameters.get(i).getName());
      }
      p.print(">");
    }
    if (!configurationParameters.isEmpty()) {
      p.print("(");
      for (int i = 0; i < configurationParameters.size(); i++) {
        ArcdFieldEntry f = configurationParameters.get(i);
        p.print((i == 0 ? "" : ", ") + f.getTypeReference().printName() + " " + f.getName());
      }
      p.print(")");
    }
    if (superComponent != null) {
      p.print(" extends " + printType(superComponent));
    }
    p.println(" {");
    p.indent();
    for (PortEntry port : getPorts()) {
      p.println("port " + port + ";");
    }
    for (ComponentReferenceEntry sub : subComponents) {
      p.println("component " + printType(sub) + " " + sub.getName() + ";");
    }
    for (ConnectorEntry c : connectors) {
      p.println("connect " + c.getSource() + " -> " + c.getTarget() + ";");
    }
    for (ComponentEntry inner : innerComponents) {
      inner.print(p);
    }
    p.unindent();
    p.println("}");
  }

  private static String printType(ComponentReferenceEntry ref) {
    StringBuilder b = new StringBuilder(ref.getComponentType().getName());
    List<ArcdTypeReferenceEntry> args = ref.getTypeParameters();
    for (int i = 0; i < args.size(); i++) {
      b.append(i == 0 ? "<" : ",").append(args.get(i).printName());
    }
    return args.isEmpty() ? b.toString() : b.append(">").toString();
  }

  /**
   * Sets what reads the models that have no exported interface (see {@link #loadFullVersion}).
   */
  public static void setModelReader(ComponentModelReader reader) {
    modelReader = reader;
  }

  /**
   * Reads the component of this entry's qualified name from the exported interface of its model
   * (for an inner component a.B.C the one of a.B), or else from the model file the loader finds
   * (with the model reader set), and makes that the FULL version.
   */
  @Override
  public void loadFullVersion(IModelloader loader, Collection<STEntryDeserializer> deserializers)
      throws EntryLoadingErrorException {
    if (getEntryState() == STEntryState.FULL) {
      return;
    }
    ComponentEntry loaded = load(loader, deserializers, name);
    if (loaded == null) {
      throw new EntryLoadingErrorException(this);
    }
    setEntryState(STEntryState.FULL, loaded);
  }

  private static ComponentEntry load(IModelloader loader, Collection<STEntryDeserializer> deserializers,
      String qualifiedName) {
    // only an existing exported interface is read here; a model without one is read by the model
    // reader below, which keeps it out of the run
    Collection<ISTEntry> exported = loader == null || !loader.getSymbolFile(qualifiedName).isFile()
        ? new ArrayList<ISTEntry>()
        : InterfaceLoader.loadExported(loader, qualifiedName, SYMTAB_KIND, deserializers, KIND);
    for (ISTEntry e : exported) {
      if (e instanceof ComponentEntry) {
        ComponentEntry c = (ComponentEntry) e;
        if (!qualifiedName.equals(c.getName())) {
          c.setQualifiedName(qualifiedName, NameHelper.getQualifier(qualifiedName));
        }
        c.setEntryState(STEntryState.FULL, c);
        return c;
      }
    }
    File model = modelReader == null || loader == null ? null : loader.findModel(qualifiedName,
        modelReader.getFileEnding());
    if (model != null && model.getName().endsWith("." + modelReader.getFileEnding())) {
      ComponentEntry c = modelReader.read(model, loader);
      if (c != null) {
        c.setQualifiedName(qualifiedName, NameHelper.getQualifier(qualifiedName));
        return c;
      }
    }
    String outer = NameHelper.getQualifier(qualifiedName);
    if (outer.isEmpty()) {
      return null;
    }
    ComponentEntry enclosing = load(loader, deserializers, outer);
    return enclosing == null ? null
        : enclosing.getInnerComponent(NameHelper.getSimplenameFromComplexname(qualifiedName)).orNull();
  }
}
