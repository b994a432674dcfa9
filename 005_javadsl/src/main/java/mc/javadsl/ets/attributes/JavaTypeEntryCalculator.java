/*
 * Computes the Java type entry of expressions, type references and type declarations, with one
 * calc overload per node kind. Literals and primitive types map to shared entries from
 * JavaTypeEntryCreator. Names, fields, methods and declarations are resolved through the
 * connector's symbol table under the kinds "JavaType", "Field" or "Method". Compound expressions
 * read the entries already stored on the connector for their sub-expressions and combine them with
 * a JLSHelper. Failure shows up either as the NOCALC sentinel or as null from a failed lookup, and
 * callers test for both by identity.
 */
package mc.javadsl.ets.attributes;

import com.google.common.base.Strings;

import interfaces2.ISTEntry;
import interfaces2.helper.SymbolLoadingProvider;

import mc.ast.ASTNode;
import mc.helper.NameHelper;
import mc.javadsl._ast.ASTArrayAccessExpression;
import mc.javadsl._ast.ASTArrayInstantiation;
import mc.javadsl._ast.ASTCastExpression;
import mc.javadsl._ast.ASTClassAccess;
import mc.javadsl._ast.ASTClassDeclaration;
import mc.javadsl._ast.ASTClassInstantiation;
import mc.javadsl._ast.ASTConditionalExpression;
import mc.javadsl._ast.ASTConstructorDeclaration;
import mc.javadsl._ast.ASTExpression;
import mc.javadsl._ast.ASTFieldAccess;
import mc.javadsl._ast.ASTInfixExpression;
import mc.javadsl._ast.ASTInstanceOfExpression;
import mc.javadsl._ast.ASTInterfaceDeclaration;
import mc.javadsl._ast.ASTMethodDeclaration;
import mc.javadsl._ast.ASTMethodInvocation;
import mc.javadsl._ast.ASTParenthesizedExpression;
import mc.javadsl._ast.ASTPrefixExpression;
import mc.javadsl._ast.ASTQualifiedName;
import mc.javadsl._ast.ASTSuperReference;
import mc.javadsl._ast.ASTThisReference;
import mc.javadsl._ast.ASTTypeDeclaration;
import mc.javadsl._ast.JavaDSLStorageConnector;
import mc.javadsl.ets.entries.FieldEntry;
import mc.javadsl.ets.entries.JavaTypeArrayEntry;
import mc.javadsl.ets.entries.JavaTypeEntry;
import mc.javadsl.ets.entries.JavaTypeEntryCreator;
import mc.javadsl.ets.entries.MethodEntry;
import mc.literals._ast.ASTBooleanLiteral;
import mc.literals._ast.ASTCharLiteral;
import mc.literals._ast.ASTDoubleLiteral;
import mc.literals._ast.ASTFloatLiteral;
import mc.literals._ast.ASTIntLiteral;
import mc.literals._ast.ASTLongLiteral;
import mc.literals._ast.ASTNullLiteral;
import mc.literals._ast.ASTStringLiteral;
import mc.types._ast.ASTArrayType;
import mc.types._ast.ASTPrimitiveType;
import mc.types._ast.ASTQualifiedType;
import mc.types._ast.ASTSimpleReferenceType;
import mc.types._ast.ASTType;

/**
 * 
 * Calculates all available {@link JavaTypeEntry} via Synthesized Attribute calculation.
 *
 */
public class JavaTypeEntryCalculator extends AllSynthesizedAttributeCalculation<JavaTypeEntry, JavaDSLStorageConnector>
{
    
    /**
     * Sentinel meaning no type could be calculated. Every check compares it by identity, so it has
     * to stay this single shared instance.
     */
    public static final JavaTypeEntry NOCALC = JavaTypeEntryCreator.getInstance().create("NOCALC");
    
    public JavaTypeEntryCalculator(JavaDSLStorageConnector connector)
    {
        super(connector);
    }
    
    @Override
    protected JavaTypeEntry getNocalc()
    {
        // Gives the base calculation the same sentinel that this class compares against.
        return NOCALC;
    }
    
    @Override
    public JavaTypeEntry calc(ASTBooleanLiteral literal)
    {
        return JavaTypeEntryCreator.getPrimitiveBooleanType();
    }
    
    @Override
    public JavaTypeEntry calc(ASTCharLiteral node)
    {
        return JavaTypeEntryCreator.getPrimitiveCharType();
    }
    
    @Override
    public JavaTypeEntry calc(ASTDoubleLiteral node)
    {
        return JavaTypeEntryCreator.getPrimitiveDoubleType();
    }
    
