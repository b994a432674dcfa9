/* Replacement of outside code (the language framework), written from its callers in this project. */
package mc;

import interfaces2.language.ModelingLanguage;

/**
 * A language of a tool that may also generate from its models.
 */
public abstract class GenerationLanguage extends ModelingLanguage {
}
