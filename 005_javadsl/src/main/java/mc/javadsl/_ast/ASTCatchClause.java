/*
 * Represents one catch clause as a node with two children, the block and the exception variable
 * declaration, whose parent links follow the setters. It implements only the base interface, not
 * ASTStatement or ASTExpression, so it cannot be stored where those types are required. Cloning,
 * removal, deletion, deep equality and child listing each process block before exceptionVariable.
 * Equality is layered as in the other nodes: a type check, then the comments, then a recursive
 * comparison of both children.
 */
package mc.javadsl._ast;

import java.util.Collection;
import java.util.Iterator;

import mc.ast.ASTNode;
import mc.ast.Comment;
import mc.javadsl._tool.JavaDSLBaseVisitor;

/**
 * AST node for a catch clause of a try statement: the caught exception variable and the block.
 */
public class ASTCatchClause extends mc.ast.ASTCNode implements mc.javadsl._tool.JavaDSLBaseInterface {

  /**
   * Body of the clause; child node with this node as parent while it is set.
   */
  protected  mc.javadsl._ast.ASTBlockStatement block;
  
  /**
   * Declaration of the caught exception variable; it is also a child, attached through
   * setExceptionVariable.
   */
  protected  mc.javadsl._ast.ASTParameterDeclaration exceptionVariable;
  
  protected ASTCatchClause ()
  {
  }
  
  /**
   * Uses the setters so both arguments get this node as parent.
   */
  protected ASTCatchClause (mc.javadsl._ast.ASTBlockStatement _block,mc.javadsl._ast.ASTParameterDeclaration _exceptionVariable)
  {
    this.setBlock(_block);
    this.setExceptionVariable(_exceptionVariable);
  }
  
  /**
   * gets the value of block
   * @return block
   */
  public mc.javadsl._ast.ASTBlockStatement getBlock() {
    return this.block;
  }
  
  /**
   * sets the value of block
   * @param _block the new value of block
   */
  public void setBlock(mc.javadsl._ast.ASTBlockStatement _block) {
    // Detach the previous block, store the new one, then attach it. Re-setting the same block
    // keeps it attached; null removes the body.
    if (this.block != null) {
      this.block.set_Parent(null);
    }
    this.block = _block;
    if(this.block != null) {
      this.block.set_Parent(this);
    }
  }
  
  /**
   * gets the value of exceptionVariable
   * @return exceptionVariable
   */
  public mc.javadsl._ast.ASTParameterDeclaration getExceptionVariable() {
    return this.exceptionVariable;
  }
  
  /**
   * sets the value of exceptionVariable
   * @param _exceptionVariable the new value of exceptionVariable
   */
  public void setExceptionVariable(mc.javadsl._ast.ASTParameterDeclaration _exceptionVariable) {
    // Same detach-then-attach steps for the exception variable. A declaration moved here from
    // elsewhere gets its parent overwritten, but the node it came from is not told.
    if (this.exceptionVariable != null) {
      this.exceptionVariable.set_Parent(null);
    }
    this.exceptionVariable = _exceptionVariable;
    if(this.exceptionVariable != null) {
      this.exceptionVariable.set_Parent(this);
    }
  }
  
  
  /**
   * Children go to the visitor in field-name order: block, then exceptionVariable.
   */
  public void traverse(mc.ast.IVisitor visitor) {
    visitor.visit(this);
    visitor.startVisit(block);
    visitor.startVisit(exceptionVariable);
    visitor.endVisit(this);
  }
  
  /**
   * Creates the empty instance that deepClone() fills in.
   */
  protected ASTCatchClause _construct() {
    return new ASTCatchClause ();
  }
  public ASTCatchClause deepClone() {
    return deepClone(_construct());
  }
  
  /**
   * Both children are deep-cloned and attached to result through the setters. The clone owns its
   * own block and variable, and null children stay null.
   */
  public ASTCatchClause deepClone(ASTCatchClause result) {
    super.deepClone(result);
    
    if (block != null) {
    result.setBlock((mc.javadsl._ast.ASTBlockStatement) block.deepClone());
    }  
    
    if (exceptionVariable != null) {
    result.setExceptionVariable((mc.javadsl._ast.ASTParameterDeclaration) exceptionVariable.deepClone());
    }  
    
    return result;
  }
  
  /**
   * Each field is compared by identity with child and cleared on a match, which also drops that
   * child's parent link.
   */
  public void remove_Child(mc.ast.ASTNode child) {
    if (getBlock() == child) {
      child.set_Parent(null);
      setBlock((mc.javadsl._ast.ASTBlockStatement) null);
    }
    if (getExceptionVariable() == child) {
      child.set_Parent(null);
      setExceptionVariable((mc.javadsl._ast.ASTParameterDeclaration) null);
    }
  }
  