    @Override
    public JavaTypeEntry calc(ASTFloatLiteral node)
    {
        return JavaTypeEntryCreator.getPrimitiveFloatType();
    }
    
    @Override
    public JavaTypeEntry calc(ASTIntLiteral node)
    {
        return JavaTypeEntryCreator.getPrimitiveIntType();
    }
    
    @Override
    public JavaTypeEntry calc(ASTLongLiteral node)
    {
        return JavaTypeEntryCreator.getPrimitiveLongType();
    }
    
    @Override
    public JavaTypeEntry calc(ASTNullLiteral node)
    {
        return JavaTypeEntryCreator.getNullType();
    }
    
    @Override
    public JavaTypeEntry calc(ASTStringLiteral node)
    {
        return JavaTypeEntryCreator.getStringType();
    }
    
    @Override
    public JavaTypeEntry calc(ASTPrimitiveType node)
    {
        // Tests the primitive's flags in turn and returns the first match. A node with none of the
        // eight flags set throws IllegalStateException naming its primitive.
        if(node.isInt())
            return JavaTypeEntryCreator.getPrimitiveIntType();
        if(node.isChar())
            return JavaTypeEntryCreator.getPrimitiveCharType();
        if(node.isShort())
            return JavaTypeEntryCreator.getPrimitiveShortType();
        if(node.isLong())
            return JavaTypeEntryCreator.getPrimitiveLongType();
        if(node.isByte())
            return JavaTypeEntryCreator.getPrimitiveByteType();
        if(node.isBoolean())
            return JavaTypeEntryCreator.getPrimitiveBooleanType();
        if(node.isFloat())
            return JavaTypeEntryCreator.getPrimitiveFloatType();
        if(node.isDouble())
            return JavaTypeEntryCreator.getPrimitiveDoubleType();
        throw new IllegalStateException("Unknown primitive " + node.getPrimitive());
    }
    
    @Override
    public JavaTypeEntry calc(ASTType node)
    {
        // Overloads are chosen by static type, so this switches on the runtime subclass to reach
        // the specific calc. Any other ASTType subtype gives NOCALC.
        if(node instanceof ASTSimpleReferenceType)
        {
            return calc((ASTSimpleReferenceType) node);
        }
        else if(node instanceof ASTQualifiedType)
        {
            return calc((ASTQualifiedType) node);
        }
        else if(node instanceof ASTPrimitiveType)
        {
            return calc((ASTPrimitiveType) node);
        }
        else if(node instanceof ASTArrayType)
        {
            return calc((ASTArrayType) node);
        }
        else
            return NOCALC;
    }
    
    @Override
    public JavaTypeEntry calc(ASTSimpleReferenceType node)
    {
        // NameHelper turns the name list into one string, which is resolved as a JavaType from
        // this node's scope. An unknown name returns null, not NOCALC.
        return resolveType(NameHelper.dotSeparatedStringFromList(node.getName()), node);
    }
    
    @Override
    public JavaTypeEntry calc(ASTArrayType node)
    {
        // The component is calculated first, and a null or NOCALC component is passed straight
        // back unchanged. Otherwise, for example, a component entry for int with 2 dimensions
        // gives a new array entry built from that component and 2.
        JavaTypeEntry component = calc((ASTType) node.getComponentType());
        if(component == null || component == NOCALC)
            return component;
        return JavaTypeEntryCreator.getInstance().create(component, node.getDimensions());
    }
    
    @Override
    public JavaTypeEntry calc(ASTQualifiedType node)
    {
        // A null name becomes "" before the lookup, so resolve never receives null from here.
        return resolveType(Strings.nullToEmpty(node.getName()), node);
    }
    
    @Override
    public JavaTypeEntry calc(ASTSuperReference node)
    {
        if(node.getQualification() != null)
        {
            // An explicit qualification is looked up among the connector's stored entries, and its
            // superclass is the result.
            JavaTypeEntry type = getConnector().getJavaTypeEntry(node.getQualification());
            
            if(type != null && type != NOCALC)
                return type.getSuperClass();
        }
        // With no qualification, or one without a usable entry, the nearest enclosing type
        // declaration is found from the parent upward and resolved by its name. Its superclass is
        // returned, and NOCALC only when no enclosing type resolves.
        ASTTypeDeclaration decl = getSurroundingType(node.get_Parent());
        JavaTypeEntry sType = decl == null ? null : resolveType(decl.getName(), node);
        if(sType != null)
            return sType.getSuperClass();
        return NOCALC;
    }
    
