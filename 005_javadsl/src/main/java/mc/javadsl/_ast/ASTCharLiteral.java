/*
 * Represents a character literal in the JavaDSL tree and adds no child nodes to its base literal
 * type. The only state it compares or copies is the source string. Traversal visits the node and
 * ends the visit with nothing in between, get_Children returns an empty new list, and remove_Child
 * does nothing. delete drops this node from the associations held by the root and then asks the
 * parent to unlink it. Equality comes in layers: equalAttributes checks source, equalsWithComments
 * adds pre and post comments, and the deep variants reduce to these because there are no children.
 */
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

public class ASTCharLiteral extends mc.literals._ast.ASTCharLiteral implements ASTLiteral ,  JavaDSLBaseInterface {

  protected ASTCharLiteral() {
  }

  protected ASTCharLiteral(String source) {
        setSource(source);
  }


  public void traverse(IVisitor visitor){
                visitor.visit(this);
                        
        visitor.endVisit(this);
  }

  protected ASTCharLiteral _construct() {
    return new ASTCharLiteral();
  }

  public ASTCharLiteral deepClone(){
    return deepClone(_construct());
  }
  
  /**
   * Base-class state is copied first through super.deepClone, then the source string reference is
   * copied; deepClone() supplies the empty instance from _construct.
   */
  public ASTCharLiteral deepClone(ASTCharLiteral result) {
    super.deepClone(result);

	      result.source = source;

    return result;
  }
  
  
  @Override
  public void remove_Child(ASTNode child) {
    
  }

  @Override
  public void delete() {
    // With no root, association cleanup is skipped; with no parent, the node is only removed from
    // associations.
    if(this.get_root() != null){
        Collection<MCAssociation> assocs = this.get_root().getAssociations();
        if(assocs!=null){
            for(MCAssociation assoc : assocs){
                assoc.removeAllFrom(this);
                assoc.removeAllTo(this);
            }
        }
    }
    if(this.get_Parent() != null){
        this.get_Parent().remove_Child(this);
    }
  }

  /**
   * A null languageComponent is never returned; the fixed component name is used instead.
   */
  public String getLanguageComponent() {
      if (languageComponent == null) {
              return "mc.javadsl.JavaDSL";
      }
      return languageComponent;
  }

  public void visit(JavaDSLBaseVisitor v){
     v.visit(this);
  }

  @Override
  public boolean equalAttributes(Object o) {
    if (o instanceof ASTCharLiteral) {
      ASTCharLiteral comp = (ASTCharLiteral) o;
      // Null-safe comparison: two null sources are equal, null against non-null is not, and "'a'"
      // against "'a'" is equal.
      if ((this.source == null && comp.source != null) || (this.source != null && !this.source.equals(comp.source))) {
        return false;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean equalsWithComments(Object o) {
    if (o instanceof ASTCharLiteral) {
      ASTCharLiteral comp = (ASTCharLiteral) o;
      if (!this.equalAttributes(comp)) {
        return false;
      }
      {
        // Sizes are checked first so two.next() cannot run past the end; the comments must then
        // match pairwise in order.
        if (this.get_PreComments().size() == comp.get_PreComments().size()) {
           Iterator<Comment> one = this.get_PreComments().iterator();
           Iterator<Comment> two = comp.get_PreComments().iterator();
           while (one.hasNext()) {
             if (!one.next().equals(two.next())) {
               return false;
             }
           }
        }
        else {
          return false;
        }
      }
      {
        if (this.get_PostComments().size() == comp.get_PostComments().size()) {
           Iterator<Comment> one = this.get_PostComments().iterator();
           Iterator<Comment> two = comp.get_PostComments().iterator();
           while (one.hasNext()) {
             if (!one.next().equals(two.next())) {
               return false;
             }
           }
        }
        else {
          return false;
        }
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean deepEquals(Object o){
    if (o instanceof ASTCharLiteral) {
      ASTCharLiteral comp = (ASTCharLiteral) o;
      if (!this.equalAttributes(comp)) {
        return false;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean deepEquals(Object o, boolean forceSameOrder) {
    // forceSameOrder is ignored because this node has no child lists whose order could differ.
    return this.deepEquals(o);
  }

  @Override
  public boolean deepEqualsWithComments(Object o) {
    if (o instanceof ASTCharLiteral) {
      ASTCharLiteral comp = (ASTCharLiteral) o;
      if (!this.equalsWithComments(comp)) {
        return false;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
    return this.deepEqualsWithComments(o);
  }

    /**
     * A fresh empty list is built on each call, so callers can change it without affecting the
     * node.
     */
    public Collection<ASTNode> get_Children() {
    Collection<ASTNode> result = new LinkedList<ASTNode>();

    return result;
  }

}
