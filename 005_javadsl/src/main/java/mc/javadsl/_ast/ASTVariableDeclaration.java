/*
 * Represents one variable declaration in the syntax tree as three child nodes: a declarator list,
 * a modifier list and a type. The setters keep each child's parent link pointing at this node.
 * Copying, equality, child listing and visitor traversal all walk the same three slots, so a slot
 * added here has to be added to each of those methods. delete removes the children first, then the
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
import mc.types._ast.ASTType;

public class  ASTVariableDeclaration extends  mc.ast.ASTCNode  implements mc.javadsl._tool.JavaDSLBaseInterface  {
  
  protected ASTVariableDeclaratorList declarators;
  protected ASTModifierList modifiers;
  protected ASTType type;
  
  
  /**
   * Used by _construct for cloning; a fresh node starts with empty declarator and modifier lists
   * from the factory but a null type.
   */
  protected ASTVariableDeclaration () {super();
      setDeclarators(JavaDSLNodeFactory.createASTVariableDeclaratorList());setModifiers(JavaDSLNodeFactory.createASTModifierList());}

  /**
   * Each argument goes through its setter so its parent becomes this node; a null argument simply
   * leaves that slot empty.
   */
  protected ASTVariableDeclaration (ASTVariableDeclaratorList 
                  declarators, ASTModifierList modifiers, ASTType type)
  {
    
    setDeclarators(declarators);
    setModifiers(modifiers);
    setType(type);
  }
  
  
  
  public ASTVariableDeclaratorList getDeclarators() {
    return declarators;
  }
  
  
  /**
   * The old list is detached before the new one is stored, so it never points at a parent that no
   * longer holds it. Passing the list already held detaches and then reattaches it, so its parent
   * stays this node. Only the new node's parent link changes, so a list still held by another node
   * should be removed there first.
   */
  public void setDeclarators(ASTVariableDeclaratorList declarators) {
      if(this.declarators!=null){
        this.declarators.set_Parent(null);
      }
      this.declarators = declarators;
      if(this.declarators!=null){
        this.declarators.set_Parent(this);
      }
    
  }
  
  
  
  public ASTModifierList getModifiers() {
    return modifiers;
  }
  
  
  public void setModifiers(ASTModifierList modifiers) {
      if(this.modifiers!=null){
        this.modifiers.set_Parent(null);
      }
      this.modifiers = modifiers;
      if(this.modifiers!=null){
        this.modifiers.set_Parent(this);
      }
    
  }
  
  
  
  public ASTType getType() {
    return type;
  }
  
  
  public void setType(ASTType type) {
      if(this.type!=null){
        this.type.set_Parent(null);
      }
      this.type = type;
      if(this.type!=null){
        this.type.set_Parent(this);
      }
    
  }
  
  /**
   * Visitors get this node, then declarators, modifiers and type in that order, then endVisit;
   * reordering these calls changes the order every visitor sees.
   */
  public void traverse(IVisitor visitor){
    visitor.visit(this);
    visitor.startVisit(declarators);
    visitor.startVisit(modifiers);
    visitor.startVisit(type);
    visitor.endVisit(this);
  }

  protected ASTVariableDeclaration _construct(){
    return new ASTVariableDeclaration();
  }
  
  public ASTVariableDeclaration deepClone(){
    return deepClone(_construct());
  }

  /**
   * If a source slot is null, the clone keeps what its constructor gave it, which for declarators
   * and modifiers is an empty list rather than null.
   */
  public ASTVariableDeclaration deepClone(ASTVariableDeclaration result){
    super.deepClone(result);
    if (declarators != null) {
      result.setDeclarators((ASTVariableDeclaratorList) declarators.deepClone());
    }
    if (modifiers != null) {
      result.setModifiers((ASTModifierList) modifiers.deepClone());
    }
    if (type != null) {
      result.setType((ASTType) type.deepClone());
    }
    return result;
  }
  
  /**
   * Matching is by identity and all three slots are checked, so a node held in more than one slot
   * is cleared from each.
   */
  public void remove_Child(ASTNode child){
    
    if(getDeclarators() == child){
      child.set_Parent(null);
      this.setDeclarators(null);
    }
    if(getModifiers() == child){
      child.set_Parent(null);
      this.setModifiers(null);
    }
    if(getType() == child){
      child.set_Parent(null);
      this.setType((ASTType)null);
    }
  }

  /**
   * Each child's delete ends by calling back into remove_Child here, which nulls that slot, so
   * every getter is read afresh rather than cached.
   */
  public void delete(){
    if(getDeclarators() !=  null){
      getDeclarators().delete();
    }
    if(getModifiers() !=  null){
      getModifiers().delete();
    }
    if(getType() !=  null){
      getType().delete();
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

  /**
   * An unset languageComponent falls back to the fixed JavaDSL name.
   */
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
   * No attributes exist besides the children, so any instance of this class or a subclass passes;
   * children are compared in deepEquals.
   */
  public boolean equalAttributes(Object o) {if (o instanceof ASTVariableDeclaration) {      return true;    }    return false;  }
  
  /**
   * Pre comments and then post comments must match in count and, pairwise in list order, under
   * Comment.equals.
   */
  public boolean equalsWithComments(Object o) { if (o instanceof ASTVariableDeclaration) {      ASTVariableDeclaration comp = (ASTVariableDeclaration)o;      if (!this.equalAttributes(comp)) {        return false;      }      if(this.get_PreComments().size() == comp.get_PreComments().size()){        Iterator<Comment> one = this.get_PreComments().iterator();        Iterator<Comment> two = comp.get_PreComments().iterator();        while(one.hasNext()){          if(!one.next().equals(two.next()))            return false;        }      }      else return false;      if(this.get_PostComments().size() == comp.get_PostComments().size()){        Iterator<Comment> one = this.get_PostComments().iterator();        Iterator<Comment> two = comp.get_PostComments().iterator();        while(one.hasNext()){          if(!one.next().equals(two.next()))            return false;        }      }      else return false;            return true;    }    return false;  }
  
  /**
   * A slot null here but set in the other fails; a slot set here is compared recursively. For
   * example, equal lists but types of different structure give false at the type check.
   */
  public boolean deepEquals(Object o) {if (o instanceof ASTVariableDeclaration) {ASTVariableDeclaration comp = (ASTVariableDeclaration)o;if(!this.equalAttributes(comp))return false;if((this.declarators == null && comp.declarators != null) ||(this.declarators != null && !this.declarators.deepEquals(comp.declarators)))return false;if((this.modifiers == null && comp.modifiers != null) ||(this.modifiers != null && !this.modifiers.deepEquals(comp.modifiers)))return false;if((this.type == null && comp.type != null) ||(this.type != null && !this.type.deepEquals(comp.type)))return false;return true;}return false;  }
  
  public boolean deepEquals(Object o, boolean forceSameOrder) {    return deepEquals(o);  }
  
  public boolean deepEqualsWithComments(Object o) { if (o instanceof ASTVariableDeclaration) {ASTVariableDeclaration comp = (ASTVariableDeclaration)o;if(!this.equalsWithComments(comp))return false;if((this.declarators == null && comp.declarators != null) ||(this.declarators != null && !this.declarators.deepEqualsWithComments(comp.declarators)))return false;if((this.modifiers == null && comp.modifiers != null) ||(this.modifiers != null && !this.modifiers.deepEqualsWithComments(comp.modifiers)))return false;if((this.type == null && comp.type != null) ||(this.type != null && !this.type.deepEqualsWithComments(comp.type)))return false;return true;}return false;  }
  
  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {    return deepEqualsWithComments(o);  }
  
  /**
   * Builds a new list on each call in the order declarators, modifiers, type, skipping nulls, so a
   * node with all three unset yields an empty list.
   */
  public Collection<ASTNode> get_Children() {
    Collection<ASTNode> result = new LinkedList<ASTNode>();
    if (getDeclarators()  != null) {
      result.add(getDeclarators());
    }
    if (getModifiers()  != null) {
      result.add(getModifiers());
    }
    if (getType()  != null) {
      result.add(getType());
    }
    return result;
  }
  


}
