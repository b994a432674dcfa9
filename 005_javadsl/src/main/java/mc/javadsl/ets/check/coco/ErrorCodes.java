package mc.javadsl.ets.check.coco;

import mc.IErrorCode;

/**
 * The error code of each context condition. The numbers of the single reports (0xA05..) stand at
 * the start of the report texts.
 */
public enum ErrorCodes implements IErrorCode {
    
    /** AllInterfaceMethodsImplemented (texts without number) */
    AllInterfaceMethodsImplemented,
    
    /** ClassesCanOnlyExtendClasses: 0xA0591, 0xA0592 */
    ClassExtendsClass,
    
    /** NoAbstractFinalClasses: 0xA0593 */
    AbstractFinalClass,
    
    /** NoAccessConstructorModifierPair: 0xA0594 - 0xA0596 */
    AccessConstructorModifierPair,
    
    /** NoClassCircularity: 0xA0597, 0xA0598 */
    ClassCircularity,
    
    /** NoClassModifierDuplicate: 0xA0600 - 0xA0606 */
    ClassModifierDuplicate,
    
    /** NoDuplicateConstructorModifier: 0xA0607 */
    ConstructorModifierDuplicate,
    
    /** NoDuplicateSuperinterface: 0xA0608 */
    DuplicateSuperInterface,
    
    /** NoFinalExtendedClasses: 0xA0609, 0xA0610 */
    ClassExtendsNoFinalClass,
    
    /** NoGenericSubclassOfThrowable: 0xA0611, 0xA0612 */
    GenericClassExtendsThrowable,
    
    /** NoProtectedOrPrivateToplevelClass: 0xA0968, 0xA0969 */
    ProtectedOrPrivateToplevelClass,
    
    /** NoStaticClass (texts without number) */
    NoStaticClass,
    
    /** AnnotationMethodModifiers: 0xA0570 - 0xA0578 */
    AnnotationMethodModifiers,
    
    /** AnnotationMethodReturnTypes: 0xA0579 - 0xA0582 */
    AnnotationMethodReturnType,
    
    /** UniqueVariableNames: 0xA0652, 0xA0653 */
    AmbiguousVariableNames
}
