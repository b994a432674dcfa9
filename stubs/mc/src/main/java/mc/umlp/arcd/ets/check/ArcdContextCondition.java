/* Replacement of outside code (the component definition language), written from its callers in this project. */
package mc.umlp.arcd.ets.check;

import java.util.Arrays;
import java.util.List;

import interfaces2.coco.ContextCondition;

import mc.IErrorCode;

/**
 * A context condition of the component definition language, checked by {@link ArcdCheckVisitor}.
 */
public class ArcdContextCondition extends ContextCondition {

  private final IErrorCode code;

  public ArcdContextCondition(String description, IErrorCode code) {
    super(description);
    this.code = code;
  }

  @Override
  public IErrorCode getErrorCode() {
    return code;
  }

  /**
   * @return new instances of the conditions of the language
   */
  public static List<ArcdContextCondition> all() {
    return Arrays.asList(
        new ArcdContextCondition("The component types of subcomponents exist.", ArcdErrorCode.UnknownComponentType),
        new ArcdContextCondition("Connectors connect ports of the component or of its subcomponents.",
            ArcdErrorCode.UnknownPort),
        new ArcdContextCondition("Connectors go from incoming ports of the component or outgoing ports of "
            + "subcomponents to outgoing ports of the component or incoming ports of subcomponents.",
            ArcdErrorCode.WrongConnectorDirection),
        new ArcdContextCondition("Connected ports have the same types.", ArcdErrorCode.IncompatiblePortTypes));
  }
}
