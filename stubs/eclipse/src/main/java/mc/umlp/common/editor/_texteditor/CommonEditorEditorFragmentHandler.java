/* Replacement of outside code (the editor fragment of another language), written from its callers in this project. */
package mc.umlp.common.editor._texteditor;

import java.util.Collection;

import mc.umlp.common.editor._ast.ASTConstantsCommonEditor;

import abstractTextEditor.editor.AbstractEditorFragmentHandler;

/**
 * Keywords of the common UML/P parts (modifiers, imports, packages).
 */
public class CommonEditorEditorFragmentHandler extends AbstractEditorFragmentHandler {

  public CommonEditorEditorFragmentHandler() {
    for (String k : new String[] { "package", "import", "public", "private", "protected", "final", "abstract",
        "local", "derived", "readonly", "static" }) {
      ownkeywords.add(k);
    }
  }

  @Override
  public String getLanguageID() {
    return ASTConstantsCommonEditor.LANGUAGE;
  }

  @Override
  public Collection<String> getAllLanguageIDs() {
    return ASTConstantsCommonEditor.getAllLanguages();
  }
}
