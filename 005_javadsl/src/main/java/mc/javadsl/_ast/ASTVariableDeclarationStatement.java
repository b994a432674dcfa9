/*
 * Wraps one variable declaration so it can appear as a statement, with the declaration as its
 * single child whose parent pointer the setter keeps in step. Cloning, comparison, traversal,
 * child listing and deletion each work on that one slot. Deletion clears the declaration, then the
 * root's association links to this node, then the parent's reference.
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

public class  ASTVariableDeclarationStatement extends  mc.ast.ASTCNode  implements ASTStatement,mc.javadsl._tool.JavaDSLBaseInterface  {
  
  /**
   * Null unless set by the one-argument constructor or the setter.
   */
  protected ASTVariableDeclaration declaration;
  
  
  /**
   * Leaves the declaration null; _construct relies on this so deepClone copies only what the
   * source holds.
   */
  protected ASTVariableDeclarationStatement () {super();
  
  
  }

  protected ASTVariableDeclarationStatement (ASTVariableDeclaration declaration)
  {
    
    setDeclaration(declaration);
  }
  
  
  
  public ASTVariableDeclaration getDeclaration() {
    return declaration;
  }
  
  
  /**
   * The old declaration is detached before the new one is attached, so passing the current one
   * keeps its parent as this node. A declaration moved here from another node stays in that node's
   * field, so take it out there first.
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
   * Visiting order is this node, its declaration, then endVisit of this node.
   */
  public void traverse(IVisitor visitor){
    visitor.visit(this);
    visitor.startVisit(declaration);
    visitor.endVisit(this);
  }

  protected ASTVariableDeclarationStatement _construct(){
    return new ASTVariableDeclarationStatement();
  }
  
  public ASTVariableDeclarationStatement deepClone(){
    return deepClone(_construct());
  }

  /**
   * The declaration is cloned recursively and attached through the setter, so the copy's parent is
   * the new statement, not the source.
   */
  public ASTVariableDeclarationStatement deepClone(ASTVariableDeclarationStatement result){
    super.deepClone(result);
    if (declaration != null) {
      result.setDeclaration((ASTVariableDeclaration) declaration.deepClone());
    }
    return result;
  }
  
  /**
   * Only the exact object held matches; an equal but distinct node is left in place.
   */
  public void remove_Child(ASTNode child){
    
    if(getDeclaration() == child){
      child.set_Parent(null);
      this.setDeclaration((ASTVariableDeclaration)null);
    }
  }

  /**
   * The declaration's delete ends by calling remove_Child here, so the slot is already null before
   * associations are cleared.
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
   * Nothing but the child is stored, so any instance of this class or a subclass passes.
   */
  public boolean equalAttributes(Object o) {if (o instanceof ASTVariableDeclarationStatement) {      return true;    }    return false;  }
  
  /**
   * Comment lists are compared by size first, then entry by entry in order, so one extra or
   * reordered comment gives false.
   */
  public boolean equalsWithComments(Object o) { if (o instanceof ASTVariableDeclarationStatement) {      ASTVariableDeclarationStatement comp = (ASTVariableDeclarationStatement)o;      if (!this.equalAttributes(comp)) {        return false;      }      if(this.get_PreComments().size() == comp.get_PreComments().size()){        Iterator<Comment> one = this.get_PreComments().iterator();        Iterator<Comment> two = comp.get_PreComments().iterator();        while(one.hasNext()){          if(!one.next().equals(two.next()))            return false;        }      }      else return false;      if(this.get_PostComments().size() == comp.get_PostComments().size()){        Iterator<Comment> one = this.get_PostComments().iterator();        Iterator<Comment> two = comp.get_PostComments().iterator();        while(one.hasNext()){          if(!one.next().equals(two.next()))            return false;        }      }      else return false;            return true;    }    return false;  }
  
  public boolean deepEquals(Object o) {if (o instanceof ASTVariableDeclarationStatement) {ASTVariableDeclarationStatement comp = (ASTVariableDeclarationStatement)o;if(!this.equalAttributes(comp))return false;if((this.declaration == null && comp.declaration != null) ||(this.declaration != null && !this.declaration.deepEquals(comp.declaration)))return false;return true;}return false;  }
  
  public boolean deepEquals(Object o, boolean forceSameOrder) {    return deepEquals(o);  }
  
  /**
   * Uses the comment-aware check at every level, so a difference in any nested comment makes the
   * result false.
   */
  public boolean deepEqualsWithComments(Object o) { if (o instanceof ASTVariableDeclarationStatement) {ASTVariableDeclarationStatement comp = (ASTVariableDeclarationStatement)o;if(!this.equalsWithComments(comp))return false;if((this.declaration == null && comp.declaration != null) ||(this.declaration != null && !this.declaration.deepEqualsWithComments(comp.declaration)))return false;return true;}return false;  }
  
  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {    return deepEqualsWithComments(o);  }
  
  /**
   * Returns a new list on each call, so changing it does not alter this node.
   */
  public Collection<ASTNode> get_Children() {
    Collection<ASTNode> result = new LinkedList<ASTNode>();
    if (getDeclaration()  != null) {
      result.add(getDeclaration());
    }
    return result;
  }
  


}
