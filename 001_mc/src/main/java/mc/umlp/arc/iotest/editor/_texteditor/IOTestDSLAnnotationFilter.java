package mc.umlp.arc.iotest.editor._texteditor;

import abstractTextEditor.editor.AbstractAnnotationFilter;

import de.monticore.lang.ctd._tool.DravoVioIOTestDSLRoot;

/**
 * The last unit of an IOTest editor run; necessary just to refresh the filters.
 */
public class IOTestDSLAnnotationFilter extends AbstractAnnotationFilter<DravoVioIOTestDSLRoot> {

  public IOTestDSLAnnotationFilter() {
    super(DravoVioIOTestDSLRoot.class);
  }
}
