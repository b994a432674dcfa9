/*
 * Lets a node hand control back to a JavaInterfaceBaseVisitor by calling its matching visit
 * overload.
 */
package mc.javadsl.ets._tool;

public interface JavaInterfaceBaseInterface {
    public void visit(JavaInterfaceBaseVisitor visitor);
}
