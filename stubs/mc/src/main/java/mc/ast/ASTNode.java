/* Replacement of outside code (the language framework), written from its callers in this project. */
package mc.ast;

import java.util.Collection;
import java.util.List;

import mc.DSLRoot;

/**
 * A node of an abstract syntax tree.
 */
public interface ASTNode {

  ASTNode get_Parent();

  void set_Parent(ASTNode parent);

  /**
   * @return the root (model file) the tree of this node belongs to, or null
   */
  DSLRoot<?> get_root();

  void remove_Child(ASTNode child);

  /**
   * Deletes the children, the associations of this node and removes it from its parent.
   */
  void delete();

  ASTNode deepClone();

  boolean equalAttributes(Object o);

  boolean equalsWithComments(Object o);

  boolean deepEquals(Object o);

  boolean deepEquals(Object o, boolean forceSameOrder);

  boolean deepEqualsWithComments(Object o);

  boolean deepEqualsWithComments(Object o, boolean forceSameOrder);

  Collection<ASTNode> get_Children();

  void traverse(IVisitor visitor);

  SourcePosition get_SourcePositionStart();

  SourcePosition get_SourcePositionEnd();

  List<Comment> get_PreComments();

  List<Comment> get_PostComments();
}