    @Override
    public JavaTypeEntry calc(ASTThisReference node)
    {
        if(node.getQualification() != null)
        {
            // Same lookup order as for super, but the qualifying or enclosing type itself is the
            // result rather than its superclass.
            JavaTypeEntry type = getConnector().getJavaTypeEntry(node.getQualification());
            
            if(type != null && type != NOCALC)
                return type;
        }
        ASTTypeDeclaration decl = getSurroundingType(node.get_Parent());
        JavaTypeEntry sType = decl == null ? null : resolveType(decl.getName(), node);
        if(sType != null)
            return sType;
        return NOCALC;
    }
    
    public JavaTypeEntry calc(ASTQualifiedName node)
    {
        // Delegates to the mc.types overload, so both qualified-name node kinds share one
        // resolution.
        return calc((mc.types._ast.ASTQualifiedName) node);
    }
    
    @Override
    public JavaTypeEntry calc(mc.types._ast.ASTQualifiedName node)
    {
        
        // Records whether the position makes the name a type: as the qualification of super or
        // this, or when the grandparent is a method or constructor declaration.
        boolean type = false;
        
        // retrieve parent
        ASTNode par = node.get_Parent();
        
        if(par != null)
        {
            // the qualification of super/this denotes a type
            if(par instanceof ASTSuperReference || par instanceof ASTThisReference)
                type = true;
            
            par = par.get_Parent();
            
            if(par != null)
            {
                if(par instanceof ASTMethodDeclaration)
                    type = true;
                if(par instanceof ASTConstructorDeclaration)
                    type = true;
            }
        }
        
        // Elsewhere a field reading takes precedence. A name that resolves as a field gives the
        // best-known version of the field's type. Only otherwise is the same string resolved as a
        // type, which may return null.
        if(!type)
        {
            // get type of field (if field)
            FieldEntry var = resolveField(NameHelper.dotSeparatedStringFromList(node.getParts()), node);
            if(var != null)
                return bestKnown(var.getType());
        }
        
        return resolveType(NameHelper.dotSeparatedStringFromList(node.getParts()), node);
    }
    
    /**
     * Rebuilt at the start of each infix, prefix and conditional calculation from that node's
     * symbol loading context, so it holds the context of the latest such node.
     */
    protected JLSHelper helper;
    
    @Override
    public JavaTypeEntry calc(ASTInfixExpression node)
    {
        helper = new JLSHelper(SymbolLoadingProvider.initFromASTNode(node));
        
        // The first group of codes returns boolean without looking at the operands, so even
        // operands that failed to calculate still give boolean.
        int op = node.getOperator();
        
        // operators with a boolean result
        if(op == 41)
            return JavaTypeEntryCreator.getPrimitiveBooleanType();
        if(op == 45)
            return JavaTypeEntryCreator.getPrimitiveBooleanType();
        if(op == 49)
            return JavaTypeEntryCreator.getPrimitiveBooleanType();
        if(op == 48)
            return JavaTypeEntryCreator.getPrimitiveBooleanType();
        if(op == 43)
            return JavaTypeEntryCreator.getPrimitiveBooleanType();
        if(op == 38)
            return JavaTypeEntryCreator.getPrimitiveBooleanType();
        if(op == 35)
            return JavaTypeEntryCreator.getPrimitiveBooleanType();
        if(op == 37)
            return JavaTypeEntryCreator.getPrimitiveBooleanType();
        
        // Operand types are read from the connector's stored entries, not recalculated here. Every
        // arithmetic branch below needs both to be non-null and not NOCALC.
        JavaTypeEntry left = getConnector().getJavaTypeEntry(node.getLeftOperand());
        JavaTypeEntry right = getConnector().getJavaTypeEntry(node.getRightOperand());
        
        // cases covering String Types
        if(op == 29 && left != null && right != null && left != NOCALC && right != NOCALC)
        {
            JavaTypeEntry stringType = JavaTypeEntryCreator.getStringType();
            // For code 29 a String on either side wins, compared by identity with the shared
            // String entry; for example, String with int gives String. Two non-String operands get
            // binary numeric promotion.
            if(left == stringType)
                return stringType;
            if(right == stringType)
                return stringType;
            return helper.getBinaryNumericPromotionType(left, right);
        }
        // Codes 32, 14, 39 and 36 all take the binary numeric promotion of the two operand types.
        // Any code not handled above gives NOCALC.
        if(op == 32 && left != null && right != null && left != NOCALC && right != NOCALC)
        {
            return helper.getBinaryNumericPromotionType(left, right);
        }
        if((op == 14 || op == 39 || op == 36) && left != null && right != null && left != NOCALC && right != NOCALC)
        {
            return helper.getBinaryNumericPromotionType(left, right);
        }
        
        return NOCALC;
    }
    
