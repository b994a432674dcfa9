/* Replacement of outside code (the language framework), written from its callers in this project. */
package mc;

/**
 * An error code that a report can carry.
 */
public interface IErrorCode {
}
