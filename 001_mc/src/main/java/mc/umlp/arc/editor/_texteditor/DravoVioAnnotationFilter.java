package mc.umlp.arc.editor._texteditor;

import abstractTextEditor.editor.AbstractAnnotationFilter;

import mc.umlp.arc._tool.DravoVioRoot;

/**
 * The last unit of the editor's run on DravoVio roots: keeps the node positions for content
 * assist.
 */
public class DravoVioAnnotationFilter extends AbstractAnnotationFilter<DravoVioRoot> {

	public DravoVioAnnotationFilter() {
		super(DravoVioRoot.class);
	}
}
