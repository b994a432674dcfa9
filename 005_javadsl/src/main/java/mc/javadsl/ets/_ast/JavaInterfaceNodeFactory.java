package mc.javadsl.ets._ast;

import mc.NodeFactory;
import mc.NodeFactoryInitializer;
import mc.types.ets._ast.ASTComplexType;
import mc.types.ets._ast.ASTParameterList;
import mc.types.ets._ast.ASTQualifiedName;
import mc.types.ets._ast.ASTQualifiedNameWithAdaptorChainList;
import mc.types.ets._ast.ASTQualifiedType;
import mc.types.ets._ast.ASTQualifiedTypeList;
import mc.types.ets._ast.ASTTypeParameterList;

/**
 * Node factory for the description nodes of this package. Each node type has a public static
 * create method for callers and a protected instance doCreate method that builds the node. The
 * static side always goes through the instance held in factory, so a subclass instance placed
 * there changes what every create call returns without callers changing.
 */
public class JavaInterfaceNodeFactory extends NodeFactory {
    
    /**
     * Instance that every static create method dispatches to. It starts null and is filled either
     * by initFactory or lazily by the first create call. Once it is non-null, no create method
     * reads factoryInitializer again, so a later change there takes effect only through another
     * initFactory call or a direct assignment here, which subclasses can make since the field is
     * protected.
     */
    protected static JavaInterfaceNodeFactory factory = null;
    /**
     * Assigned once in the static block below, during class initialization, and private, so it is
     * never replaced afterwards.
     */
    private static NodeFactoryInitializer<JavaInterfaceNodeFactory> factoryInitializer;

    static {
        // Hands a default instance of this class to the initializer. Class initialization runs
        // this before any static method here can execute, which is why the create methods use
        // factoryInitializer without a null check.
        factoryInitializer = new NodeFactoryInitializer<>(new JavaInterfaceNodeFactory());
    }

    /**
     * Protected so that subclasses can extend the factory and override the doCreate methods. The
     * only instance built in this class is the one given to the initializer above.
     */
    protected JavaInterfaceNodeFactory() {

    }

    /**
     *
     * @return the NodeFactoryInitializer for this NodeFactory
     */
    public static NodeFactoryInitializer<JavaInterfaceNodeFactory> getInitializer() {
        // Returns the same initializer object on every call, since the field is only set during
        // class initialization.
        return JavaInterfaceNodeFactory.factoryInitializer;
    }

    /**
     *
     * @see
     * mc.NodeFactory#initFactory()
     */
    @Override
    protected void initFactory() {
        // Makes the initializer's current factory the dispatch target for all static create
        // methods. The cast throws ClassCastException if the initializer yields a factory that is
        // neither this class nor a subclass of it.
        factory = (JavaInterfaceNodeFactory) JavaInterfaceNodeFactory.factoryInitializer.getFactory();
    }

    /**
     *
     * @return a new ASTTypeDescription
     */
    public static ASTTypeDescription createASTTypeDescription() {
        // Lazy lookup repeated in every static create method: if initFactory has not run, the
        // first create call pulls the factory from the initializer. The check and the assignment
        // are not synchronized, so concurrent first calls may each perform the lookup, and the
        // last assignment is the one kept.
        if (factory == null) {
            factory = (JavaInterfaceNodeFactory) factoryInitializer.getFactory();
        }
        // Calls the instance method rather than the constructor so that a subclass override of
        // doCreateASTTypeDescription is honoured.
        return factory.doCreateASTTypeDescription();
    }

    /**
     *
     * @return a new ASTTypeDescription
     */
    protected ASTTypeDescription doCreateASTTypeDescription() {
        // Default construction. A subclass can override this to return a specialised node.
        return new ASTTypeDescription();
    }

