/* Replacement of outside code (the component definition language), written from its callers in this project. */
package mc.umlp.arcd.ets.check.coco;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import interfaces2.helper.EntryLoadingErrorException;
import interfaces2.loaders.STEntryDeserializer;

import mc.IModelloader;
import mc.helper.NameHelper;
import mc.umlp.arcd.ets.entries.ArcdTypeEntry;
import mc.umlp.arcd.ets.entries.ArcdTypeReferenceEntry;
import mc.umlp.arcd.ets.entries.ComponentEntry;
import mc.umlp.arcd.ets.entries.ComponentReferenceEntry;
import mc.umlp.arcd.ets.entries.PortEntry;

/**
 * Decides whether a port may send to another: their types must be the same, after the type
 * parameters of a subcomponent's type are replaced by the type arguments it is used with. Types
 * are compared by name (a simple name matches a qualified one with that simple name), type
 * arguments and array dimension.
 */
public class PortCompatibilityChecker {

  private final IModelloader loader;

  private final Collection<STEntryDeserializer> deserializers;

  public PortCompatibilityChecker(IModelloader loader, Collection<STEntryDeserializer> deserializers) {
    this.loader = loader;
    this.deserializers = deserializers;
  }

  /**
   * @return a copy of the port of the subcomponent's type whose type has the type parameters of
   *         that type replaced by the type arguments of the subcomponent (the port itself if the
   *         type cannot be loaded)
   */
  public PortEntry replaceGenericByUsedTypes(PortEntry port, ComponentReferenceEntry subComponent) {
    ComponentEntry type = subComponent.getComponentType();
    try {
      type.loadFullVersion(loader, deserializers);
    }
    catch (EntryLoadingErrorException e) {
      return port;
    }
    Map<String, ArcdTypeReferenceEntry> bindings = new HashMap<String, ArcdTypeReferenceEntry>();
    List<ArcdTypeEntry> parameters = type.getTypeParameter();
    List<ArcdTypeReferenceEntry> arguments = subComponent.getTypeParameters();
    for (int i = 0; i < parameters.size() && i < arguments.size(); i++) {
      bindings.put(parameters.get(i).getName(), arguments.get(i));
    }
    PortEntry copy = new PortEntry(port.getName(), port.isIncoming(), port.getTypeReference().replace(bindings));
    copy.setNode(port.getNode());
    return copy;
  }

  public boolean doPortTypesMatch(PortEntry sender, PortEntry receiver) {
    return match(sender.getTypeReference(), receiver.getTypeReference());
  }

  private static boolean match(ArcdTypeReferenceEntry a, ArcdTypeReferenceEntry b) {
    if (a.getDimension() != b.getDimension() || a.getTypeArguments().size() != b.getTypeArguments().size()
        || !sameName(a.getType().getName(), b.getType().getName())) {
      return false;
    }
    for (int i = 0; i < a.getTypeArguments().size(); i++) {
      if (!match(a.getTypeArguments().get(i), b.getTypeArguments().get(i))) {
        return false;
      }
    }
    return true;
  }

  private static boolean sameName(String a, String b) {
    if (a.equals(b)) {
      return true;
    }
    boolean qualifiedA = a.indexOf('.') >= 0;
    return qualifiedA != (b.indexOf('.') >= 0)
        && NameHelper.getSimplenameFromComplexname(a).equals(NameHelper.getSimplenameFromComplexname(b));
  }
}
