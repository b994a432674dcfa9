/*
 * Leaf syntax-tree node for a continue statement that carries an optional label string and has no
 * child nodes. The label is a plain String, so setLabel does no parent bookkeeping, and traversal
 * is just visit followed by endVisit. The label is the only thing that decides equality: the deep
 * variants add nothing to equalAttributes because there are no children, and the comment variants
 * also compare pre- and post-comments in order.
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

public class ASTContinueStatement extends ASTCNode implements ASTStatement, JavaDSLBaseInterface {
  protected String label;
  
  /**
   * Leaves label null, which stands for an unlabelled continue; _construct uses this constructor
   * to make clone targets.
   */
  protected ASTContinueStatement(){
    
  }
  
  protected ASTContinueStatement(String label){
    this.setLabel(label);
  }
  
  public String getLabel() {
    return this.label;
  }
  
  public void setLabel(String label) {
    this.label=label;
  }
  
  public void traverse(IVisitor visitor) {
    visitor.visit(this);
    visitor.endVisit(this);
    
  }
  
  protected ASTContinueStatement _construct(){
    return new ASTContinueStatement();
  }
  
  @Override
  public ASTContinueStatement deepClone(){
    return deepClone(_construct());
  }
  
  
  public ASTContinueStatement deepClone(ASTContinueStatement result){
    super.deepClone(result);
    
    
    // Strings are immutable, so sharing the label reference is enough for a deep copy.
    result.label=label;
    
    
    return result;
  }
  
  /**
   * The node has no child fields, so nothing can be removed and the call does nothing.
   */
  @Override
  public void remove_Child(ASTNode child){
  }
  
  /**
   * With no children there is nothing to cascade into: this only drops the node from the root's
   * associations and then detaches it from its parent.
   */
  @Override
  public void delete(){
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
  
  public String getLanguageComponent(){
    if (languageComponent == null){
      return "mc.javadsl.JavaDSL";
    }
    return languageComponent;
  }
  
  @Override
  
  public void visit(JavaDSLBaseVisitor v) {
    v.visit(this);
    
  }
  
  @Override
  public boolean equalAttributes(Object o){
    
    // Labels must match exactly, with null equal only to null: "outer" against "outer" is true,
    // null against "outer" is false, and "outer" against null is false because String.equals(null)
    // returns false.
    if(o instanceof ASTContinueStatement){
      ASTContinueStatement comp = (ASTContinueStatement) o;
      
      
      if((this.label==null && comp.label!=null) ||
          (this.label!=null) && (!this.label.equals(comp.label))){
        return false;
      }
      
      return true;
    }
    else{
      return false;
    }
  }
  
  @Override
  public boolean equalsWithComments(Object o){
    if(o instanceof ASTContinueStatement){
      ASTContinueStatement comp = (ASTContinueStatement) o;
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
  
  @Override
  public boolean deepEquals(Object o){
    // With no children, deep equality reduces to the label check in equalAttributes.
    if(o instanceof ASTContinueStatement){
      ASTContinueStatement comp = (ASTContinueStatement) o;
      
      if(!equalAttributes(comp)){
        return false;
      }
      return true;
    }
    else{
      return false;
    }
  }
  
  @Override
  public boolean deepEquals(Object o, boolean forceSameOrder){
    return this.deepEquals(o);
  }
  
  
  
  @Override
  public boolean deepEqualsWithComments(Object o){
    if(o instanceof ASTContinueStatement){
      ASTContinueStatement comp = (ASTContinueStatement) o;
      
      if(!equalsWithComments(comp)){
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
   * The result is an empty, freshly allocated list on every call.
   */
  public Collection<ASTNode> get_Children() {
    LinkedList<ASTNode>  result = new LinkedList<ASTNode>() ; 
    
    return result;
  }
  
  
}