    /**
     *
     * @param r_abstract 
     * @param annotation 
     * @param r_enum 
     * @param r_final 
     * @param r_interface 
     * @param r_private 
     * @param r_protected 
     * @param r_public 
     * @return a new ASTTypeDescription
     */
    public static ASTTypeDescription createASTTypeDescription(
            boolean r_abstract,  
            boolean annotation,  
            boolean r_enum,  
            boolean r_final,  
            boolean r_interface,  
            boolean r_private,  
            boolean r_protected,  
            boolean r_public 
            ) {
        if (factory == null) {
            factory = (JavaInterfaceNodeFactory) factoryInitializer.getFactory();
        }
        // All eight arguments are booleans passed by position, so swapping two of them still
        // compiles and silently sets the wrong flag. The order must stay identical across create,
        // doCreate and the ASTTypeDescription constructor.
        return factory.doCreateASTTypeDescription(
         r_abstract, 
         annotation, 
         r_enum, 
         r_final, 
         r_interface, 
         r_private, 
         r_protected, 
         r_public 
        );
    }

    /**
     *
     * @param r_abstract 
     * @param annotation 
     * @param r_enum 
     * @param r_final 
     * @param r_interface 
     * @param r_private 
     * @param r_protected 
     * @param r_public 
     * @return a new ASTTypeDescription
     */
    protected ASTTypeDescription doCreateASTTypeDescription(
            boolean r_abstract,  
            boolean annotation,  
            boolean r_enum,  
            boolean r_final,  
            boolean r_interface,  
            boolean r_private,  
            boolean r_protected,  
            boolean r_public 
            ) {
        // Arguments follow name order with the r_ prefix ignored: abstract, annotation, enum,
        // final, interface, private, protected, public. A new field would go in at its place in
        // that order and shift every later argument.
        return new ASTTypeDescription(
        r_abstract, 
         annotation, 
         r_enum, 
         r_final, 
         r_interface, 
         r_private, 
         r_protected, 
         r_public 
        );
    }

    /**
     *
     * @param r_abstract 
     * @param annotation 
     * @param r_enum 
     * @param r_final 
     * @param r_interface 
     * @param interfaces 
     * @param name 
     * @param r_private 
     * @param r_protected 
     * @param r_public 
     * @param superclass 
     * @param typeParameters 
     * @return a new ASTTypeDescription
     */
    public static ASTTypeDescription createASTTypeDescription(
            boolean r_abstract,  
            boolean annotation,  
            boolean r_enum,  
            boolean r_final,  
            boolean r_interface,  
            ASTQualifiedTypeList interfaces,  
            ASTQualifiedName name,  
            boolean r_private,  
            boolean r_protected,  
            boolean r_public,  
            ASTQualifiedType superclass,  
            ASTTypeParameterList typeParameters 
            ) {
        if (factory == null) {
            factory = (JavaInterfaceNodeFactory) factoryInitializer.getFactory();
        }
        // interfaces, name, superclass and typeParameters are forwarded as given. This factory
        // does no null check on them, so a null reaches the constructor unchanged.
        return factory.doCreateASTTypeDescription(
         r_abstract, 
         annotation, 
         r_enum, 
         r_final, 
         r_interface, 
         interfaces, 
         name, 
         r_private, 
         r_protected, 
         r_public, 
         superclass, 
         typeParameters 
        );
    }

    /**
     *
     * @param r_abstract 
     * @param annotation 
     * @param r_enum 
     * @param r_final 
     * @param r_interface 
     * @param interfaces 
     * @param name 
     * @param r_private 
     * @param r_protected 
     * @param r_public 
     * @param superclass 
     * @param typeParameters 
     * @return a new ASTTypeDescription
     */
    protected ASTTypeDescription doCreateASTTypeDescription(
            boolean r_abstract,  
            boolean annotation,  
            boolean r_enum,  
            boolean r_final,  
            boolean r_interface,  
            ASTQualifiedTypeList interfaces,  
            ASTQualifiedName name,  
            boolean r_private,  
            boolean r_protected,  
            boolean r_public,  
            ASTQualifiedType superclass,  
            ASTTypeParameterList typeParameters 
            ) {
        // Same name order as the shorter overload. interfaces and name fall between r_interface
        // and r_private, and superclass and typeParameters come after r_public.
        return new ASTTypeDescription(
        r_abstract, 
         annotation, 
         r_enum, 
         r_final, 
         r_interface, 
         interfaces, 
         name, 
         r_private, 
         r_protected, 
         r_public, 
         superclass, 
         typeParameters 
        );
    }

