package mc.javadsl._ast;

import mc.javadsl._tool.JavaDSLBaseVisitor;

public class ASTArrayInitializer extends mc.ast.ASTCNode implements ASTExpression, mc.javadsl._tool.JavaDSLBaseInterface {

  protected ASTArrayInitializer() {
    this.setInitializers(JavaDSLNodeFactory.createASTExpressionList());
  }
  
  /**
   * @generated
   */
  protected ASTArrayInitializer(mc.javadsl._ast.ASTExpressionList initializers) {
    this.setInitializers(initializers);
  }
  
  /**
   * ASTArrayInitializer ->  ASTExpressionList (initializers)
   * @generated
   */
  protected mc.javadsl._ast.ASTExpressionList initializers;
  
  
  /**
   * ASTArrayInitializer ->  ASTExpressionList (initializers)
   * generated
   */
  public mc.javadsl._ast.ASTExpressionList getInitializers() {
    return initializers;
  }
  
  /**
   * ASTArrayInitializer ->  ASTExpressionList (initializers)
   * generated
   */
  public void setInitializers(mc.javadsl._ast.ASTExpressionList initializers) {
    if(this.initializers != null) {
      this.initializers.set_Parent(null);
    }
    this.initializers = initializers;
    if(this.initializers != null) {
      this.initializers.set_Parent(this);
    }
  }
  
  /**
   * generated
   */
  public void traverse(mc.ast.IVisitor visitor) {
    visitor.visit(this);
    visitor.startVisit(this.initializers);
    
    visitor.endVisit(this);
  }
  
  /**
   * generated
   */
  protected ASTArrayInitializer _construct() {
    return new ASTArrayInitializer();
  }
  
  /**
   * generated
   */
  public ASTArrayInitializer deepClone() {
    return this.deepClone(this._construct());
  }
  
  /**
   * generated
   */
  public ASTArrayInitializer deepClone(ASTArrayInitializer result) {
    super.deepClone(result);
    if(this.initializers != null) {
      result.setInitializers(this.initializers.deepClone());
    } else {
      result.setInitializers(null);
    }
    
    return result;
  }
  
  /**
   * generated
   */
  public void remove_Child(mc.ast.ASTNode child) {
    if(this.getInitializers() == child) {
      child.set_Parent(null);
      this.setInitializers((ASTExpressionList)null);
    }
  }
  
  /**
   * generated
   */
  public void delete() {
    if(this.getInitializers() != null) {
      this.getInitializers().delete();
    }
    if(this.get_root() != null) {
      java.util.Collection<mc.ast.MCAssociation> assocs = this.get_root().getAssociations();
      if(assocs != null) {
        for(mc.ast.MCAssociation assoc : assocs) {
          assoc.removeAllFrom(this);
          assoc.removeAllTo(this);
        }
      }
    }
    if(this.get_Parent() != null) {
      this.get_Parent().remove_Child(this);
    }
  }
  
  /**
   * generated
   */
  public String getLanguageComponent() {
    if(this.languageComponent == null) {
      return "mc.javadsl.JavaDSL";
    }
    return this.languageComponent;
  }
  
  @Override
  public void visit(JavaDSLBaseVisitor v) {
    v.visit(this);
  }
  
  @Override
public boolean equalAttributes(Object o) {
		if (o instanceof ASTArrayInitializer){
			return true;
		}
		return false;
	}
  
  @Override
public boolean equalsWithComments(Object o) {
		if (o instanceof ASTArrayInitializer){
			ASTArrayInitializer comp = (ASTArrayInitializer) o;
			if(!this.equalAttributes(comp)){
        return false;
      }
      
			if(this.get_PreComments().size() == comp.get_PreComments().size()){
        java.util.Iterator<mc.ast.Comment> one = this.get_PreComments().iterator();
        java.util.Iterator<mc.ast.Comment> two = comp.get_PreComments().iterator();
        while(one.hasNext()){
          if(!one.next().equals(two.next()))
            return false;
        }
      }
      else{
        return false;
      }
      if(this.get_PostComments().size() == comp.get_PostComments().size()){
        java.util.Iterator<mc.ast.Comment> one = this.get_PostComments().iterator();
        java.util.Iterator<mc.ast.Comment> two = comp.get_PostComments().iterator();
        while(one.hasNext()){
          if(!one.next().equals(two.next()))
            return false;
        }
      }
      else{
        return false;
      }
      
			return true;
		}
		return false;
	}
  
  @Override
public boolean deepEquals(Object o) {
		if (o instanceof ASTArrayInitializer){
			ASTArrayInitializer comp = (ASTArrayInitializer) o;
			if(!this.equalAttributes(comp)){
        return false;
      }
			if (initializers == null && comp.initializers != null || initializers != null && !initializers.deepEquals(comp.initializers)){
        return false;
      }
        
			return true;
		}
		return false;
	}
	
	public boolean deepEquals(Object o, boolean forceSameOrder){
		return this.deepEquals(o);
	}
  
  @Override
public boolean deepEqualsWithComments(Object o) {
		if (o instanceof ASTArrayInitializer){
			ASTArrayInitializer comp = (ASTArrayInitializer) o;
			if(!this.equalsWithComments(comp)){
        return false;
      }
			if (initializers == null && comp.initializers != null || initializers != null && !initializers.deepEqualsWithComments(comp.initializers)){
        return false;
      }
        
			return true;
		}
		return false;
	}
	
	public boolean deepEqualsWithComments(Object o, boolean forceSameOrder){
		return this.deepEqualsWithComments(o);
	}
  
  /**
   * generated
   */
  public java.util.Collection<mc.ast.ASTNode> get_Children() {
    java.util.LinkedList<mc.ast.ASTNode> children = new java.util.LinkedList<mc.ast.ASTNode>();
    if(this.getInitializers() != null) {
      children.add(this.getInitializers());
    }
    
    return children;
  }
}
