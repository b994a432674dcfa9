/* Replacement of outside code (the IOTest language), written from its callers in this project. */
package de.monticore.lang.ctd.ets;

import de.monticore.lang.ctd._ast.ASTArcStreamField;
import de.monticore.lang.ctd._ast.ASTArcStreamMatcherField;
import de.monticore.lang.ctd._ast.ASTArcTestSuite;
import de.monticore.lang.ctd._ast.ASTArcTestSuiteElement;
import de.monticore.lang.ctd._ast.ASTArcVariableField;
import de.monticore.lang.ctd.ets.entries.IOFieldEntry;
import de.monticore.lang.ctd.ets.entries.IOFieldEntry.FieldKind;
import de.monticore.lang.ctd.ets.entries.IOTestSuiteEntry;

import interfaces2.workflows.ConcreteASTAndNameSpaceVisitor;
import mc.helper.NameHelper;
import mc.types._ast.ASTSimpleReferenceType;
import mc.umlp.arcd.ets.ArcdEntryBuilder;
import mc.umlp.arcd.ets.entries.ComponentEntry;
import mc.umlp.arcd.ets.entries.ComponentReferenceEntry;

/**
 * Entry creator of the IOTest language: the entry of a test suite goes into the namespace of its
 * file, with its fields and the component under test, whose component type is qualified
 * afterwards like the component types of a component definition.
 */
public class IOTestSymtabCreator extends ConcreteASTAndNameSpaceVisitor {

  public void visit(ASTArcTestSuite node) {
    ASTSimpleReferenceType type = node.getComponentUnderTest().getType();
    String written = NameHelper.dotSeparatedStringFromList(type.getName());
    ComponentEntry component = new ComponentEntry();
    component.setName(written);
    addToQualify(component, node.getComponentUnderTest());
    ComponentReferenceEntry testee = new ComponentReferenceEntry(written, component);
    testee.setNode(node.getComponentUnderTest());
    new ArcdEntryBuilder(false).typeArguments(testee.getTypeParameters(), type.getTypeArguments());
    IOTestSuiteEntry suite = new IOTestSuiteEntry(node.getName(), testee);
    suite.setNode(node);
    for (ASTArcTestSuiteElement e : node.getElements()) {
      IOFieldEntry field = null;
      if (e instanceof ASTArcVariableField) {
        field = new IOFieldEntry(((ASTArcVariableField) e).getName(), FieldKind.Variable);
      }
      else if (e instanceof ASTArcStreamField) {
        field = new IOFieldEntry(((ASTArcStreamField) e).getName(), FieldKind.Stream);
      }
      else if (e instanceof ASTArcStreamMatcherField) {
        field = new IOFieldEntry(((ASTArcStreamMatcherField) e).getName(), FieldKind.StreamMatcher);
      }
      if (field != null) {
        field.setNode(e);
        suite.getFields().add(field);
      }
    }
    getNameSpaceFor(node).getEncapsulatedST().addEntry(suite);
  }
}
