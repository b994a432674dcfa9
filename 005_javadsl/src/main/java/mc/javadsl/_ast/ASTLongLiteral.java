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
 * Long literal node of the JavaDSL language. It carries only the inherited source text and no
 * child nodes.
 */
public class ASTLongLiteral extends mc.literals._ast.ASTLongLiteral
    implements ASTNumericLiteral, JavaDSLBaseInterface {
  
  protected ASTLongLiteral () {
  }
  
  /**
   * Source text is kept as written; no parsing or range check happens here.
   */
  protected ASTLongLiteral (String source) {
    setSource(source);
  }
  
  /**
   * No children, so only this node's visit and endVisit are reported.
   */
  public void traverse(IVisitor visitor) {
    visitor.visit(this);
    visitor.endVisit(this);
  }
  
  protected ASTLongLiteral _construct() {
    return new ASTLongLiteral();
  }
  
  @Override
  public ASTLongLiteral deepClone() {
    // _construct returns a bare ASTLongLiteral, which the typed overload fills.
    return (ASTLongLiteral) deepClone(_construct());
  }
  
  public ASTLongLiteral deepClone(ASTLongLiteral result) {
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
      // Associations live on the root; links both from and to this node are removed before it is
      // detached.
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
   * Compares only the source text. Two nulls match, and null against non-null does not.
   */
  public boolean equalAttributes(Object o) {
    if (o instanceof ASTLongLiteral) {
      ASTLongLiteral comp = (ASTLongLiteral) o;
      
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
    if (o instanceof ASTLongLiteral) {
      ASTLongLiteral comp = (ASTLongLiteral) o;
      if (!this.equalAttributes(comp)) return false;
      
      
      //compare pre-comments
      if (this.get_PreComments().size() == comp.get_PreComments().size()) {
        // Equal sizes guarantee two.next() stays in range. Comments are compared position by
        // position.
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
    // With no children, this is just equalAttributes.
    if (o instanceof ASTLongLiteral) {
      ASTLongLiteral comp = (ASTLongLiteral) o;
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
    if (o instanceof ASTLongLiteral) {
      ASTLongLiteral comp = (ASTLongLiteral) o;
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
   * A fresh empty list on every call.
   */
  public Collection<ASTNode> get_Children() {
    LinkedList<ASTNode> result = new LinkedList<ASTNode>();
    return result;
  }
}