    /**
     *
     * @return a new ASTTypeDescriptionList
     */
    public static ASTTypeDescriptionList createASTTypeDescriptionList() {
        if (factory == null) {
            factory = (JavaInterfaceNodeFactory) factoryInitializer.getFactory();
        }
        return factory.doCreateASTTypeDescriptionList();
    }

    /**
     *
     * @return a new ASTTypeDescriptionList
     */
    protected ASTTypeDescriptionList doCreateASTTypeDescriptionList() {
        return new ASTTypeDescriptionList();
    }

    /**
     *
     * @param strictlyOrdered determines whether or not the values list of the generated list
     *            will be strictly ordered
     * @return a new ASTTypeDescriptionList
     */
    public static ASTTypeDescriptionList createASTTypeDescriptionList(boolean strictlyOrdered) {
        // strictlyOrdered is forwarded unchanged. The no-argument overload leaves the choice to
        // the list's own default constructor.
        if (factory == null) {
            factory = (JavaInterfaceNodeFactory) factoryInitializer.getFactory();
        }
        return factory.doCreateASTTypeDescriptionList(strictlyOrdered);
    }

    /**
     *
     * @param strictlyOrdered determines whether or not the values list of the generated list
     *            will be strictly ordered
     * @return a new ASTTypeDescriptionList
     */
    protected ASTTypeDescriptionList doCreateASTTypeDescriptionList(boolean strictlyOrdered) {
        return new ASTTypeDescriptionList(strictlyOrdered);
    }

    /**
     *
     * @return a new ASTAnnotationDescription
     */
    public static ASTAnnotationDescription createASTAnnotationDescription() {
        if (factory == null) {
            factory = (JavaInterfaceNodeFactory) factoryInitializer.getFactory();
        }
        return factory.doCreateASTAnnotationDescription();
    }

    /**
     *
     * @return a new ASTAnnotationDescription
     */
    protected ASTAnnotationDescription doCreateASTAnnotationDescription() {
        return new ASTAnnotationDescription();
    }

    /**
     *
     * @param definition 
     * @param name 
     * @return a new ASTAnnotationDescription
     */
    public static ASTAnnotationDescription createASTAnnotationDescription(
            ASTQualifiedType definition,  
            ASTQualifiedName name 
            ) {
        if (factory == null) {
            factory = (JavaInterfaceNodeFactory) factoryInitializer.getFactory();
        }
        return factory.doCreateASTAnnotationDescription(
         definition, 
         name 
        );
    }

    /**
     *
     * @param definition 
     * @param name 
     * @return a new ASTAnnotationDescription
     */
    protected ASTAnnotationDescription doCreateASTAnnotationDescription(
            ASTQualifiedType definition,  
            ASTQualifiedName name 
            ) {
        return new ASTAnnotationDescription(
        definition, 
         name 
        );
    }

    /**
     *
     * @return a new ASTAnnotationDescriptionList
     */
    public static ASTAnnotationDescriptionList createASTAnnotationDescriptionList() {
        if (factory == null) {
            factory = (JavaInterfaceNodeFactory) factoryInitializer.getFactory();
        }
        return factory.doCreateASTAnnotationDescriptionList();
    }

    /**
     *
     * @return a new ASTAnnotationDescriptionList
     */
    protected ASTAnnotationDescriptionList doCreateASTAnnotationDescriptionList() {
        return new ASTAnnotationDescriptionList();
    }

    /**
     *
     * @param strictlyOrdered determines whether or not the values list of the generated list
     *            will be strictly ordered
     * @return a new ASTAnnotationDescriptionList
     */
    public static ASTAnnotationDescriptionList createASTAnnotationDescriptionList(boolean strictlyOrdered) {
        if (factory == null) {
            factory = (JavaInterfaceNodeFactory) factoryInitializer.getFactory();
        }
        return factory.doCreateASTAnnotationDescriptionList(strictlyOrdered);
    }

