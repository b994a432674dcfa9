/* Replacement of outside code (the text-editor framework), written from its callers in this project. */
package abstractTextEditor.editor;

import java.util.Arrays;

import org.eclipse.jface.resource.ImageDescriptor;

/**
 * An outline filter: a toggle (id, icon, tooltip) that hides the segments of the named node
 * classes.
 */
public class FilterInformation {

  private final String id;

  private final ImageDescriptor icon;

  private final String tooltip;

  private final String[] astClassNames;

  public FilterInformation(String id, ImageDescriptor icon, String tooltip, String[] astClassNames) {
    this.id = id;
    this.icon = icon;
    this.tooltip = tooltip;
    this.astClassNames = astClassNames;
  }

  public String getId() {
    return id;
  }

  public ImageDescriptor getIcon() {
    return icon;
  }

  public String getTooltip() {
    return tooltip;
  }

  /**
   * @return true if the filter hides segments of this type (a node class name)
   */
  public boolean hides(String segmentType) {
    return Arrays.asList(astClassNames).contains(segmentType);
  }
}
