/* Replacement of outside code (the language framework), written from its callers in this project. */
package mc.grammar.globalnaming;

/**
 * Base of the languages' global naming visitors. No member of it is called in this project.
 */
public class GlobalNamingSymboltableBuilder {
}
