/* Replacement of outside code (the symbol-table framework), written from its callers in this project. */
package interfaces2.language;

import java.util.ArrayList;
import java.util.List;

/**
 * The languages an {@link ETSTool} handles.
 */
public class LanguageFamily {

  private final List<ModelingLanguage> languages = new ArrayList<ModelingLanguage>();

  public void addLanguage(ModelingLanguage language) {
    languages.add(language);
  }

  public List<ModelingLanguage> getLanguages() {
    return languages;
  }
}
