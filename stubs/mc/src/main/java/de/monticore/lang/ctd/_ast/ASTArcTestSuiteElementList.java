/* Replacement of outside code (the IOTest language), written from its callers in this project. */
package de.monticore.lang.ctd._ast;

import mc.ast.ASTList;

/**
 * The elements of a test suite in source order.
 */
public class ASTArcTestSuiteElementList extends ASTList<ASTArcTestSuiteElement> {
}
