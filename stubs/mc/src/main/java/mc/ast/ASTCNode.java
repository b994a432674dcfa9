/* Replacement of outside code (the language framework), written from its callers in this project. */
package mc.ast;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import mc.DSLRoot;

/**
 * Base class of the concrete AST nodes: parent link, comments, source positions, language
 * component, and the link to the root that the top node of a tree holds.
 */
public abstract class ASTCNode implements ASTNode {

  protected ASTNode parent;

  /** Set on the top node of a tree by {@link DSLRoot#setAst}. */
  protected DSLRoot<?> root;

  protected String languageComponent;

  protected List<Comment> preComments = new ArrayList<Comment>();

  protected List<Comment> postComments = new ArrayList<Comment>();

  protected SourcePosition sourcePositionStart;

  protected SourcePosition sourcePositionEnd;

  @Override
  public ASTNode get_Parent() {
    return parent;
  }

  @Override
  public void set_Parent(ASTNode parent) {
    this.parent = parent;
  }

  /**
   * Climbs the parents up to the top node and returns the root attached there.
   */
  @Override
  public DSLRoot<?> get_root() {
    ASTNode n = this;
    while (true) {
      if (n instanceof ASTCNode && ((ASTCNode) n).root != null) {
        return ((ASTCNode) n).root;
      }
      if (n.get_Parent() == null) {
        return null;
      }
      n = n.get_Parent();
    }
  }

  public void set_root(DSLRoot<?> root) {
    this.root = root;
  }

  public String getLanguageComponent() {
    return languageComponent;
  }

  public void setLanguageComponent(String languageComponent) {
    this.languageComponent = languageComponent;
  }

  @Override
  public List<Comment> get_PreComments() {
    return preComments;
  }

  public void set_PreComments(List<Comment> preComments) {
    this.preComments = preComments == null ? new ArrayList<Comment>() : preComments;
  }

  @Override
  public List<Comment> get_PostComments() {
    return postComments;
  }

  public void set_PostComments(List<Comment> postComments) {
    this.postComments = postComments == null ? new ArrayList<Comment>() : postComments;
  }

  @Override
  public SourcePosition get_SourcePositionStart() {
    return sourcePositionStart;
  }

  public void set_SourcePositionStart(SourcePosition start) {
    this.sourcePositionStart = start;
  }

  @Override
  public SourcePosition get_SourcePositionEnd() {
    return sourcePositionEnd;
  }

  public void set_SourcePositionEnd(SourcePosition end) {
    this.sourcePositionEnd = end;
  }

  @Override
  public abstract ASTNode deepClone();

  /**
   * Copies what every node has (comments, positions, language component) into result.
   */
  public ASTCNode deepClone(ASTCNode result) {
    result.preComments = new ArrayList<Comment>();
    for (Comment c : preComments) {
      result.preComments.add(new Comment(c.getText()));
    }
    result.postComments = new ArrayList<Comment>();
    for (Comment c : postComments) {
      result.postComments.add(new Comment(c.getText()));
    }
    result.sourcePositionStart = sourcePositionStart;
    result.sourcePositionEnd = sourcePositionEnd;
    result.languageComponent = languageComponent;
    return result;
  }

  /**
   * Detaches child if it is this node's child. Nodes with child slots override this.
   */
  @Override
  public void remove_Child(ASTNode child) {
  }

  /**
   * Deletes the children first (a list's null elements are skipped), then the associations of
   * this node at the root, then detaches this node from its parent.
   */
  @Override
  public void delete() {
    for (ASTNode child : new ArrayList<ASTNode>(get_Children())) {
      if (child != null) {
        child.delete();
      }
    }
    removeAssociations(this);
    if (get_Parent() != null) {
      get_Parent().remove_Child(this);
    }
  }

  /**
   * Drops every association link to and from node that the root of node knows.
   */
  private static void removeAssociations(ASTNode node) {
    DSLRoot<?> r = node.get_root();
    if (r != null && r.getAssociations() != null) {
      for (MCAssociation assoc : r.getAssociations()) {
        assoc.removeAllFrom(node);
        assoc.removeAllTo(node);
      }
    }
  }

  /**
   * @return true if both comment lists of o match the ones of this node one for one
   */
  protected boolean equalComments(ASTNode o) {
    return equalCommentList(get_PreComments(), o.get_PreComments())
        && equalCommentList(get_PostComments(), o.get_PostComments());
  }

  private static boolean equalCommentList(List<Comment> a, List<Comment> b) {
    if (a.size() != b.size()) {
      return false;
    }
    Iterator<Comment> two = b.iterator();
    for (Comment c : a) {
      if (!c.equals(two.next())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public boolean equalsWithComments(Object o) {
    return equalAttributes(o) && equalComments((ASTNode) o);
  }

  /**
   * Compares the attributes and then the children pairwise, in the order of get_Children.
   */
  @Override
  public boolean deepEquals(Object o) {
    return equalAttributes(o) && equalChildren((ASTNode) o, false);
  }

  @Override
  public boolean deepEquals(Object o, boolean forceSameOrder) {
    return deepEquals(o);
  }

  @Override
  public boolean deepEqualsWithComments(Object o) {
    return equalsWithComments(o) && equalChildren((ASTNode) o, true);
  }

  @Override
  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
    return deepEqualsWithComments(o);
  }

  private boolean equalChildren(ASTNode o, boolean withComments) {
    Collection<ASTNode> mine = get_Children();
    Collection<ASTNode> theirs = o.get_Children();
    if (mine.size() != theirs.size()) {
      return false;
    }
    Iterator<ASTNode> two = theirs.iterator();
    for (ASTNode child : mine) {
      ASTNode other = two.next();
      if (withComments ? !child.deepEqualsWithComments(other) : !child.deepEquals(other)) {
        return false;
      }
    }
    return true;
  }

  /**
   * By default a node has no attributes of its own: any node of the same class matches.
   */
  @Override
  public boolean equalAttributes(Object o) {
    return o != null && o.getClass() == getClass();
  }

  @Override
  public Collection<ASTNode> get_Children() {
    return new ArrayList<ASTNode>();
  }

  /**
   * Visits this node, then each child, then ends the visit.
   */
  @Override
  public void traverse(IVisitor visitor) {
    visitor.visit(this);
    for (ASTNode child : get_Children()) {
      visitor.startVisit(child);
    }
    visitor.endVisit(this);
  }
}
