/* Replacement of outside code (documentation of models in the editors), written from its callers in this project. */
package mc.docgen.plugin.providers;

/**
 * Gives the documentation of a model element of a language.
 */
public interface IDocumentationProvider {

  /**
   * @param languageType the language key, e.g. mc.umlp.arc.DravoVio
   * @param ref a qualified name, an AST node or a symbol-table entry
   * @return the documentation, or null
   */
  String getDocumentation(String languageType, Object ref);
}
