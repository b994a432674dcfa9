/*
 * Runs the enabled context conditions over a Java AST. When the enabled conditions are set, each
 * one is sorted into a set per node kind, according to the checker interfaces it implements. The
 * visit methods then resolve the matching symbol-table entry for their node kind, using the
 * inherited resolver and namespace lookup, and hand the node and entry to every checker of that
 * kind. Compilation units, blocks and variable declarators need no entry and go straight to their
 * checkers. Ambiguous or unresolved entries are reported through the delegator with a numbered
 * message and source position, and the entry-based checkers for that node are then skipped.
 */
package mc.javadsl.ets.check;

import com.google.common.base.CharMatcher;

import interfaces2.EtsErrorCode;
import interfaces2.coco.ContextCondition;
import interfaces2.namespaces.NameSpace;
import interfaces2.resolvers.AmbigousException;
import interfaces2.workflows.CheckWorkflowClient;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import mc.ast.ASTNode;
import mc.helper.NameHelper;
import mc.javadsl._ast.ASTAnnotationMethodDeclaration;
import mc.javadsl._ast.ASTAnnotationTypeDeclaration;
import mc.javadsl._ast.ASTBlockStatement;
import mc.javadsl._ast.ASTClassDeclaration;
import mc.javadsl._ast.ASTCompilationUnit;
import mc.javadsl._ast.ASTConstructorDeclaration;
import mc.javadsl._ast.ASTEnumDeclaration;
import mc.javadsl._ast.ASTInterfaceDeclaration;
import mc.javadsl._ast.ASTMappedMemberAnnotation;
import mc.javadsl._ast.ASTMarkerAnnotation;
import mc.javadsl._ast.ASTMethodDeclaration;
import mc.javadsl._ast.ASTParameterDeclaration;
import mc.javadsl._ast.ASTParameterDeclarationList;
import mc.javadsl._ast.ASTVariableDeclarator;
import mc.javadsl.ets.check.coco.checker.IAnnotationMethodChecker;
import mc.javadsl.ets.check.coco.checker.IAnnotationTypeChecker;
import mc.javadsl.ets.check.coco.checker.IAnnotationUsageChecker;
import mc.javadsl.ets.check.coco.checker.IBlockChecker;
import mc.javadsl.ets.check.coco.checker.IClassChecker;
import mc.javadsl.ets.check.coco.checker.ICompilationUnitChecker;
import mc.javadsl.ets.check.coco.checker.IConstructorChecker;
import mc.javadsl.ets.check.coco.checker.IEnumChecker;
import mc.javadsl.ets.check.coco.checker.IInterfaceChecker;
import mc.javadsl.ets.check.coco.checker.IMethodChecker;
import mc.javadsl.ets.check.coco.checker.IMethodCheckerSimple;
import mc.javadsl.ets.check.coco.checker.IVariableChecker;
import mc.javadsl.ets.entries.AnnotationEntry;
import mc.javadsl.ets.entries.AnnotationUsageEntry;
import mc.javadsl.ets.entries.JavaTypeArrayEntry;
import mc.javadsl.ets.entries.JavaTypeEntry;
import mc.javadsl.ets.entries.JavaTypeEntryCreator;
import mc.javadsl.ets.entries.MethodEntry;
import mc.types.ASTTypesConverter;

public class CheckCoCoVisitor extends CheckWorkflowClient {
    
    /**
     * The checker sets are filled only by createCoCoCheckers and are read by the visit methods. A
     * HashSet holds each condition instance once but keeps no order, so checkers of one kind run
     * in no fixed sequence.
     */
    protected Set<ICompilationUnitChecker> compilationUnitChecker = new HashSet<ICompilationUnitChecker>();
    
    protected Set<IClassChecker> classCheckers = new HashSet<IClassChecker>();
    
    protected Set<IInterfaceChecker> interfaceCheckers = new HashSet<IInterfaceChecker>();
    
    protected Set<IEnumChecker> enumCheckers = new HashSet<IEnumChecker>();
    
    protected Set<IMethodCheckerSimple> methodCheckersSimple = new HashSet<IMethodCheckerSimple>();
    
    /**
     * These checkers need a resolved MethodEntry, while those in methodCheckersSimple receive only
     * the node.
     */
    protected Set<IMethodChecker> methodCheckers = new HashSet<IMethodChecker>(); 
    
    protected Set<IAnnotationTypeChecker> annotationTypeCheckers = new HashSet<IAnnotationTypeChecker>();
    