    /**
     *
     * @param strictlyOrdered determines whether or not the values list of the generated list
     *            will be strictly ordered
     * @return a new ASTAnnotationDescriptionList
     */
    protected ASTAnnotationDescriptionList doCreateASTAnnotationDescriptionList(boolean strictlyOrdered) {
        return new ASTAnnotationDescriptionList(strictlyOrdered);
    }

    /**
     *
     * @return a new ASTVarDescription
     */
    public static ASTVarDescription createASTVarDescription() {
        if (factory == null) {
            factory = (JavaInterfaceNodeFactory) factoryInitializer.getFactory();
        }
        return factory.doCreateASTVarDescription();
    }

    /**
     *
     * @return a new ASTVarDescription
     */
    protected ASTVarDescription doCreateASTVarDescription() {
        return new ASTVarDescription();
    }

    /**
     *
     * @param r_final 
     * @param name 
     * @param r_private 
     * @param r_protected 
     * @param r_public 
     * @param r_static 
     * @return a new ASTVarDescription
     */
    public static ASTVarDescription createASTVarDescription(
            boolean r_final,  
            String name,  
            boolean r_private,  
            boolean r_protected,  
            boolean r_public,  
            boolean r_static 
            ) {
        if (factory == null) {
            factory = (JavaInterfaceNodeFactory) factoryInitializer.getFactory();
        }
        // name is a plain String here, unlike the ASTQualifiedName taken for type descriptions. It
        // is passed on without any check for null or empty.
        return factory.doCreateASTVarDescription(
         r_final, 
         name, 
         r_private, 
         r_protected, 
         r_public, 
         r_static 
        );
    }

    /**
     *
     * @param r_final 
     * @param name 
     * @param r_private 
     * @param r_protected 
     * @param r_public 
     * @param r_static 
     * @return a new ASTVarDescription
     */
    protected ASTVarDescription doCreateASTVarDescription(
            boolean r_final,  
            String name,  
            boolean r_private,  
            boolean r_protected,  
            boolean r_public,  
            boolean r_static 
            ) {
        return new ASTVarDescription(
        r_final, 
         name, 
         r_private, 
         r_protected, 
         r_public, 
         r_static 
        );
    }

    /**
     *
     * @param r_final 
     * @param name 
     * @param r_private 
     * @param r_protected 
     * @param r_public 
     * @param r_static 
     * @param type 
     * @return a new ASTVarDescription
     */
    public static ASTVarDescription createASTVarDescription(
            boolean r_final,  
            String name,  
            boolean r_private,  
            boolean r_protected,  
            boolean r_public,  
            boolean r_static,  
            ASTComplexType type 
            ) {
        if (factory == null) {
            factory = (JavaInterfaceNodeFactory) factoryInitializer.getFactory();
        }
        // type is the only addition over the six-argument overload. It sits last, after r_static,
        // because of name order.
        return factory.doCreateASTVarDescription(
         r_final, 
         name, 
         r_private, 
         r_protected, 
         r_public, 
         r_static, 
         type 
        );
    }

    /**
     *
     * @param r_final 
     * @param name 
     * @param r_private 
     * @param r_protected 
     * @param r_public 
     * @param r_static 
     * @param type 
     * @return a new ASTVarDescription
     */
    protected ASTVarDescription doCreateASTVarDescription(
            boolean r_final,  
            String name,  
            boolean r_private,  
            boolean r_protected,  
            boolean r_public,  
            boolean r_static,  
            ASTComplexType type 
            ) {
        return new ASTVarDescription(
        r_final, 
         name, 
         r_private, 
         r_protected, 
         r_public, 
         r_static, 
         type 
        );
    }

    /**
     *
     * @return a new ASTVarDescriptionList
     */
    public static ASTVarDescriptionList createASTVarDescriptionList() {
        if (factory == null) {
            factory = (JavaInterfaceNodeFactory) factoryInitializer.getFactory();
        }
        return factory.doCreateASTVarDescriptionList();
    }

    /**
     *
     * @return a new ASTVarDescriptionList
     */
    protected ASTVarDescriptionList doCreateASTVarDescriptionList() {
        return new ASTVarDescriptionList();
    }

