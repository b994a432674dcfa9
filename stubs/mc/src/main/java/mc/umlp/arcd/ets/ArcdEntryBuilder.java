/* Replacement of outside code (the component definition language), written from its callers in this project. */
package mc.umlp.arcd.ets;

import java.util.ArrayList;
import java.util.List;

import interfaces2.STEntryState;

import mc.ast.ASTNode;
import mc.helper.NameHelper;
import mc.types._ast.ASTArrayType;
import mc.types._ast.ASTSimpleReferenceType;
import mc.types._ast.ASTTypeArgument;
import mc.types._ast.ASTTypeArguments;
import mc.types._ast.ASTTypeVariableDeclaration;
import mc.types.helper.TypesPrinter;
import mc.umlp.arcd._ast.ASTArcComponent;
import mc.umlp.arcd._ast.ASTArcConnector;
import mc.umlp.arcd._ast.ASTArcParameter;
import mc.umlp.arcd._ast.ASTArcPort;
import mc.umlp.arcd._ast.ASTArcSimpleConnector;
import mc.umlp.arcd._ast.ASTArcSubComponent;
import mc.umlp.arcd._ast.ASTArcSubComponentInstance;
import mc.types._ast.ASTQualifiedName;
import mc.umlp.arcd.ets.entries.ArcdFieldEntry;
import mc.umlp.arcd.ets.entries.ArcdTypeEntry;
import mc.umlp.arcd.ets.entries.ArcdTypeReferenceEntry;
import mc.umlp.arcd.ets.entries.ComponentEntry;
import mc.umlp.arcd.ets.entries.ComponentReferenceEntry;
import mc.umlp.arcd.ets.entries.ConnectorEntry;
import mc.umlp.arcd.ets.entries.PortEntry;

/**
 * Builds the FULL entry of a component (with its inner components) from its AST, for the symbol
 * table of a model and for the exported interfaces read back.
 */
public class ArcdEntryBuilder {

  /** The component types referred to by name, with the nodes that refer to them. */
  private final List<Object[]> references = new ArrayList<Object[]>();

  /** True if the component types are written qualified (in exported interfaces). */
  private final boolean qualifiedTypes;

  private List<String> typeVariables = new ArrayList<String>();

  /**
   * @param qualifiedTypes true if the component types referred to are written with their
   *          qualified names (they become QUALIFIED entries), false if they are written as in a
   *          model (they stay UNQUALIFIED and are listed in {@link #getReferences()})
   */
  public ArcdEntryBuilder(boolean qualifiedTypes) {
    this.qualifiedTypes = qualifiedTypes;
  }

  /**
   * @return pairs of an UNQUALIFIED component entry and the node whose namespace qualifies it
   */
  public List<Object[]> getReferences() {
    return references;
  }

