/*
 * Supplies an IOTestDSLEditorPopUpComponentOpener as the action the inherited PopupWrapper runs,
 * creating a new one on every call.
 */
package mc.umlp.arc.iotest.editor._texteditor;

import abstractTextEditor.algorithms.support.INavigatorAction;
import abstractTextEditor.algorithms.support.PopupWrapper;

import mc.umlp.arc.iotest.editor.IOTestDSLEditorPopUpComponentOpener;

public class IOTestDSLEditorPopUpComponentOpenerPopupWrapper extends PopupWrapper {
	
	@Override
	protected INavigatorAction getPopupAction() {
		return new IOTestDSLEditorPopUpComponentOpener();
	}
	
}