    /**
     *
     * @param strictlyOrdered determines whether or not the values list of the generated list
     *            will be strictly ordered
     * @return a new ASTVarDescriptionList
     */
    public static ASTVarDescriptionList createASTVarDescriptionList(boolean strictlyOrdered) {
        if (factory == null) {
            factory = (JavaInterfaceNodeFactory) factoryInitializer.getFactory();
        }
        return factory.doCreateASTVarDescriptionList(strictlyOrdered);
    }

    /**
     *
     * @param strictlyOrdered determines whether or not the values list of the generated list
     *            will be strictly ordered
     * @return a new ASTVarDescriptionList
     */
    protected ASTVarDescriptionList doCreateASTVarDescriptionList(boolean strictlyOrdered) {
        return new ASTVarDescriptionList(strictlyOrdered);
    }

    /**
     *
     * @return a new ASTMethodDescription
     */
    public static ASTMethodDescription createASTMethodDescription() {
        if (factory == null) {
            factory = (JavaInterfaceNodeFactory) factoryInitializer.getFactory();
        }
        return factory.doCreateASTMethodDescription();
    }

    /**
     *
     * @return a new ASTMethodDescription
     */
    protected ASTMethodDescription doCreateASTMethodDescription() {
        return new ASTMethodDescription();
    }

    /**
     *
     * @param r_abstract 
     * @param constructor 
     * @param ellipsisParameterMethod 
     * @param r_final 
     * @param name 
     * @param r_native 
     * @param r_private 
     * @param r_protected 
     * @param r_public 
     * @param r_static 
     * @param value 
     * @return a new ASTMethodDescription
     */
    public static ASTMethodDescription createASTMethodDescription(
            boolean r_abstract,  
            boolean constructor,  
            boolean ellipsisParameterMethod,  
            boolean r_final,  
            String name,  
            boolean r_native,  
            boolean r_private,  
            boolean r_protected,  
            boolean r_public,  
            boolean r_static,  
            String value 
            ) {
        if (factory == null) {
            factory = (JavaInterfaceNodeFactory) factoryInitializer.getFactory();
        }
        // Eleven positional arguments: nine booleans and two Strings, name and value. A swap among
        // the booleans, or between name and value, compiles without complaint.
        return factory.doCreateASTMethodDescription(
         r_abstract, 
         constructor, 
         ellipsisParameterMethod, 
         r_final, 
         name, 
         r_native, 
         r_private, 
         r_protected, 
         r_public, 
         r_static, 
         value 
        );
    }

    /**
     *
     * @param r_abstract 
     * @param constructor 
     * @param ellipsisParameterMethod 
     * @param r_final 
     * @param name 
     * @param r_native 
     * @param r_private 
     * @param r_protected 
     * @param r_public 
     * @param r_static 
     * @param value 
     * @return a new ASTMethodDescription
     */
    protected ASTMethodDescription doCreateASTMethodDescription(
            boolean r_abstract,  
            boolean constructor,  
            boolean ellipsisParameterMethod,  
            boolean r_final,  
            String name,  
            boolean r_native,  
            boolean r_private,  
            boolean r_protected,  
            boolean r_public,  
            boolean r_static,  
            String value 
            ) {
        return new ASTMethodDescription(
        r_abstract, 
         constructor, 
         ellipsisParameterMethod, 
         r_final, 
         name, 
         r_native, 
         r_private, 
         r_protected, 
         r_public, 
         r_static, 
         value 
        );
    }

