/* Replacement of outside code (the symbol-table framework), written from its callers in this project. */
package interfaces2.coco;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import interfaces2.EtsErrorCode;
import interfaces2.loaders.STEntryDeserializer;
import mc.IErrorCode;
import mc.IModelloader;
import mc.IRootErrorDelegator;
import mc.ProblemReport;
import mc.ast.SourcePosition;

/**
 * A context condition. It is known by its description, under which a tool configures how its
 * violations are reported ({@link ProblemReport.Type}); a condition may hold others (then the
 * configuration of the outer one applies to the inner ones that have none). Reports go to the
 * file being checked.
 */
public abstract class ContextCondition {

  private final String description;

  private final List<ContextCondition> children = new ArrayList<ContextCondition>();

  private ProblemReport.Type severity = ProblemReport.Type.ERROR;

  protected IRootErrorDelegator delegator;

  protected IModelloader loader;

  protected Collection<STEntryDeserializer> deserializers;

  public ContextCondition(String description) {
    this.description = description;
  }

  public String getDescription() {
    return description;
  }

  /**
   * @return the code that the reports of this condition carry
   */
  public abstract IErrorCode getErrorCode();

  public void addChild(ContextCondition condition) {
    children.add(condition);
  }

  public List<ContextCondition> getChildren() {
    return Collections.unmodifiableList(children);
  }

  /**
   * Sets the severity of this condition and of the ones inside from the configuration (by
   * description), and collects the conditions without inner ones.
   *
   * @param inherited the severity of the enclosing condition (null for the default, ERROR)
   */
  public void configure(Map<String, ProblemReport.Type> configuration, ProblemReport.Type inherited,
      Collection<ContextCondition> leaves) {
    ProblemReport.Type own = configuration == null ? null : configuration.get(description);
    severity = own != null ? own : inherited != null ? inherited : ProblemReport.Type.ERROR;
    if (children.isEmpty()) {
      leaves.add(this);
    }
    for (ContextCondition c : children) {
      c.configure(configuration, severity, leaves);
    }
  }

  public ProblemReport.Type getSeverity() {
    return severity;
  }

  /**
   * Sets where reports go and what loading entries needs, for the file about to be checked.
   */
  public void init(IRootErrorDelegator delegator, IModelloader loader, Collection<STEntryDeserializer> deserializers) {
    this.delegator = delegator;
    this.loader = loader;
    this.deserializers = deserializers;
  }

  public void addReport(String message, SourcePosition position) {
    report(message, getErrorCode(), position);
  }

  public void addReport(String message, EtsErrorCode code, SourcePosition position) {
    report(message, code, position);
  }

  private void report(String message, IErrorCode code, SourcePosition position) {
    if (delegator == null) {
      return;
    }
    if (severity.isError()) {
      delegator.addErrorToCurrentResource(message, code, position);
    }
    else if (severity == ProblemReport.Type.WARNING) {
      delegator.addWarningToCurrentResource(message, position);
    }
    else {
      delegator.addInfo(message);
    }
  }

  public IModelloader getLoader() {
    return loader;
  }

  public Collection<STEntryDeserializer> getDeserializers() {
    return deserializers;
  }
}