    @Override
    public JavaTypeEntry calc(ASTPrefixExpression node)
    {
        helper = new JLSHelper(SymbolLoadingProvider.initFromASTNode(node));
        
        // For codes 30, 29 and 32 the result is the operand's unary numeric promotion, and for any
        // other code the operand type is returned unchanged. A null or NOCALC operand gives
        // NOCALC.
        JavaTypeEntry t = getConnector().getJavaTypeEntry(node.getExpression());
        if(t != null && t != NOCALC)
        {
            if(node.getOperator() == 30)
                return helper.getUnaryNumericPromotionType(t);
            if(node.getOperator() == 29)
                return helper.getUnaryNumericPromotionType(t);
            if(node.getOperator() == 32)
                return helper.getUnaryNumericPromotionType(t);
            return t;
        }
        else
            return NOCALC;
    }
    
    @Override
    public JavaTypeEntry calc(ASTConditionalExpression node)
    {
        helper = new JLSHelper(SymbolLoadingProvider.initFromASTNode(node));
        
        // Both branch types come from the connector. A missing or NOCALC branch makes the whole
        // expression NOCALC.
        JavaTypeEntry sec = getConnector().getJavaTypeEntry(node.getIfTrue());
        JavaTypeEntry third = getConnector().getJavaTypeEntry(node.getIfFalse());
        
        if(sec != null && third != null && sec != NOCALC && third != NOCALC)
        {
            // Identical Types
            if(sec == third)
                return sec;
                
            // Boolean Types
            if(helper.isBooleanType(sec) && helper.isBooleanType(third))
                return JavaTypeEntryCreator.getPrimitiveBooleanType();
                
            // Direct null treatment
            if(sec == JavaTypeEntryCreator.getNullType() && !JavaTypeEntryCreator.isPrimitiveType(third))
                return third;
            
            // The null type yields only to a non-primitive partner. Null paired with a primitive
            // falls through to the numeric or boxing rules below.
            if(third == JavaTypeEntryCreator.getNullType() && !JavaTypeEntryCreator.isPrimitiveType(sec))
                return sec;
            
            
            // numerical ones
            if(helper.isConvertibleToNumericType(sec) && helper.isConvertibleToNumericType(third))
            {
                // Checked in order. Byte with short gives short. Byte, char or short paired with
                // int gives the unboxed form of the non-int side; for example, char with int
                // returns helper.unbox of the char side. Any other numeric pair, such as int with
                // double, gets binary numeric promotion.
                if(helper.isByteType(sec) && helper.isShortType(third))
                    return JavaTypeEntryCreator.getPrimitiveShortType();
                if(helper.isByteType(third) && helper.isShortType(sec))
                    return JavaTypeEntryCreator.getPrimitiveShortType();
                
                if((helper.isByteType(sec) || helper.isCharType(sec) || helper.isShortType(sec)) && helper.isIntType(third))
                {
                    return helper.unbox(sec);
                }
                if((helper.isByteType(third) || helper.isCharType(third) || helper.isShortType(third)) && helper.isIntType(sec))
                {
                    return helper.unbox(third);
                }
                
                return helper.getBinaryNumericPromotionType(sec, third);
            }
            else
            {
                // Non-numeric pairs box each primitive side first. For example, a primitive
                // boolean paired with a String goes through helper.box before both reach
                // helper.lub.
                JavaTypeEntry boxedSec = sec;
                JavaTypeEntry boxedThird = third;
                
                if(JavaTypeEntryCreator.isPrimitiveType(boxedSec))
                    boxedSec = helper.box(sec);
                
                if(JavaTypeEntryCreator.isPrimitiveType(boxedThird))
                    boxedThird = helper.box(third);
                
                return helper.lub(boxedSec, boxedThird);
            }
            
        }
        else
            return NOCALC;
    }
    
    @Override
    public JavaTypeEntry calc(ASTInstanceOfExpression node)
    {
        return JavaTypeEntryCreator.getPrimitiveBooleanType();
    }
    
    @Override
    public JavaTypeEntry calc(ASTCastExpression node)
    {
        // The result depends on the target type alone; the operand's type is never consulted.
        return calc(node.getTargetType());
    }
    
    @Override
    public JavaTypeEntry calc(ASTParenthesizedExpression node)
    {
        // Parentheses are transparent: the inner expression's stored entry is returned as is,
        // including null or NOCALC.
        return getConnector().getJavaTypeEntry(node.getExpression());
    }
    
