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
 * What the editor knows of one language: its keywords, the node classes that fold, the segment
 * handlers of the outline, outline filters and categories. The handlers of the languages it is
 * built on are added as super handlers; their entries count as its own, its own ones win.
 */
public abstract class AbstractEditorFragmentHandler {

  protected Collection<String> ownkeywords = new LinkedHashSet<String>();

  protected Collection<Class<? extends ASTNode>> ownFoldables = new LinkedHashSet<Class<? extends ASTNode>>();

  protected Map<Class<?>, AbstractSegmentHandler<?>> ownSegmentHandlers = new LinkedHashMap<Class<?>, AbstractSegmentHandler<?>>();

  protected Map<String, FilterInformation> ownFilters = new LinkedHashMap<String, FilterInformation>();

  protected Map<String, CategoryHandler> ownCategories = new LinkedHashMap<String, CategoryHandler>();

  private final List<AbstractEditorFragmentHandler> superHandlers = new ArrayList<AbstractEditorFragmentHandler>();

  public void addSuperEditorFragmentHandler(AbstractEditorFragmentHandler handler) {
    superHandlers.add(handler);
  }

  public abstract String getLanguageID();

  public abstract Collection<String> getAllLanguageIDs();

  /**
   * @return keyword -> language id, of this handler and its super handlers
   */
  public Map<String, String> getKeywordsToLanguage() {
    Map<String, String> result = new LinkedHashMap<String, String>();
    for (AbstractEditorFragmentHandler h : superHandlers) {
      result.putAll(h.getKeywordsToLanguage());
    }
    for (String k : ownkeywords) {
      result.put(k, getLanguageID());
    }
    return result;
  }

  public Collection<Class<? extends ASTNode>> getFoldables() {
    Collection<Class<? extends ASTNode>> result = new LinkedHashSet<Class<? extends ASTNode>>();
    for (AbstractEditorFragmentHandler h : superHandlers) {
      result.addAll(h.getFoldables());
    }
    result.addAll(ownFoldables);
    return result;
  }

  public Map<Class<?>, AbstractSegmentHandler<?>> getSegmentHandlers() {
    Map<Class<?>, AbstractSegmentHandler<?>> result = new LinkedHashMap<Class<?>, AbstractSegmentHandler<?>>();
    for (AbstractEditorFragmentHandler h : superHandlers) {
      result.putAll(h.getSegmentHandlers());
    }
    result.putAll(ownSegmentHandlers);
    return result;
  }

  public Map<String, FilterInformation> getFilters() {
    Map<String, FilterInformation> result = new LinkedHashMap<String, FilterInformation>();
    for (AbstractEditorFragmentHandler h : superHandlers) {
      result.putAll(h.getFilters());
    }
    result.putAll(ownFilters);
    return result;
  }

  public Map<String, CategoryHandler> getCategories() {
    Map<String, CategoryHandler> result = new LinkedHashMap<String, CategoryHandler>();
    for (AbstractEditorFragmentHandler h : superHandlers) {
      result.putAll(h.getCategories());
    }
    result.putAll(ownCategories);
    return result;
  }
}
