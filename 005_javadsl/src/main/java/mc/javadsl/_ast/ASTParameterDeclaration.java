/*
 * Represents one declared parameter as a tree node. The modifier list and the type are child
 * nodes, while the name, the ellipsis flag and the extra array dimension count are plain values.
 * Every path that swaps a child goes through the two child setters, which keep parent links in
 * step: the constructors, cloning and removal. Traversal, get_Children and the deep comparisons
 * all handle modifiers before type. Equality works in layers: equalAttributes checks the plain
 * values, equalsWithComments adds comments, and the deep variants also recurse into the children.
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

/**
 * AST node with children.
 */
public  class ASTParameterDeclaration extends ASTCNode implements JavaDSLBaseInterface{
  /**
   * Cloned and compared as a plain value; the setter stores any int unchecked.
   */
  protected int additionalArrayDimensions;

  protected boolean ellipsis;

  /**
   * Child node, assigned only through setModifiers so its parent link points back here; it can
   * become null after remove_Child, or after deepClone of a source whose modifiers were null.
   */
  protected ASTModifierList modifiers;

  protected ASTType type;

  protected String name;

  /**
   * Even the no-argument form gets a fresh modifier list from the factory, so a new node starts
   * with modifiers set but with type and name null; _construct relies on this form.
   */
  protected ASTParameterDeclaration(){
    this.setModifiers(JavaDSLNodeFactory.createASTModifierList());
  }
  protected ASTParameterDeclaration( int additionalArrayDimensions, boolean ellipsis, String name){
    this.setAdditionalArrayDimensions(additionalArrayDimensions);
    this.setEllipsis(ellipsis);
    this.setName(name);
    this.setModifiers(JavaDSLNodeFactory.createASTModifierList());
  }
  /**
   * Adopts the given modifiers and type as they are, including null, through the setters so their
   * parent links are set.
   */
  protected ASTParameterDeclaration( int additionalArrayDimensions, boolean ellipsis, ASTModifierList modifiers, ASTType type, String name){
    this.setAdditionalArrayDimensions(additionalArrayDimensions);
    this.setEllipsis(ellipsis);
    this.setModifiers(modifiers);
    this.setType(type);
    this.setName(name);
  }

  public int getAdditionalArrayDimensions(){
    return this.additionalArrayDimensions;
  }

  public void setAdditionalArrayDimensions( int additionalArrayDimensions){
    this.additionalArrayDimensions = additionalArrayDimensions;
  }

  public boolean isEllipsis(){
    return this.ellipsis;
  }

  public void setEllipsis( boolean ellipsis){
    this.ellipsis = ellipsis;
  }

  public ASTModifierList getModifiers(){
    return this.modifiers;
  }

  public void setModifiers( ASTModifierList modifiers){
    // Detaches the outgoing child before adopting the new one, so a replaced list no longer names
    // this node as parent. A null on either side skips that half, so setModifiers(null) only
    // detaches.
    if(this.modifiers != null){
      this.modifiers.set_Parent(null);
    }
    this.modifiers = modifiers;
    if(this.modifiers != null){
      this.modifiers.set_Parent(this);
    }
  }

  public ASTType getType(){
    return this.type;
  }

  public void setType( ASTType type){
    // Uses the same detach-then-adopt order as setModifiers, so a replaced type is left without a
    // parent.
    if(this.type != null){
      this.type.set_Parent(null);
    }
    this.type = type;
    if(this.type != null){
      this.type.set_Parent(this);
    }
  }

  public String getName(){
    return this.name;
  }

  public void setName( String name){
    this.name = name;
  }

  /**
   * Traversation for the different kinds of Visitors.
   */
  public void traverse( IVisitor visitor){
    // Pre-order walk: this node, then modifiers, then type, then endVisit. The child order matches
    // get_Children.
    visitor.visit(this);
    visitor.startVisit(this.modifiers);
    visitor.startVisit(this.type);
    visitor.endVisit(this);
  }


  /**
   * Fresh-instance hook for deepClone. It goes through the no-argument constructor, so the shell
   * already holds its own modifier list before copying starts.
   */
  protected ASTParameterDeclaration _construct(){
    return new ASTParameterDeclaration();
  }

  /**
   * Deep clone
   */
  public ASTParameterDeclaration deepClone(){
    return (ASTParameterDeclaration) deepClone(_construct());
  }

  /**
   * Deep clone
   * @param result result of deepClone procedure
   */
  public ASTParameterDeclaration deepClone(ASTParameterDeclaration result){
    // Copies base-class state first, then this class's own fields.
    super.deepClone(result);
    result.additionalArrayDimensions = this.additionalArrayDimensions;
    result.ellipsis = this.ellipsis;
    // Replaces the modifier list made by _construct with a clone of the source's list, or with
    // null when the source has none, so the copy matches the source either way.
    if(this.modifiers != null){
      result.setModifiers(this.modifiers.deepClone());
    } else {
      result.setModifiers(null);
    }
    // No else branch is needed because the fresh shell's type is already null.
    if(this.type != null){
      result.setType((ASTType) this.type.deepClone());
    }
    result.name = this.name;
    return result;
  }

