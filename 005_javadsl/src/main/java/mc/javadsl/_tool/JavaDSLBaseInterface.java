package mc.javadsl._tool;

/**
 * Implemented by AST nodes of this language so that a JavaDSLBaseVisitor can dispatch to the
 * node's own visit overload.
 */
public interface JavaDSLBaseInterface {
    public void visit(JavaDSLBaseVisitor visitor);
}
