/*
 * Syntax-tree node for a constructor invocation expression, with three child nodes: an argument
 * list, a reference expression and type arguments. Each setter clears the old child's parent link
 * and points the new child's parent at this node, so parent pointers stay in step with the fields;
 * the constructors, deepClone and remove_Child all go through these setters. traverse and
 * get_Children use the same child order: arguments, reference, type arguments. equalAttributes
 * checks only the runtime type, deepEquals adds a recursive comparison of the children, and the
 * WithComments variants also compare pre- and post-comments in order.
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
import mc.types._ast.ASTTypeArguments;

public class ASTConstructorInvocation extends ASTCNode implements ASTExpression, JavaDSLBaseInterface {
  protected ASTExpressionList arguments;
  protected ASTExpression reference;
  protected ASTTypeArguments typeArguments;
  
  /**
   * The no-argument constructor starts with an empty argument list from the node factory instead
   * of null, so a fresh node has a non-null getArguments while reference and typeArguments stay
   * null; _construct uses this constructor, so clones start from that same state.
   */
  protected ASTConstructorInvocation(){
    setArguments(JavaDSLNodeFactory.createASTExpressionList());  
  }
  
  /**
   * Each value goes through its setter so that every non-null child gets this node as its parent.
   */
  protected ASTConstructorInvocation(ASTExpressionList arguments, ASTExpression reference, ASTTypeArguments typeArguments){
    this.setArguments(arguments);
    this.setReference(reference);
    this.setTypeArguments(typeArguments);
  }
  
  public ASTExpressionList getArguments() {
    return this.arguments;
  }
  
  /**
   * The previous list is detached first so it no longer names this node as parent; passing null
   * only detaches, leaving the field empty.
   */
  public void setArguments(ASTExpressionList arguments) {
    if(this.arguments != null) {
       this.arguments.set_Parent(null);
    } 
    this.arguments=arguments;
    if(this.arguments != null) {
       this.arguments.set_Parent(this);
    } 
  }
  
  public ASTExpression getReference() {
    return this.reference;
  }
  
  public void setReference(ASTExpression reference) {
    if(this.reference != null) {
       this.reference.set_Parent(null);
    } 
    this.reference=reference;
    if(this.reference != null) {
       this.reference.set_Parent(this);
    } 
  }
  
  public ASTTypeArguments getTypeArguments() {
    return this.typeArguments;
  }
  
  public void setTypeArguments(ASTTypeArguments typeArguments) {
    if(this.typeArguments != null) {
       this.typeArguments.set_Parent(null);
    } 
    this.typeArguments=typeArguments;
    if(this.typeArguments != null) {
       this.typeArguments.set_Parent(this);
    } 
  }
  
  /**
   * The visitor sees this node, then each child in field order, then endVisit; children are handed
   * to startVisit as they are, including null ones.
   */
  public void traverse(IVisitor visitor) {
    visitor.visit(this);
    visitor.startVisit(this.arguments);
    visitor.startVisit(this.reference);
    visitor.startVisit(this.typeArguments);
    visitor.endVisit(this);
    
  }
  
  /**
   * deepClone() gets its blank target from here, so a subclass that overrides this hook gets
   * clones of its own runtime type.
   */
  protected ASTConstructorInvocation _construct(){
    return new ASTConstructorInvocation();
  }
  
  @Override
  public ASTConstructorInvocation deepClone(){
    return deepClone(_construct());
  }
  
  
  /**
   * super.deepClone copies the base-node state, then each child is cloned into result through the
   * setters, which makes result the clones' parent. Because _construct seeds an empty argument
   * list, the null branch matters: a node without arguments would otherwise produce a clone that
   * has an empty list. For reference and typeArguments a null leaves result's current value, which
   * is null on a freshly constructed target.
   */
  public ASTConstructorInvocation deepClone(ASTConstructorInvocation result){
    super.deepClone(result);
    
    
    if(arguments!=null){
      result.setArguments(arguments.deepClone());
    } else {
      result.setArguments(null);
    }
    if(reference!=null){
      result.setReference(((ASTExpression)reference.deepClone()));
    }
    if(typeArguments!=null){
      result.setTypeArguments(typeArguments.deepClone());
    }
    
    
    return result;
  }
  
  /**
   * Children are matched by identity (==), not equality; a node that is not one of the three
   * fields is ignored.
   */
  @Override
  public void remove_Child(ASTNode child){
    if (this.getArguments() == child){
      child.set_Parent(null);
      this.setArguments(null);
    }
    if (this.getReference() == child){
      child.set_Parent(null);
      this.setReference((ASTExpression)null);
    }
    if (this.getTypeArguments() == child){
      child.set_Parent(null);
      this.setTypeArguments((ASTTypeArguments)null);
    }
  }
  
  /**
   * Children are deleted first. Each child's delete ends by calling remove_Child on its parent, as
   * the delete methods in these node classes do, and that clears the matching field here. Then
   * every association held by the root drops links from and to this node, and finally this node
   * detaches itself from its own parent in the same way.
   */
  @Override
  public void delete(){
    if (this.getArguments() != null){
      this.getArguments().delete();
    }
    if (this.getReference() != null){
      this.getReference().delete();
    }
    if (this.getTypeArguments() != null){
      this.getTypeArguments().delete();
    }
    if(this.get_root() != null){
      Collection<MCAssociation> assocs = this.get_root().getAssociations();
      if(assocs != null){
        for(MCAssociation assoc :  assocs){
          assoc.removeAllFrom(this);
          assoc.removeAllTo(this);
        }
      }
    }
    if (this.get_Parent() != null){
      this.get_Parent().remove_Child(this);
    }
  }
  
  /**
   * When no component name has been set, the fixed JavaDSL name is returned.
   */
  public String getLanguageComponent(){
    if (languageComponent == null){
      return "mc.javadsl.JavaDSL";
    }
    return languageComponent;
  }
  
  /**
   * Double dispatch: calling v.visit(this) from here selects the visitor overload for this
   * concrete type.
   */
  @Override
  
  public void visit(JavaDSLBaseVisitor v) {
    v.visit(this);
    
  }
  
  /**
   * The node has no attribute fields, so any instance of this type (or of a subclass) passes the
   * attribute check.
   */
  @Override
  public boolean equalAttributes(Object o){
    return o instanceof ASTConstructorInvocation;
  }
  
  /**
   * The sizes are compared before iterating so that two.next() cannot run out. Comments are
   * matched pairwise in list order, so the same comments in a different order are unequal.
   */
  @Override
  public boolean equalsWithComments(Object o){
    if(o instanceof ASTConstructorInvocation){
      ASTConstructorInvocation comp = (ASTConstructorInvocation) o;
      if(!equalAttributes(comp)){
        return false;
      }
      
      if(this.get_PreComments().size()!=comp.get_PreComments().size()){
        return false;
      }else{
        Iterator<Comment> one = this.get_PreComments().iterator();
        Iterator<Comment> two = comp.get_PreComments().iterator();
        while(one.hasNext()){
          if(!one.next().equals(two.next())){
            return false;
          }
        }
      }
      
      if(this.get_PostComments().size()!=comp.get_PostComments().size()){
        return false;
      }else{
        Iterator<Comment> one = this.get_PostComments().iterator();
        Iterator<Comment> two = comp.get_PostComments().iterator();
        while(one.hasNext()){
          if(!one.next().equals(two.next())){
            return false;
          }
        }
      }
      
      return true;
    }
    else{
      return false;
    }
  }
  
  /**
   * Rule for each child pair: both null counts as equal, this null with the other set is unequal,
   * and a non-null child decides by its own deepEquals on the other node's child, which may be
   * null.
   */
  @Override
  public boolean deepEquals(Object o){
    if(o instanceof ASTConstructorInvocation){
      ASTConstructorInvocation comp = (ASTConstructorInvocation) o;
      
      if(!equalAttributes(comp)){
        return false;
      }
      if ((this.arguments==null) && (comp.arguments!=null)
          ||
          (this.arguments!=null) && (!this.arguments.deepEquals(comp.arguments))) {
        return false;
      }
      if ((this.reference==null) && (comp.reference!=null)
          ||
          (this.reference!=null) && (!this.reference.deepEquals(comp.reference))) {
        return false;
      }
      if ((this.typeArguments==null) && (comp.typeArguments!=null)
          ||
          (this.typeArguments!=null) && (!this.typeArguments.deepEquals(comp.typeArguments))) {
        return false;
      }
      return true;
    }
    else{
      return false;
    }
  }
  
  /**
   * forceSameOrder is not used here; the call simply delegates to deepEquals.
   */
  @Override
  public boolean deepEquals(Object o, boolean forceSameOrder){
    return this.deepEquals(o);
  }
  
  
  
  /**
   * Same child rules as deepEquals, but it starts from equalsWithComments, which already includes
   * the attribute check, and it recurses with comment-aware comparison.
   */
  @Override
  public boolean deepEqualsWithComments(Object o){
    if(o instanceof ASTConstructorInvocation){
      ASTConstructorInvocation comp = (ASTConstructorInvocation) o;
      
      if(!equalsWithComments(comp)){
        return false;
      }
      if ((this.arguments==null) && (comp.arguments!=null)
          ||
          (this.arguments!=null) && (!this.arguments.deepEqualsWithComments(comp.arguments))) {
        return false;
      }
      if ((this.reference==null) && (comp.reference!=null)
          ||
          (this.reference!=null) && (!this.reference.deepEqualsWithComments(comp.reference))) {
        return false;
      }
      if ((this.typeArguments==null) && (comp.typeArguments!=null)
          ||
          (this.typeArguments!=null) && (!this.typeArguments.deepEqualsWithComments(comp.typeArguments))) {
        return false;
      }
      return true;
    }
    else{
      return false;
    }
  }
  
  @Override
  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder){
    return this.deepEqualsWithComments(o);
  }
  
  
  
  /**
   * A new list is built on each call, in traverse order, with null children skipped, so it holds
   * zero to three entries; for example, with a reference of null it is [arguments, typeArguments].
   */
  public Collection<ASTNode> get_Children() {
    LinkedList<ASTNode>  result = new LinkedList<ASTNode>() ; 
    
    
    if(this.getArguments()!=null) {
      result.add(this.getArguments());
    }
    if(this.getReference()!=null) {
      result.add(this.getReference());
    }
    if(this.getTypeArguments()!=null) {
      result.add(this.getTypeArguments());
    }
    
    
    return result;
  }
  
  
}
