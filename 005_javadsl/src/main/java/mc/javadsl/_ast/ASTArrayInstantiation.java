package mc.javadsl._ast;

import mc.javadsl._tool.JavaDSLBaseVisitor;
import mc.types._ast.ASTType;
import mc.types._ast.ASTTypeArguments;

public class ASTArrayInstantiation extends mc.ast.ASTCNode implements ASTInstantiation, mc.javadsl._tool.JavaDSLBaseInterface {

  protected ASTArrayInstantiation() {
    this.setSizes(JavaDSLNodeFactory.createASTExpressionList());
  }
  
  /**
   * @generated
   */
  protected ASTArrayInstantiation(int dims) {
    this.setDims(dims);
    this.setSizes(JavaDSLNodeFactory.createASTExpressionList());
  }
  
  /**
   * @generated
   */
  protected ASTArrayInstantiation(int dims, mc.javadsl._ast.ASTArrayInitializer initializer, mc.javadsl._ast.ASTExpression qualification, mc.javadsl._ast.ASTExpressionList sizes, mc.types._ast.ASTType type, mc.types._ast.ASTTypeArguments typeArguments) {
    this.setDims(dims);
    this.setInitializer(initializer);
    this.setQualification(qualification);
    this.setSizes(sizes);
    this.setType(type);
    this.setTypeArguments(typeArguments);
  }
  
  /**
   * ASTArrayInstantiation -  primitive int (dims)
   * @generated
   */
  protected int dims;
  
  
  /**
   * ASTArrayInstantiation -  primitive int (dims)
   * generated
   */
  public int getDims() {
    return dims;
  }
  
  /**
   * ASTArrayInstantiation -  primitive int (dims)
   * generated
   */
  public void setDims(int dims) {
    this.dims = dims;
  }
  
  /**
   * ASTArrayInstantiation ->  ASTArrayInitializer (initializer)
   * @generated
   */
  protected mc.javadsl._ast.ASTArrayInitializer initializer;
  
  
  /**
   * ASTArrayInstantiation ->  ASTArrayInitializer (initializer)
   * generated
   */
  public mc.javadsl._ast.ASTArrayInitializer getInitializer() {
    return initializer;
  }
  
  /**
   * ASTArrayInstantiation ->  ASTArrayInitializer (initializer)
   * generated
   */
  public void setInitializer(mc.javadsl._ast.ASTArrayInitializer initializer) {
    if(this.initializer != null) {
      this.initializer.set_Parent(null);
    }
    this.initializer = initializer;
    if(this.initializer != null) {
      this.initializer.set_Parent(this);
    }
  }
  
  /**
   * ASTArrayInstantiation ->  ASTExpression (qualification)
   * @generated
   */
  protected mc.javadsl._ast.ASTExpression qualification;
  
  
  /**
   * ASTArrayInstantiation ->  ASTExpression (qualification)
   * generated
   */
  public mc.javadsl._ast.ASTExpression getQualification() {
    return qualification;
  }
  
  /**
   * ASTArrayInstantiation ->  ASTExpression (qualification)
   * generated
   */
  public void setQualification(mc.javadsl._ast.ASTExpression qualification) {
    if(this.qualification != null) {
      this.qualification.set_Parent(null);
    }
    this.qualification = qualification;
    if(this.qualification != null) {
      this.qualification.set_Parent(this);
    }
  }
  
  /**
   * ASTArrayInstantiation ->  ASTExpressionList (sizes)
   * @generated
   */
  protected mc.javadsl._ast.ASTExpressionList sizes;
  
  
  /**
   * ASTArrayInstantiation ->  ASTExpressionList (sizes)
   * generated
   */
  public mc.javadsl._ast.ASTExpressionList getSizes() {
    return sizes;
  }
  
  /**
   * ASTArrayInstantiation ->  ASTExpressionList (sizes)
   * generated
   */
  public void setSizes(mc.javadsl._ast.ASTExpressionList sizes) {
    if(this.sizes != null) {
      this.sizes.set_Parent(null);
    }
    this.sizes = sizes;
    if(this.sizes != null) {
      this.sizes.set_Parent(this);
    }
  }
  
  /**
   * ASTArrayInstantiation ->  ASTType (type)
   * @generated
   */
  protected mc.types._ast.ASTType type;
  
  
  /**
   * ASTArrayInstantiation ->  ASTType (type)
   * generated
   */
  public mc.types._ast.ASTType getType() {
    return type;
  }
  
  /**
   * ASTArrayInstantiation ->  ASTType (type)
   * generated
   */
  public void setType(mc.types._ast.ASTType type) {
    if(this.type != null) {
      this.type.set_Parent(null);
    }
    this.type = type;
    if(this.type != null) {
      this.type.set_Parent(this);
    }
  }
  
  /**
   * ASTArrayInstantiation ->  ASTTypeArguments (typeArguments)
   * @generated
   */
  protected mc.types._ast.ASTTypeArguments typeArguments;
  
  
  /**
   * ASTArrayInstantiation ->  ASTTypeArguments (typeArguments)
   * generated
   */
  public mc.types._ast.ASTTypeArguments getTypeArguments() {
    return typeArguments;
  }
  
  /**
   * ASTArrayInstantiation ->  ASTTypeArguments (typeArguments)
   * generated
   */
  public void setTypeArguments(mc.types._ast.ASTTypeArguments typeArguments) {
    if(this.typeArguments != null) {
      this.typeArguments.set_Parent(null);
    }
    this.typeArguments = typeArguments;
    if(this.typeArguments != null) {
      this.typeArguments.set_Parent(this);
    }
  }
  
