/* Replacement of outside code (the language framework), written from its callers in this project. */
package mc.types;

import java.util.ArrayList;
import java.util.List;

import mc.types._ast.ASTArrayType;
import mc.types._ast.ASTPrimitiveType;
import mc.types._ast.ASTQualifiedType;
import mc.types._ast.ASTSimpleReferenceType;
import mc.types._ast.ASTType;
import mc.types._ast.ASTTypeArgument;
import mc.types._ast.ASTTypeArguments;
import mc.types._ast.ASTVoidType;
import mc.types._ast.ASTWildcardType;

/**
 * Turns type nodes into their text.
 */
public class ASTTypesConverter {

  private static final String[] PRIMITIVES = { "", "short", "char", "byte", "int", "boolean", "long", "double",
      "float" };

  /**
   * @return the type as written, e.g. "java.util.List<String>[]" (null for null)
   */
  public static String astTypeToString(ASTType type) {
    if (type == null) {
      return null;
    }
    return argumentToString(type);
  }

  private static String argumentToString(ASTTypeArgument type) {
    if (type instanceof ASTPrimitiveType) {
      int p = ((ASTPrimitiveType) type).getPrimitive();
      return p > 0 && p < PRIMITIVES.length ? PRIMITIVES[p] : "";
    }
    if (type instanceof ASTVoidType) {
      return "void";
    }
    if (type instanceof ASTArrayType) {
      ASTArrayType a = (ASTArrayType) type;
      StringBuilder b = new StringBuilder(argumentToString(a.getComponentType()));
      for (int i = 0; i < a.getDimensions(); i++) {
        b.append("[]");
      }
      return b.toString();
    }
    if (type instanceof ASTSimpleReferenceType) {
      ASTSimpleReferenceType r = (ASTSimpleReferenceType) type;
      return String.join(".", r.getName()) + arguments(r.getTypeArguments());
    }
    if (type instanceof ASTQualifiedType) {
      ASTQualifiedType q = (ASTQualifiedType) type;
      return q.getName() + arguments(q.getTypeArguments());
    }
    if (type instanceof ASTWildcardType) {
      ASTWildcardType w = (ASTWildcardType) type;
      if (w.getUpperBound() != null) {
        return "? extends " + argumentToString(w.getUpperBound());
      }
      if (w.getLowerBound() != null) {
        return "? super " + argumentToString(w.getLowerBound());
      }
      return "?";
    }
    return String.valueOf(type);
  }

  private static String arguments(ASTTypeArguments args) {
    if (args == null || args.getTypeArguments() == null || args.getTypeArguments().isEmpty()) {
      return "";
    }
    List<String> parts = new ArrayList<String>();
    for (ASTTypeArgument a : args.getTypeArguments()) {
      parts.add(argumentToString(a));
    }
    return "<" + String.join(",", parts) + ">";
  }
}
