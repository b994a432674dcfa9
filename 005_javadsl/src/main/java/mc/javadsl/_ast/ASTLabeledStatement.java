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

/**
 * Labeled statement node: a label string attribute and one child statement.
 */
public class ASTLabeledStatement extends ASTCNode implements ASTStatement, JavaDSLBaseInterface {
  
  protected String label;
  
  protected ASTStatement statement;
  
  protected ASTLabeledStatement() {
  }
  
  /**
   * The statement stays null until set.
   */
  protected ASTLabeledStatement(String label)  {
    setLabel(label);
  }
  
  protected ASTLabeledStatement(String label , ASTStatement statement) {
    setLabel(label);
    setStatement(statement);
  }
  
  public String getLabel() {
    return this.label;
  }
  
  public void setLabel(String label) {
    this.label = label;
  }
  
  public ASTStatement getStatement() {
    return this.statement;
  }
  
  /**
   * The old statement is detached and the new one attached, so a statement has only this node as
   * parent. Null removes the child.
   */
  public void setStatement(ASTStatement statement) {
    if (this.statement != null) this.statement.set_Parent(null);
    this.statement = statement;  
    if (this.statement != null) this.statement.set_Parent(this);
  }
  
  public void traverse(IVisitor visitor) {
    visitor.visit(this);
    visitor.startVisit(this.statement);  
    visitor.endVisit(this);
  }
  
  protected ASTLabeledStatement _construct() {
    return new ASTLabeledStatement();
  }
  
  @Override
  public ASTLabeledStatement deepClone() {
    return (ASTLabeledStatement) deepClone(_construct());
  }
  
  /**
   * The label string is shared and the statement is deep-cloned. A null statement stays null,
   * since _construct creates none.
   */
  public ASTLabeledStatement deepClone(ASTLabeledStatement result) {
    super.deepClone(result);
    //deepClone label
    result.label = this.label;  //strings are immutable and can be shared
  
    //deepClone statement
    if(this.statement != null) 
      result.setStatement((ASTStatement) this.statement.deepClone());
    return result;
  }
  
  /*Detaches the given child if it is this node's statement; otherwise does nothing.*/
  @Override
  public void remove_Child(ASTNode child) {
    // Matched by identity, so any other node is ignored.
    if (this.getStatement() == child) {
      child.set_Parent(null);
      this.setStatement((ASTStatement) null);
    }  
  }
  
  /*Deletes this from the AST. It is removed from its parent, and disassociated from every other node.*/
  @Override
  public void delete() {
    //Delete any children.
    if (this.getStatement()!= null)
      this.getStatement().delete();  
    
    //Then, delete this node from associated nodes to prevent
    //inconsistent elements in the case of associations to nodes below this in the AST.        
    if (get_root() != null) {
      // The statement's delete has already run and cleared the statement field through
      // remove_Child before these links are dropped.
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
    if (languageComponent == null)
      return "mc.javadsl.JavaDSL";
    return languageComponent;
  }
  
  @Override
  public void visit(JavaDSLBaseVisitor v) {
    v.visit(this);
  }
  
  /**
   * Only the label is compared, not the statement. Two null labels are equal, and null against a
   * non-null label is not.
   */
  public boolean equalAttributes(Object o) {
    if (o instanceof ASTLabeledStatement) {
      ASTLabeledStatement comp = (ASTLabeledStatement) o;
      
      // check attributes for equality:
      //compare label
      if (!(((this.label == null) && (comp.label != null)) ||
           ((this.label != null) && (comp.label == null))) &&
          ((this.label == null) || (this.label.equals(comp.label)))) {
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
    if (o instanceof ASTLabeledStatement) {
      ASTLabeledStatement comp = (ASTLabeledStatement) o;
      if (!this.equalAttributes(comp)) return false;
      
      //compare pre-comments
      if (this.get_PreComments().size() == comp.get_PreComments().size()) {
        // Sizes match, so two.next() cannot run past the end. Comments must be equal in the same
        // order.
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
    if (o instanceof ASTLabeledStatement) {
      ASTLabeledStatement comp = (ASTLabeledStatement) o;
      // After the label, the statements must both be null or deepEquals each other.
      if (!this.equalAttributes(comp)) return false;
      
      // compare children:
      // CC  statement**:ASTStatement
      if (!(((this.statement == null) && (comp.statement != null)) ||
           ((this.statement != null) && (comp.statement == null))) &&
           ((this.statement == null) || (this.statement.deepEquals(comp.statement)))) {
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
    return deepEquals(o);
  }
  
  /*
   * Nodes, attributes, comments, and all children are equal
   */
  public boolean deepEqualsWithComments(Object o) {
    if (o instanceof ASTLabeledStatement) {
      ASTLabeledStatement comp = (ASTLabeledStatement) o;
      // Label and comments first, then the statement recursively with its comments.
      if (!this.equalsWithComments(comp)) return false;
      
      // compare children:
      // CC  statement**:ASTStatement
      if (!(((this.statement == null) && (comp.statement != null)) ||
           ((this.statement != null) && (comp.statement == null))) &&
           ((this.statement == null) || (this.statement.deepEqualsWithComments(comp.statement)))) {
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
    // New list holding at most one element, the statement if present.
    LinkedList<ASTNode> result = new LinkedList<ASTNode>();
    if (this.getStatement() != null)
      result.add(this.getStatement());  
    return result;
  }
  
  
}
