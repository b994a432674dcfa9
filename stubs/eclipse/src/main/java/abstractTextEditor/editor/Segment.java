/* Replacement of outside code (the text-editor framework), written from its callers in this project. */
package abstractTextEditor.editor;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.graphics.Image;

/**
 * One entry of the outline: a label, the node class it stands for, an icon, the text range of the
 * node and the segments of the nodes inside it.
 */
public class Segment {

  private final String label;

  private String type;

  private boolean topLevel;

  private Image icon;

  private int offset;

  private int length;

  private Segment parent;

  private final List<Segment> children = new ArrayList<Segment>();

  public Segment(String label) {
    this.label = label;
  }

  public String getLabel() {
    return label;
  }

  public String getType() {
    return type;
  }

  public void setType(String type) {
    this.type = type;
  }

  public boolean isTopLevel() {
    return topLevel;
  }

  public void setTopLevel(boolean topLevel) {
    this.topLevel = topLevel;
  }

  public Image getIcon() {
    return icon;
  }

  public void setIcon(Image icon) {
    this.icon = icon;
  }

  public int getOffset() {
    return offset;
  }

  public int getLength() {
    return length;
  }

  public void setRange(int offset, int length) {
    this.offset = offset;
    this.length = length;
  }

  public Segment getParent() {
    return parent;
  }

  public List<Segment> getChildren() {
    return children;
  }

  public void addChild(Segment child) {
    child.parent = this;
    children.add(child);
  }

  @Override
  public String toString() {
    return label;
  }
}
