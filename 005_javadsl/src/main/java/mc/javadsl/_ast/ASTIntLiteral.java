package mc.javadsl._ast;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;

import mc.ast.ASTNode;
import mc.ast.Comment;
import mc.ast.IVisitor;
import mc.ast.MCAssociation;
import mc.javadsl._tool.JavaDSLBaseInterface;
import mc.javadsl._tool.JavaDSLBaseVisitor;

/**
 * Int literal node of the JavaDSL language. Its only state here is the source text from the
 * literals base class, and it has no child nodes.
 */
public class ASTIntLiteral extends mc.literals._ast.ASTIntLiteral
    implements ASTNumericLiteral, JavaDSLBaseInterface {
  
  protected ASTIntLiteral () {
  }
  
  /**
   * The source text is stored unparsed; nothing here checks that it forms a valid int literal.
   */
  protected ASTIntLiteral (String source) {
    setSource(source);
  }
  
  /**
   * With no children, traversal is only the visit and endVisit pair for this node.
   */
  public void traverse(IVisitor visitor) {
    visitor.visit(this);
    visitor.endVisit(this);
  }
  
  protected ASTIntLiteral _construct() {
    return new ASTIntLiteral();
  }
  
  @Override
  public ASTIntLiteral deepClone() {
    // _construct supplies an empty node of this exact type, which the typed overload then fills.
    return (ASTIntLiteral) deepClone(_construct());
  }
  
  public ASTIntLiteral deepClone(ASTIntLiteral result) {
    super.deepClone(result);
    //deepClone source
    result.source = this.source;  //strings are immutable and can be shared
    return result;
  }
  
  @Override
  public void remove_Child(ASTNode child) {
  }
  
  /*Deletes this from the AST. It is removed from its parent, and disassociated from every other node.*/
  @Override
  public void delete() {
    //First, delete this node from associated nodes to prevent
    //inconsistent elements in the case of associations to nodes below this in the AST.        
    if (get_root() != null) {
      // Associations are held at the root, so every one is purged of links from and to this node
      // before it leaves the tree.
      Collection<MCAssociation> assocs = this.get_root().getAssociations();
      if (assocs != null) {
        for (MCAssociation assoc : assocs) {
          assoc.removeAllFrom(this);
          assoc.removeAllTo(this);
        }
      }
    }
    //Now, delete this child from its parent.
    if (this.get_Parent() != null)
      this.get_Parent().remove_Child(this);
  }
  
  /*
   * Language component that introduced this node
   * @return "mc.javadsl.JavaDSL" unless value is set to something else
   */
  public String getLanguageComponent() {
    if (languageComponent == null)
      return "mc.javadsl.JavaDSL";
    return languageComponent;
  }
  
  @Override
  public void visit(JavaDSLBaseVisitor v) {
    v.visit(this);
  }
  
  /**
   * Only the source text is compared. Two null sources count as equal; null against a non-null
   * source is unequal.
   */
  public boolean equalAttributes(Object o) {
    if (o instanceof ASTIntLiteral) {
      ASTIntLiteral comp = (ASTIntLiteral) o;
      
      // check attributes for equality:
      //compare source
      if (!(((this.source == null) && (comp.source != null)) ||
           ((this.source != null) && (comp.source == null))) &&
          ((this.source == null) || (this.source.equals(comp.source)))) {
        ;
      }
      else
        return false;
      
      return true;
    }
    return false;
  }
  
  /*
   * Nodes, their attributes and their comments are equal
   */
  public boolean equalsWithComments(Object o) {
    if (o instanceof ASTIntLiteral) {
      ASTIntLiteral comp = (ASTIntLiteral) o;
      if (!this.equalAttributes(comp)) return false;
      
      
      //compare pre-comments
      if (this.get_PreComments().size() == comp.get_PreComments().size()) {
        // Sizes already match, so two.next() cannot run past the end. Comments must match pairwise
        // and in order.
        Iterator<Comment> one = this.get_PreComments().iterator();
        Iterator<Comment> two = comp.get_PreComments().iterator();
        while (one.hasNext()) {
          if (!one.next().equals(two.next()))
            return false;
        }
      }
      else
        return false;
      
      
      //compare post-comments
      if (this.get_PostComments().size() == comp.get_PostComments().size()) {
        Iterator<Comment> one = this.get_PostComments().iterator();
        Iterator<Comment> two = comp.get_PostComments().iterator();
        while (one.hasNext()) {
          if (!one.next().equals(two.next()))
            return false;
        }
      }
      else
        return false;
      
      
      return true;
    }
    return false;
  }
  
  /*
   * Nodes, attributes, and all children are deep-equal
   */
  public boolean deepEquals(Object o) {
    // With no children, deep equality reduces to equalAttributes.
    if (o instanceof ASTIntLiteral) {
      ASTIntLiteral comp = (ASTIntLiteral) o;
      if (!this.equalAttributes(comp)) return false;
      
      return true;
    }
    return false;
  }
  
  
  
  /*
   * Nodes, attributes, and all children are deep-equal
   * @param forceSameOrder ignored
   */
  public boolean deepEquals(Object o, boolean forceSameOrder) {
    return deepEquals(o);
  }
  
  /*
   * Nodes, attributes, comments, and all children are equal
   */
  public boolean deepEqualsWithComments(Object o) {
    if (o instanceof ASTIntLiteral) {
      ASTIntLiteral comp = (ASTIntLiteral) o;
      if (!this.equalsWithComments(comp)) return false;
      
      return true;
    }
    return false;
  }
  
  
  
  /*
   * Nodes, attributes, comments, and all children are equal
   * @param forceSameOrder ignored
   */
  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
    return deepEqualsWithComments(o);
  }
  
  /**
   * Always a new, empty list, since this node has no children.
   */
  public Collection<ASTNode> get_Children() {
    LinkedList<ASTNode> result = new LinkedList<ASTNode>();
    return result;
  }
}