  /**
   * Deletes the block subtree, then the exception variable, then this node's entries in every
   * association on the root, and finally has the parent remove it.
   */
  public void delete() {
    if (getBlock() != null) {
      getBlock().delete();
    }
    if (getExceptionVariable() != null) {
      getExceptionVariable().delete();
    }
    if (this.get_root() != null) {
      Collection<mc.ast.MCAssociation> assocs = this.get_root().getAssociations();
      if (assocs != null) {
        for (mc.ast.MCAssociation assoc : assocs) {
          assoc.removeAllFrom(this);
          assoc.removeAllTo(this);
        }
      }
    }
    if (this.get_Parent() != null) {
      this.get_Parent().remove_Child(this);
    }
  }
  
  /**
   * Returns the JavaDSL name unless the inherited languageComponent field has been set.
   */
  public String getLanguageComponent(){
    if (this.languageComponent == null) {
      return "mc.javadsl.JavaDSL";
    } else {
      return this.languageComponent;
    }
  }
  
  /**
   * The call resolves at compile time to the visitor overload for ASTCatchClause.
   */
  public void visit(JavaDSLBaseVisitor v) {
    v.visit(this);
  }
  
  /**
   * Type check only; catch clauses differ only in their children and comments.
   */
  public boolean equalAttributes(Object o) {
    if (o instanceof ASTCatchClause) {
      return true;
    }
    return false;
  }
  
  public boolean equalsWithComments(Object o) {
    if (o instanceof ASTCatchClause) {
      ASTCatchClause comp = (ASTCatchClause) o;
      if (!equalAttributes(comp)) {
        return false;
      }
      // Pre- and post-comments must have matching counts and equal entries at each index; a
      // reordered list fails. Children are not compared here.
      if (this.get_PreComments().size() == comp.get_PreComments().size()) {
        Iterator<Comment> one = this.get_PreComments().iterator();
        Iterator<Comment> two = comp.get_PreComments().iterator();
        while (one.hasNext()) {
          if (!one.next().equals(two.next())) return false;
        }
      }
      else {
        return false;
      }
      if (this.get_PostComments().size() == comp.get_PostComments().size()) {
        Iterator<Comment> one = this.get_PostComments().iterator();
        Iterator<Comment> two = comp.get_PostComments().iterator();
        while (one.hasNext()) {
          if (!one.next().equals(two.next())) return false;
        }
      }
      else {
        return false;
      }
      return true;
    }
    return false;
  }
  
  public boolean deepEquals(Object o) {
    if (o instanceof ASTCatchClause) {
      ASTCatchClause comp = (ASTCatchClause) o;
      if (!equalAttributes(comp)) {
        return false;
      }
      // Block, then exception variable: each must be null on both sides or deepEquals to its
      // counterpart.
      if ((this.block == null && comp.block != null) || (this.block != null && !this.block.deepEquals(comp.block)))
        return false;
      if ((this.exceptionVariable == null && comp.exceptionVariable != null) || (this.exceptionVariable != null && !this.exceptionVariable.deepEquals(comp.exceptionVariable)))
        return false;
      return true;
    }
    return false;
  }
  
  /**
   * The flag has no effect here; the call just delegates.
   */
  public boolean deepEquals(Object o, boolean forceSameOrder) {
    return deepEquals(o);
  }
  
  public boolean deepEqualsWithComments(Object o) {
    if (o instanceof ASTCatchClause) {
      ASTCatchClause comp = (ASTCatchClause) o;
      if (!equalsWithComments(comp)) {
        return false;
      }
      if ((this.block == null && comp.block != null) || (this.block != null && !this.block.deepEqualsWithComments(comp.block)))
        return false;
      if ((this.exceptionVariable == null && comp.exceptionVariable != null) || (this.exceptionVariable != null && !this.exceptionVariable.deepEqualsWithComments(comp.exceptionVariable)))
        return false;
      return true;
    }
    return false;
  }
  
  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
    return deepEqualsWithComments(o);
  }
  
  /**
   * New list on each call, containing block and then exceptionVariable, each left out when null.
   */
  public java.util.Collection<ASTNode> get_Children() {
    java.util.LinkedList<ASTNode> result = new java.util.LinkedList<ASTNode>();
    if (getBlock() != null) {
      result.add(getBlock());
    }
    if (getExceptionVariable() != null) {
      result.add(getExceptionVariable());
    }
    return result;
  }
  
}