  /**
   * Deletes a AST-child.
   * @param child the model element
   */
  public void remove_Child(ASTNode child){
    // Matching is by identity (==), so only the exact stored instance is removed. There is no
    // return after this branch, so the type check below still runs.
    if(this.getModifiers() == child){
      child.set_Parent(null);
      this.setModifiers(null);
    }
    if(this.getType() == child){
      child.set_Parent(null);
      this.setType((ASTType) null);
      return;
    }
  }

  /**
   * Deletes this AST-node and its contained structures.
   */
  public void delete(){
    // Deletes child subtrees first, then clears associations, then detaches from the parent. The
    // association step therefore runs while the parent link is still in place.
    if(this.getModifiers() != null){
      this.getModifiers().delete();
    }
    if(this.getType() != null){
      this.getType().delete();
    }
    if(this.get_root() != null){
      Collection<MCAssociation> assocs = this.get_root().getAssociations();
      if(assocs != null){
        // Each association held by the root drops every link from and to this node, so none keeps
        // pointing at a deleted node.
        for (Iterator<MCAssociation> i = assocs.iterator(); i.hasNext();) {
          MCAssociation n = i.next();
          n.removeAllFrom(this);
          n.removeAllTo(this);
        }
      }
    }
    // Last step: the parent's remove_Child clears its reference to this node and this node's
    // parent link.
    if(this.get_Parent() != null){
      this.get_Parent().remove_Child(this);
    }
  }

  public String getLanguageComponent(){
    // A stored component name takes precedence; the fixed default is returned only when none is
    // set.
    if(this.languageComponent == null){
      return "mc.javadsl.JavaDSL";
    }
    else{
      return this.languageComponent;
    }
  }

  /**
   * Accept-method for XVisitors.
   */
  public void visit(JavaDSLBaseVisitor v){
    // Double dispatch: calls the visitor overload for this exact type.
    v.visit(this);
  }

  public boolean equalAttributes(Object o){
    // Compares only the plain values and ignores children and comments. For example, two
    // parameters named "x", with 0 extra dimensions and no ellipsis but with different types, are
    // equal here, yet deepEquals returns false for them.
    if(o instanceof ASTParameterDeclaration) {
      ASTParameterDeclaration comp = (ASTParameterDeclaration)o;
      if(this.additionalArrayDimensions != comp.additionalArrayDimensions) return false;
      if(this.ellipsis != comp.ellipsis) return false;
      // Null-safe name check: two null names count as equal, but one null name does not.
      if(this.name == null && comp.name != null || this.name != null && !this.name.equals(comp.name)) return false;
      return true;
    }
    return false;
  }

  public boolean equalsWithComments(Object o){
    if(o instanceof ASTParameterDeclaration) {
      ASTParameterDeclaration comp = (ASTParameterDeclaration)o;
      if(! equalAttributes(comp)) return false;
      // The size check comes before pairing, so both iterators advance in step and never run past
      // the end. Comments must match pairwise in the same order.
      if(this.get_PreComments().size() == comp.get_PreComments().size()) {
        for (Iterator<Comment> one = this.get_PreComments().iterator(), two = comp.get_PreComments().iterator(); one.hasNext();) {
          if(!one.next().equals(two.next())) return false;
        }
      } else return false;
      if(this.get_PostComments().size() == comp.get_PostComments().size()) {
        for (Iterator<Comment> one = this.get_PostComments().iterator(), two = comp.get_PostComments().iterator(); one.hasNext();) {
          if(!one.next().equals(two.next())) return false;
        }
      } else return false;
      return true;
    }
    return false;
  }

  public boolean deepEquals(Object o) {
    if(o instanceof ASTParameterDeclaration) {
      ASTParameterDeclaration comp = (ASTParameterDeclaration)o;
      if(! equalAttributes(comp)) return false;
      // A child that is null on one side but not the other makes the nodes unequal; otherwise each
      // child compares itself recursively.
      if(this.modifiers == null && comp.modifiers != null || this.modifiers != null && !this.modifiers.deepEquals(comp.modifiers)) return false;
      if(this.type == null && comp.type != null || this.type != null && !this.type.deepEquals(comp.type)) return false;
      return true;
    }
    return false;
  }

  public boolean deepEquals(Object o, boolean forceSameOrder){
    // The forceSameOrder flag has no effect here; the call delegates straight to deepEquals(o).
    return deepEquals(o);
  }

  public boolean deepEqualsWithComments(Object o){
    if(o instanceof ASTParameterDeclaration) {
      ASTParameterDeclaration comp = (ASTParameterDeclaration)o;
      // Starts from equalsWithComments so this node's comments count, then applies the
      // comment-aware check to each child.
      if(! equalsWithComments(comp)) return false;
      if(this.modifiers == null && comp.modifiers != null || this.modifiers != null && !this.modifiers.deepEqualsWithComments(comp.modifiers)) return false;
      if(this.type == null && comp.type != null || this.type != null && !this.type.deepEqualsWithComments(comp.type)) return false;
      return true;
    }
    return false;
  }

  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder){
    return deepEqualsWithComments(o);
  }

  public Collection<ASTNode> get_Children() {
    // Builds a new list on each call, with modifiers then type and nulls skipped, so editing the
    // list does not change the node.
    LinkedList<ASTNode> result = new LinkedList<ASTNode>();
    if(this.getModifiers() != null){
      result.add(this.getModifiers());
    }
    if(this.getType() != null){
      result.add(this.getType());
    }
    return result;
  }

}