    @Override
    public JavaTypeEntry calc(ASTArrayAccessExpression node)
    {
        // Only an array entry is unwrapped, giving the best-known version of its component type.
        // Any other receiver entry, including null or NOCALC, is returned unchanged.
        JavaTypeEntry array = getConnector().getJavaTypeEntry(node.getReceiver());
        if(array instanceof JavaTypeArrayEntry)
            return bestKnown(JLSHelper.getComponentType(array));
        return array;
    }
    
    @Override
    public JavaTypeEntry calc(ASTClassDeclaration node)
    {
        // A declaration resolves its own name from its own scope, so the result is null when the
        // symbol table has no matching JavaType.
        return resolveType(node.getName(), node);
    }
    
    @Override
    public JavaTypeEntry calc(ASTInterfaceDeclaration node)
    {
        return resolveType(node.getName(), node);
    }
    
    @Override
    public JavaTypeEntry calc(ASTClassAccess node)
    {
        return calc(node.getType());
    }
    
    @Override
    public JavaTypeEntry calc(ASTFieldAccess node)
    {
        // Only the access's name is resolved, from the access node's scope. An unknown field gives
        // NOCALC.
        FieldEntry field = resolveField(node.getName(), node);
        if(field != null)
            return bestKnown(field.getType());
        else
            return NOCALC;
    }
    
    @Override
    public JavaTypeEntry calc(ASTClassInstantiation node)
    {
        return calc(node.getType());
    }
    
    @Override
    public JavaTypeEntry calc(ASTArrayInstantiation node)
    {
        return calc(node.getType());
    }
    
    @Override
    public JavaTypeEntry calc(ASTMethodInvocation node)
    {
        // The argument expressions go into an Object array, which becomes the varargs params of
        // resolve itself. When no method resolves, the base class calculation decides.
        Object[] args = (Object[]) node.getArguments().toArray(new ASTExpression[0]);
        MethodEntry m = resolveMethod(NameHelper.dotSeparatedStringFromList(node.getName()), node, args);
        if(m != null)
            return bestKnown(m.getReturnType());
        else
            return super.calc(node);
    }
    
    /**
     * The best-known version of a declared type, and the shared entry for a java.lang type, so
     * that the shared entries (primitive and java.lang types) are met by identity; null stays null.
     */
    protected JavaTypeEntry bestKnown(JavaTypeEntry type)
    {
        if(type == null)
            return null;
        // Only non-array entries with a dotted name are tried as implicit types. A name such as
        // "java.lang.String" can map to the shared entry that the infix identity checks against
        // getStringType rely on. Other entries fall back to getBestKnownVersion.
        JavaTypeEntry implicit = type.getDimension() == 0 && type.getName().indexOf('.') >= 0
            ? JavaTypeEntryCreator.getImplicitType(type.getName()) : null;
        return implicit != null ? implicit : type.getBestKnownVersion();
    }
    
    protected JavaTypeEntry resolveType(String name, ASTNode node)
    {
        // Returns null both when nothing resolves and when the result is not a JavaTypeEntry. The
        // calc methods pass this null on, so null and NOCALC both mean no type.
        ISTEntry ret = getConnector().getSymbolTable().resolve(name, "JavaType", node);
        if(ret instanceof JavaTypeEntry)
            return (JavaTypeEntry) ret;
        else
            return null;
    }
    
    protected MethodEntry resolveMethod(String name, ASTNode node, Object... params)
    {
        // Same pattern under the kind "Method", with the params forwarded to the symbol table.
        ISTEntry ret = getConnector().getSymbolTable().resolve(name, "Method", node, params);
        if(ret instanceof MethodEntry)
            return (MethodEntry) ret;
        else
            return null;
    }
    
    protected FieldEntry resolveField(String name, ASTNode node)
    {
        // Same pattern under the kind "Field"; anything else resolved gives null.
        ISTEntry ret = getConnector().getSymbolTable().resolve(name, "Field", node);
        if(ret instanceof FieldEntry)
            return (FieldEntry) ret;
        else
            return null;
    }
    
    /**
     * Retrieves the surrounding TypeDeclaration or null.
     *
     * @return the surrounding {@link ASTTypeDeclaration} or null
     */
    protected ASTTypeDeclaration getSurroundingType(ASTNode node)
    {
        // The walk starts with the given node itself, which is why callers pass the parent.
        // Reaching the root without a type declaration ends with null, and casting null is
        // allowed.
        while(node != null && !(node instanceof ASTTypeDeclaration))
        {
            node = node.get_Parent();
        }
        
        return (ASTTypeDeclaration) node;
    }
}