    protected Set<IAnnotationMethodChecker> annotationMethodCheckers = new HashSet<IAnnotationMethodChecker>();
    
    protected Set<IAnnotationUsageChecker> annotationUsageCheckers = new HashSet<IAnnotationUsageChecker>();
    
    protected Set<IConstructorChecker> constructorCheckers = new HashSet<IConstructorChecker>();

    protected Set<IBlockChecker> blockCheckers = new HashSet<IBlockChecker>();
    
    protected Set<IVariableChecker> variableCheckers = new HashSet<IVariableChecker>();

    @Override
    public void setEnabledConditions(Collection<ContextCondition> enabledConditions) {
        super.setEnabledConditions(enabledConditions);
        // Sorting must come after the super call, because createCoCoCheckers reads the conditions
        // back through getEnabledConditions. The sets are never cleared, so a second call adds the
        // new conditions to the ones already sorted.
        createCoCoCheckers();
    }
    
    /**
     * Create a set of all enabled checkers
     */
    protected void createCoCoCheckers() {
        Collection<ContextCondition> cocos = getEnabledConditions();
        
        // These are independent ifs, not else-ifs. A condition that implements, say, both
        // IClassChecker and IInterfaceChecker goes into both sets and runs for both node kinds.
        for (ContextCondition coco : cocos) {
            if (coco instanceof ICompilationUnitChecker) {
                compilationUnitChecker.add((ICompilationUnitChecker) coco);
            }
            if (coco instanceof IClassChecker) {
                classCheckers.add((IClassChecker) coco);
            }
            if (coco instanceof IInterfaceChecker) {
                interfaceCheckers.add((IInterfaceChecker) coco);
            }
            if (coco instanceof IEnumChecker) {
                enumCheckers.add((IEnumChecker) coco);
            }
            if (coco instanceof IMethodChecker) {
                methodCheckers.add((IMethodChecker) coco);
            }
            if (coco instanceof IMethodCheckerSimple) {
                methodCheckersSimple.add((IMethodCheckerSimple) coco);
            }
            if (coco instanceof IAnnotationTypeChecker) {
                annotationTypeCheckers.add((IAnnotationTypeChecker) coco);
            }
            if (coco instanceof IAnnotationMethodChecker) {
                annotationMethodCheckers.add((IAnnotationMethodChecker) coco);
            }
            if (coco instanceof IAnnotationUsageChecker) {
                annotationUsageCheckers.add((IAnnotationUsageChecker) coco);
            }
            if (coco instanceof IConstructorChecker) {
                constructorCheckers.add((IConstructorChecker) coco);
            }
            if (coco instanceof IBlockChecker) {
                blockCheckers.add((IBlockChecker) coco);
            }
            if (coco instanceof IVariableChecker) {
                variableCheckers.add((IVariableChecker) coco);
            }
        }
    }

    
    /**
     * For all compilationUnitCheckers *check* on node compilation unit
     * 
     * @param node ASTCompilationUnit node 
     */
    public void visit(ASTCompilationUnit node) {
        // No symbol-table entry is needed here; each compilation-unit checker gets the bare node.
        for (ICompilationUnitChecker checker : compilationUnitChecker) {
            checker.check(node);
        }
    }
    
