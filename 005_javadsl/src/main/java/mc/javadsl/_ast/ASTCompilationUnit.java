/*
 * Models a syntax-tree node with three child slots: import declarations, a package declaration and
 * type declarations, the first and last being lists. Slot writes in the constructors, deepClone
 * and remove_Child go through setters that move the parent link from the old child to the new one.
 * traverse, get_Children, delete and the comparisons all use the slot order imports, package,
 * types. Equality is checked by runtime type, by type plus own comments, or recursively over
 * children with or without comments.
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

/**
 * Carries no attribute fields; all content is in its three child slots, so equalAttributes reduces
 * to a type check.
 */
public class ASTCompilationUnit extends ASTCNode implements JavaDSLBaseInterface {

    /**
     * Child slots, each non-null one parented to this node by its setter; packageDeclaration is
     * the only slot the no-arg constructor leaves null.
     */
    protected ASTImportDeclarationList importDeclarations;

    protected ASTPackageDeclaration packageDeclaration;

    protected ASTTypeDeclarationList typeDeclarations;

    /**
     * Creates both declaration lists empty so a fresh node returns lists, not null, from their
     * getters; packageDeclaration stays null.
     */
    protected ASTCompilationUnit() {
        setImportDeclarations(JavaDSLNodeFactory.createASTImportDeclarationList());
        setTypeDeclarations(JavaDSLNodeFactory.createASTTypeDeclarationList());
    }

    /**
     * This constructor is for internal use only.
     * It creates an ASTNode with the passed parameters and sets up the parent relations.
     */
    protected ASTCompilationUnit(ASTImportDeclarationList importDeclarations, ASTPackageDeclaration packageDeclaration, ASTTypeDeclarationList typeDeclarations) {
        // Setter calls link every passed child to this node; passing null for a list leaves that
        // slot null rather than empty.
        setImportDeclarations(importDeclarations);
        setPackageDeclaration(packageDeclaration);
        setTypeDeclarations(typeDeclarations);
    }

    public ASTImportDeclarationList getImportDeclarations() {
        return this.importDeclarations;
    }

    /**
     * Detaches the old child by clearing its parent before storing the new one, then points the
     * new child back here; null just empties the slot. The other two setters do the same.
     */
    public void setImportDeclarations(ASTImportDeclarationList importDeclarations) {
        if (this.importDeclarations != null) {
            this.importDeclarations.set_Parent(null);
        }
        this.importDeclarations = importDeclarations;
        if (this.importDeclarations != null) {
            this.importDeclarations.set_Parent(this);
        }
    }

    public ASTPackageDeclaration getPackageDeclaration() {
        return this.packageDeclaration;
    }

    public void setPackageDeclaration(ASTPackageDeclaration packageDeclaration) {
        if (this.packageDeclaration != null) {
            this.packageDeclaration.set_Parent(null);
        }
        this.packageDeclaration = packageDeclaration;
        if (this.packageDeclaration != null) {
            this.packageDeclaration.set_Parent(this);
        }
    }

    public ASTTypeDeclarationList getTypeDeclarations() {
        return this.typeDeclarations;
    }

    public void setTypeDeclarations(ASTTypeDeclarationList typeDeclarations) {
        if (this.typeDeclarations != null) {
            this.typeDeclarations.set_Parent(null);
        }
        this.typeDeclarations = typeDeclarations;
        if (this.typeDeclarations != null) {
            this.typeDeclarations.set_Parent(this);
        }
    }

    /**
     * Visits this node, then calls startVisit on imports, package and types in that order, a null
     * package included, and finishes with endVisit.
     */
    public void traverse(IVisitor visitor) {
        visitor.visit(this);
        visitor.startVisit(importDeclarations);
        visitor.startVisit(packageDeclaration);
        visitor.startVisit(typeDeclarations);
        visitor.endVisit(this);
    }

    /**
     * Blank node for deepClone, built by the no-arg constructor, so it holds two empty lists and
     * no package declaration.
     */
    protected ASTCompilationUnit _construct() {
        return new ASTCompilationUnit();
    }

    @Override
    public ASTCompilationUnit deepClone() {
        return deepClone(_construct());
    }

    /**
     * After super.deepClone copies inherited state, each present child is cloned by its own
     * deepClone. Both lists need the null branch because the blank result already holds empty
     * lists; the package slot needs none when result comes from _construct, since it starts null
     * there.
     */
    public ASTCompilationUnit deepClone(ASTCompilationUnit result) {
        super.deepClone(result);
        if (importDeclarations != null) {
            result.setImportDeclarations((ASTImportDeclarationList) importDeclarations.deepClone());
        } else {
            result.setImportDeclarations(null);
        }
        if (packageDeclaration != null) {
            result.setPackageDeclaration((ASTPackageDeclaration) packageDeclaration.deepClone());
        }
        if (typeDeclarations != null) {
            result.setTypeDeclarations((ASTTypeDeclarationList) typeDeclarations.deepClone());
        } else {
            result.setTypeDeclarations(null);
        }
        return result;
    }

    /**
     * Compares slots by identity and clears any that hold child, resetting the child's parent; a
     * node in no slot is left alone.
     */
    public void remove_Child(ASTNode child) {
        if (this.getImportDeclarations() == child) {
            child.set_Parent(null);
            this.setImportDeclarations(null);
        }
        if (this.getPackageDeclaration() == child) {
            child.set_Parent(null);
            this.setPackageDeclaration((ASTPackageDeclaration) null);
        }
        if (this.getTypeDeclarations() == child) {
            child.set_Parent(null);
            this.setTypeDeclarations(null);
        }
    }

