/*
 * An AST node holding modifier flags, a name and a value string as plain attributes, plus five
 * child nodes: exceptions, a nested ASTAnnotationDescription, parameters, return type and type
 * parameters. The child setters keep parent links consistent. traverse, get_Children,
 * remove_Child, delete and the deep comparisons all handle the children in that same order.
 * equalAttributes compares only the plain attributes, equalsWithComments adds this node's
 * comments, and deepEquals and deepEqualsWithComments recurse into the children. The no-argument
 * constructor, and with it deepClone, starts from empty exception, parameter and type-parameter
 * lists made by the CommonInterface node factory.
 */
package mc.javadsl.ets._ast;

import mc.ast.ASTNode;
import mc.ast.Comment;
import mc.ast.IVisitor;
import mc.ast.MCAssociation;
import mc.javadsl.ets._tool.JavaInterfaceBaseInterface;
import mc.javadsl.ets._tool.JavaInterfaceBaseVisitor;

public class ASTMethodDescription extends mc.ast.ASTCNode implements JavaInterfaceBaseInterface {
  /**
   * The boolean and String fields are plain values, copied directly by deepClone and compared in
   * equalAttributes; each flag is stored on its own and no combination of flags is checked.
   */
  protected boolean r_abstract;
  
  protected boolean constructor;
  
  protected boolean ellipsisParameterMethod;
  
  /**
   * Node-typed fields such as this one are children: their setters set the parent link, and they
   * are visited, cloned and compared recursively.
   */
  protected mc.types.ets._ast.ASTQualifiedNameWithAdaptorChainList exceptions;
  
  protected boolean r_final;
  
  protected String name;
  
  protected boolean r_native;
  
  /**
   * Its own delete calls remove_Child on this node, which clears this field.
   */
  protected mc.javadsl.ets._ast.ASTAnnotationDescription nestedValue;
  
  protected mc.types.ets._ast.ASTParameterList parameters;
  
  protected boolean r_private;
  
  protected boolean r_protected;
  
  protected boolean r_public;
  
  protected mc.types.ets._ast.ASTComplexType returntype;
  
  protected boolean r_static;
  
  protected mc.types.ets._ast.ASTTypeParameterList typeParameters;
  
  protected String value;
  
  /**
   * The three list children start as empty lists attached through the setters, while nestedValue
   * and returntype start null.
   */
  protected  ASTMethodDescription() {
    setExceptions(mc.types.ets._ast.CommonInterfaceNodeFactory.createASTQualifiedNameWithAdaptorChainList());
    setParameters(mc.types.ets._ast.CommonInterfaceNodeFactory.createASTParameterList());
    setTypeParameters(mc.types.ets._ast.CommonInterfaceNodeFactory.createASTTypeParameterList());
  }
  
  /**
   * Sets the plain attributes from the arguments; the children get the same defaults as in the
   * no-argument constructor.
   */
  protected  ASTMethodDescription(boolean r_abstract, boolean constructor, boolean ellipsisParameterMethod, boolean r_final, String name, boolean r_native, boolean r_private, boolean r_protected, boolean r_public, boolean r_static, String value) {
    setAbstract(r_abstract);
    setConstructor(constructor);
    setEllipsisParameterMethod(ellipsisParameterMethod);
    setFinal(r_final);
    setName(name);
    setNative(r_native);
    setPrivate(r_private);
    setProtected(r_protected);
    setPublic(r_public);
    setStatic(r_static);
    setValue(value);
    setExceptions(mc.types.ets._ast.CommonInterfaceNodeFactory.createASTQualifiedNameWithAdaptorChainList());
    setParameters(mc.types.ets._ast.CommonInterfaceNodeFactory.createASTParameterList());
    setTypeParameters(mc.types.ets._ast.CommonInterfaceNodeFactory.createASTTypeParameterList());
  }
  