    /**
     * For all classCheckers *check* on node the right classEntry
     * 
     * @param node ASTClassDeclaration node
     */
    public void visit(ASTClassDeclaration node) {
        JavaTypeEntry entry = null;
        try {
            // The declared name is resolved as kind JavaType in the namespace attached to this
            // declaration node.
            entry = (JavaTypeEntry) resolver.resolve(node.getName(), "JavaType", getNameSpaceFor(node));
        }
        catch (AmbigousException e) {
            // On ambiguity the message lists the clashing entries and entry stays null, so no
            // class checker runs.
            delegator.addErrorToCurrentResource("0xA0160 Java type \""+node.getName()+"\" can't be resolved: There are duplicate entries in the symbol table - "+e.getEntries(), EtsErrorCode.AmbiguousModelName, node.get_SourcePositionStart());
        }
        // A name that resolves to nothing is skipped without any error here, unlike methods and
        // constructors, which report 0xA0167.
        if (entry != null) {
            for (IClassChecker checker : classCheckers) {
                checker.check(node, entry);
            }
        }
    }

    
    /**
     * For all interfaceCheckers *check* on node the right interface entry
     * 
     * @param node ASTInterfaceDeclaration node
     */
    public void visit(ASTInterfaceDeclaration node) {
        JavaTypeEntry entry = null;
        try {
            // Resolved exactly as for classes, under the same kind JavaType; only the error number
            // and the checker set differ.
            entry = (JavaTypeEntry) resolver.resolve(node.getName(), "JavaType", getNameSpaceFor(node));
        }
        catch (AmbigousException e) {
            delegator.addErrorToCurrentResource("0xA0161 Java type \""+node.getName()+"\" can't be resolved: There are duplicate entries in the symbol table - "+e.getEntries(), EtsErrorCode.AmbiguousModelName, node.get_SourcePositionStart());
        }
        if (entry != null) {
            for (IInterfaceChecker checker : interfaceCheckers) {
                checker.check(node, entry);
            }
        }
    }

    
    /**
     * For all enumCheckers *check* on node the right enum entry
     * 
     * @param node ASTEnumDeclaration node
     */
    public void visit(ASTEnumDeclaration node) {
        JavaTypeEntry entry = null;
        try {
            // Enums are also looked up under kind JavaType. An unresolved enum is skipped
            // silently, as classes are.
            entry = (JavaTypeEntry) resolver.resolve(node.getName(), "JavaType", getNameSpaceFor(node));
        }
        catch (AmbigousException e) {
            delegator.addErrorToCurrentResource("0xA0162 Java enum \""+node.getName()+"\" can't be resolved: There are duplicate entries in the symbol table - "+e.getEntries(), EtsErrorCode.AmbiguousModelName, node.get_SourcePositionStart());
        }
        if (entry != null) {
            for (IEnumChecker checker : enumCheckers) {
                checker.check(node, entry);
            }
        }
    }

    
    /**
     * For all annotationTypeCheckers *check* on node the right annotation entry
     * 
     * @param node ASTAnnotationTypeDeclaration node
     */
    public void visit(ASTAnnotationTypeDeclaration node) {
        AnnotationEntry entry = null;
        try {
            // Annotation types are looked up under kind JavaType as well, but the result is cast
            // to AnnotationEntry.
            entry = (AnnotationEntry) resolver.resolve(node.getName(), "JavaType", getNameSpaceFor(node));
        }
        catch (AmbigousException e) {
            delegator.addErrorToCurrentResource("0xA0163 Java annotation type \""+node.getName()+"\" can't be resolved: There are duplicate entries in the symbol table - "+e.getEntries(), EtsErrorCode.AmbiguousModelName, node.get_SourcePositionStart());
        }
        if (entry != null) {
            for (IAnnotationTypeChecker checker : annotationTypeCheckers) {
                checker.check(node, entry);
            }
        }
    }
    
    /**
     * For all methodCheckers *check* on node the right method entry
     * 
     * @param node ASTMethodDeclaration node
     */
    public void visit(ASTMethodDeclaration node) {
        // Simple method checkers run first and need no entry, so they still run when a parameter
        // type or the method itself cannot be resolved.
        for (IMethodCheckerSimple checker : methodCheckersSimple) {
            checker.check(node);
        }
        // The method is found by its name together with its resolved parameter types. A null array
        // means a parameter type failed and was already reported, so nothing further is reported
        // for this method.
        JavaTypeEntry[] params = getParameters(node, node.getParameters());
        if (params != null) {
            MethodEntry entry = resolveMethodOrConstructorEntry(node, node.getName(), params);
            if (entry != null) {
                for (IMethodChecker checker : methodCheckers) {
                    checker.check(node, entry);
                }
            }
            else {
                // This is reached only with a fully resolved parameter array, so the message can
                // name every parameter type.
                printMethodOrConstructorNotResolvableError(node, node.getName(), params);
            }
        }
    }
    
    
    /**
     * For all constructorCheckers *check* on node the right constructor entry
     * 
     * @param node ASTConstructorDeclaration node
     */
    public void visit(ASTConstructorDeclaration node) {
        // Constructors follow the method path but have no simple-checker step. The node name is
        // used as the lookup name under kind Method.
        JavaTypeEntry[] params = getParameters(node, node.getParameters());
        if (params != null) {
            MethodEntry entry = resolveMethodOrConstructorEntry(node, node.getName(), params);
            if (entry != null) {
                for (IConstructorChecker checker : constructorCheckers) {
                    checker.check(node, entry);
                }
            } 
            else {
                printMethodOrConstructorNotResolvableError(node, node.getName(), params);
            }
        }
    }
    
