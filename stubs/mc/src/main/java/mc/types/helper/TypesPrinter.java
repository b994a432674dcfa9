/* Replacement of outside code (the language framework), written from its callers in this project. */
package mc.types.helper;

import java.util.Iterator;

import mc.helper.NameHelper;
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
 * Prints types as they are written in Java: java.util.List&lt;? extends T&gt;, int[][].
 */
public class TypesPrinter {

  private static final String[] PRIMITIVES = { "", "short", "char", "byte", "int", "boolean", "long",
      "double", "float" };

  public static String printType(ASTType type) {
    return print(type);
  }

  /**
   * Also prints wildcards: ? extends T.
   */
  public static String printType(ASTTypeArgument type) {
    return print(type);
  }

  private static String print(Object type) {
    if (type == null) {
      return "";
    }
    if (type instanceof ASTPrimitiveType) {
      return PRIMITIVES[((ASTPrimitiveType) type).getPrimitive()];
    }
    if (type instanceof ASTVoidType) {
      return "void";
    }
    if (type instanceof ASTArrayType) {
      ASTArrayType a = (ASTArrayType) type;
      StringBuilder b = new StringBuilder(print(a.getComponentType()));
      for (int i = 0; i < a.getDimensions(); i++) {
        b.append("[]");
      }
      return b.toString();
    }
    if (type instanceof ASTSimpleReferenceType) {
      ASTSimpleReferenceType t = (ASTSimpleReferenceType) type;
      return NameHelper.dotSeparatedStringFromList(t.getName()) + print(t.getTypeArguments());
    }
    if (type instanceof ASTQualifiedType) {
      ASTQualifiedType t = (ASTQualifiedType) type;
      return t.getName() + print(t.getTypeArguments());
    }
    if (type instanceof ASTTypeArguments) {
      return "<" + join(((ASTTypeArguments) type).getTypeArguments().iterator(), ",") + ">";
    }
    if (type instanceof ASTWildcardType) {
      ASTWildcardType w = (ASTWildcardType) type;
      if (w.getUpperBound() != null) {
        return "? extends " + print(w.getUpperBound());
      }
      return w.getLowerBound() != null ? "? super " + print(w.getLowerBound()) : "?";
    }
    return type.toString();
  }

  private static String join(Iterator<? extends ASTTypeArgument> parts, String separator) {
    StringBuilder b = new StringBuilder();
    while (parts.hasNext()) {
      b.append(print(parts.next()));
      if (parts.hasNext()) {
        b.append(separator);
      }
    }
    return b.toString();
  }
}