  /**
   * generated
   */
  public void traverse(mc.ast.IVisitor visitor) {
    visitor.visit(this);
    visitor.startVisit(this.initializer);
    visitor.startVisit(this.qualification);
    visitor.startVisit(this.sizes);
    visitor.startVisit(this.type);
    visitor.startVisit(this.typeArguments);
    
    visitor.endVisit(this);
  }
  
  /**
   * generated
   */
  protected ASTArrayInstantiation _construct() {
    return new ASTArrayInstantiation();
  }
  
  /**
   * generated
   */
  public ASTArrayInstantiation deepClone() {
    return this.deepClone(this._construct());
  }
  
  /**
   * generated
   */
  public ASTArrayInstantiation deepClone(ASTArrayInstantiation result) {
    super.deepClone(result);
    result.dims = this.dims;
    if(this.initializer != null) {
      result.setInitializer(this.initializer.deepClone());
    }
    if(this.qualification != null) {
      result.setQualification((mc.javadsl._ast.ASTExpression)this.qualification.deepClone());
    }
    if(this.sizes != null) {
      result.setSizes(this.sizes.deepClone());
    } else {
      result.setSizes(null);
    }
    if(this.type != null) {
      result.setType((mc.types._ast.ASTType)this.type.deepClone());
    }
    if(this.typeArguments != null) {
      result.setTypeArguments(this.typeArguments.deepClone());
    }
    
    return result;
  }
  
  /**
   * generated
   */
  public void remove_Child(mc.ast.ASTNode child) {
    if(this.getInitializer() == child) {
      child.set_Parent(null);
      this.setInitializer((ASTArrayInitializer)null);
    }
    if(this.getQualification() == child) {
      child.set_Parent(null);
      this.setQualification((ASTExpression)null);
    }
    if(this.getSizes() == child) {
      child.set_Parent(null);
      this.setSizes(null);
    }
    if(this.getType() == child) {
      child.set_Parent(null);
      this.setType((ASTType)null);
    }
    if(this.getTypeArguments() == child) {
      child.set_Parent(null);
      this.setTypeArguments((ASTTypeArguments)null);
    }
  }
  
  /**
   * generated
   */
  public void delete() {
    if(this.getInitializer() != null) {
      this.getInitializer().delete();
    }
    if(this.getQualification() != null) {
      this.getQualification().delete();
    }
    if(this.getSizes() != null) {
      this.getSizes().delete();
    }
    if(this.getType() != null) {
      this.getType().delete();
    }
    if(this.getTypeArguments() != null) {
      this.getTypeArguments().delete();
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
		if (o instanceof ASTArrayInstantiation){
			ASTArrayInstantiation comp = (ASTArrayInstantiation) o;
			if (dims != comp.dims){
        return false;
      }
			return true;
		}
		return false;
	}
  
  @Override
public boolean equalsWithComments(Object o) {
		if (o instanceof ASTArrayInstantiation){
			ASTArrayInstantiation comp = (ASTArrayInstantiation) o;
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
		if (o instanceof ASTArrayInstantiation){
			ASTArrayInstantiation comp = (ASTArrayInstantiation) o;
			if(!this.equalAttributes(comp)){
        return false;
      }
			if (initializer == null && comp.initializer != null || initializer != null && !initializer.deepEquals(comp.initializer)){
        return false;
      }
        
			if (qualification == null && comp.qualification != null || qualification != null && !qualification.deepEquals(comp.qualification)){
        return false;
      }
        
			if (sizes == null && comp.sizes != null || sizes != null && !sizes.deepEquals(comp.sizes)){
        return false;
      }
        
			if (type == null && comp.type != null || type != null && !type.deepEquals(comp.type)){
        return false;
      }
        
			if (typeArguments == null && comp.typeArguments != null || typeArguments != null && !typeArguments.deepEquals(comp.typeArguments)){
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
		if (o instanceof ASTArrayInstantiation){
			ASTArrayInstantiation comp = (ASTArrayInstantiation) o;
			if(!this.equalsWithComments(comp)){
        return false;
      }
			if (initializer == null && comp.initializer != null || initializer != null && !initializer.deepEqualsWithComments(comp.initializer)){
        return false;
      }
        
			if (qualification == null && comp.qualification != null || qualification != null && !qualification.deepEqualsWithComments(comp.qualification)){
        return false;
      }
        
			if (sizes == null && comp.sizes != null || sizes != null && !sizes.deepEqualsWithComments(comp.sizes)){
        return false;
      }
        
			if (type == null && comp.type != null || type != null && !type.deepEqualsWithComments(comp.type)){
        return false;
      }
        
			if (typeArguments == null && comp.typeArguments != null || typeArguments != null && !typeArguments.deepEqualsWithComments(comp.typeArguments)){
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
    if(this.getInitializer() != null) {
      children.add(this.getInitializer());
    }
    if(this.getQualification() != null) {
      children.add(this.getQualification());
    }
    if(this.getSizes() != null) {
      children.add(this.getSizes());
    }
    if(this.getType() != null) {
      children.add(this.getType());
    }
    if(this.getTypeArguments() != null) {
      children.add(this.getTypeArguments());
    }
    
    return children;
  }
}
