/*
 * Lets an AST node accept the editor's base visitor by calling back into it.
 */
package mc.umlp.arc.iotest.editor._tool;

public interface IOTestDSLEditorBaseInterface {

  void visit(IOTestDSLEditorBaseVisitor _visitor);
}