  /**
   * Takes every field from the arguments with no defaults, so a null list argument leaves that
   * list null rather than empty.
   */
  protected  ASTMethodDescription(boolean r_abstract, boolean constructor, boolean ellipsisParameterMethod, mc.types.ets._ast.ASTQualifiedNameWithAdaptorChainList exceptions, boolean r_final, String name, boolean r_native, mc.javadsl.ets._ast.ASTAnnotationDescription nestedValue, mc.types.ets._ast.ASTParameterList parameters, boolean r_private, boolean r_protected, boolean r_public, mc.types.ets._ast.ASTComplexType returntype, boolean r_static, mc.types.ets._ast.ASTTypeParameterList typeParameters, String value) {
    setAbstract(r_abstract);
    setConstructor(constructor);
    setEllipsisParameterMethod(ellipsisParameterMethod);
    setExceptions(exceptions);
    setFinal(r_final);
    setName(name);
    setNative(r_native);
    setNestedValue(nestedValue);
    setParameters(parameters);
    setPrivate(r_private);
    setProtected(r_protected);
    setPublic(r_public);
    setReturntype(returntype);
    setStatic(r_static);
    setTypeParameters(typeParameters);
    setValue(value);
  }
  
  /**
   * Gets the r_abstract attribute.
   */
  public boolean isAbstract() {
    return r_abstract;
  }
  
  /**
   * Sets the r_abstract attribute.
   */
  public void setAbstract(boolean r_abstract) {
    this.r_abstract = r_abstract;
  }
  
  /**
   * Gets the constructor attribute.
   */
  public boolean isConstructor() {
    return constructor;
  }
  
  /**
   * Sets the constructor attribute.
   */
  public void setConstructor(boolean constructor) {
    this.constructor = constructor;
  }
  
  /**
   * Gets the ellipsisParameterMethod attribute.
   */
  public boolean isEllipsisParameterMethod() {
    return ellipsisParameterMethod;
  }
  
  /**
   * Sets the ellipsisParameterMethod attribute.
   */
  public void setEllipsisParameterMethod(boolean ellipsisParameterMethod) {
    this.ellipsisParameterMethod = ellipsisParameterMethod;
  }
  
  /**
   * Gets the exceptions attribute.
   */
  public mc.types.ets._ast.ASTQualifiedNameWithAdaptorChainList getExceptions() {
    return exceptions;
  }
  
  /**
   * Sets the exceptions attribute.
   */
  public void setExceptions(mc.types.ets._ast.ASTQualifiedNameWithAdaptorChainList exceptions) {
    // Detaches the previous list before replacing it, so the old node no longer names this one as
    // parent; null only detaches.
    if (this.exceptions != null) {
      this.exceptions.set_Parent(null);
    }
    this.exceptions = exceptions;
    if (this.exceptions != null) {
      this.exceptions.set_Parent(this);
    }
  }
  
  /**
   * Gets the r_final attribute.
   */
  public boolean isFinal() {
    return r_final;
  }
  
  /**
   * Sets the r_final attribute.
   */
  public void setFinal(boolean r_final) {
    this.r_final = r_final;
  }
  
  /**
   * Gets the name attribute.
   */
  public String getName() {
    return name;
  }
  
  /**
   * Sets the name attribute.
   */
  public void setName(String name) {
    this.name = name;
  }
  
  /**
   * Gets the r_native attribute.
   */
  public boolean isNative() {
    return r_native;
  }
  
  /**
   * Sets the r_native attribute.
   */
  public void setNative(boolean r_native) {
    this.r_native = r_native;
  }
  
  /**
   * Gets the nestedValue attribute.
   */
  public mc.javadsl.ets._ast.ASTAnnotationDescription getNestedValue() {
    return nestedValue;
  }
  
  /**
   * Sets the nestedValue attribute.
   */
  public void setNestedValue(mc.javadsl.ets._ast.ASTAnnotationDescription nestedValue) {
    if (this.nestedValue != null) {
      this.nestedValue.set_Parent(null);
    }
    this.nestedValue = nestedValue;
    if (this.nestedValue != null) {
      this.nestedValue.set_Parent(this);
    }
  }
  
  /**
   * Gets the parameters attribute.
   */
  public mc.types.ets._ast.ASTParameterList getParameters() {
    return parameters;
  }
  
  /**
   * Sets the parameters attribute.
   */
  public void setParameters(mc.types.ets._ast.ASTParameterList parameters) {
    if (this.parameters != null) {
      this.parameters.set_Parent(null);
    }
    this.parameters = parameters;
    if (this.parameters != null) {
      this.parameters.set_Parent(this);
    }
  }
  
