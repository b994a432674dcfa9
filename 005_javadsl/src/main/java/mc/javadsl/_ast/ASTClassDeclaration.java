/*
 * Represents a class declaration: a name plus child nodes for the superclass, implemented
 * interfaces, members, modifiers and type parameters. The no-arg and name constructors fill the
 * three list children with fresh empty lists from the node factories, while extendedClass and
 * typeParameters start null. The full constructor takes all six values as given, nulls included.
 * Each node-valued setter moves the parent link from the old child to the new one. remove_Child,
 * delete, traverse, get_Children, deepClone and the deep comparisons all handle the five children
 * in the same fixed order, and name is the only attribute compared by equalAttributes.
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
import mc.types._ast.ASTType;
import mc.types._ast.ASTTypeList;
import mc.types._ast.ASTTypeParameters;
import mc.types._ast.TypesNodeFactory;

public class ASTClassDeclaration extends ASTCNode implements ASTTypeDeclaration ,  JavaDSLBaseInterface {
    /**
     * Optional superclass; it stays null unless set, for example after the no-arg constructor.
     */
    protected ASTType extendedClass;
  protected ASTTypeList implementedInterfaces;
  protected ASTMemberDeclarationList memberDeclarations;
  protected ASTModifierList modifiers;
  /**
   * A plain string, not a child node, so it has no parent link and is compared with equals in
   * equalAttributes.
   */
  protected String name;
  protected ASTTypeParameters typeParameters;

  /**
   * Empty lists are created so interfaces, members and modifiers can be filled in without first
   * creating their containers; extendedClass, name and typeParameters remain null.
   */
  protected ASTClassDeclaration() {

        setImplementedInterfaces(TypesNodeFactory.createASTTypeList());
        setMemberDeclarations(JavaDSLNodeFactory.createASTMemberDeclarationList());
        setModifiers(JavaDSLNodeFactory.createASTModifierList());
  }

  protected ASTClassDeclaration(String name) {
        setName(name);
        setImplementedInterfaces(TypesNodeFactory.createASTTypeList());
        setMemberDeclarations(JavaDSLNodeFactory.createASTMemberDeclarationList());
        setModifiers(JavaDSLNodeFactory.createASTModifierList());
  }

  /**
   * Unlike the other constructors, values pass through unchanged, so a null list stays null rather
   * than being replaced by an empty one.
   */
  protected ASTClassDeclaration(ASTType extendedClass,ASTTypeList implementedInterfaces,ASTMemberDeclarationList memberDeclarations,ASTModifierList modifiers,String name,ASTTypeParameters typeParameters) {
        setExtendedClass(extendedClass);
        setImplementedInterfaces(implementedInterfaces);
        setMemberDeclarations(memberDeclarations);
        setModifiers(modifiers);
        setName(name);
        setTypeParameters(typeParameters);
  }

  public ASTType getExtendedClass() {
	return extendedClass;

  }
  /**
   * The outgoing child's parent is cleared before the new value is adopted; passing the current
   * child again clears and then restores its parent.
   */
  public void setExtendedClass(ASTType value) {
        if (this.extendedClass != null) {
                this.extendedClass.set_Parent(null);
        }

    
        this.extendedClass = value;
        if (this.extendedClass != null) {
                this.extendedClass.set_Parent(this);
        }
    
  }
  public ASTTypeList getImplementedInterfaces() {
	return implementedInterfaces;

  }
  public void setImplementedInterfaces(ASTTypeList value) {
        if (this.implementedInterfaces != null) {
                this.implementedInterfaces.set_Parent(null);
        }

    
        this.implementedInterfaces = value;
        if (this.implementedInterfaces != null) {
                this.implementedInterfaces.set_Parent(this);
        }
    
  }
  public ASTMemberDeclarationList getMemberDeclarations() {
	return memberDeclarations;

  }
  public void setMemberDeclarations(ASTMemberDeclarationList value) {
        if (this.memberDeclarations != null) {
                this.memberDeclarations.set_Parent(null);
        }

    
        this.memberDeclarations = value;
        if (this.memberDeclarations != null) {
                this.memberDeclarations.set_Parent(this);
        }
    
  }
  public ASTModifierList getModifiers() {
	return modifiers;

  }
  public void setModifiers(ASTModifierList value) {
        if (this.modifiers != null) {
                this.modifiers.set_Parent(null);
        }

    
        this.modifiers = value;
        if (this.modifiers != null) {
                this.modifiers.set_Parent(this);
        }
    
  }
  public String getName() {
	return name;

  }
  /**
   * The name is stored as given, null included; being a String, it needs no parent bookkeeping.
   */
  public void setName(String value) {

    
        this.name = value;


    
  }
  public ASTTypeParameters getTypeParameters() {
	return typeParameters;

  }
  public void setTypeParameters(ASTTypeParameters value) {
        if (this.typeParameters != null) {
                this.typeParameters.set_Parent(null);
        }

    
        this.typeParameters = value;
        if (this.typeParameters != null) {
                this.typeParameters.set_Parent(this);
        }
    
  }

  public void traverse(IVisitor visitor){
                visitor.visit(this);
                        
                // Each child goes to startVisit even when null, in the order extendedClass,
                // implementedInterfaces, memberDeclarations, modifiers, typeParameters, which is
                // the same order get_Children uses.
                visitor.startVisit(extendedClass);

                               
                visitor.startVisit(implementedInterfaces);

                               
                visitor.startVisit(memberDeclarations);

                               
                visitor.startVisit(modifiers);

                               
                visitor.startVisit(typeParameters);

                       
        visitor.endVisit(this);
  }

  protected ASTClassDeclaration _construct() {
    return new ASTClassDeclaration();
  }

  public ASTClassDeclaration deepClone(){
    return deepClone(_construct());
  }
  
  /**
   * result comes from _construct and already holds the empty lists of the no-arg constructor. The
   * else branches that set null are what make a null memberDeclarations or modifiers in the
   * original come out null in the copy.
   */
  public ASTClassDeclaration deepClone(ASTClassDeclaration result) {
    super.deepClone(result);

          if (this.extendedClass != null) {
            result.setExtendedClass((ASTType) this.extendedClass.deepClone());
          }
  
            if (this.implementedInterfaces != null) {
            result.setImplementedInterfaces(this.implementedInterfaces.deepClone());
          }
  
            if (this.memberDeclarations != null) {
            result.setMemberDeclarations(this.memberDeclarations.deepClone());
          } else {
            result.setMemberDeclarations(null);
          }
  
            if (this.modifiers != null) {
            result.setModifiers(this.modifiers.deepClone());
          } else {
            result.setModifiers(null);
          }
  
	      // The name string is shared rather than copied, which is enough because Java strings are
	      // immutable.
	      result.name = name;
  
            if (this.typeParameters != null) {
            result.setTypeParameters(this.typeParameters.deepClone());
          }
  

    return result;
  }
  
  
  @Override
  public void remove_Child(ASTNode child) {
    // Identity comparison finds the field that holds child; the setter then clears the parent
    // again and nulls that field.
    if (getExtendedClass() == child) {
          child.set_Parent(null);
          setExtendedClass((ASTType) null);
        }

        if (getImplementedInterfaces() == child) {
          child.set_Parent(null);
          setImplementedInterfaces(null);
        }

        if (getMemberDeclarations() == child) {
          child.set_Parent(null);
          setMemberDeclarations(null);
        }

        if (getModifiers() == child) {
          child.set_Parent(null);
          setModifiers(null);
        }

        if (getTypeParameters() == child) {
          child.set_Parent(null);
          setTypeParameters((ASTTypeParameters) null);
        }
  }

  @Override
  public void delete() {
    // Children are deleted first, in the traverse order, before this node's associations and
    // parent link are handled.
    if (this.getExtendedClass() != null) {
          this.getExtendedClass().delete();
        }
        if (this.getImplementedInterfaces() != null) {
          this.getImplementedInterfaces().delete();
        }
        if (this.getMemberDeclarations() != null) {
          this.getMemberDeclarations().delete();
        }
        if (this.getModifiers() != null) {
          this.getModifiers().delete();
        }
        if (this.getTypeParameters() != null) {
          this.getTypeParameters().delete();
        }
    // Associations are looked up from the root, and each one drops links from and to this node;
    // the step is skipped when there is no root or the root returns no association collection.
    if(this.get_root() != null){
        Collection<MCAssociation> assocs = this.get_root().getAssociations();
        if(assocs!=null){
            for(MCAssociation assoc : assocs){
                assoc.removeAllFrom(this);
                assoc.removeAllTo(this);
            }
        }
    }
    // As the last step, the parent removes its own reference to this node through remove_Child.
    if(this.get_Parent() != null){
        this.get_Parent().remove_Child(this);
    }
  }

  /**
   * When languageComponent is unset, the fixed component name is returned instead of null.
   */
  public String getLanguageComponent() {
      if (languageComponent == null) {
              return "mc.javadsl.JavaDSL";
      }
      return languageComponent;
  }

  public void visit(JavaDSLBaseVisitor v){
     v.visit(this);
  }

  @Override
  public boolean equalAttributes(Object o) {
    if (o instanceof ASTClassDeclaration) {
      ASTClassDeclaration comp = (ASTClassDeclaration) o;
      // Null-safe name check: "Foo" against "Foo" is equal, null against null is equal, and null
      // against "Foo" is not.
      if ((this.name == null && comp.name != null) || (this.name != null && !this.name.equals(comp.name))) {
        return false;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean equalsWithComments(Object o) {
    if (o instanceof ASTClassDeclaration) {
      ASTClassDeclaration comp = (ASTClassDeclaration) o;
      if (!this.equalAttributes(comp)) {
        return false;
      }
      {
        // Comments must match in count and then pairwise in order, so [c1, c2] against [c2, c1] is
        // unequal.
        if (this.get_PreComments().size() == comp.get_PreComments().size()) {
           Iterator<Comment> one = this.get_PreComments().iterator();
           Iterator<Comment> two = comp.get_PreComments().iterator();
           while (one.hasNext()) {
             if (!one.next().equals(two.next())) {
               return false;
             }
           }
        }
        else {
          return false;
        }
      }
      {
        if (this.get_PostComments().size() == comp.get_PostComments().size()) {
           Iterator<Comment> one = this.get_PostComments().iterator();
           Iterator<Comment> two = comp.get_PostComments().iterator();
           while (one.hasNext()) {
             if (!one.next().equals(two.next())) {
               return false;
             }
           }
        }
        else {
          return false;
        }
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean deepEquals(Object o){
    if (o instanceof ASTClassDeclaration) {
      ASTClassDeclaration comp = (ASTClassDeclaration) o;
      if (!this.equalAttributes(comp)) {
        return false;
      }
        // Each child is compared recursively with deepEquals; this side null with the other side
        // set returns false at once.
        if ((this.extendedClass == null && comp.extendedClass != null) || (this.extendedClass != null && !this.extendedClass.deepEquals(comp.extendedClass))) {
            return false;
        }
    

        if ((this.implementedInterfaces == null && comp.implementedInterfaces != null) || (this.implementedInterfaces != null && !this.implementedInterfaces.deepEquals(comp.implementedInterfaces))) {
            return false;
        }
    

        if ((this.memberDeclarations == null && comp.memberDeclarations != null) || (this.memberDeclarations != null && !this.memberDeclarations.deepEquals(comp.memberDeclarations))) {
            return false;
        }
    

        if ((this.modifiers == null && comp.modifiers != null) || (this.modifiers != null && !this.modifiers.deepEquals(comp.modifiers))) {
            return false;
        }
    

        if ((this.typeParameters == null && comp.typeParameters != null) || (this.typeParameters != null && !this.typeParameters.deepEquals(comp.typeParameters))) {
            return false;
        }
    
      return true;
    }
    return false;
  }

  @Override
  public boolean deepEquals(Object o, boolean forceSameOrder) {
    // The ordering flag is ignored, and every child, lists included, is compared through the
    // one-argument deepEquals.
    return this.deepEquals(o);
  }

  @Override
  public boolean deepEqualsWithComments(Object o) {
    if (o instanceof ASTClassDeclaration) {
      ASTClassDeclaration comp = (ASTClassDeclaration) o;
      // Own name and comments are compared first, then each child through deepEqualsWithComments,
      // so comments count throughout the subtree.
      if (!this.equalsWithComments(comp)) {
        return false;
      }
        if ((this.extendedClass == null && comp.extendedClass != null) || (this.extendedClass != null && !this.extendedClass.deepEqualsWithComments(comp.extendedClass))) {
            return false;
        }
    

        if ((this.implementedInterfaces == null && comp.implementedInterfaces != null) || (this.implementedInterfaces != null && !this.implementedInterfaces.deepEqualsWithComments(comp.implementedInterfaces))) {
            return false;
        }
    

        if ((this.memberDeclarations == null && comp.memberDeclarations != null) || (this.memberDeclarations != null && !this.memberDeclarations.deepEqualsWithComments(comp.memberDeclarations))) {
            return false;
        }
    

        if ((this.modifiers == null && comp.modifiers != null) || (this.modifiers != null && !this.modifiers.deepEqualsWithComments(comp.modifiers))) {
            return false;
        }
    

        if ((this.typeParameters == null && comp.typeParameters != null) || (this.typeParameters != null && !this.typeParameters.deepEqualsWithComments(comp.typeParameters))) {
            return false;
        }
    
      return true;
    }
    return false;
  }

  @Override
  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
    return this.deepEqualsWithComments(o);
  }

    public Collection<ASTNode> get_Children() {
    // A fresh list is built in the fixed child order with null children skipped; a declaration
    // from the no-arg constructor yields three entries, its empty lists.
    Collection<ASTNode> result = new LinkedList<ASTNode>();

        if (this.getExtendedClass() != null) {
          result.add(this.getExtendedClass());
        }
        if (this.getImplementedInterfaces() != null) {
          result.add(this.getImplementedInterfaces());
        }
        if (this.getMemberDeclarations() != null) {
          result.add(this.getMemberDeclarations());
        }
        if (this.getModifiers() != null) {
          result.add(this.getModifiers());
        }
        if (this.getTypeParameters() != null) {
          result.add(this.getTypeParameters());
        }
    
    return result;
  }

}
