/* Replacement of outside code (the IOTest language), written from its callers in this project. */
package de.monticore.lang.ctd._ast;

import mc.ast.ASTNode;

/**
 * An element of a test suite: a field, a setup block or a test.
 */
public interface ASTArcTestSuiteElement extends ASTNode {
}
