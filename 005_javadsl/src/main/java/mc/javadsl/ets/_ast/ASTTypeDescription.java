/*
 * Represents one type declaration in a syntax tree. Eight boolean flags record its kind (abstract,
 * annotation, enum, final, interface) and its visibility. Four child nodes hold the implemented
 * interfaces, the qualified name, the superclass and the type parameters. Each child setter keeps
 * parent links consistent by detaching the old child and attaching the new one, and remove_Child,
 * delete, deepClone and get_Children all work through these four child slots. Equality comes in
 * layers: equalAttributes compares the flags only, equalsWithComments adds the attached comments,
 * and deepEquals and deepEqualsWithComments recurse into the children.
 */
package mc.javadsl.ets._ast;

import java.util.Collection;
import java.util.Iterator;

import mc.ast.ASTCNode;
import mc.ast.ASTNode;
import mc.ast.Comment;
import mc.ast.IVisitor;
import mc.ast.MCAssociation;
import mc.javadsl.ets._tool.JavaInterfaceBaseInterface;
import mc.javadsl.ets._tool.JavaInterfaceBaseVisitor;
import mc.types.ets._ast.ASTQualifiedName;
import mc.types.ets._ast.ASTQualifiedType;
import mc.types.ets._ast.ASTQualifiedTypeList;
import mc.types.ets._ast.ASTTypeParameterList;

