/* Replacement of outside code (the editor fragment of another language), written from its callers in this project. */
package mc.umlp.ocl.editor._texteditor;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;

import abstractTextEditor.editor.AbstractEditorFragmentHandler;

/**
 * Keywords of OCL, the language of invariants.
 */
public class OCLEditorEditorFragmentHandler extends AbstractEditorFragmentHandler {

  public OCLEditorEditorFragmentHandler() {
    for (String k : new String[] { "context", "inv", "pre", "post", "let", "in", "if", "then", "else", "endif",
        "implies", "and", "or", "xor", "not", "forall", "exists", "self", "result", "true", "false", "null",
        "typeif", "instanceof", "isnew", "defined" }) {
      ownkeywords.add(k);
    }
  }

  @Override
  public String getLanguageID() {
    return "mc.umlp.ocl.editor.OCLEditor";
  }

  @Override
  public Collection<String> getAllLanguageIDs() {
    return new HashSet<String>(Arrays.asList(getLanguageID(), "mc.umlp.ocl.OCL"));
  }
}
