/* Replacement of outside code (the language framework), written from its callers in this project. */
package mc.types._ast;

import mc.ast.ASTList;

/**
 * A list of ASTPrimitiveType nodes.
 */
public class ASTPrimitiveTypeList extends ASTList<ASTPrimitiveType> {

  public ASTPrimitiveTypeList() {
  }

  public ASTPrimitiveTypeList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  @Override
  public ASTPrimitiveTypeList deepClone() {
    return deepClone(new ASTPrimitiveTypeList());
  }
}
