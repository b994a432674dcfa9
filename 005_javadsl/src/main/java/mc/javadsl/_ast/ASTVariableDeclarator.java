/*
 * Holds one declared variable, with its name and additionalArrayDimensions as plain attributes and
 * an optional initializer expression as its only child node. Only the initializer takes part in
 * parent links, traversal, child listing and recursive deletion. Cloning copies the name and count
 * by value, and equalAttributes compares them. Equality is layered: attributes first, then
 * comments, then the initializer subtree.
 */
package mc.javadsl._ast;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;

import mc.ast.ASTNode;
import mc.ast.Comment;
import mc.ast.IVisitor;
import mc.ast.MCAssociation;
import mc.javadsl._tool.JavaDSLBaseVisitor;

public class  ASTVariableDeclarator extends  mc.ast.ASTCNode  implements mc.javadsl._tool.JavaDSLBaseInterface  {
  
  /**
   * Plain int with no range check in the setter; 0 when the no-argument constructor is used.
   */
  protected int additionalArrayDimensions;
  protected ASTExpression initializer;
  /**
   * Compared with String.equals in equalAttributes, so a null name equals only another null name.
   */
  protected String name;
  
  
  /**
   * Leaves every field at its Java default: count 0, no initializer, null name.
   */
  protected ASTVariableDeclarator () {super();
  
  
  }

  /**
   * This form leaves the initializer null, for a declarator without one.
   */
  protected ASTVariableDeclarator (int additionalArrayDimensions, String 
                  name)
  {
    
    setAdditionalArrayDimensions(additionalArrayDimensions);
    setName(name);
  }
  
  protected ASTVariableDeclarator (int additionalArrayDimensions, ASTExpression 
                    initializer, String name)
  {
    
    setAdditionalArrayDimensions(additionalArrayDimensions);
    setInitializer(initializer);
    setName(name);
  }
  
  public int getAdditionalArrayDimensions() {
    return additionalArrayDimensions;
  }
  
  
  public void setAdditionalArrayDimensions(int additionalArrayDimensions) {
    this.additionalArrayDimensions = additionalArrayDimensions;
  }
  
  
  
  public ASTExpression getInitializer() {
    return initializer;
  }
  
  
  /**
   * The old initializer is detached before the new one is attached; null clears the slot. An
   * expression still stored in another node keeps that reference there, so remove it first.
   */
  public void setInitializer(ASTExpression initializer) {
      if(this.initializer!=null){
        this.initializer.set_Parent(null);
      }
      this.initializer = initializer;
      if(this.initializer!=null){
        this.initializer.set_Parent(this);
      }
    
  }
  
  
  
  public String getName() {
    return name;
  }
  
  
  public void setName(String name) {
    this.name = name;
  }
  
  /**
   * Only the initializer is visited; the name and count are not passed to the visitor as nodes.
   */
  public void traverse(IVisitor visitor){
    visitor.visit(this);
    visitor.startVisit(initializer);
    visitor.endVisit(this);
  }

  protected ASTVariableDeclarator _construct(){
    return new ASTVariableDeclarator();
  }
  
  public ASTVariableDeclarator deepClone(){
    return deepClone(_construct());
  }

  /**
   * The int and the String reference are assigned directly, as neither has a parent link; the
   * initializer is cloned recursively and attached to the copy.
   */
  public ASTVariableDeclarator deepClone(ASTVariableDeclarator result){
    super.deepClone(result);
    result.additionalArrayDimensions = additionalArrayDimensions;
    if (initializer != null) {
      result.setInitializer((ASTExpression) initializer.deepClone());
    }
    result.name = name;
    return result;
  }
  
  public void remove_Child(ASTNode child){
    
    // Only the initializer can be a child, so any other node is ignored.
    if(getInitializer() == child){
      child.set_Parent(null);
      this.setInitializer((ASTExpression)null);
    }
  }

  /**
   * The initializer's delete calls back into remove_Child, nulling the slot before association
   * links are removed.
   */
  public void delete(){
    if(getInitializer() !=  null){
      getInitializer().delete();
    }
    if(get_root() !=  null){
      Collection<MCAssociation>assocs = get_root().getAssociations();

      if (assocs != null) {

        for (MCAssociation assoc : assocs) {
          assoc.removeAllFrom(this);
          assoc.removeAllTo(this);

        }

      }

    }
    if(get_Parent() !=  null){
      get_Parent().remove_Child(this);
    }
  }

  public String getLanguageComponent(){
    if(languageComponent == null){
      return "mc.javadsl.JavaDSL";
    } else {
      return languageComponent;
    }
  }

  @Override
  public void visit(JavaDSLBaseVisitor v){
    v.visit(this);
  }
  
  /**
   * For example, declarators with counts 2 and 1 differ at the first check. With equal counts,
   * names "a" and "b" differ, while two null names match.
   */
  public boolean equalAttributes(Object o) {if (o instanceof ASTVariableDeclarator) {      ASTVariableDeclarator comp = (ASTVariableDeclarator)o;      if (additionalArrayDimensions != comp.additionalArrayDimensions) {        return false;      }      if((this.name == null && comp.name != null) ||(this.name != null && !this.name.equals(comp.name)))return false;      return true;    }    return false;  }
  
  public boolean equalsWithComments(Object o) { if (o instanceof ASTVariableDeclarator) {      ASTVariableDeclarator comp = (ASTVariableDeclarator)o;      if (!this.equalAttributes(comp)) {        return false;      }      if(this.get_PreComments().size() == comp.get_PreComments().size()){        Iterator<Comment> one = this.get_PreComments().iterator();        Iterator<Comment> two = comp.get_PreComments().iterator();        while(one.hasNext()){          if(!one.next().equals(two.next()))            return false;        }      }      else return false;      if(this.get_PostComments().size() == comp.get_PostComments().size()){        Iterator<Comment> one = this.get_PostComments().iterator();        Iterator<Comment> two = comp.get_PostComments().iterator();        while(one.hasNext()){          if(!one.next().equals(two.next()))            return false;        }      }      else return false;            return true;    }    return false;  }
  
  /**
   * Attributes must match before the initializer subtree is compared; a null initializer here
   * matches only a null one in the other node.
   */
  public boolean deepEquals(Object o) {if (o instanceof ASTVariableDeclarator) {ASTVariableDeclarator comp = (ASTVariableDeclarator)o;if(!this.equalAttributes(comp))return false;if((this.initializer == null && comp.initializer != null) ||(this.initializer != null && !this.initializer.deepEquals(comp.initializer)))return false;return true;}return false;  }
  
  public boolean deepEquals(Object o, boolean forceSameOrder) {    return deepEquals(o);  }
  
  public boolean deepEqualsWithComments(Object o) { if (o instanceof ASTVariableDeclarator) {ASTVariableDeclarator comp = (ASTVariableDeclarator)o;if(!this.equalsWithComments(comp))return false;if((this.initializer == null && comp.initializer != null) ||(this.initializer != null && !this.initializer.deepEqualsWithComments(comp.initializer)))return false;return true;}return false;  }
  
  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {    return deepEqualsWithComments(o);  }
  
  /**
   * Returns the initializer alone or an empty list; the name and count are never included.
   */
  public Collection<ASTNode> get_Children() {
    Collection<ASTNode> result = new LinkedList<ASTNode>();
    if (getInitializer()  != null) {
      result.add(getInitializer());
    }
    return result;
  }
  


}