  /**
   * Gets the r_private attribute.
   */
  public boolean isPrivate() {
    return r_private;
  }
  
  /**
   * Sets the r_private attribute.
   */
  public void setPrivate(boolean r_private) {
    this.r_private = r_private;
  }
  
  /**
   * Gets the r_protected attribute.
   */
  public boolean isProtected() {
    return r_protected;
  }
  
  /**
   * Sets the r_protected attribute.
   */
  public void setProtected(boolean r_protected) {
    this.r_protected = r_protected;
  }
  
  /**
   * Gets the r_public attribute.
   */
  public boolean isPublic() {
    return r_public;
  }
  
  /**
   * Sets the r_public attribute.
   */
  public void setPublic(boolean r_public) {
    this.r_public = r_public;
  }
  
  /**
   * Gets the returntype attribute.
   */
  public mc.types.ets._ast.ASTComplexType getReturntype() {
    return returntype;
  }
  
  /**
   * Sets the returntype attribute.
   */
  public void setReturntype(mc.types.ets._ast.ASTComplexType returntype) {
    if (this.returntype != null) {
      this.returntype.set_Parent(null);
    }
    this.returntype = returntype;
    if (this.returntype != null) {
      this.returntype.set_Parent(this);
    }
  }
  
  /**
   * Gets the r_static attribute.
   */
  public boolean isStatic() {
    return r_static;
  }
  
  /**
   * Sets the r_static attribute.
   */
  public void setStatic(boolean r_static) {
    this.r_static = r_static;
  }
  
  /**
   * Gets the typeParameters attribute.
   */
  public mc.types.ets._ast.ASTTypeParameterList getTypeParameters() {
    return typeParameters;
  }
  
  /**
   * Sets the typeParameters attribute.
   */
  public void setTypeParameters(mc.types.ets._ast.ASTTypeParameterList typeParameters) {
    if (this.typeParameters != null) {
      this.typeParameters.set_Parent(null);
    }
    this.typeParameters = typeParameters;
    if (this.typeParameters != null) {
      this.typeParameters.set_Parent(this);
    }
  }
  
  /**
   * Gets the value attribute.
   */
  public String getValue() {
    return value;
  }
  
  /**
   * Sets the value attribute.
   */
  public void setValue(String value) {
    this.value = value;
  }
  
  /**
   * Hands the five children to the visitor between visit and endVisit on this node, in the order
   * get_Children lists them; the plain attributes are not visited.
   */
  public void traverse(IVisitor visitor) {
    visitor.visit(this);
    visitor.startVisit(exceptions);
    visitor.startVisit(nestedValue);
    visitor.startVisit(parameters);
    visitor.startVisit(returntype);
    visitor.startVisit(typeParameters);
    visitor.endVisit(this);
  }
  
  /**
   * Goes through the no-argument constructor, so the blank clone target already holds three fresh
   * empty lists.
   */
  protected ASTMethodDescription _construct() {
    return new ASTMethodDescription();
  }
  
  public ASTMethodDescription deepClone() {
    return deepClone((ASTMethodDescription) _construct());
  }
  
  /**
   * Plain fields are assigned directly, as their setters do nothing more, and Strings are shared.
   * Each non-null child is deep-cloned and attached through its setter, so the copy's children
   * point to the copy. Where a source list is null, the clone keeps the empty list made by
   * _construct, so the clone's list is not null there.
   */
  public ASTMethodDescription deepClone(ASTMethodDescription result) {
    super.deepClone(result);
    result.r_abstract = this.r_abstract;
    result.constructor = this.constructor;
    result.ellipsisParameterMethod = this.ellipsisParameterMethod;
    if (exceptions != null) {
      result.setExceptions(exceptions.deepClone());
    }
    result.r_final = this.r_final;
    result.name = this.name;
    result.r_native = this.r_native;
    if (nestedValue != null) {
      result.setNestedValue(nestedValue.deepClone());
    }
    if (parameters != null) {
      result.setParameters(parameters.deepClone());
    }
    result.r_private = this.r_private;
    result.r_protected = this.r_protected;
    result.r_public = this.r_public;
    if (returntype != null) {
      result.setReturntype((mc.types.ets._ast.ASTComplexType) returntype.deepClone());
    }
    result.r_static = this.r_static;
    if (typeParameters != null) {
      result.setTypeParameters(typeParameters.deepClone());
    }
    result.value = this.value;
    return result;
  }
  
