/*
 * Represents an interface declaration in the JavaDSL syntax tree: one name attribute plus four
 * child nodes for extended interfaces, member declarations, modifiers and type parameters. Each
 * child slot is set through a setter that keeps the child's parent link pointing back here, and
 * remove_Child, delete, deepClone and get_Children all walk the same four slots. Equality is
 * layered: equalAttributes checks only the name, equalsWithComments adds pre- and post-comments,
 * and the deep variants recurse into the children with the matching method. traverse, visit and
 * getLanguageComponent connect the node to visitors and to its language component.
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
import mc.types._ast.ASTTypeList;
import mc.types._ast.ASTTypeParameters;
import mc.types._ast.TypesNodeFactory;

public class ASTInterfaceDeclaration extends ASTCNode implements ASTTypeDeclaration, JavaDSLBaseInterface {
  
  /**
   * Supertype list of the interface; the first two constructors start it as an empty list, and it
   * becomes null through remove_Child or when the full constructor is given null.
   */
  protected ASTTypeList extendedInterfaces;
  
  /**
   * Interface body, with the same empty-list default and the same null cases as
   * extendedInterfaces.
   */
  protected ASTMemberDeclarationList memberDeclarations;
  
  protected ASTModifierList modifiers;
  
  /**
   * Plain attribute, not a child node: it has no parent link, and it is the only value
   * equalAttributes compares.
   */
  protected String name;
  
  /**
   * Left null by the first two constructors, so unlike the three lists it is absent until set.
   */
  protected ASTTypeParameters typeParameters;
  
  /**
   * Gives the three list slots empty lists so callers can add to them without a null check; name
   * and typeParameters stay null.
   */
  protected ASTInterfaceDeclaration() {
    setExtendedInterfaces(TypesNodeFactory.createASTTypeList());
    setMemberDeclarations(JavaDSLNodeFactory.createASTMemberDeclarationList());
    setModifiers(JavaDSLNodeFactory.createASTModifierList());
  }
  
  protected ASTInterfaceDeclaration(String name)  {
    setName(name);
  
    setExtendedInterfaces(TypesNodeFactory.createASTTypeList());
    setMemberDeclarations(JavaDSLNodeFactory.createASTMemberDeclarationList());
    setModifiers(JavaDSLNodeFactory.createASTModifierList());
  }
  
  /**
   * Takes every slot as given, null included, so a node built here may lack the lists the other
   * two constructors always provide.
   */
  protected ASTInterfaceDeclaration(ASTTypeList extendedInterfaces , ASTMemberDeclarationList memberDeclarations , ASTModifierList modifiers , String name , ASTTypeParameters typeParameters) {
    setExtendedInterfaces(extendedInterfaces);
    setMemberDeclarations(memberDeclarations);
    setModifiers(modifiers);
    setName(name);
    setTypeParameters(typeParameters);
  }
  
  public ASTTypeList getExtendedInterfaces() {
    return this.extendedInterfaces;
  }
  
  /**
   * Unlinks the old child first so it no longer points at this node, then stores and links the new
   * one; null simply clears the slot. Every child setter below follows the same three steps.
   */
  public void setExtendedInterfaces(ASTTypeList extendedInterfaces) {
    if (this.extendedInterfaces != null) this.extendedInterfaces.set_Parent(null);
    this.extendedInterfaces = extendedInterfaces;  
    if (this.extendedInterfaces != null) this.extendedInterfaces.set_Parent(this);
  }
  
  public ASTMemberDeclarationList getMemberDeclarations() {
    return this.memberDeclarations;
  }
  
  public void setMemberDeclarations(ASTMemberDeclarationList memberDeclarations) {
    if (this.memberDeclarations != null) this.memberDeclarations.set_Parent(null);
    this.memberDeclarations = memberDeclarations;  
    if (this.memberDeclarations != null) this.memberDeclarations.set_Parent(this);
  }
  
  public ASTModifierList getModifiers() {
    return this.modifiers;
  }
  
  public void setModifiers(ASTModifierList modifiers) {
    if (this.modifiers != null) this.modifiers.set_Parent(null);
    this.modifiers = modifiers;  
    if (this.modifiers != null) this.modifiers.set_Parent(this);
  }
  
  public String getName() {
    return this.name;
  }
  
  /**
   * No parent bookkeeping is needed here because a String is not a node.
   */
  public void setName(String name) {
    this.name = name;
  }
  
  public ASTTypeParameters getTypeParameters() {
    return this.typeParameters;
  }
  
  public void setTypeParameters(ASTTypeParameters typeParameters) {
    if (this.typeParameters != null) this.typeParameters.set_Parent(null);
    this.typeParameters = typeParameters;  
    if (this.typeParameters != null) this.typeParameters.set_Parent(this);
  }
  
  /**
   * Visits this node, hands each child slot to startVisit in order from extendedInterfaces to
   * typeParameters, and closes with endVisit, so a visitor sees this node's visit before any child
   * and its endVisit after all of them.
   */
  public void traverse(IVisitor visitor) {
    visitor.visit(this);
    
    visitor.startVisit(this.extendedInterfaces);  
    visitor.startVisit(this.memberDeclarations);  
    visitor.startVisit(this.modifiers);  
    visitor.startVisit(this.typeParameters);  
    
    visitor.endVisit(this);
  }
  
  /**
   * Fresh instance for deepClone; it already carries the empty lists from the no-argument
   * constructor.
   */
  protected ASTInterfaceDeclaration _construct() {
    return new ASTInterfaceDeclaration();
  }
  
  @Override
  public ASTInterfaceDeclaration deepClone() {
    return (ASTInterfaceDeclaration) deepClone(_construct());
  }
  
  public ASTInterfaceDeclaration deepClone(ASTInterfaceDeclaration result) {
    // Base-class state is copied by ASTCNode.deepClone; memberDeclarations and modifiers are then
    // set to null explicitly when missing here, since result would otherwise keep the empty lists
    // _construct gave it.
    super.deepClone(result);
    
    //deepClone extendedInterfaces
    if(this.extendedInterfaces != null) 
      result.setExtendedInterfaces((ASTTypeList) this.extendedInterfaces.deepClone());
    
    //deepClone memberDeclarations
    if(this.memberDeclarations != null) 
      result.setMemberDeclarations((ASTMemberDeclarationList) this.memberDeclarations.deepClone());
    else
      result.setMemberDeclarations(null);
    
    //deepClone modifiers
    if(this.modifiers != null) 
      result.setModifiers((ASTModifierList) this.modifiers.deepClone());
    else
      result.setModifiers(null);
    
    //deepClone name
    result.name = this.name;  //strings are immutable and can be shared
  
    //deepClone typeParameters
    if(this.typeParameters != null) 
      result.setTypeParameters((ASTTypeParameters) this.typeParameters.deepClone());
    return result;
  }
  
  /*Detaches the given child if it is one of this node's children; otherwise does nothing.*/
  @Override
  public void remove_Child(ASTNode child) {
    // Matches by reference, not equals, so only the exact child object is detached; each slot is
    // checked on its own, and a node that is not a child changes nothing.
    if (this.getExtendedInterfaces() == child) {
      child.set_Parent(null);
      this.setExtendedInterfaces(null);
    }  
    if (this.getMemberDeclarations() == child) {
      child.set_Parent(null);
      this.setMemberDeclarations(null);
    }  
    if (this.getModifiers() == child) {
      child.set_Parent(null);
      this.setModifiers(null);
    }  
    if (this.getTypeParameters() == child) {
      child.set_Parent(null);
      this.setTypeParameters((ASTTypeParameters) null);
    }  
  }
  
  /*Deletes this from the AST. It is removed from its parent, and disassociated from every other node.*/
  @Override
  public void delete() {
    //Delete any children.
    if (this.getExtendedInterfaces()!= null)
      this.getExtendedInterfaces().delete();  
    // Children are deleted before this node's own cleanup; a child whose delete ends by calling
    // its parent's remove_Child, as ASTLabeledStatement's does, clears its slot here on the way.
    if (this.getMemberDeclarations()!= null)
      this.getMemberDeclarations().delete();  
    if (this.getModifiers()!= null)
      this.getModifiers().delete();  
    if (this.getTypeParameters()!= null)
      this.getTypeParameters().delete();  
    
    //Then, delete this node from associated nodes to prevent
    //inconsistent elements in the case of associations to nodes below this in the AST.        
    if (get_root() != null) {
      // Associations are held by the root, so each one drops every link from and to this node;
      // with no root or no association collection the step is skipped.
      Collection<MCAssociation> assocs = this.get_root().getAssociations();
      if (assocs != null) {
        for (MCAssociation assoc : assocs) {
          assoc.removeAllFrom(this);
          assoc.removeAllTo(this);
        }
      }
    }
    //Now, delete this child from its parent.
    if (this.get_Parent() != null)
      this.get_Parent().remove_Child(this);
  }
  
  /*
   * Language component that introduced this node
   * @return "mc.javadsl.JavaDSL" unless value is set to something else
   */
  public String getLanguageComponent() {
    // languageComponent is inherited; while it is unset the JavaDSL default is reported.
    if (languageComponent == null)
      return "mc.javadsl.JavaDSL";
    return languageComponent;
  }
  
  @Override
  public void visit(JavaDSLBaseVisitor v) {
    v.visit(this);
  }
  
  /**
   * Compares only name: two nulls count as equal, null against a value does not, otherwise
   * String.equals decides; "Foo" against "Foo" gives true, null against "Foo" gives false.
   * Children and comments are left to the other equality methods.
   */
  public boolean equalAttributes(Object o) {
    if (o instanceof ASTInterfaceDeclaration) {
      ASTInterfaceDeclaration comp = (ASTInterfaceDeclaration) o;
      
      // check attributes for equality:
      //compare name
      if (!(((this.name == null) && (comp.name != null)) ||
           ((this.name != null) && (comp.name == null))) &&
          ((this.name == null) || (this.name.equals(comp.name)))) {
        ;
      }
      else
        return false;
      
      return true;
    }
    return false;
  }
  
  /*
   * Nodes, their attributes and their comments are equal
   */
  public boolean equalsWithComments(Object o) {
    if (o instanceof ASTInterfaceDeclaration) {
      ASTInterfaceDeclaration comp = (ASTInterfaceDeclaration) o;
      // Attributes come first, so a differing name returns false before any comment is read.
      if (!this.equalAttributes(comp)) return false;
      
      //compare pre-comments
      if (this.get_PreComments().size() == comp.get_PreComments().size()) {
        // The sizes were checked equal, so two.next() cannot run out while one still has items;
        // comments must match pairwise in order, so [a, b] against [b, a] is false.
        Iterator<Comment> one = this.get_PreComments().iterator();
        Iterator<Comment> two = comp.get_PreComments().iterator();
        while (one.hasNext()) {
          if (!one.next().equals(two.next()))
            return false;
        }
      }
      else
        return false;
      
      
      //compare post-comments
      if (this.get_PostComments().size() == comp.get_PostComments().size()) {
        Iterator<Comment> one = this.get_PostComments().iterator();
        Iterator<Comment> two = comp.get_PostComments().iterator();
        while (one.hasNext()) {
          if (!one.next().equals(two.next()))
            return false;
        }
      }
      else
        return false;
      
      
      return true;
    }
    return false;
  }
  
  /*
   * Nodes, attributes, and all children are deep-equal
   */
  public boolean deepEquals(Object o) {
    if (o instanceof ASTInterfaceDeclaration) {
      ASTInterfaceDeclaration comp = (ASTInterfaceDeclaration) o;
      // After the name, each child slot is checked in order with the same null rule as
      // equalAttributes, recursing through deepEquals; the first mismatch returns false.
      if (!this.equalAttributes(comp)) return false;
      
      // compare children:
      // CC  extendedInterfaces**:ASTTypeList
      if (!(((this.extendedInterfaces == null) && (comp.extendedInterfaces != null)) ||
           ((this.extendedInterfaces != null) && (comp.extendedInterfaces == null))) &&
           ((this.extendedInterfaces == null) || (this.extendedInterfaces.deepEquals(comp.extendedInterfaces)))) {
        ;
      }
      else
        return false;
      
      // CC  memberDeclarations**:ASTMemberDeclarationList
      if (!(((this.memberDeclarations == null) && (comp.memberDeclarations != null)) ||
           ((this.memberDeclarations != null) && (comp.memberDeclarations == null))) &&
           ((this.memberDeclarations == null) || (this.memberDeclarations.deepEquals(comp.memberDeclarations)))) {
        ;
      }
      else
        return false;
      
      // CC  modifiers**:ASTModifierList
      if (!(((this.modifiers == null) && (comp.modifiers != null)) ||
           ((this.modifiers != null) && (comp.modifiers == null))) &&
           ((this.modifiers == null) || (this.modifiers.deepEquals(comp.modifiers)))) {
        ;
      }
      else
        return false;
      
      // CC  typeParameters**:ASTTypeParameters
      if (!(((this.typeParameters == null) && (comp.typeParameters != null)) ||
           ((this.typeParameters != null) && (comp.typeParameters == null))) &&
           ((this.typeParameters == null) || (this.typeParameters.deepEquals(comp.typeParameters)))) {
        ;
      }
      else
        return false;
      
      return true;
    }
    return false;
  }
  
  
  
  /*
   * Nodes, attributes, and all children are deep-equal
   * @param forceSameOrder ignored
   */
  public boolean deepEquals(Object o, boolean forceSameOrder) {
    // forceSameOrder has no effect; the call behaves exactly like deepEquals(o).
    return deepEquals(o);
  }
  
  /*
   * Nodes, attributes, comments, and all children are equal
   */
  public boolean deepEqualsWithComments(Object o) {
    if (o instanceof ASTInterfaceDeclaration) {
      ASTInterfaceDeclaration comp = (ASTInterfaceDeclaration) o;
      // Same shape as deepEquals, but starts from equalsWithComments and recurses with
      // deepEqualsWithComments, so comments are compared at every level.
      if (!this.equalsWithComments(comp)) return false;
      
      // compare children:
      // CC  extendedInterfaces**:ASTTypeList
      if (!(((this.extendedInterfaces == null) && (comp.extendedInterfaces != null)) ||
           ((this.extendedInterfaces != null) && (comp.extendedInterfaces == null))) &&
           ((this.extendedInterfaces == null) || (this.extendedInterfaces.deepEqualsWithComments(comp.extendedInterfaces)))) {
        ;
      }
      else
        return false;
      // CC  memberDeclarations**:ASTMemberDeclarationList
      if (!(((this.memberDeclarations == null) && (comp.memberDeclarations != null)) ||
           ((this.memberDeclarations != null) && (comp.memberDeclarations == null))) &&
           ((this.memberDeclarations == null) || (this.memberDeclarations.deepEqualsWithComments(comp.memberDeclarations)))) {
        ;
      }
      else
        return false;
      // CC  modifiers**:ASTModifierList
      if (!(((this.modifiers == null) && (comp.modifiers != null)) ||
           ((this.modifiers != null) && (comp.modifiers == null))) &&
           ((this.modifiers == null) || (this.modifiers.deepEqualsWithComments(comp.modifiers)))) {
        ;
      }
      else
        return false;
      // CC  typeParameters**:ASTTypeParameters
      if (!(((this.typeParameters == null) && (comp.typeParameters != null)) ||
           ((this.typeParameters != null) && (comp.typeParameters == null))) &&
           ((this.typeParameters == null) || (this.typeParameters.deepEqualsWithComments(comp.typeParameters)))) {
        ;
      }
      else
        return false;
      
      return true;
    }
    return false;
  }
  
  
  
  /*
   * Nodes, attributes, comments, and all children are equal
   * @param forceSameOrder ignored
   */
  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
    return deepEqualsWithComments(o);
  }
  
  public Collection<ASTNode> get_Children() {
    // Builds a new list on each call in slot order, leaving out null slots; a node from the
    // no-argument constructor yields three entries, the empty lists, and no type parameters.
    LinkedList<ASTNode> result = new LinkedList<ASTNode>();
    if (this.getExtendedInterfaces() != null)
      result.add(this.getExtendedInterfaces());  
    if (this.getMemberDeclarations() != null)
      result.add(this.getMemberDeclarations());  
    if (this.getModifiers() != null)
      result.add(this.getModifiers());  
    if (this.getTypeParameters() != null)
      result.add(this.getTypeParameters());  
    return result;
  }
  
  
}
