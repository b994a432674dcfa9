/*
 * Builds a single composite context condition and registers fifteen checks as its children,
 * grouped by package as class checks, annotation-method checks and a variable check, then returns
 * it. Every call creates new condition objects, so callers share none of them. To add a check,
 * import its class and add it as a child here.
 */
package mc.javadsl.ets.check.coco;

import interfaces2.coco.CompositeContextCondition;
import interfaces2.coco.ContextCondition;

import mc.javadsl.ets.check.coco.annotationCocos.AnnotationMethodModifiers;
import mc.javadsl.ets.check.coco.annotationCocos.AnnotationMethodReturnTypes;
import mc.javadsl.ets.check.coco.classCocos.AllInterfaceMethodsImplemented;
import mc.javadsl.ets.check.coco.classCocos.ClassesCanOnlyExtendClasses;
import mc.javadsl.ets.check.coco.classCocos.NoAbstractFinalClasses;
import mc.javadsl.ets.check.coco.classCocos.NoAccessConstructorModifierPair;
import mc.javadsl.ets.check.coco.classCocos.NoClassCircularity;
import mc.javadsl.ets.check.coco.classCocos.NoClassModifierDuplicate;
import mc.javadsl.ets.check.coco.classCocos.NoDuplicateConstructorModifier;
import mc.javadsl.ets.check.coco.classCocos.NoDuplicateSuperinterface;
import mc.javadsl.ets.check.coco.classCocos.NoFinalExtendedClasses;
import mc.javadsl.ets.check.coco.classCocos.NoGenericSubclassOfThrowable;
import mc.javadsl.ets.check.coco.classCocos.NoProtectedOrPrivateToplevelClass;
import mc.javadsl.ets.check.coco.classCocos.NoStaticClass;
import mc.javadsl.ets.check.coco.variableCocos.UniqueVariableNames;

/**
 * Creates the context conditions of the Java language: one condition "Checks all context
 * conditions." (the description under which a tool configures them) holding all of them.
 */
public class DefaultContextConditionCreator {
    
    public static ContextCondition createConditions() {
        // The description string is passed to the composite.
        ContextCondition all = new CompositeContextCondition("Checks all context conditions.");
        
        // Checks from the classCocos package, which take up the first twelve children.
        all.addChild(new AllInterfaceMethodsImplemented());
        all.addChild(new ClassesCanOnlyExtendClasses());
        all.addChild(new NoAbstractFinalClasses());
        all.addChild(new NoAccessConstructorModifierPair());
        all.addChild(new NoClassCircularity());
        all.addChild(new NoClassModifierDuplicate());
        all.addChild(new NoDuplicateConstructorModifier());
        all.addChild(new NoDuplicateSuperinterface());
        all.addChild(new NoFinalExtendedClasses());
        all.addChild(new NoGenericSubclassOfThrowable());
        all.addChild(new NoProtectedOrPrivateToplevelClass());
        all.addChild(new NoStaticClass());
        
        // Checks from the annotationCocos package.
        all.addChild(new AnnotationMethodModifiers());
        all.addChild(new AnnotationMethodReturnTypes());
        
        // The only check from the variableCocos package, added last.
        all.addChild(new UniqueVariableNames());
        
        return all;
    }
}