    /**
     * Builds the resolved parameter types in declaration order. It returns null at the first
     * parameter that cannot be resolved, and callers take that to mean the whole method is
     * skipped.
     */
    private JavaTypeEntry[] getParameters(ASTNode node, ASTParameterDeclarationList parameters) {
        JavaTypeEntry params[] = new JavaTypeEntry[parameters.size()];
        int index = 0;
        for (ASTParameterDeclaration astParam : parameters) {
            // The type is rendered as text and its generic part is passed through NameHelper. Then
            // the ']' characters are counted and trailing brackets are trimmed, so for int[][] the
            // dimension is 2 and the name looked up is int.
            String paramTypeName = ASTTypesConverter.astTypeToString(astParam.getType());
            paramTypeName = NameHelper.removeGenericQualifier(paramTypeName);
            int arrayDim = CharMatcher.is(']').countIn(paramTypeName);
            paramTypeName = CharMatcher.anyOf("[]").trimTrailingFrom(paramTypeName);
            
            try {
                params[index] = (JavaTypeEntry) resolver.resolve(paramTypeName, "JavaType", getNameSpaceFor(node));
            } catch (AmbigousException ex) {
                // After this error params[index] is still null, so the check below also reports
                // 0xA0165 and returns null. An ambiguous parameter type therefore produces two
                // errors.
                delegator.addErrorToCurrentResource("0xA0164 Java type \"" + paramTypeName + "\""
                        + " can't be resolved: There are duplicate entries in the symbol table - " 
                        + ex.getEntries(), EtsErrorCode.AmbiguousModelName, node.get_SourcePositionStart());
            }
            if (params[index] == null) {
                String msg = "0xA0165 Unable to resolve the parameter type \"" + paramTypeName
                        + "\"." + " This MethodEntry will not be checked!";
                getDelegator().addErrorToCurrentResource(msg, EtsErrorCode.ResolvingFailed,
                        astParam.get_SourcePositionStart());
                // Stops at the first failure; later parameters are neither resolved nor reported.
                return null;
            }
            // The base entry is wrapped into an array entry of the counted dimension, so int[][]
            // becomes a two-dimensional array of int. A resolved entry that is already a
            // JavaTypeArrayEntry is kept unchanged.
            if (arrayDim > 0 && !(params[index] instanceof JavaTypeArrayEntry)) {
                JavaTypeArrayEntry arrayParam = JavaTypeEntryCreator.getInstance().create(
                        params[index], arrayDim);
                params[index] = arrayParam;
            }
            index++;
        }
        return params;
    }
    
    /**
     * Returns null both when nothing matches and after an ambiguity error. Callers cannot tell
     * these apart, so an ambiguous method or constructor gets 0xA0166 and then 0xA0167 as well.
     */
    private MethodEntry resolveMethodOrConstructorEntry(ASTNode node, String methodName, JavaTypeEntry[] params) {
        MethodEntry entry = null;
        try {
            // Casting to Object[] makes Java pass the entries as the varargs array itself, so the
            // resolver sees one argument per parameter instead of one argument holding the whole
            // array.
            entry = (MethodEntry) resolver.resolve(methodName, "Method", getNameSpaceFor(node), (Object[])params);
        } catch (AmbigousException e) {
            // Only the node class decides this wording; the rest of the handling is shared by
            // methods and constructors.
            String type = (node instanceof ASTConstructorDeclaration) ? "constructor" : "method";
            delegator.addErrorToCurrentResource("0xA0166 Java " + type + " declaration "
                + "\"" + methodName + "\""
                + " can't be resolved: There are duplicate entries in the symbol table - " 
                + e.getEntries(), EtsErrorCode.AmbiguousModelName, node.get_SourcePositionStart());
        }
        return entry;
    }
    
