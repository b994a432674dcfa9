/* Replacement of outside code (the text-editor framework), written from its callers in this project. */
package abstractTextEditor.editor;

import java.util.HashSet;
import java.util.Set;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerComparator;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.views.contentoutline.ContentOutlinePage;

/**
 * The outline of an editor: its segments as a tree, sorted by the categories of the languages,
 * with a toggle per filter of the languages; selecting a segment selects its text.
 */
public class EditorOutlinePage extends ContentOutlinePage {

  private final AbstractTextEditor editor;

  private final Set<FilterInformation> activeFilters = new HashSet<FilterInformation>();

  public EditorOutlinePage(AbstractTextEditor editor) {
    this.editor = editor;
  }

  @Override
  public void createControl(Composite parent) {
    super.createControl(parent);
    final LanguageInformations info = editor.getEditorLanguageHandler().getLanguageInformations();
    TreeViewer viewer = getTreeViewer();
    viewer.setContentProvider(new ITreeContentProvider() {
      @Override
      public Object[] getElements(Object input) {
        return (Segment[]) input;
      }

      @Override
      public Object[] getChildren(Object parent) {
        return ((Segment) parent).getChildren().toArray();
      }

      @Override
      public Object getParent(Object element) {
        return ((Segment) element).getParent();
      }

      @Override
      public boolean hasChildren(Object element) {
        return !((Segment) element).getChildren().isEmpty();
      }
    });
    viewer.setLabelProvider(new LabelProvider() {
      @Override
      public String getText(Object element) {
        return ((Segment) element).getLabel();
      }

      @Override
      public Image getImage(Object element) {
        return ((Segment) element).getIcon();
      }
    });
    viewer.setComparator(new ViewerComparator() {
      @Override
      public int category(Object element) {
        return info.getRank(((Segment) element).getType());
      }

      @Override
      public int compare(Viewer v, Object a, Object b) {
        return Integer.compare(category(a), category(b));
      }
    });
    viewer.addFilter(new ViewerFilter() {
      @Override
      public boolean select(Viewer v, Object parent, Object element) {
        for (FilterInformation f : activeFilters) {
          if (f.hides(((Segment) element).getType())) {
            return false;
          }
        }
        return true;
      }
    });
    for (final FilterInformation f : info.getFilters().values()) {
      Action toggle = new Action(f.getTooltip(), IAction.AS_CHECK_BOX) {
        @Override
        public void run() {
          if (isChecked()) {
            activeFilters.add(f);
          }
          else {
            activeFilters.remove(f);
          }
          getTreeViewer().refresh();
        }
      };
      toggle.setId(f.getId());
      toggle.setToolTipText(f.getTooltip());
      toggle.setImageDescriptor(f.getIcon());
      getSite().getActionBars().getToolBarManager().add(toggle);
    }
    viewer.setInput(editor.getSegments());
    viewer.expandAll();
  }

  /**
   * Shows the editor's current segments.
   */
  public void update() {
    TreeViewer viewer = getTreeViewer();
    if (viewer != null && !viewer.getControl().isDisposed()) {
      viewer.setInput(editor.getSegments());
      viewer.expandAll();
    }
  }

  @Override
  public void selectionChanged(SelectionChangedEvent event) {
    super.selectionChanged(event);
    Object selected = ((IStructuredSelection) event.getSelection()).getFirstElement();
    if (selected instanceof Segment) {
      editor.selectAndReveal(((Segment) selected).getOffset(), 0);
    }
  }
}
