/*
 * Represents a class-access expression with two optional children, a type and a void type, whose
 * parent links the setters keep in step. Traversal visits the node, starts visits on type and then
 * voidType, and ends the visit. get_Children lists whichever of the two are non-null, in the same
 * order. delete deletes both children first, then strips this node from the root's associations
 * and unlinks it from its parent. The node has no attributes of its own, so equalAttributes checks
 * only the runtime class, and the deep comparisons add child-by-child recursion.
 */
package mc.javadsl._ast;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;

import mc.ast.ASTCNode;
import mc.ast.ASTNode;
import mc.ast.Comment;
import mc.ast.IVisitor;
import mc.ast.MCAssociation;
import mc.javadsl._tool.JavaDSLBaseInterface;
import mc.javadsl._tool.JavaDSLBaseVisitor;
import mc.types._ast.ASTType;
import mc.types._ast.ASTVoidType;

public class ASTClassAccess extends ASTCNode implements ASTExpression ,  JavaDSLBaseInterface {
    /**
     * Either child may be null, as the no-arg constructor leaves them; the methods below that call
     * into a child check for null first.
     */
    protected ASTType type;
  protected ASTVoidType voidType;

  protected ASTClassAccess() {
  }

  protected ASTClassAccess(ASTType type,ASTVoidType voidType) {
        setType(type);
        setVoidType(voidType);
  }

  public ASTType getType() {
	return type;

  }
  /**
   * The old child's parent is cleared before it is replaced, so a replaced node does not keep
   * pointing at this one; setting the same node again clears and then restores its parent.
   */
  public void setType(ASTType value) {
        if (this.type != null) {
                this.type.set_Parent(null);
        }

    
        this.type = value;
        if (this.type != null) {
                this.type.set_Parent(this);
        }
    
  }
  public ASTVoidType getVoidType() {
	return voidType;

  }
  public void setVoidType(ASTVoidType value) {
        if (this.voidType != null) {
                this.voidType.set_Parent(null);
        }

    
        this.voidType = value;
        if (this.voidType != null) {
                this.voidType.set_Parent(this);
        }
    
  }

  public void traverse(IVisitor visitor){
                visitor.visit(this);
                        
                // startVisit receives the child even when it is null; null handling is left to the
                // visitor.
                visitor.startVisit(type);

                               
                visitor.startVisit(voidType);

                       
        visitor.endVisit(this);
  }

  protected ASTClassAccess _construct() {
    return new ASTClassAccess();
  }

  public ASTClassAccess deepClone(){
    return deepClone(_construct());
  }
  
  /**
   * Each non-null child is cloned through its own deepClone and attached with the setter, which
   * makes result the clone's parent; null children stay null as _construct left them.
   */
  public ASTClassAccess deepClone(ASTClassAccess result) {
    super.deepClone(result);

          if (this.type != null) {
            result.setType((ASTType) this.type.deepClone());
          }
  
            if (this.voidType != null) {
            result.setVoidType((ASTVoidType) this.voidType.deepClone());
          }
  

    return result;
  }
  
  
  @Override
  public void remove_Child(ASTNode child) {
    // Identity, not equals, selects the field, so only the exact child object is detached; the
    // setter then clears the parent again and nulls the field.
    if (getType() == child) {
          child.set_Parent(null);
          setType((ASTType) null);
        }

        if (getVoidType() == child) {
          child.set_Parent(null);
          setVoidType((ASTVoidType) null);
        }
  }

  @Override
  public void delete() {
    // Children are deleted before this node's associations and parent link are handled.
    if (this.getType() != null) {
          this.getType().delete();
        }
        if (this.getVoidType() != null) {
          this.getVoidType().delete();
        }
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
    // Only the runtime type is checked here; children are compared in the deep methods.
    if (o instanceof ASTClassAccess) {
      ASTClassAccess comp = (ASTClassAccess) o;
      
      return true;
    }
    return false;
  }

  @Override
  public boolean equalsWithComments(Object o) {
    if (o instanceof ASTClassAccess) {
      ASTClassAccess comp = (ASTClassAccess) o;
      if (!this.equalAttributes(comp)) {
        return false;
      }
      {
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
    if (o instanceof ASTClassAccess) {
      ASTClassAccess comp = (ASTClassAccess) o;
      if (!this.equalAttributes(comp)) {
        return false;
      }
        // Null-safe child check: both null counts as equal, this side null with the other set
        // counts as different, and otherwise the child's own deepEquals decides recursively.
        if ((this.type == null && comp.type != null) || (this.type != null && !this.type.deepEquals(comp.type))) {
            return false;
        }
    

        if ((this.voidType == null && comp.voidType != null) || (this.voidType != null && !this.voidType.deepEquals(comp.voidType))) {
            return false;
        }
    
      return true;
    }
    return false;
  }

  @Override
  public boolean deepEquals(Object o, boolean forceSameOrder) {
    // forceSameOrder is dropped; the node has only single children, no lists to reorder.
    return this.deepEquals(o);
  }

  @Override
  public boolean deepEqualsWithComments(Object o) {
    if (o instanceof ASTClassAccess) {
      ASTClassAccess comp = (ASTClassAccess) o;
      // The node's own comments are compared first, then each child through
      // deepEqualsWithComments, so comments are compared down the subtree.
      if (!this.equalsWithComments(comp)) {
        return false;
      }
        if ((this.type == null && comp.type != null) || (this.type != null && !this.type.deepEqualsWithComments(comp.type))) {
            return false;
        }
    

        if ((this.voidType == null && comp.voidType != null) || (this.voidType != null && !this.voidType.deepEqualsWithComments(comp.voidType))) {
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

    public Collection<ASTNode> get_Children() {
    // The order matches traverse, type before voidType; null children are left out, so the list
    // holds zero to two entries.
    Collection<ASTNode> result = new LinkedList<ASTNode>();

        if (this.getType() != null) {
          result.add(this.getType());
        }
        if (this.getVoidType() != null) {
          result.add(this.getVoidType());
        }
    
    return result;
  }

}
