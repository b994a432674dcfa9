package mc.javadsl._ast;

import mc.javadsl._tool.JavaDSLBaseVisitor;
import mc.types._ast.ASTReturnType;

public class ASTAnnotationMethodDeclaration extends mc.ast.ASTCNode implements ASTAnnotationMemberDeclaration, mc.javadsl._tool.JavaDSLBaseInterface {

  protected ASTAnnotationMethodDeclaration() {
    this.setModifiers(JavaDSLNodeFactory.createASTModifierList());
  }
  
  /**
   * @generated
   */
  protected ASTAnnotationMethodDeclaration(String name) {
    this.setName(name);
    this.setModifiers(JavaDSLNodeFactory.createASTModifierList());
  }
  
  /**
   * @generated
   */
  protected ASTAnnotationMethodDeclaration(mc.javadsl._ast.ASTExpression defaultValue, mc.javadsl._ast.ASTModifierList modifiers, String name, mc.types._ast.ASTReturnType returnType) {
    this.setDefaultValue(defaultValue);
    this.setModifiers(modifiers);
    this.setName(name);
    this.setReturnType(returnType);
  }
  
  /**
   * ASTAnnotationMethodDeclaration ->  ASTExpression (defaultValue)
   * @generated
   */
  protected mc.javadsl._ast.ASTExpression defaultValue;
  
  
  /**
   * ASTAnnotationMethodDeclaration ->  ASTExpression (defaultValue)
   * generated
   */
  public mc.javadsl._ast.ASTExpression getDefaultValue() {
    return defaultValue;
  }
  
  /**
   * ASTAnnotationMethodDeclaration ->  ASTExpression (defaultValue)
   * generated
   */
  public void setDefaultValue(mc.javadsl._ast.ASTExpression defaultValue) {
    if(this.defaultValue != null) {
      this.defaultValue.set_Parent(null);
    }
    this.defaultValue = defaultValue;
    if(this.defaultValue != null) {
      this.defaultValue.set_Parent(this);
    }
  }
  
  /**
   * ASTAnnotationMethodDeclaration ->  ASTModifierList (modifiers)
   * @generated
   */
  protected mc.javadsl._ast.ASTModifierList modifiers;
  
  
  /**
   * ASTAnnotationMethodDeclaration ->  ASTModifierList (modifiers)
   * generated
   */
  public mc.javadsl._ast.ASTModifierList getModifiers() {
    return modifiers;
  }
  
  /**
   * ASTAnnotationMethodDeclaration ->  ASTModifierList (modifiers)
   * generated
   */
  public void setModifiers(mc.javadsl._ast.ASTModifierList modifiers) {
    if(this.modifiers != null) {
      this.modifiers.set_Parent(null);
    }
    this.modifiers = modifiers;
    if(this.modifiers != null) {
      this.modifiers.set_Parent(this);
    }
  }
  
  /**
   * ASTAnnotationMethodDeclaration ->  String (name)
   * @generated
   */
  protected String name;
  
  
  /**
   * ASTAnnotationMethodDeclaration ->  String (name)
   * generated
   */
  public String getName() {
    return name;
  }
  
  /**
   * ASTAnnotationMethodDeclaration ->  String (name)
   * generated
   */
  public void setName(String name) {
    this.name = name;
  }
  
  /**
   * ASTAnnotationMethodDeclaration ->  ASTReturnType (returnType)
   * @generated
   */
  protected mc.types._ast.ASTReturnType returnType;
  
  
  /**
   * ASTAnnotationMethodDeclaration ->  ASTReturnType (returnType)
   * generated
   */
  public mc.types._ast.ASTReturnType getReturnType() {
    return returnType;
  }
  
  /**
   * ASTAnnotationMethodDeclaration ->  ASTReturnType (returnType)
   * generated
   */
  public void setReturnType(mc.types._ast.ASTReturnType returnType) {
    if(this.returnType != null) {
      this.returnType.set_Parent(null);
    }
    this.returnType = returnType;
    if(this.returnType != null) {
      this.returnType.set_Parent(this);
    }
  }
  
