/* Replacement of outside code (the component definition language), written from its callers in this project. */
package mc.umlp.arcd.ets.check;

import mc.IErrorCode;

/**
 * Error codes of the context conditions of the component definition language.
 */
public enum ArcdErrorCode implements IErrorCode {
  UnknownComponentType, UnknownPort, WrongConnectorDirection, IncompatiblePortTypes
}