  public ComponentEntry create(ASTArcComponent node, String qualifiedName, String packageName) {
    ComponentEntry entry = new ComponentEntry();
    entry.setName(qualifiedName);
    entry.setPackageName(packageName);
    entry.setEntryState(STEntryState.FULL, entry);
    entry.setNode(node);
    List<String> outerTypeVariables = typeVariables;
    typeVariables = new ArrayList<String>(outerTypeVariables);
    if (node.getHead() != null) {
      if (node.getHead().getTypeParameters() != null) {
        for (ASTTypeVariableDeclaration v : node.getHead().getTypeParameters().getTypeVariableDeclarations()) {
          ArcdTypeEntry t = new ArcdTypeEntry(v.getName(), true);
          t.setEntryState(STEntryState.FULL, t);
          t.setNode(v);
          entry.getTypeParameter().add(t);
          typeVariables.add(v.getName());
        }
      }
      for (ASTArcParameter p : node.getHead().getParameters()) {
        ArcdFieldEntry f = new ArcdFieldEntry(p.getName(), typeReference(p.getType()));
        f.setNode(p);
        entry.getConfigurationParameters().add(f);
      }
      if (node.getHead().getSuperComponent() instanceof ASTSimpleReferenceType) {
        ASTSimpleReferenceType superType = (ASTSimpleReferenceType) node.getHead().getSuperComponent();
        ComponentReferenceEntry ref = new ComponentReferenceEntry("", component(superType, superType));
        typeArguments(ref.getTypeParameters(), superType.getTypeArguments());
        entry.setSuperComponent(ref);
      }
    }
    for (ASTArcPort port : node.getPorts()) {
      PortEntry p = new PortEntry(port.printName(), port.isIncoming(), typeReference(port.getType()));
      p.setNode(port);
      (p.isIncoming() ? entry.getIncomingPorts() : entry.getOutgoingPorts()).add(p);
    }
    for (ASTArcSubComponent sub : node.getSubComponents()) {
      ASTSimpleReferenceType type = (ASTSimpleReferenceType) sub.getType();
      ComponentEntry componentType = component(type, sub);
      List<String> names = new ArrayList<String>();
      List<ASTNode> nodes = new ArrayList<ASTNode>();
      if (!sub.hasNames()) {
        names.add(sub.printName());
        nodes.add(sub);
      }
      for (ASTArcSubComponentInstance instance : sub.getInstances()) {
        names.add(instance.getName());
        nodes.add(instance);
        for (ASTArcSimpleConnector c : instance.getSimpleConnectors()) {
          connectors(entry, instance.getName() + "." + c.getSource(), c.getTargets(), c);
        }
      }
      for (int i = 0; i < names.size(); i++) {
        ComponentReferenceEntry ref = new ComponentReferenceEntry(names.get(i), componentType);
        typeArguments(ref.getTypeParameters(), type.getTypeArguments());
        ref.setNode(nodes.get(i));
        entry.getSubComponents().add(ref);
      }
    }
    for (ASTArcConnector c : node.getConnectors()) {
      connectors(entry, c.getSource().toString(), c.getTargets(), c);
    }
    for (ASTArcComponent inner : node.getInnerComponents()) {
      entry.getInnerComponents().add(create(inner, qualifiedName + "." + inner.getName(), packageName));
    }
    typeVariables = outerTypeVariables;
    return entry;
  }

  private void connectors(ComponentEntry entry, String source, List<ASTQualifiedName> targets, ASTNode node) {
    for (ASTQualifiedName target : targets) {
      ConnectorEntry c = new ConnectorEntry(source, target.toString());
      c.setNode(node);
      entry.getConnectors().add(c);
    }
  }

  private ComponentEntry component(ASTSimpleReferenceType type, ASTNode node) {
    ComponentEntry c = new ComponentEntry();
    c.setName(NameHelper.dotSeparatedStringFromList(type.getName()));
    if (qualifiedTypes) {
      c.setEntryState(STEntryState.QUALIFIED, c);
    }
    else {
      references.add(new Object[] { c, node });
    }
    return c;
  }

  /**
   * Adds the references to the type arguments (if any) to into.
   */
  public void typeArguments(List<ArcdTypeReferenceEntry> into, ASTTypeArguments arguments) {
    if (arguments != null) {
      for (ASTTypeArgument a : arguments.getTypeArguments()) {
        into.add(typeReference(a));
      }
    }
  }

  /**
   * @return the reference to a type as written; the names of the type parameters of the
   *         component (and the enclosing ones) denote type variables
   */
  private ArcdTypeReferenceEntry typeReference(ASTTypeArgument type) {
    if (type instanceof ASTArrayType) {
      ArcdTypeReferenceEntry component = typeReference(((ASTArrayType) type).getComponentType());
      component.setDimension(component.getDimension() + ((ASTArrayType) type).getDimensions());
      return component;
    }
    if (type instanceof ASTSimpleReferenceType) {
      ASTSimpleReferenceType ref = (ASTSimpleReferenceType) type;
      String name = NameHelper.dotSeparatedStringFromList(ref.getName());
      ArcdTypeReferenceEntry result = new ArcdTypeReferenceEntry(type(name, typeVariables.contains(name)));
      typeArguments(result.getTypeArguments(), ref.getTypeArguments());
      return result;
    }
    return new ArcdTypeReferenceEntry(type(TypesPrinter.printType(type), false));
  }

  private static ArcdTypeEntry type(String name, boolean typeVariable) {
    ArcdTypeEntry t = new ArcdTypeEntry(name, typeVariable);
    t.setEntryState(typeVariable ? STEntryState.FULL : STEntryState.QUALIFIED, t);
    return t;
  }
}
