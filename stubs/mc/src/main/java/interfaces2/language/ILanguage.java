/* Replacement of outside code (the symbol-table framework), written from its callers in this project. */
package interfaces2.language;

/**
 * The symbol-table side of a language (see {@link LanguageComponent}).
 */
public interface ILanguage {
}
