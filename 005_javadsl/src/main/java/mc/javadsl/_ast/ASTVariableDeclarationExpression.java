/*
 * Wraps one variable declaration so it can stand where an expression is expected, holding it as a
 * single child linked back through its parent pointer. Cloning, equality, traversal, child listing
 * and deletion all go through that one slot. Deletion removes the declaration first, then the
 * root's association links, then this node from its parent.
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

public class  ASTVariableDeclarationExpression extends  mc.ast.ASTCNode  implements ASTExpression,mc.javadsl._tool.JavaDSLBaseInterface  {
  
  /**
   * The only child; null until set, since the no-argument constructor creates none.
   */
  protected ASTVariableDeclaration declaration;
  
  
  /**
   * Used by _construct, so a clone starts with a null declaration that deepClone fills only when
   * the source has one.
   */
  protected ASTVariableDeclarationExpression () {super();
  
  
  }

  protected ASTVariableDeclarationExpression (ASTVariableDeclaration declaration)
  {
    
    setDeclaration(declaration);
  }
  
  
  
  public ASTVariableDeclaration getDeclaration() {
    return declaration;
  }
  
  
  /**
   * The previous declaration loses its parent link before the new one gains it; null clears the
   * slot. Only parent links change here, so a declaration still stored in another node should be
   * removed from it first.
   */
  public void setDeclaration(ASTVariableDeclaration declaration) {
      if(this.declaration!=null){
        this.declaration.set_Parent(null);
      }
      this.declaration = declaration;
      if(this.declaration!=null){
        this.declaration.set_Parent(this);
      }
    
  }
  
  /**
   * The declaration is visited between visit and endVisit of this node, so visitors see the
   * wrapper both before and after its content.
   */
  public void traverse(IVisitor visitor){
    visitor.visit(this);
    visitor.startVisit(declaration);
    visitor.endVisit(this);
  }

  protected ASTVariableDeclarationExpression _construct(){
    return new ASTVariableDeclarationExpression();
  }
  
  public ASTVariableDeclarationExpression deepClone(){
    return deepClone(_construct());
  }

  public ASTVariableDeclarationExpression deepClone(ASTVariableDeclarationExpression result){
    super.deepClone(result);
    if (declaration != null) {
      result.setDeclaration((ASTVariableDeclaration) declaration.deepClone());
    }
    return result;
  }
  
  /**
   * Identity comparison; any other node passed in is ignored.
   */
  public void remove_Child(ASTNode child){
    
    if(getDeclaration() == child){
      child.set_Parent(null);
      this.setDeclaration((ASTVariableDeclaration)null);
    }
  }

  /**
   * The declaration's delete calls back into remove_Child here, clearing the slot before
   * associations are handled.
   */
  public void delete(){
    if(getDeclaration() !=  null){
      getDeclaration().delete();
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
   * There are no attributes besides the child, so the type check alone decides.
   */
  public boolean equalAttributes(Object o) {if (o instanceof ASTVariableDeclarationExpression) {      return true;    }    return false;  }
  
  /**
   * Pre and post comment lists must have the same size and pairwise equal entries in order.
   */
  public boolean equalsWithComments(Object o) { if (o instanceof ASTVariableDeclarationExpression) {      ASTVariableDeclarationExpression comp = (ASTVariableDeclarationExpression)o;      if (!this.equalAttributes(comp)) {        return false;      }      if(this.get_PreComments().size() == comp.get_PreComments().size()){        Iterator<Comment> one = this.get_PreComments().iterator();        Iterator<Comment> two = comp.get_PreComments().iterator();        while(one.hasNext()){          if(!one.next().equals(two.next()))            return false;        }      }      else return false;      if(this.get_PostComments().size() == comp.get_PostComments().size()){        Iterator<Comment> one = this.get_PostComments().iterator();        Iterator<Comment> two = comp.get_PostComments().iterator();        while(one.hasNext()){          if(!one.next().equals(two.next()))            return false;        }      }      else return false;            return true;    }    return false;  }
  
  /**
   * With a null declaration here the other must also have none; otherwise the two declarations are
   * compared recursively.
   */
  public boolean deepEquals(Object o) {if (o instanceof ASTVariableDeclarationExpression) {ASTVariableDeclarationExpression comp = (ASTVariableDeclarationExpression)o;if(!this.equalAttributes(comp))return false;if((this.declaration == null && comp.declaration != null) ||(this.declaration != null && !this.declaration.deepEquals(comp.declaration)))return false;return true;}return false;  }
  
  public boolean deepEquals(Object o, boolean forceSameOrder) {    return deepEquals(o);  }
  
  public boolean deepEqualsWithComments(Object o) { if (o instanceof ASTVariableDeclarationExpression) {ASTVariableDeclarationExpression comp = (ASTVariableDeclarationExpression)o;if(!this.equalsWithComments(comp))return false;if((this.declaration == null && comp.declaration != null) ||(this.declaration != null && !this.declaration.deepEqualsWithComments(comp.declaration)))return false;return true;}return false;  }
  
  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {    return deepEqualsWithComments(o);  }
  
  /**
   * Yields a fresh list holding the declaration, or an empty list when it is null.
   */
  public Collection<ASTNode> get_Children() {
    Collection<ASTNode> result = new LinkedList<ASTNode>();
    if (getDeclaration()  != null) {
      result.add(getDeclaration());
    }
    return result;
  }
  


}
