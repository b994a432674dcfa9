/* Replacement of outside code (the component definition language), written from its callers in this project. */
package mc.umlp.arcd.ets.entries;

import java.util.Collection;

import interfaces2.STEntry;
import interfaces2.helper.SerializedSTEntries;
import interfaces2.loaders.STEntryDeserializer;

import mc.IModelloader;

/**
 * A connector from one port to another: "port" for a port of the component, "sub.port" for a port
 * of a subcomponent.
 */
public class ConnectorEntry extends STEntry {

  public static final String KIND = "ArcdConnector";

  protected String source;

  protected String target;

  public ConnectorEntry(String source, String target) {
    super(ComponentEntry.SYMTAB_KIND);
    this.source = source;
    this.target = target;
  }

  public String getSource() {
    return source;
  }

  public String getTarget() {
    return target;
  }

  @Override
  public String getName() {
    return source + " -> " + target;
  }

  @Override
  public String getKind() {
    return KIND;
  }

  /**
   * Written as part of its component.
   */
  @Override
  public void serialize(SerializedSTEntries e) {
  }

  @Override
  public void loadFullVersion(IModelloader loader, Collection<STEntryDeserializer> deserializers) {
  }

  @Override
  public String toString() {
    return getName();
  }
}