public class ASTTypeDescription extends ASTCNode implements
    JavaInterfaceBaseInterface {
  /**
   * Each flag is a plain field that is set on its own; neither the constructors nor the setters
   * check how the flags combine.
   */
  protected boolean r_abstract;
  
  protected boolean annotation;
  
  protected boolean r_enum;
  
  protected boolean r_final;
  
  protected boolean r_interface;
  
  /**
   * Child node whose setter makes this node its parent. The no-argument and flag-only constructors
   * start it as an empty list, while the full constructor stores whatever it is given, including
   * null.
   */
  protected ASTQualifiedTypeList interfaces;
  
  /**
   * Child node that stays null after the no-argument and flag-only constructors until setName is
   * called.
   */
  protected ASTQualifiedName name;
  
  protected boolean r_private;
  
  protected boolean r_protected;
  
  protected boolean r_public;
  
  /**
   * Child node that stays null after the no-argument and flag-only constructors until
   * setSuperclass is called.
   */
  protected ASTQualifiedType superclass;
  
  /**
   * Created as an empty list by the no-argument and flag-only constructors, like interfaces.
   */
  protected ASTTypeParameterList typeParameters;
  
  /**
   * Used by _construct for deepClone. It gives the node empty interface and type-parameter lists
   * so both are non-null, while name and superclass stay null.
   */
  protected ASTTypeDescription() {
    this
        .setInterfaces(mc.types.ets._ast.CommonInterfaceNodeFactory
            .createASTQualifiedTypeList());
    
    this
        .setTypeParameters(mc.types.ets._ast.CommonInterfaceNodeFactory
            .createASTTypeParameterList());
    
  }
  
  /**
   * Sets only the flags; the two lists are created empty, as in the no-argument constructor.
   */
  protected ASTTypeDescription(boolean r_abstract, boolean annotation, boolean r_enum,
      boolean r_final, boolean r_interface, boolean r_private, boolean r_protected,
      boolean r_public) {
    
    this.setAbstract(r_abstract);
    
    this.setAnnotation(annotation);
    
    this.setEnum(r_enum);
    
    this.setFinal(r_final);
    
    this.setInterface(r_interface);
    
    this.setPrivate(r_private);
    
    this.setProtected(r_protected);
    
    this.setPublic(r_public);
    
    this
        .setInterfaces(mc.types.ets._ast.CommonInterfaceNodeFactory
            .createASTQualifiedTypeList());
    
    this
        .setTypeParameters(mc.types.ets._ast.CommonInterfaceNodeFactory
            .createASTTypeParameterList());
    
  }
  
  /**
   * Passes every child through its setter, so each non-null argument gets this node as its parent.
   * Null arguments are stored as null rather than replaced by empty lists.
   */
  protected ASTTypeDescription(boolean r_abstract, boolean annotation, boolean r_enum,
      boolean r_final, boolean r_interface, ASTQualifiedTypeList interfaces,
      ASTQualifiedName name, boolean r_private, boolean r_protected, boolean r_public,
      ASTQualifiedType superclass, ASTTypeParameterList typeParameters) {
    
    this.setAbstract(r_abstract);
    
    this.setAnnotation(annotation);
    
    this.setEnum(r_enum);
    
    this.setFinal(r_final);
    
    this.setInterface(r_interface);
    
    this.setInterfaces(interfaces);
    
    this.setName(name);
    
    this.setPrivate(r_private);
    
    this.setProtected(r_protected);
    
    this.setPublic(r_public);
    
    this.setSuperclass(superclass);
    
    this.setTypeParameters(typeParameters);
    
  }
  
  public boolean isAbstract() {
    return r_abstract;
  }
  
  public void setAbstract(boolean r_abstract) {
    this.r_abstract = r_abstract;
  }
  
  public boolean isAnnotation() {
    return annotation;
  }
  
  public void setAnnotation(boolean annotation) {
    this.annotation = annotation;
  }
  
  public boolean isEnum() {
    return r_enum;
  }
  
  public void setEnum(boolean r_enum) {
    this.r_enum = r_enum;
  }
  
  public boolean isFinal() {
    return r_final;
  }
  
  public void setFinal(boolean r_final) {
    this.r_final = r_final;
  }
  
  public boolean isInterface() {
    return r_interface;
  }
  
  public void setInterface(boolean r_interface) {
    this.r_interface = r_interface;
  }
  
  public ASTQualifiedTypeList getInterfaces() {
    return interfaces;
  }
  
  /**
   * Detaches the previous list before replacing it, so that list no longer names this node as its
   * parent; passing null just clears the slot. The other three child setters follow the same
   * pattern.
   */
  public void setInterfaces(ASTQualifiedTypeList interfaces) {
    if (this.interfaces != null) {
      
      this.interfaces.set_Parent(null);
    }
    this.interfaces = interfaces;
    if (this.interfaces != null) {
      
      this.interfaces.set_Parent(this);
    }
  }
  
  public ASTQualifiedName getName() {
    return name;
  }
  
  public void setName(ASTQualifiedName name) {
    if (this.name != null) {
      
      this.name.set_Parent(null);
    }
    this.name = name;
    if (this.name != null) {
      
      this.name.set_Parent(this);
    }
  }
  
  public boolean isPrivate() {
    return r_private;
  }
  
  public void setPrivate(boolean r_private) {
    this.r_private = r_private;
  }
  
  public boolean isProtected() {
    return r_protected;
  }
  
  public void setProtected(boolean r_protected) {
    this.r_protected = r_protected;
  }
  
  public boolean isPublic() {
    return r_public;
  }
  
  public void setPublic(boolean r_public) {
    this.r_public = r_public;
  }
  
  public ASTQualifiedType getSuperclass() {
    return superclass;
  }
  
  public void setSuperclass(ASTQualifiedType superclass) {
    if (this.superclass != null) {
      
      this.superclass.set_Parent(null);
    }
    this.superclass = superclass;
    if (this.superclass != null) {
      
      this.superclass.set_Parent(this);
    }
  }
  
  public ASTTypeParameterList getTypeParameters() {
    return typeParameters;
  }
  
  public void setTypeParameters(ASTTypeParameterList typeParameters) {
    if (this.typeParameters != null) {
      
      this.typeParameters.set_Parent(null);
    }
    this.typeParameters = typeParameters;
    if (this.typeParameters != null) {
      
      this.typeParameters.set_Parent(this);
    }
  }
  
  /**
   * Visits this node, then starts visits of the four children in the fixed order interfaces, name,
   * superclass, type parameters, then ends the visit. Each field is passed even when it is null.
   */
  public void traverse(IVisitor visitor) {
    visitor.visit(this);
    visitor.startVisit(this.interfaces);
    visitor.startVisit(this.name);
    visitor.startVisit(this.superclass);
    visitor.startVisit(this.typeParameters);
    visitor.endVisit(this);
  }
  
  /**
   * Creates the blank instance that deepClone fills. Because this method is protected, a subclass
   * that overrides it makes deepClone() start from an instance of its own type.
   */
  protected ASTTypeDescription _construct() {
    return new ASTTypeDescription();
  }
  
  @Override
  public ASTTypeDescription deepClone() {
    return deepClone(_construct());
  }
  
  /**
   * Copies the superclass state first, then the flags. Each non-null child is deep-cloned and
   * handed to result through its setter, so every cloned child names result as its parent.
   * Children that are null here are not written into result, so result keeps whatever it already
   * held in those slots.
   */
  public ASTTypeDescription deepClone(ASTTypeDescription result) {
    super.deepClone(result);
    result.r_abstract = this.r_abstract;
    result.annotation = this.annotation;
    result.r_enum = this.r_enum;
    result.r_final = this.r_final;
    result.r_interface = this.r_interface;
    if (this.interfaces != null) {
      
      result.setInterfaces(this.interfaces.deepClone());
    }
    if (this.name != null) {
      
      result.setName(this.name.deepClone());
    }
    result.r_private = this.r_private;
    result.r_protected = this.r_protected;
    result.r_public = this.r_public;
    if (this.superclass != null) {
      
      result.setSuperclass(this.superclass.deepClone());
    }
    if (this.typeParameters != null) {
      
      result.setTypeParameters(this.typeParameters.deepClone());
    }
    return result;
  }
  
  /**
   * Removes a child from the current node.
   */
  @Override
  public void remove_Child(ASTNode _child) {
    // Matches by identity, not equals, and checks all four slots without returning early. A node
    // that is not held here is left untouched.
    if (this.getInterfaces() == _child) {
      
      _child.set_Parent(null);
      this.setInterfaces(null);
      
    }
    if (this.getName() == _child) {
      
      _child.set_Parent(null);
      this.setName((ASTQualifiedName) null);
      
    }
    if (this.getSuperclass() == _child) {
      
      _child.set_Parent(null);
      this.setSuperclass((ASTQualifiedType) null);
      
    }
    if (this.getTypeParameters() == _child) {
      
      _child.set_Parent(null);
      this.setTypeParameters(null);
      
    }
  }
  
  /**
   * Deletes the children first, while they are still attached. It then removes this node from
   * every association of the root in both directions, and finally asks the parent to drop it.
   */
  @Override
  public void delete() {
    if (this.getInterfaces() != null) {
      
      this.getInterfaces().delete();
    }
    if (this.getName() != null) {
      
      this.getName().delete();
    }
    if (this.getSuperclass() != null) {
      
      this.getSuperclass().delete();
    }
    if (this.getTypeParameters() != null) {
      
      this.getTypeParameters().delete();
    }
    // This step is skipped when the node has no root or when the root reports no associations.
    if (get_root() != null) {
      
      Collection<MCAssociation> assocs = this.get_root().getAssociations();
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
   * Falls back to the fixed component name when the inherited languageComponent field has not been
   * set.
   */
  public String getLanguageComponent() {
    if (languageComponent == null) {
      return "mc.javadsl.ets.JavaInterface";
    }
    else {
      return languageComponent;
    }
  }
  
  /**
   * Double dispatch: the static type of this selects the visitor's overload for
   * ASTTypeDescription.
   */
  @Override
  public void visit(JavaInterfaceBaseVisitor v) {
    v.visit(this);
  }
  
  /**
   * Compares only the eight flags, not the children or comments; for example, two public abstract
   * types with different names are equal here. Any object that is not an ASTTypeDescription,
   * including null, gives false.
   */
  @Override
  public boolean equalAttributes(Object o) {
    if (o instanceof ASTTypeDescription) {
      ASTTypeDescription comp = (ASTTypeDescription) o;
      
      if (r_abstract != comp.r_abstract) {
        return false;
      }
      
      if (annotation != comp.annotation) {
        return false;
      }
      
      if (r_enum != comp.r_enum) {
        return false;
      }
      
      if (r_final != comp.r_final) {
        return false;
      }
      
      if (r_interface != comp.r_interface) {
        return false;
      }
      
      if (r_private != comp.r_private) {
        return false;
      }
      
      if (r_protected != comp.r_protected) {
        return false;
      }
      
      if (r_public != comp.r_public) {
        return false;
      }
      
      return true;
    }
    return false;
  }
  
  /**
   * Requires equal flags, plus pre-comments and post-comments of equal count that are pairwise
   * equal in iteration order; so comment lists [a, b] and [b, a] differ.
   */
  public boolean equalsWithComments(Object o) {
    if (o instanceof ASTTypeDescription) {
      ASTTypeDescription comp = (ASTTypeDescription) o;
      if (!equalAttributes(comp))
        return false;
      
      // Sizes are checked first so that the second iterator cannot run out inside the loop.
      if (this.get_PreComments().size() == comp.get_PreComments().size()) {
        Iterator<Comment> one = this.get_PreComments().iterator();
        Iterator<Comment> two = comp.get_PreComments().iterator();
        while (one.hasNext()) {
          if (!one.next().equals(two.next()))
            return false;
        }
      }
      else {
        return false;
      }
      if (this.get_PostComments().size() == comp.get_PostComments().size()) {
        Iterator<Comment> one = this.get_PostComments().iterator();
        Iterator<Comment> two = comp.get_PostComments().iterator();
        while (one.hasNext()) {
          if (!one.next().equals(two.next()))
            return false;
        }
      }
      else {
        return false;
      }
      return true;
    }
    return false;
  }
  
  /**
   * Adds a recursive comparison of each child to equalAttributes. A null child here matches only a
   * null child in comp; a non-null child decides the match itself through its own deepEquals.
   */
  public boolean deepEquals(Object o) {
    if (o instanceof ASTTypeDescription) {
      ASTTypeDescription comp = (ASTTypeDescription) o;
      if (!equalAttributes(comp))
        return false;
      if ((this.interfaces == null && comp.interfaces != null) ||
          (this.interfaces != null && !this.interfaces
              .deepEquals(comp.interfaces))) {
        return false;
      }
      
      if ((this.name == null && comp.name != null) ||
          (this.name != null && !this.name.deepEquals(comp.name))) {
        return false;
      }
      
      if ((this.superclass == null && comp.superclass != null) ||
          (this.superclass != null && !this.superclass
              .deepEquals(comp.superclass))) {
        return false;
      }
      
      if ((this.typeParameters == null && comp.typeParameters != null) ||
          (this.typeParameters != null && !this.typeParameters
              .deepEquals(comp.typeParameters))) {
        return false;
      }
      
      return true;
    }
    return false;
  }
  
  /**
   * The checkOrder flag is not used; this call behaves exactly like deepEquals(o).
   */
  public boolean deepEquals(Object o, boolean checkOrder) {
    return deepEquals(o);
  }
  
  /**
   * Runs the same child checks as deepEquals, but starts from equalsWithComments and recurses with
   * deepEqualsWithComments, so comments count at every level.
   */
  public boolean deepEqualsWithComments(Object o) {
    if (o instanceof ASTTypeDescription) {
      ASTTypeDescription comp = (ASTTypeDescription) o;
      if (!equalsWithComments(comp))
        return false;
      if ((this.interfaces == null && comp.interfaces != null) ||
          (this.interfaces != null && !this.interfaces
              .deepEqualsWithComments(comp.interfaces))) {
        return false;
      }
      
      if ((this.name == null && comp.name != null) ||
          (this.name != null && !this.name.deepEqualsWithComments(comp.name))) {
        return false;
      }
      
      if ((this.superclass == null && comp.superclass != null) ||
          (this.superclass != null && !this.superclass
              .deepEqualsWithComments(comp.superclass))) {
        return false;
      }
      
      if ((this.typeParameters == null && comp.typeParameters != null) ||
          (this.typeParameters != null && !this.typeParameters
              .deepEqualsWithComments(comp.typeParameters))) {
        return false;
      }
      
      return true;
    }
    return false;
  }
  
  public boolean deepEqualsWithComments(Object o, boolean checkOrder) {
    return deepEqualsWithComments(o);
  }
  
  /**
   * Returns a new list of the non-null children, in the same order that traverse visits them;
   * changing the list does not change this node.
   */
  public Collection<ASTNode> get_Children() {
    java.util.LinkedList<ASTNode> result = new java.util.LinkedList<ASTNode>();
    if (this.getInterfaces() != null)
      result.add(this.getInterfaces());
    if (this.getName() != null)
      result.add(this.getName());
    if (this.getSuperclass() != null)
      result.add(this.getSuperclass());
    if (this.getTypeParameters() != null)
      result.add(this.getTypeParameters());
    return result;
  }
  
}