    /**
     * Deletes the children, removes this node from both ends of every association the root lists,
     * then asks the parent to drop it; each step is skipped when its child, root, association
     * collection or parent is null.
     */
    public void delete() {
        if (this.getImportDeclarations() != null) {
            this.getImportDeclarations().delete();
        }
        if (this.getPackageDeclaration() != null) {
            this.getPackageDeclaration().delete();
        }
        if (this.getTypeDeclarations() != null) {
            this.getTypeDeclarations().delete();
        }
        if (get_root() != null) {
            Collection<MCAssociation> assocs = get_root().getAssociations();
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

    /**
     * Falls back to the fixed language name when the inherited languageComponent field is null.
     */
    public String getLanguageComponent() {
        if (this.languageComponent == null) {
            return ("mc.javadsl.JavaDSL");
        }
        return this.languageComponent;
    }

    /**
     * Double dispatch: v.visit(this) selects the visitor overload for this type.
     */
    public void visit(JavaDSLBaseVisitor v) {
        v.visit(this);
    }

    /**
     * True for any instance of this class or a subclass.
     */
    public boolean equalAttributes(Object o) {
        return (o instanceof ASTCompilationUnit);
    }

    /**
     * Compares only this node's own comments, not its children: sizes first, then each pre- and
     * post-comment pair in order with Comment.equals. Equal sizes guarantee two.next() has an
     * element whenever one.next() does.
     */
    public boolean equalsWithComments(Object o) {
        boolean equal = true;
        if (o instanceof ASTCompilationUnit) {
            ASTCompilationUnit comp = (ASTCompilationUnit) o;
            equal = equal && equalAttributes(comp);
            if (!equal) {
                return false;
            }
            if (this.get_PreComments().size() != comp.get_PreComments().size()) {
                return false;
            }
            {
                Iterator<Comment> one = this.get_PreComments().iterator();
                Iterator<Comment> two = comp.get_PreComments().iterator();
                while (one.hasNext()) {
                    if (!one.next().equals(two.next())) {
                        return false;
                    }
                }
            }
            if (this.get_PostComments().size() != comp.get_PostComments().size()) {
                return false;
            }
            {
                Iterator<Comment> one = this.get_PostComments().iterator();
                Iterator<Comment> two = comp.get_PostComments().iterator();
                while (one.hasNext()) {
                    if (!one.next().equals(two.next())) {
                        return false;
                    }
                }
            }
            return equal;
        }
        return false;
    }

    /**
     * Walks imports, package and types and returns false at the first mismatch. Two null slots
     * match; a null here against a non-null there does not; a non-null slot here delegates to its
     * deepEquals with the other child, null or not.
     */
    public boolean deepEquals(Object o) {
        boolean equal = true;
        if (o instanceof ASTCompilationUnit) {
            ASTCompilationUnit comp = (ASTCompilationUnit) o;
            equal = equal && equalAttributes(comp);
            if (!equal) {
                return false;
            }
            equal = equal && !(importDeclarations == null && comp.importDeclarations != null || importDeclarations != null && !importDeclarations.deepEquals(comp.importDeclarations));
            if (!equal) {
                return false;
            }
            equal = equal && !(packageDeclaration == null && comp.packageDeclaration != null || packageDeclaration != null && !packageDeclaration.deepEquals(comp.packageDeclaration));
            if (!equal) {
                return false;
            }
            equal = equal && !(typeDeclarations == null && comp.typeDeclarations != null || typeDeclarations != null && !typeDeclarations.deepEquals(comp.typeDeclarations));
            if (!equal) {
                return false;
            }
            return equal;
        }
        return false;
    }

    /**
     * forceSameOrder has no effect; this forwards to deepEquals(Object).
     */
    public boolean deepEquals(Object o, boolean forceSameOrder) {
        return deepEquals(o);
    }

    /**
     * Like deepEquals, but gated on equalsWithComments for this node and recursing with
     * deepEqualsWithComments.
     */
    public boolean deepEqualsWithComments(Object o) {
        boolean equal = true;
        if (o instanceof ASTCompilationUnit) {
            ASTCompilationUnit comp = (ASTCompilationUnit) o;
            equal = equal && equalsWithComments(comp);
            if (!equal) {
                return false;
            }
            equal = equal && !(importDeclarations == null && comp.importDeclarations != null || importDeclarations != null && !importDeclarations.deepEqualsWithComments(comp.importDeclarations));
            if (!equal) {
                return false;
            }
            equal = equal && !(packageDeclaration == null && comp.packageDeclaration != null || packageDeclaration != null && !packageDeclaration.deepEqualsWithComments(comp.packageDeclaration));
            if (!equal) {
                return false;
            }
            equal = equal && !(typeDeclarations == null && comp.typeDeclarations != null || typeDeclarations != null && !typeDeclarations.deepEqualsWithComments(comp.typeDeclarations));
            if (!equal) {
                return false;
            }
            return equal;
        }
        return false;
    }

    public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
        return deepEqualsWithComments(o);
    }

    /**
     * Returns a new LinkedList of the non-null slots in traverse order; a node without a package
     * declaration yields only its two lists.
     */
    public Collection<ASTNode> get_Children() {
        Collection<ASTNode> result = new LinkedList<ASTNode>();
        if (this.getImportDeclarations() != null) {
            result.add(this.getImportDeclarations());
        }
        if (this.getPackageDeclaration() != null) {
            result.add(this.getPackageDeclaration());
        }
        if (this.getTypeDeclarations() != null) {
            result.add(this.getTypeDeclarations());
        }
        return result;
    }
}