    private void printMethodOrConstructorNotResolvableError(ASTNode node, String methodName, JavaTypeEntry[] params) {
        String paramList = "";
        // Joins the parameter type names with ", ". Parameters int and String give foo(int,
        // String), and an empty array gives foo().
        for (int i = 0; i < params.length; i++) {
            if (i > 0) {
                paramList += ", ";
            }
            paramList += params[i].getName();
        }
        String type = (node instanceof ASTConstructorDeclaration) ? "constructor" : "method";
        String msg = "0xA0167 Unable to resolve the " + type + " \"" + methodName + "(" + paramList + ")\"." + " This MethodEntry will not be checked!";
        getDelegator().addErrorToCurrentResource(msg, EtsErrorCode.ResolvingFailed, node.get_SourcePositionStart());
    }
    
    
    /**
     * For all annotationMethChecker *check* on node the right AnnotationMethod entry
     * 
     * @param node ASTAnnotationMethodDeclaration node
     */
    public void visit(ASTAnnotationMethodDeclaration node) {
        // Annotation members are looked up with an empty argument list.
        Object[] params = new Object[0];
        // TODO: Parameters methods
        
        MethodEntry entry = null;
        try {
            entry = (MethodEntry) resolver.resolve(node.getName(), "Method", getNameSpaceFor(node), params);
        }
        catch (AmbigousException e) {
            delegator.addErrorToCurrentResource("0xA0168 Java annotation member declaration "
                    +"\""+node.getName()+"\""+" can't be resolved: There are duplicate entries in the symbol table - "+e.getEntries(), 
                    EtsErrorCode.AmbiguousModelName, node.get_SourcePositionStart());
        }
        if (entry != null) {
            for (IAnnotationMethodChecker checker : annotationMethodCheckers) {
                checker.check(node, entry);
            }
        } else {
            // As with methods, this error also follows an ambiguity error, because entry is null
            // in that case too.
            String msg = "0xA0169 Unable to resolve the method "+
                    "\""+node.getName()+"\"."+" This MethodEntry will not be checked!";
            getDelegator().addErrorToCurrentResource(msg,
                EtsErrorCode.ResolvingFailed, node.get_SourcePositionStart());
        }
    }
    

    /**
     * For all annotationUsageCheckers *check* on node the right annotationUsage entry
     * 
     * @param node ASTMarkerAnnotation node
     */
    public void visit(ASTMarkerAnnotation node) {
        AnnotationUsageEntry entry = null;
        try {
            NameSpace ns = getNameSpaceFor(node);
            // The annotation name arrives as a list of parts and is joined with dots, so
            // @a.b.Marker is looked up as a.b.Marker under kind AnnotationUsageEntry.
            entry = (AnnotationUsageEntry)resolver.resolve(NameHelper.dotSeparatedStringFromList(node.getName()), "AnnotationUsageEntry", ns);
        }
        catch (AmbigousException e) {
            delegator.addErrorToCurrentResource("0xA0170 Java marker annotation \""+node.getName()+"\" can't be resolved: There are duplicate entries in the symbol table - "+e.getEntries(), EtsErrorCode.AmbiguousModelName, node.get_SourcePositionStart());
        }
        // An unresolved marker annotation is skipped without an error.
        if (entry != null) {
            for (IAnnotationUsageChecker checker : annotationUsageCheckers) {
                checker.check(node, entry);
            }
        }
    }
    
    
    /**
     * For all annotationUsageCheckers *check* on node the right annotationUsage entry
     * 
     * @param node ASTMappedMemberAnnotation node
     */
    public void visit(ASTMappedMemberAnnotation node) {
        AnnotationUsageEntry entry = null;
        try {
            // Mapped member annotations share the usage checkers with marker annotations; only the
            // node type passed to check differs.
            entry = (AnnotationUsageEntry) resolver.resolve(NameHelper.dotSeparatedStringFromList(node.getName()), "AnnotationUsageEntry", getNameSpaceFor(node));
        }
        catch (AmbigousException e) {
            delegator.addErrorToCurrentResource("0xA0171 Java mapped member annotation \""+node.getName()+"\" can't be resolved: There are duplicate entries in the symbol table - "+e.getEntries(), EtsErrorCode.AmbiguousModelName, node.get_SourcePositionStart());
        }
        if (entry != null) {
            for (IAnnotationUsageChecker checker : annotationUsageCheckers) {
                checker.check(node, entry);
            }
        }
    }
    
    /**
     * For all blockCheckers *check* on node
     * 
     * @param node ASTBlockStatement node
     */
    public void visit(ASTBlockStatement node) { 
        // Blocks, like compilation units and variable declarators, are checked on the node alone,
        // with no lookup.
        for (IBlockChecker checker : blockCheckers) { 
            checker.check(node);
        }
    }
    
    /**
     * For all variableCheckers *check* on node
     * 
     * @param node ASTVariableDeclarator node
     */
    public void visit(ASTVariableDeclarator node) {
        for (IVariableChecker checker : variableCheckers) {
            checker.check(node);
        }
    }
}