    /**
     *
     * @param r_abstract 
     * @param constructor 
     * @param ellipsisParameterMethod 
     * @param exceptions 
     * @param r_final 
     * @param name 
     * @param r_native 
     * @param nestedValue 
     * @param parameters 
     * @param r_private 
     * @param r_protected 
     * @param r_public 
     * @param returntype 
     * @param r_static 
     * @param typeParameters 
     * @param value 
     * @return a new ASTMethodDescription
     */
    public static ASTMethodDescription createASTMethodDescription(
            boolean r_abstract,  
            boolean constructor,  
            boolean ellipsisParameterMethod,  
            ASTQualifiedNameWithAdaptorChainList exceptions,  
            boolean r_final,  
            String name,  
            boolean r_native,  
            ASTAnnotationDescription nestedValue,  
            ASTParameterList parameters,  
            boolean r_private,  
            boolean r_protected,  
            boolean r_public,  
            ASTComplexType returntype,  
            boolean r_static,  
            ASTTypeParameterList typeParameters,  
            String value 
            ) {
        if (factory == null) {
            factory = (JavaInterfaceNodeFactory) factoryInitializer.getFactory();
        }
        // This overload adds exceptions, nestedValue, parameters, returntype and typeParameters,
        // each at its place in name order. Every flag after an insertion therefore sits at a
        // different position than in the eleven-argument form, for example r_final moves from
        // fourth to fifth.
        return factory.doCreateASTMethodDescription(
         r_abstract, 
         constructor, 
         ellipsisParameterMethod, 
         exceptions, 
         r_final, 
         name, 
         r_native, 
         nestedValue, 
         parameters, 
         r_private, 
         r_protected, 
         r_public, 
         returntype, 
         r_static, 
         typeParameters, 
         value 
        );
    }

    /**
     *
     * @param r_abstract 
     * @param constructor 
     * @param ellipsisParameterMethod 
     * @param exceptions 
     * @param r_final 
     * @param name 
     * @param r_native 
     * @param nestedValue 
     * @param parameters 
     * @param r_private 
     * @param r_protected 
     * @param r_public 
     * @param returntype 
     * @param r_static 
     * @param typeParameters 
     * @param value 
     * @return a new ASTMethodDescription
     */
    protected ASTMethodDescription doCreateASTMethodDescription(
            boolean r_abstract,  
            boolean constructor,  
            boolean ellipsisParameterMethod,  
            ASTQualifiedNameWithAdaptorChainList exceptions,  
            boolean r_final,  
            String name,  
            boolean r_native,  
            ASTAnnotationDescription nestedValue,  
            ASTParameterList parameters,  
            boolean r_private,  
            boolean r_protected,  
            boolean r_public,  
            ASTComplexType returntype,  
            boolean r_static,  
            ASTTypeParameterList typeParameters,  
            String value 
            ) {
        // Must match the ASTMethodDescription constructor exactly. Forwarding is positional, with
        // no conversion or validation of any argument.
        return new ASTMethodDescription(
        r_abstract, 
         constructor, 
         ellipsisParameterMethod, 
         exceptions, 
         r_final, 
         name, 
         r_native, 
         nestedValue, 
         parameters, 
         r_private, 
         r_protected, 
         r_public, 
         returntype, 
         r_static, 
         typeParameters, 
         value 
        );
    }

    /**
     *
     * @return a new ASTMethodDescriptionList
     */
    public static ASTMethodDescriptionList createASTMethodDescriptionList() {
        if (factory == null) {
            factory = (JavaInterfaceNodeFactory) factoryInitializer.getFactory();
        }
        return factory.doCreateASTMethodDescriptionList();
    }

    /**
     *
     * @return a new ASTMethodDescriptionList
     */
    protected ASTMethodDescriptionList doCreateASTMethodDescriptionList() {
        return new ASTMethodDescriptionList();
    }

    /**
     *
     * @param strictlyOrdered determines whether or not the values list of the generated list
     *            will be strictly ordered
     * @return a new ASTMethodDescriptionList
     */
    public static ASTMethodDescriptionList createASTMethodDescriptionList(boolean strictlyOrdered) {
        if (factory == null) {
            factory = (JavaInterfaceNodeFactory) factoryInitializer.getFactory();
        }
        return factory.doCreateASTMethodDescriptionList(strictlyOrdered);
    }

    /**
     *
     * @param strictlyOrdered determines whether or not the values list of the generated list
     *            will be strictly ordered
     * @return a new ASTMethodDescriptionList
     */
    protected ASTMethodDescriptionList doCreateASTMethodDescriptionList(boolean strictlyOrdered) {
        return new ASTMethodDescriptionList(strictlyOrdered);
    }
}
