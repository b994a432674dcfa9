/* Replacement of outside code (the text-editor framework), written from its callers in this project. */
package abstractTextEditor.editor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import mc.ast.ASTNode;

/**
 * Keywords, foldables, segment handlers, filters and categories of all fragments of a language
 * handler.
 */
public class LanguageInformations {

  private final Map<String, String> keywordsToLanguage = new LinkedHashMap<String, String>();

  private final Collection<Class<? extends ASTNode>> foldables = new LinkedHashSet<Class<? extends ASTNode>>();

  private final Map<Class<?>, AbstractSegmentHandler<?>> segmentHandlers = new LinkedHashMap<Class<?>, AbstractSegmentHandler<?>>();

  private final Map<String, FilterInformation> filters = new LinkedHashMap<String, FilterInformation>();

  private final Map<String, CategoryHandler> categories = new LinkedHashMap<String, CategoryHandler>();

  public LanguageInformations(List<AbstractEditorFragmentHandler> fragments) {
    List<AbstractEditorFragmentHandler> reversed = new ArrayList<AbstractEditorFragmentHandler>(fragments);
    java.util.Collections.reverse(reversed);
    for (AbstractEditorFragmentHandler f : reversed) {
      keywordsToLanguage.putAll(f.getKeywordsToLanguage());
      foldables.addAll(f.getFoldables());
      segmentHandlers.putAll(f.getSegmentHandlers());
      filters.putAll(f.getFilters());
      categories.putAll(f.getCategories());
    }
  }

  public Map<String, String> getKeywordsToLanguage() {
    return keywordsToLanguage;
  }

  /**
   * @return true if nodes of this class (or a superclass) fold
   */
  public boolean isFoldable(Class<?> nodeClass) {
    for (Class<?> c : foldables) {
      if (c.isAssignableFrom(nodeClass)) {
        return true;
      }
    }
    return false;
  }

  /**
   * @return the handler registered for the class or its nearest superclass, or null
   */
  public AbstractSegmentHandler<?> getSegmentHandler(Class<?> nodeClass) {
    for (Class<?> c = nodeClass; c != null; c = c.getSuperclass()) {
      AbstractSegmentHandler<?> h = segmentHandlers.get(c);
      if (h != null) {
        return h;
      }
    }
    return null;
  }

  public Map<String, FilterInformation> getFilters() {
    return filters;
  }

  /**
   * @return the rank of the segment type (a node class name), or Integer.MAX_VALUE
   */
  public int getRank(String segmentType) {
    CategoryHandler c = categories.get(segmentType);
    return c == null ? Integer.MAX_VALUE : c.getRank();
  }
}
