/* Replacement of outside code (the component definition language), written from its callers in this project. */
package mc.umlp.arcd.ets;

import interfaces2.ISTEntry;
import interfaces2.loaders.STEntryDeserializer;

import mc.ast.ASTNode;
import mc.umlp.arcd._ast.ASTArcComponent;
import mc.umlp.arcd.ets.entries.ComponentEntry;

/**
 * Builds a component entry from its description in an exported interface (a component in the
 * component language, see {@link ComponentEntry#print}); the loader gives it its qualified name.
 */
public class ComponentEntryDeserializer extends STEntryDeserializer {

  @Override
  public ISTEntry deserialize(ASTNode description, ISTEntry parent) {
    return deserialize(description);
  }

  @Override
  public ISTEntry deserialize(ASTNode description) {
    ASTArcComponent component = (ASTArcComponent) description;
    return new ArcdEntryBuilder(true).create(component, component.getName(), "");
  }

  @Override
  public String getKind() {
    return ComponentEntry.KIND;
  }
}