  /**
   * generated
   */
  public void traverse(mc.ast.IVisitor visitor) {
    visitor.visit(this);
    visitor.startVisit(this.defaultValue);
    visitor.startVisit(this.modifiers);
    visitor.startVisit(this.returnType);
    
    visitor.endVisit(this);
  }
  
  /**
   * generated
   */
  protected ASTAnnotationMethodDeclaration _construct() {
    return new ASTAnnotationMethodDeclaration();
  }
  
  /**
   * generated
   */
  public ASTAnnotationMethodDeclaration deepClone() {
    return this.deepClone(this._construct());
  }
  
  /**
   * generated
   */
  public ASTAnnotationMethodDeclaration deepClone(ASTAnnotationMethodDeclaration result) {
    super.deepClone(result);
    if(this.defaultValue != null) {
      result.setDefaultValue((mc.javadsl._ast.ASTExpression)this.defaultValue.deepClone());
    }
    if(this.modifiers != null) {
      result.setModifiers(this.modifiers.deepClone());
    } else {
      result.setModifiers(null);
    }
    result.name = this.name;
    if(this.returnType != null) {
      result.setReturnType((mc.types._ast.ASTReturnType)this.returnType.deepClone());
    }
    
    return result;
  }
  
  /**
   * generated
   */
  public void remove_Child(mc.ast.ASTNode child) {
    if(this.getDefaultValue() == child) {
      child.set_Parent(null);
      this.setDefaultValue((ASTExpression)null);
    }
    if(this.getModifiers() == child) {
      child.set_Parent(null);
      this.setModifiers(null);
    }
    if(this.getReturnType() == child) {
      child.set_Parent(null);
      this.setReturnType((ASTReturnType)null);
    }
  }
  
  /**
   * generated
   */
  public void delete() {
    if(this.getDefaultValue() != null) {
      this.getDefaultValue().delete();
    }
    if(this.getModifiers() != null) {
      this.getModifiers().delete();
    }
    if(this.getReturnType() != null) {
      this.getReturnType().delete();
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
		if (o instanceof ASTAnnotationMethodDeclaration){
			ASTAnnotationMethodDeclaration comp = (ASTAnnotationMethodDeclaration) o;
			if (name == null && comp.name != null || name != null && !name.equals(comp.name)){
        return false;
      }
			return true;
		}
		return false;
	}
  
  @Override
public boolean equalsWithComments(Object o) {
		if (o instanceof ASTAnnotationMethodDeclaration){
			ASTAnnotationMethodDeclaration comp = (ASTAnnotationMethodDeclaration) o;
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
		if (o instanceof ASTAnnotationMethodDeclaration){
			ASTAnnotationMethodDeclaration comp = (ASTAnnotationMethodDeclaration) o;
			if(!this.equalAttributes(comp)){
        return false;
      }
			if (defaultValue == null && comp.defaultValue != null || defaultValue != null && !defaultValue.deepEquals(comp.defaultValue)){
        return false;
      }
			if (modifiers == null && comp.modifiers != null || modifiers != null && !modifiers.deepEquals(comp.modifiers)){
        return false;
      }
        
			if (returnType == null && comp.returnType != null || returnType != null && !returnType.deepEquals(comp.returnType)){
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
		if (o instanceof ASTAnnotationMethodDeclaration){
			ASTAnnotationMethodDeclaration comp = (ASTAnnotationMethodDeclaration) o;
			if(!this.equalsWithComments(comp)){
        return false;
      }
			if (defaultValue == null && comp.defaultValue != null || defaultValue != null && !defaultValue.deepEqualsWithComments(comp.defaultValue)){
        return false;
      }
			if (modifiers == null && comp.modifiers != null || modifiers != null && !modifiers.deepEqualsWithComments(comp.modifiers)){
        return false;
      }
        
			if (returnType == null && comp.returnType != null || returnType != null && !returnType.deepEqualsWithComments(comp.returnType)){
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
    if(this.getDefaultValue() != null) {
      children.add(this.getDefaultValue());
    }
    if(this.getModifiers() != null) {
      children.add(this.getModifiers());
    }
    if(this.getReturnType() != null) {
      children.add(this.getReturnType());
    }
    
    return children;
  }
}
