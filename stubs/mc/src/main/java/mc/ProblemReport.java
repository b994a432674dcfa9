/* Replacement of outside code (the language framework), written from its callers in this project. */
package mc;

import mc.ast.SourcePosition;

/**
 * One report of a run: its kind, the message, and where it applies (file and position, if known).
 */
public class ProblemReport {

  public enum Type {
    FATALERROR, ERROR, WARNING, INFO;

    /**
     * @return true for the kinds that make a run fail
     */
    public boolean isError() {
      return this == FATALERROR || this == ERROR;
    }
  }

  private final Type type;

  private final String message;

  private String resource;

  private SourcePosition position;

  private IErrorCode errorCode;

  public ProblemReport(Type type, String message) {
    this.type = type;
    this.message = message;
  }

  /**
   * @param line the line (from 1) it applies to, 0 if unknown
   */
  public ProblemReport(Type type, String message, int line, int column) {
    this(type, message);
    this.position = line > 0 ? new SourcePosition(line, column) : null;
  }

  public ProblemReport(Type type, String message, String resource, SourcePosition position) {
    this(type, message);
    this.resource = resource;
    this.position = position;
  }

  public Type getType() {
    return type;
  }

  public String getMessage() {
    return message;
  }

  public String getResource() {
    return resource;
  }

  public SourcePosition getPosition() {
    return position;
  }

  public IErrorCode getErrorCode() {
    return errorCode;
  }

  public void setErrorCode(IErrorCode errorCode) {
    this.errorCode = errorCode;
  }

  public static Builder Error(String message) {
    return new Builder(Type.ERROR, message);
  }

  public static Builder FatalError(String message) {
    return new Builder(Type.FATALERROR, message);
  }

  public static Builder Info(String message) {
    return new Builder(Type.INFO, message);
  }

  /**
   * Builds a report step by step.
   */
  public static class Builder {

    private final ProblemReport report;

    Builder(Type type, String message) {
      report = new ProblemReport(type, message);
    }

    public Builder withErrorCode(IErrorCode code) {
      report.setErrorCode(code);
      return this;
    }

    /**
     * The explanation is not kept: reports show their message only.
     */
    public Builder withExplanation(String explanation) {
      return this;
    }

    public ProblemReport create() {
      return report;
    }
  }

  /**
   * "TYPE resource position: message", leaving out the parts that are not known.
   */
  @Override
  public String toString() {
    StringBuilder b = new StringBuilder(type.name());
    if (resource != null) {
      b.append(' ').append(resource);
    }
    if (position != null) {
      b.append(' ').append(position);
    }
    return b.append(": ").append(message).toString();
  }
}