  /**
   * Each of the five slots is checked by identity and cleared when it holds child; the checks are
   * independent, so a node held in two slots would be cleared from both.
   */
  public void remove_Child(ASTNode child) {
    if (getExceptions() == child) {
      child.set_Parent(null);
      setExceptions((mc.types.ets._ast.ASTQualifiedNameWithAdaptorChainList) null);
    }
    if (getNestedValue() == child) {
      child.set_Parent(null);
      setNestedValue((mc.javadsl.ets._ast.ASTAnnotationDescription) null);
    }
    if (getParameters() == child) {
      child.set_Parent(null);
      setParameters((mc.types.ets._ast.ASTParameterList) null);
    }
    if (getReturntype() == child) {
      child.set_Parent(null);
      setReturntype((mc.types.ets._ast.ASTComplexType) null);
    }
    if (getTypeParameters() == child) {
      child.set_Parent(null);
      setTypeParameters((mc.types.ets._ast.ASTTypeParameterList) null);
    }
  }
  
  /**
   * Deletes all five children first, then removes this node from both ends of every association on
   * the root, and last detaches it from its parent. A nested ASTAnnotationDescription clears
   * nestedValue on the way through its own delete.
   */
  public void delete() {
    if (getExceptions() != null) {
      getExceptions().delete();
    }
    if (getNestedValue() != null) {
      getNestedValue().delete();
    }
    if (getParameters() != null) {
      getParameters().delete();
    }
    if (getReturntype() != null) {
      getReturntype().delete();
    }
    if (getTypeParameters() != null) {
      getTypeParameters().delete();
    }
    if (get_root() != null) {
      java.util.Collection<MCAssociation> assocs = get_root().getAssociations();
      if (assocs != null) {
        for (MCAssociation assoc : assocs) {
          assoc.removeAllFrom(this);
          assoc.removeAllTo(this);
        }
      }
    }
    if (get_Parent() != null) {
      get_Parent().remove_Child(this);
    }
  }
  
  /**
   * Returns the JavaInterface language constant until a language component is set; a set value is
   * cast to String.
   */
  public String getLanguageComponent() {
    if (languageComponent == null) {
      return mc.javadsl.ets._ast.ASTConstantsJavaInterface.LANGUAGE;
    }
    else {
      return (String) languageComponent;
    }
  }
  
  /**
   * Passes this with its static type so the visitor's overload for this node type is chosen.
   */
  public void visit(JavaInterfaceBaseVisitor v) {
    v.visit(this);
  }
  
  /**
   * Compares every flag and both Strings; for name and value, two nulls are equal and null against
   * text is not. Example: two nodes named "get" that differ only in the static flag give false at
   * the static check.
   */
  public boolean equalAttributes(Object o) {
    if (o instanceof ASTMethodDescription) {
      ASTMethodDescription comp = (ASTMethodDescription) o;
      if (this.r_abstract != comp.r_abstract) {
        return false;
      }
      if (this.constructor != comp.constructor) {
        return false;
      }
      if (this.ellipsisParameterMethod != comp.ellipsisParameterMethod) {
        return false;
      }
      if (this.r_final != comp.r_final) {
        return false;
      }
      if ((this.name == null && comp.name != null) || (this.name != null && !this.name.equals(comp.name))) {
        return false;
      }
      if (this.r_native != comp.r_native) {
        return false;
      }
      if (this.r_private != comp.r_private) {
        return false;
      }
      if (this.r_protected != comp.r_protected) {
        return false;
      }
      if (this.r_public != comp.r_public) {
        return false;
      }
      if (this.r_static != comp.r_static) {
        return false;
      }
      if ((this.value == null && comp.value != null) || (this.value != null && !this.value.equals(comp.value))) {
        return false;
      }
      return true;
    }
    else {
      return false;
    }
  }
  
