/*
 * Represents one variable declaration in a syntax tree: a name string, five flags for final,
 * static and visibility, and a single child node for its declared type. setType keeps the child's
 * parent link in step with the field, and deepClone, remove_Child, delete, traverse and
 * get_Children all act on that one child slot. The name is a plain attribute, so equalAttributes
 * compares it alongside the flags, while deepEquals adds the type child.
 */
package mc.javadsl.ets._ast;

import java.util.Collection;
import java.util.Iterator;

import mc.ast.ASTCNode;
import mc.ast.ASTNode;
import mc.ast.Comment;
import mc.ast.IVisitor;
import mc.ast.MCAssociation;
import mc.javadsl.ets._tool.JavaInterfaceBaseInterface;
import mc.javadsl.ets._tool.JavaInterfaceBaseVisitor;
import mc.types.ets._ast.ASTComplexType;

public class ASTVarDescription extends ASTCNode implements
    JavaInterfaceBaseInterface {
  protected boolean r_final;
  
  /**
   * Plain string attribute rather than a child node, so it has no parent link; deepClone copies
   * the reference.
   */
  protected String name;
  
  protected boolean r_private;
  
  protected boolean r_protected;
  
  protected boolean r_public;
  
  protected boolean r_static;
  
  /**
   * The only child node; it stays null after the first two constructors until setType is called.
   */
  protected ASTComplexType type;
  
  /**
   * Leaves every field at its default: flags false, name and type null. deepClone starts from this
   * state.
   */
  protected ASTVarDescription() {
  }
  
  protected ASTVarDescription(boolean r_final, String name, boolean r_private,
      boolean r_protected, boolean r_public, boolean r_static) {
    
    this.setFinal(r_final);
    
    this.setName(name);
    
    this.setPrivate(r_private);
    
    this.setProtected(r_protected);
    
    this.setPublic(r_public);
    
    this.setStatic(r_static);
    
  }
  
  protected ASTVarDescription(boolean r_final, String name, boolean r_private,
      boolean r_protected, boolean r_public, boolean r_static,
      ASTComplexType type) {
    
    this.setFinal(r_final);
    
    this.setName(name);
    
    this.setPrivate(r_private);
    
    this.setProtected(r_protected);
    
    this.setPublic(r_public);
    
    this.setStatic(r_static);
    
    this.setType(type);
    
  }
  
  public boolean isFinal() {
    return r_final;
  }
  
  public void setFinal(boolean r_final) {
    this.r_final = r_final;
  }
  
  public String getName() {
    return name;
  }
  
  public void setName(String name) {
    this.name = name;
  }
  
  public boolean isPrivate() {
    return r_private;
  }
  
  public void setPrivate(boolean r_private) {
    this.r_private = r_private;
  }
  
  public boolean isProtected() {
    return r_protected;
  }
  
  public void setProtected(boolean r_protected) {
    this.r_protected = r_protected;
  }
  
  public boolean isPublic() {
    return r_public;
  }
  
  public void setPublic(boolean r_public) {
    this.r_public = r_public;
  }
  
  public boolean isStatic() {
    return r_static;
  }
  
  public void setStatic(boolean r_static) {
    this.r_static = r_static;
  }
  
  public ASTComplexType getType() {
    return type;
  }
  
  /**
   * Clears the old type's parent link before replacing it, then makes this node the parent of the
   * new type; passing null simply empties the slot.
   */
  public void setType(ASTComplexType type) {
    if (this.type != null) {
      
      this.type.set_Parent(null);
    }
    this.type = type;
    if (this.type != null) {
      
      this.type.set_Parent(this);
    }
  }
  
  /**
   * Visits this node, starts a visit of the type child even when it is null, then ends the visit.
   */
  public void traverse(IVisitor visitor) {
    visitor.visit(this);
    visitor.startVisit(this.type);
    visitor.endVisit(this);
  }
  
  protected ASTVarDescription _construct() {
    return new ASTVarDescription();
  }
  
  @Override
  public ASTVarDescription deepClone() {
    return deepClone(_construct());
  }
  
  /**
   * Copies the flags and name directly, and clones the type through setType so that the copy
   * becomes the clone's parent. The cloned value is cast to ASTComplexType to fit setType's
   * parameter.
   */
  public ASTVarDescription deepClone(ASTVarDescription result) {
    super.deepClone(result);
    result.r_final = this.r_final;
    result.name = this.name;
    result.r_private = this.r_private;
    result.r_protected = this.r_protected;
    result.r_public = this.r_public;
    result.r_static = this.r_static;
    if (this.type != null) {
      
      result.setType((mc.types.ets._ast.ASTComplexType) this.type.deepClone());
    }
    return result;
  }
  
  /**
   * Removes a child from the current node.
   */
  @Override
  public void remove_Child(ASTNode _child) {
    // Matches the single child by identity; any other node is ignored.
    if (this.getType() == _child) {
      
      _child.set_Parent(null);
      this.setType((mc.types.ets._ast.ASTComplexType) null);
      
    }
  }
  
  /**
   * Deletes the type child first, then removes this node from both ends of every association the
   * root holds, then detaches it from its parent.
   */
  @Override
  public void delete() {
    if (this.getType() != null) {
      
      this.getType().delete();
    }
    if (get_root() != null) {
      
      Collection<MCAssociation> assocs = this.get_root().getAssociations();
      if (assocs != null) {
        
        for (MCAssociation assoc : assocs) {
          
          assoc.removeAllFrom(this);
          assoc.removeAllTo(this);
        }
      }
    }
    if (get_Parent() != null) {
      
      get_Parent().remove_Child(this);
    }
  }
  
  /**
   * Falls back to the fixed component name when the inherited languageComponent field is unset.
   */
  public String getLanguageComponent() {
    if (languageComponent == null) {
      return "mc.javadsl.ets.JavaInterface";
    }
    else {
      return languageComponent;
    }
  }
  
  @Override
  public void visit(JavaInterfaceBaseVisitor v) {
    v.visit(this);
  }
  
  /**
   * Compares the five flags and the name, treating two null names as equal. A null name against a
   * set one gives false, as do different names such as "x" and "y". The type child is left to
   * deepEquals.
   */
  @Override
  public boolean equalAttributes(Object o) {
    if (o instanceof ASTVarDescription) {
      ASTVarDescription comp = (ASTVarDescription) o;
      
      if (r_final != comp.r_final) {
        return false;
      }
      
      if ((this.name == null && comp.name != null) ||
          (this.name != null && !this.name.equals(comp.name))) {
        return false;
      }
      
      if (r_private != comp.r_private) {
        return false;
      }
      
      if (r_protected != comp.r_protected) {
        return false;
      }
      
      if (r_public != comp.r_public) {
        return false;
      }
      
      if (r_static != comp.r_static) {
        return false;
      }
      
      return true;
    }
    return false;
  }
  
  /**
   * Adds pre- and post-comment comparison on top of equalAttributes: the counts must be equal and
   * the comments pairwise equal in order.
   */
  public boolean equalsWithComments(Object o) {
    if (o instanceof ASTVarDescription) {
      ASTVarDescription comp = (ASTVarDescription) o;
      if (!equalAttributes(comp))
        return false;
      
      if (this.get_PreComments().size() == comp.get_PreComments().size()) {
        Iterator<Comment> one = this.get_PreComments().iterator();
        Iterator<Comment> two = comp.get_PreComments().iterator();
        while (one.hasNext()) {
          if (!one.next().equals(two.next()))
            return false;
        }
      }
      else {
        return false;
      }
      if (this.get_PostComments().size() == comp.get_PostComments().size()) {
        Iterator<Comment> one = this.get_PostComments().iterator();
        Iterator<Comment> two = comp.get_PostComments().iterator();
        while (one.hasNext()) {
          if (!one.next().equals(two.next()))
            return false;
        }
      }
      else {
        return false;
      }
      return true;
    }
    return false;
  }
  
  /**
   * Attribute match plus type: a null type matches only a null type; otherwise the type's own
   * deepEquals decides.
   */
  public boolean deepEquals(Object o) {
    if (o instanceof ASTVarDescription) {
      ASTVarDescription comp = (ASTVarDescription) o;
      if (!equalAttributes(comp))
        return false;
      if ((this.type == null && comp.type != null) ||
          (this.type != null && !this.type.deepEquals(comp.type))) {
        return false;
      }
      
      return true;
    }
    return false;
  }
  
  /**
   * The checkOrder flag is not used here.
   */
  public boolean deepEquals(Object o, boolean checkOrder) {
    return deepEquals(o);
  }
  
  /**
   * Comment-aware at both levels: this node is compared through equalsWithComments and the type
   * through deepEqualsWithComments.
   */
  public boolean deepEqualsWithComments(Object o) {
    if (o instanceof ASTVarDescription) {
      ASTVarDescription comp = (ASTVarDescription) o;
      if (!equalsWithComments(comp))
        return false;
      if ((this.type == null && comp.type != null) ||
          (this.type != null && !this.type.deepEqualsWithComments(comp.type))) {
        return false;
      }
      
      return true;
    }
    return false;
  }
  
  public boolean deepEqualsWithComments(Object o, boolean checkOrder) {
    return deepEqualsWithComments(o);
  }
  
  /**
   * Returns a fresh list that holds the type when it is set and is empty otherwise.
   */
  public Collection<ASTNode> get_Children() {
    java.util.LinkedList<ASTNode> result = new java.util.LinkedList<ASTNode>();
    if (this.getType() != null)
      result.add(this.getType());
    return result;
  }
  
}
