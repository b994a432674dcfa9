/*
 * Registers the editor fragment handlers for the IO test DSL, Java and OCL with the inherited
 * fragments list, in that order.
 */
package mc.umlp.arc.iotest.editor;

import abstractTextEditor.editor.AbstractEditorLanguageHandler;

import mc.javadsl._texteditor.JavaDSLPluginEditorFragmentHandler;
import mc.umlp.arc.iotest.editor._texteditor.IOTestDSLEditorEditorFragmentHandler;
import mc.umlp.ocl.editor._texteditor.OCLEditorEditorFragmentHandler;

public class IOTestDSLEditorLanguageHandler extends AbstractEditorLanguageHandler {

	public IOTestDSLEditorLanguageHandler() {
		fragments.add(new IOTestDSLEditorEditorFragmentHandler());
		fragments.add(new JavaDSLPluginEditorFragmentHandler());
		fragments.add(new OCLEditorEditorFragmentHandler());
	}
}
