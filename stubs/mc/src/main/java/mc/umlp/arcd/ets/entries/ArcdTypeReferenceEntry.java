/* Replacement of outside code (the component definition language), written from its callers in this project. */
package mc.umlp.arcd.ets.entries;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import interfaces2.STEntry;
import interfaces2.helper.SerializedSTEntries;
import interfaces2.loaders.STEntryDeserializer;

import mc.IModelloader;

/**
 * A use of a type: the type, its type arguments and its array dimension.
 */
public class ArcdTypeReferenceEntry extends STEntry {

  public static final String KIND = "ArcdTypeReference";

  protected ArcdTypeEntry type;

  protected List<ArcdTypeReferenceEntry> typeArguments = new ArrayList<ArcdTypeReferenceEntry>();

  protected int dimension;

  public ArcdTypeReferenceEntry(ArcdTypeEntry type) {
    super(ComponentEntry.SYMTAB_KIND);
    this.type = type;
  }

  public ArcdTypeEntry getType() {
    return type;
  }

  public void setType(ArcdTypeEntry type) {
    this.type = type;
  }

  public List<ArcdTypeReferenceEntry> getTypeArguments() {
    return typeArguments;
  }

  public int getDimension() {
    return dimension;
  }

  public void setDimension(int dimension) {
    this.dimension = dimension;
  }

  @Override
  public String getName() {
    return printName();
  }

  @Override
  public String getKind() {
    return KIND;
  }

  /**
   * @return the type as written in Java: a.B&lt;C&gt;[]
   */
  public String printName() {
    StringBuilder b = new StringBuilder(type.getName());
    if (!typeArguments.isEmpty()) {
      b.append('<');
      for (int i = 0; i < typeArguments.size(); i++) {
        b.append(i == 0 ? "" : ",").append(typeArguments.get(i).printName());
      }
      b.append('>');
    }
    for (int i = 0; i < dimension; i++) {
      b.append("[]");
    }
    return b.toString();
  }

  /**
   * @return a copy in which each type variable named in bindings is replaced by its binding
   */
  public ArcdTypeReferenceEntry replace(Map<String, ArcdTypeReferenceEntry> bindings) {
    ArcdTypeReferenceEntry bound = type.isTypeVariable() ? bindings.get(type.getName()) : null;
    ArcdTypeReferenceEntry result;
    if (bound != null) {
      // a copy: the binding is written in the names of the using component
      result = bound.replace(Collections.<String, ArcdTypeReferenceEntry> emptyMap());
      result.dimension += dimension;
      return result;
    }
    result = new ArcdTypeReferenceEntry(type);
    result.dimension = dimension;
    for (ArcdTypeReferenceEntry a : typeArguments) {
      result.typeArguments.add(a.replace(bindings));
    }
    return result;
  }

  /**
   * Written as part of the component that uses it.
   */
  @Override
  public void serialize(SerializedSTEntries e) {
  }

  @Override
  public void loadFullVersion(IModelloader loader, Collection<STEntryDeserializer> deserializers) {
    type.loadFullVersion(loader, deserializers);
  }

  @Override
  public String toString() {
    return printName();
  }
}
