/* Replacement of outside code (documentation of models in the editors), written from its callers in this project. */
package mc.docgen.plugin;

import java.lang.reflect.Method;
import java.util.List;

import mc.DSLRoot;
import mc.ast.ASTNode;
import mc.ast.Comment;
import mc.docgen.structure.DocElement;
import mc.docgen.structure.DocStructure;
import mc.helper.NameHelper;

import abstractTextEditor.editor.contenAssistant.EditorContentHelper;

/**
 * Reads the documentation of models: the doc comment (slash-star-star) standing before a node.
 */
public class EditorDocumentationWorkflow {

  /**
   * @return the documentation tree of the root's AST (named nodes only), or null without an AST
   */
  public static DocStructure getDocStructure(DSLRoot<?> root) {
    if (root == null || !(root.getAst() instanceof ASTNode)) {
      return null;
    }
    DocElement top = new DocElement("", null, null);
    collect((ASTNode) root.getAst(), "", top);
    return new DocStructure(top);
  }

  private static void collect(ASTNode node, String qualifier, DocElement parent) {
    String name = getName(node);
    DocElement inner = parent;
    if (name != null) {
      String qualified = qualifier.isEmpty() ? name : qualifier + "." + name;
      inner = new DocElement(qualified, getDocumentation(node), node);
      parent.getChildren().add(inner);
      qualifier = qualified;
    }
    for (ASTNode child : node.get_Children()) {
      collect(child, qualifier, inner);
    }
  }

  /**
   * @return the text of the doc comment right before the node (one of its comments, else in the
   *         text of its root), without the comment markers and leading stars, or null
   */
  public static String getDocumentation(ASTNode node) {
    if (node == null) {
      return null;
    }
    String doc = null;
    if (node.get_PreComments() != null) {
      for (Comment c : node.get_PreComments()) {
        if (c.getText() != null && c.getText().startsWith("/**")) {
          doc = c.getText();
        }
      }
    }
    if (doc == null && node.get_root() != null && node.get_SourcePositionStart() != null) {
      String text = node.get_root().getContent();
      if (text != null) {
        String before = text.substring(0, EditorContentHelper.getOffSet(node.get_SourcePositionStart(), text)).trim();
        int start = before.lastIndexOf("/**");
        if (before.endsWith("*/") && start >= 0 && before.indexOf("*/", start) == before.length() - 2) {
          doc = before.substring(start);
        }
      }
    }
    if (doc == null || doc.length() < 5 || !doc.endsWith("*/")) {
      return null;
    }
    StringBuilder b = new StringBuilder();
    for (String line : doc.substring(3, doc.length() - 2).split("\n")) {
      String l = line.trim();
      if (l.startsWith("*")) {
        l = l.substring(1).trim();
      }
      if (b.length() > 0 || !l.isEmpty()) {
        b.append(l).append('\n');
      }
    }
    return b.toString().trim();
  }

  /**
   * @return the name of a model element (a String getName(), or a List of parts joined by dots),
   *         or null for nodes without a name
   */
  @SuppressWarnings("unchecked")
  public static String getName(Object element) {
    try {
      Method m = element.getClass().getMethod("getName");
      Object name = m.invoke(element);
      if (name instanceof String) {
        return (String) name;
      }
      if (name instanceof List && !((List<?>) name).isEmpty()) {
        return NameHelper.dotSeparatedStringFromList((List<String>) name);
      }
    }
    catch (ReflectiveOperationException | RuntimeException e) {
      // no name
    }
    return null;
  }
}
