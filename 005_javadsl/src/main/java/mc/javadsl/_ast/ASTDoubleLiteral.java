/*
 * JavaDSL subclass of the literals-language double literal, which keeps the number only as its
 * source text in the inherited source field. It adds the JavaDSL visitor hook, the default
 * language component and its own clone and equality methods. Equality compares the source text,
 * not the numeric value. There are no child nodes, so traversal is visit plus endVisit, and delete
 * only removes associations and the parent link.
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

public class ASTDoubleLiteral extends mc.literals._ast.ASTDoubleLiteral implements ASTNumericLiteral, JavaDSLBaseInterface {
  
  protected ASTDoubleLiteral(){
    
  }
  
  /**
   * Only the text is stored; no numeric value is computed or checked here.
   */
  protected ASTDoubleLiteral(String source){
    this.setSource(source);
  }
  
  public void traverse(IVisitor visitor) {
    visitor.visit(this);
    visitor.endVisit(this);
    
  }
  
  /**
   * Overriding the inherited hook makes cloning produce this JavaDSL subclass rather than the base
   * literal type.
   */
  @Override
  protected ASTDoubleLiteral _construct(){
    return new ASTDoubleLiteral();
  }
  
  @Override
  public ASTDoubleLiteral deepClone(){
    return deepClone(_construct());
  }
  
  
  /**
   * super.deepClone handles the base-node state; source is then copied by reference, which is
   * enough because Strings are immutable.
   */
  public ASTDoubleLiteral deepClone(ASTDoubleLiteral result){
    super.deepClone(result);
    
    
    result.source=source;
    
    
    return result;
  }
  
  /**
   * A literal has no children, so the call does nothing.
   */
  @Override
  public void remove_Child(ASTNode child){
  }
  
  /**
   * With no children to cascade into, this only drops the node from the root's associations and
   * then detaches it from its parent.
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
  
  /**
   * When no component name has been set, the fixed JavaDSL name is returned.
   */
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
  
  /**
   * The text is compared exactly, so "1.0" and "1.00" count as different even though they denote
   * the same number. A null source equals only another null source.
   */
  @Override
  public boolean equalAttributes(Object o){
    
    if(o instanceof ASTDoubleLiteral){
      ASTDoubleLiteral comp = (ASTDoubleLiteral) o;
      
      
      if((this.source==null && comp.source!=null) ||
          (this.source!=null) && (!this.source.equals(comp.source))){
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
    if(o instanceof ASTDoubleLiteral){
      ASTDoubleLiteral comp = (ASTDoubleLiteral) o;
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
    // No children exist, so deep equality is just the source-text check.
    if(o instanceof ASTDoubleLiteral){
      ASTDoubleLiteral comp = (ASTDoubleLiteral) o;
      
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
    if(o instanceof ASTDoubleLiteral){
      ASTDoubleLiteral comp = (ASTDoubleLiteral) o;
      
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
   * The result is an empty list, built fresh on each call.
   */
  public Collection<ASTNode> get_Children() {
    LinkedList<ASTNode>  result = new LinkedList<ASTNode>() ; 
    
    return result;
  }
  
  
}
