/*
 * Supplies the editor's keywords and matching completion proposals. Both static lists are filled
 * lazily from the keys of the language handler's keyword map and cached for all later calls.
 */
package mc.umlp.arc.iotest.editor._texteditor;

import abstractTextEditor.editor.contenAssistant.MCCompletionProposal;

import java.util.ArrayList;
import java.util.List;

import mc.umlp.arc.iotest.editor.IOTestDSLEditorLanguageHandler;

import org.eclipse.swt.graphics.Image;

public class IOTestDSLKeywordCompletionProposal {

  protected static final List<String> keywords = new ArrayList<String>();
  protected static final List<MCCompletionProposal> proposals = new ArrayList<MCCompletionProposal>();

  public static final List<MCCompletionProposal> getKeyWordProposals(){
    if(keywords.size() == 0){
      IOTestDSLEditorLanguageHandler editorHandler = new IOTestDSLEditorLanguageHandler();
      keywords.addAll(editorHandler.getLanguageInformations().getKeywordsToLanguage().keySet());
    }
    if(keywords.size()>0){
      // Proposals are created only once, on the first call that finds keywords present.
      if(proposals.size()==0){
        for(String key:keywords){
          MCCompletionProposal proposal = new MCCompletionProposal(key, 0, 0, key.length());
          proposals.add(proposal);
        }
      }
    }
    return proposals;
  }
  
  public static List<String> getKeywords() {
    if (keywords.size() == 0) {
      IOTestDSLEditorLanguageHandler editorHandler = new IOTestDSLEditorLanguageHandler();
      keywords.addAll(editorHandler.getLanguageInformations().getKeywordsToLanguage().keySet());
    }
    // Callers get a copy, so changing it leaves the cached keywords intact.
    List<String> keys = new ArrayList<String>();
    keys.addAll(keywords);
    return keys;
  }
  
  public static void setImageForKeywords(Image image){
    // Only proposals built so far receive the image; if this is called before getKeyWordProposals,
    // it changes nothing.
    for(MCCompletionProposal p:proposals){
      p.setImage(image);
    }
  }
}
