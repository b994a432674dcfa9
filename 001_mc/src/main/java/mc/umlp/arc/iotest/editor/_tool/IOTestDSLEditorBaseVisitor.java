/*
 * Hands each node that implements IOTestDSLEditorBaseInterface its own visit call with this
 * visitor, and ignores all other nodes.
 */
package mc.umlp.arc.iotest.editor._tool;

import mc.ast.ASTNode;
import mc.ast.DDConcreteVisitor;

public class IOTestDSLEditorBaseVisitor implements DDConcreteVisitor {

  @Override
  public void visit (ASTNode _node) {
    if (_node instanceof IOTestDSLEditorBaseInterface) 
      ((IOTestDSLEditorBaseInterface) _node).visit(this);
  }
}