  public boolean equalsWithComments(Object o) {
    if (o instanceof ASTMethodDescription) {
      ASTMethodDescription comp = (ASTMethodDescription) o;
      if (!equalAttributes(comp)) {
        return false;
      }
      // Pre- and post-comments must match in count and then pair by pair in order; equal counts
      // keep the second iterator from running out.
      if (this.get_PreComments().size() == comp.get_PreComments().size()) {
        java.util.Iterator<Comment> one = this.get_PreComments().iterator();
        java.util.Iterator<Comment> two = comp.get_PreComments().iterator();
        while (one.hasNext()) {
          if (!one.next().equals(two.next())) {
            return false;
          }
        }
      }
      else return false;
      if (this.get_PostComments().size() == comp.get_PostComments().size()) {
        java.util.Iterator<Comment> one = this.get_PostComments().iterator();
        java.util.Iterator<Comment> two = comp.get_PostComments().iterator();
        while (one.hasNext()) {
          if (!one.next().equals(two.next())) {
            return false;
          }
        }
      }
      else return false;
      return true;
    }
    return false;
  }
  
  /**
   * Plain attributes first, then each child: both null passes, null here against a value there
   * fails, otherwise the child's deepEquals decides. Comments play no part.
   */
  public boolean deepEquals(Object o) {
    if (o instanceof ASTMethodDescription) {
      ASTMethodDescription comp = (ASTMethodDescription) o;
      if (!equalAttributes(comp)) {
        return false;
      }
      if ((this.exceptions == null && comp.exceptions != null) || (this.exceptions != null && !this.exceptions.deepEquals(comp.exceptions))) {
        return false;
      }
      if ((this.nestedValue == null && comp.nestedValue != null) || (this.nestedValue != null && !this.nestedValue.deepEquals(comp.nestedValue))) {
        return false;
      }
      if ((this.parameters == null && comp.parameters != null) || (this.parameters != null && !this.parameters.deepEquals(comp.parameters))) {
        return false;
      }
      if ((this.returntype == null && comp.returntype != null) || (this.returntype != null && !this.returntype.deepEquals(comp.returntype))) {
        return false;
      }
      if ((this.typeParameters == null && comp.typeParameters != null) || (this.typeParameters != null && !this.typeParameters.deepEquals(comp.typeParameters))) {
        return false;
      }
      return true;
    }
    return false;
  }
  
  public boolean deepEquals(Object o, boolean forceSameOrder) {
    return deepEquals(o);
  }
  
  /**
   * Same walk as deepEquals, but this node's comments must match and children are compared with
   * deepEqualsWithComments.
   */
  public boolean deepEqualsWithComments(Object o) {
    if (o instanceof ASTMethodDescription) {
      ASTMethodDescription comp = (ASTMethodDescription) o;
      if (!equalsWithComments(comp)) {
        return false;
      }
      if ((this.exceptions == null && comp.exceptions != null) || (this.exceptions != null && !this.exceptions.deepEqualsWithComments(comp.exceptions))) {
        return false;
      }
      if ((this.nestedValue == null && comp.nestedValue != null) || (this.nestedValue != null && !this.nestedValue.deepEqualsWithComments(comp.nestedValue))) {
        return false;
      }
      if ((this.parameters == null && comp.parameters != null) || (this.parameters != null && !this.parameters.deepEqualsWithComments(comp.parameters))) {
        return false;
      }
      if ((this.returntype == null && comp.returntype != null) || (this.returntype != null && !this.returntype.deepEqualsWithComments(comp.returntype))) {
        return false;
      }
      if ((this.typeParameters == null && comp.typeParameters != null) || (this.typeParameters != null && !this.typeParameters.deepEqualsWithComments(comp.typeParameters))) {
        return false;
      }
      return true;
    }
    return false;
  }
  
  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
    return deepEqualsWithComments(o);
  }
  
  public java.util.Collection<ASTNode> get_Children() {
    // A new list per call in traversal order, with null children left out; a node built only by
    // the no-argument constructor yields just its three empty lists.
    java.util.List<ASTNode> result = new java.util.LinkedList<ASTNode>();
    if (getExceptions() != null) {
      result.add(getExceptions());
    }
    if (getNestedValue() != null) {
      result.add(getNestedValue());
    }
    if (getParameters() != null) {
      result.add(getParameters());
    }
    if (getReturntype() != null) {
      result.add(getReturntype());
    }
    if (getTypeParameters() != null) {
      result.add(getTypeParameters());
    }
    
    return result;
  }
}
