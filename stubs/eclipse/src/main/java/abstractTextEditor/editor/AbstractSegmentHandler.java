/* Replacement of outside code (the text-editor framework), written from its callers in this project. */
package abstractTextEditor.editor;

import mc.ast.ASTNode;

/**
 * Makes the outline segment of a node of one class.
 */
public abstract class AbstractSegmentHandler<T extends ASTNode> {

  public abstract Segment handle(T node);
}
