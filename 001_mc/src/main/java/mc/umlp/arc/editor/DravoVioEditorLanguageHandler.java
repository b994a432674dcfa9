package mc.umlp.arc.editor;

import abstractTextEditor.editor.AbstractEditorLanguageHandler;

import mc.javadsl._texteditor.JavaDSLPluginEditorFragmentHandler;
import mc.umlp.arc.editor._texteditor.DravoVioEditorEditorFragmentHandler;
import mc.umlp.ocl.editor._texteditor.OCLEditorEditorFragmentHandler;

/**
 * DravoVio editor language handler
 */
public class DravoVioEditorLanguageHandler extends AbstractEditorLanguageHandler {
    public DravoVioEditorLanguageHandler(){
        // Registers the DravoVio, Java DSL and OCL fragment handlers in that order.
        this.fragments.add(new DravoVioEditorEditorFragmentHandler());
        this.fragments.add(new JavaDSLPluginEditorFragmentHandler());
        this.fragments.add(new OCLEditorEditorFragmentHandler());
    }
}
