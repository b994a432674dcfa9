/*
 * A syntax-tree node with five child slots (block, modifiers, parameters, throwables,
 * typeParameters) plus a plain name string. The child setters keep parent links consistent, while
 * name is stored with no linking at all. The no-argument and name-only constructors fill
 * modifiers, parameters and throwables with new lists from JavaDSLNodeFactory and leave block and
 * typeParameters null, and deepClone depends on this when it decides which slots to reset.
 * Traversal, child listing, cloning, equality and deletion all go through the children in field
 * order, and name is the only value equalAttributes compares.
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
import mc.types._ast.ASTTypeParameters;

public class ASTConstructorDeclaration
    extends ASTCNode
    implements ASTMemberDeclaration, ASTMethodOrConstructorDeclaration, JavaDSLBaseInterface {

  /**
   * JavaDSLNode: block:ASTBlockStatement
   */
  protected ASTBlockStatement block;
  
  @Override
  public ASTBlockStatement getBlock() {
    return this.block; 
  }
  
  /**
   * Unlinks the previous block and makes this node the parent of the new one; null empties the
   * slot. The other child setters work the same way.
   */
  @Override
  public void setBlock(ASTBlockStatement block) {
    if (this.block != null) {
      this.block.set_Parent(null);
    }
    this.block = block;
    if (this.block != null) {
      this.block.set_Parent(this);
    }
  }
  /**
   * JavaDSLNode: modifiers:ASTModifierList
   */
  protected ASTModifierList modifiers;
  
  @Override
  public ASTModifierList getModifiers() {
    return this.modifiers; 
  }
  
  @Override
  public void setModifiers(ASTModifierList modifiers) {
    if (this.modifiers != null) {
      this.modifiers.set_Parent(null);
    }
    this.modifiers = modifiers;
    if (this.modifiers != null) {
      this.modifiers.set_Parent(this);
    }
  }
  /**
   * JavaDSLNode: parameters:ASTParameterDeclarationList
   */
  protected ASTParameterDeclarationList parameters;
  
  @Override
  public ASTParameterDeclarationList getParameters() {
    return this.parameters; 
  }
  
  @Override
  public void setParameters(ASTParameterDeclarationList parameters) {
    if (this.parameters != null) {
      this.parameters.set_Parent(null);
    }
    this.parameters = parameters;
    if (this.parameters != null) {
      this.parameters.set_Parent(this);
    }
  }
  /**
   * JavaDSLNode: throwables:ASTQualifiedNameList
   */
  protected ASTQualifiedNameList throwables;
  
  @Override
  public ASTQualifiedNameList getThrowables() {
    return this.throwables; 
  }
  
  @Override
  public void setThrowables(ASTQualifiedNameList throwables) {
    if (this.throwables != null) {
      this.throwables.set_Parent(null);
    }
    this.throwables = throwables;
    if (this.throwables != null) {
      this.throwables.set_Parent(this);
    }
  }
  /**
   * JavaDSLNode: name:String
   */
  protected String name;
  
  @Override
  public String getName() {
    return this.name; 
  }
  
  /**
   * Unlike the child setters, this one has no parent link to update because name is a plain
   * string.
   */
  @Override
  public void setName(String name) {
    this.name = name;
  }
  /**
   * JavaDSLNode: typeParameters:ASTTypeParameters
   */
  protected ASTTypeParameters typeParameters;
  
  @Override
  public ASTTypeParameters getTypeParameters() {
    return this.typeParameters; 
  }
  
  @Override
  public void setTypeParameters(ASTTypeParameters typeParameters) {
    if (this.typeParameters != null) {
      this.typeParameters.set_Parent(null);
    }
    this.typeParameters = typeParameters;
    if (this.typeParameters != null) {
      this.typeParameters.set_Parent(this);
    }
  }
  
  /**
   * Right after this constructor, modifiers, parameters and throwables hold factory-made lists,
   * while block, name and typeParameters are still null.
   */
  protected ASTConstructorDeclaration() {
    this.setModifiers(JavaDSLNodeFactory.createASTModifierList());
    this.setParameters(JavaDSLNodeFactory.createASTParameterDeclarationList());
    this.setThrowables(JavaDSLNodeFactory.createASTQualifiedNameList());
  }
  
  /**
   * Sets the same default lists as the no-argument constructor and also stores the given name.
   */
  protected ASTConstructorDeclaration(String name){
    this.setName(name);
    this.setModifiers(JavaDSLNodeFactory.createASTModifierList());
    this.setParameters(JavaDSLNodeFactory.createASTParameterDeclarationList());
    this.setThrowables(JavaDSLNodeFactory.createASTQualifiedNameList());
  }
  
  /**
   * Stores every argument as given, nulls included, so unlike the shorter constructors it can
   * leave modifiers, parameters or throwables null.
   */
  protected ASTConstructorDeclaration(ASTBlockStatement block,ASTModifierList modifiers,ASTParameterDeclarationList parameters,ASTQualifiedNameList throwables,String name,ASTTypeParameters typeParameters){
    this.setBlock(block);
    this.setModifiers(modifiers);
    this.setParameters(parameters);
    this.setThrowables(throwables);
    this.setName(name);
    this.setTypeParameters(typeParameters);
  }
  
  /**
   * startVisit is called in the order block, modifiers, parameters, throwables, typeParameters,
   * and null slots are passed on as well.
   */
  public void traverse(IVisitor visitor) {
  
    visitor.visit(this);
    
    visitor.startVisit(this.block);
    visitor.startVisit(this.modifiers);
    visitor.startVisit(this.parameters);
    visitor.startVisit(this.throwables);
    visitor.startVisit(this.typeParameters);
    
    visitor.endVisit(this);
  }
  
  /**
   * The instance comes from the no-argument constructor, so a new clone target already holds
   * factory-made modifier, parameter and throwable lists.
   */
  protected ASTConstructorDeclaration _construct() {
    return new ASTConstructorDeclaration();
  }
  
  @Override
  public ASTConstructorDeclaration deepClone() {
    return this.deepClone(this._construct());
  }
  
  public ASTConstructorDeclaration deepClone(ASTConstructorDeclaration result) {
     super.deepClone(result);
  
     // block and typeParameters need no else branch because _construct leaves them null.
     if (this.block != null) {
       result.setBlock((ASTBlockStatement) this.block.deepClone());
     }
     // The else branch is needed because result already holds a factory-made list, so a null
     // source slot must be set to null explicitly, or the clone would have a list the original
     // lacks.
     if (this.modifiers != null) {
       result.setModifiers((ASTModifierList) this.modifiers.deepClone());
     } else {
       result.setModifiers(null);
     }
     if (this.parameters != null) {
       result.setParameters((ASTParameterDeclarationList) this.parameters.deepClone());
     } else {
       result.setParameters(null);
     }
     if (this.throwables != null) {
       result.setThrowables((ASTQualifiedNameList) this.throwables.deepClone());
     } else {
       result.setThrowables(null);
     }
     // name is assigned directly, without setName; a String needs no deep copy.
     result.name = this.name;
     if (this.typeParameters != null) {
       result.setTypeParameters((ASTTypeParameters) this.typeParameters.deepClone());
     }
     
     return result;
  }
  
  @Override
  public void remove_Child(ASTNode child) {
    // Matching is by identity and every slot is tested, so one node stored in several slots is
    // cleared from all of them; name is never touched.
    if (this.getBlock() == child) {
      child.set_Parent(null);
      this.setBlock(null);
    }
    if (this.getModifiers() == child) {
      child.set_Parent(null);
      this.setModifiers(null);
    }
    if (this.getParameters() == child) {
      child.set_Parent(null);
      this.setParameters(null);
    }
    if (this.getThrowables() == child) {
      child.set_Parent(null);
      this.setThrowables(null);
    }
    if (this.getTypeParameters() == child) {
      child.set_Parent(null);
      this.setTypeParameters(null);
    }
  }
  
  /**
   * @see mc.ast.ASTCNode#delete()
   */
  @Override
  public void delete() {
    // The five children are deleted first, then this node's association links are removed, and the
    // parent's remove_Child is called last.
    if (this.getBlock() != null) {
      this.getBlock().delete();
    }
    if (this.getModifiers() != null) {
      this.getModifiers().delete();
    }
    if (this.getParameters() != null) {
      this.getParameters().delete();
    }
    if (this.getThrowables() != null) {
      this.getThrowables().delete();
    }
    if (this.getTypeParameters() != null) {
      this.getTypeParameters().delete();
    }
    // Associations are reached only through the root, so a node without a root skips this step;
    // each association drops links both from and to this node.
    if (this.get_root() != null) {
      Collection<MCAssociation> assocs = this.get_root().getAssociations();
      if (assocs != null) {
        for (MCAssociation assoc : assocs) {
          assoc.removeAllFrom(this);
          assoc.removeAllTo(this);
        }
      }
    }
    if (this.get_Parent() != null) {
      this.get_Parent().remove_Child(this);
    } 
  }
  
  public String getLanguageComponent() { 
    // As in the other node classes, the JavaDSL name is the default when languageComponent is
    // unset.
    if (this.languageComponent == null) {
      return "mc.javadsl.JavaDSL";
    } else {
      return this.languageComponent;
    }
  }
  
  @Override
  public void visit(JavaDSLBaseVisitor v) {
    v.visit(this);
  }
  
  @Override
  public boolean equalAttributes (Object o) {
    // Only name is compared. Two nulls match and a null against a non-null does not; otherwise
    // String.equals decides, so "A" against "a" fails.
    if (o instanceof ASTConstructorDeclaration) {
      ASTConstructorDeclaration comp = (ASTConstructorDeclaration) o;
      if ((this.name == null && comp.name != null) || (this.name != null && !this.name.equals(comp.name)))
        return false;
      return true;
    }
    else      return false;
  }
  
  @Override
  public boolean equalsWithComments (Object o) {
    if (o instanceof ASTConstructorDeclaration) {
      ASTConstructorDeclaration comp = (ASTConstructorDeclaration) o;
      if (!this.equalAttributes(comp))
        return false;
        
      // A size mismatch fails before any comment is compared: [x] against [x, y] is rejected at
      // once, and equal sizes then require equal comments at each position.
      if (this.get_PreComments().size() == comp.get_PreComments().size()) {
        Iterator<Comment> one = this.get_PreComments().iterator();
        Iterator<Comment> two = comp.get_PreComments().iterator();
        Comment c1, c2;
        while (one.hasNext()) {
          c1 = one.next();
          c2 = two.next();
          if (!(c1.equals(c2))) {
            return false;
          }
        }
      }
      else {
        return false;
      }
      if (this.get_PostComments().size() == comp.get_PostComments().size()) {
        Iterator<Comment> one = this.get_PostComments().iterator();
        Iterator<Comment> two = comp.get_PostComments().iterator();
        Comment c1, c2;
        while (one.hasNext()) {
          c1 = one.next();
          c2 = two.next();
          if (!(c1.equals(c2))) {
            return false;
          }
        }
      }
      else {
        return false;
      }
      return true;
    }
    else {
      return false;
    }
  }  
  
  
  @Override
  public boolean deepEquals(Object o) {
    if (o instanceof ASTConstructorDeclaration) {
      ASTConstructorDeclaration comp = (ASTConstructorDeclaration) o;
      // name is checked first, then the five children in field order; a null slot matches only a
      // null slot, and non-null slots are compared recursively.
      if (!this.equalAttributes(comp))
        return false;
        
      if ((this.block == null && comp.block != null) || (this.block != null && !this.block.deepEquals(comp.block)))
        return false;
      if ((this.modifiers == null && comp.modifiers != null) || (this.modifiers != null && !this.modifiers.deepEquals(comp.modifiers)))
        return false;
      if ((this.parameters == null && comp.parameters != null) || (this.parameters != null && !this.parameters.deepEquals(comp.parameters)))
        return false;
      if ((this.throwables == null && comp.throwables != null) || (this.throwables != null && !this.throwables.deepEquals(comp.throwables)))
        return false;
      if ((this.typeParameters == null && comp.typeParameters != null) || (this.typeParameters != null && !this.typeParameters.deepEquals(comp.typeParameters)))
        return false;
      return true;
    }
    else {
      return false;
    }
  }
  
  @Override
  public boolean deepEquals(Object o, boolean forceSameOrder) {
    // The order flag is dropped because each child has one fixed slot.
    return this.deepEquals(o);
  }
  
  @Override
  public boolean deepEqualsWithComments(Object o) {
    if (o instanceof ASTConstructorDeclaration) {
      ASTConstructorDeclaration comp = (ASTConstructorDeclaration) o;
      // equalsWithComments is used here, so name and this node's comments must both match before
      // the children are compared together with their own comments.
      if (!this.equalsWithComments(comp))
        return false;
        
      if ((this.block == null && comp.block != null) || (this.block != null && !this.block.deepEqualsWithComments(comp.block)))
        return false;
      if ((this.modifiers == null && comp.modifiers != null) || (this.modifiers != null && !this.modifiers.deepEqualsWithComments(comp.modifiers)))
        return false;
      if ((this.parameters == null && comp.parameters != null) || (this.parameters != null && !this.parameters.deepEqualsWithComments(comp.parameters)))
        return false;
      if ((this.throwables == null && comp.throwables != null) || (this.throwables != null && !this.throwables.deepEqualsWithComments(comp.throwables)))
        return false;
      if ((this.typeParameters == null && comp.typeParameters != null) || (this.typeParameters != null && !this.typeParameters.deepEqualsWithComments(comp.typeParameters)))
        return false;
      return true;
    }
    else {
      return false;
    }
  }
  
  @Override
  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
    return this.deepEqualsWithComments(o);
  }
  
  public Collection<ASTNode> get_Children() {
    // A new list is built on each call, in field order and without null slots, so it holds from
    // zero to five nodes.
    Collection<ASTNode> result = new LinkedList<ASTNode>();
    if (this.getBlock() != null) {
      result.add(this.getBlock());
    }
    if (this.getModifiers() != null) {
      result.add(this.getModifiers());
    }
    if (this.getParameters() != null) {
      result.add(this.getParameters());
    }
    if (this.getThrowables() != null) {
      result.add(this.getThrowables());
    }
    if (this.getTypeParameters() != null) {
      result.add(this.getTypeParameters());
    }
    return result;
  }
}
