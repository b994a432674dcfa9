/* Replacement of outside code (the symbol-table framework), written from its callers in this project. */
package interfaces2.helper;

/**
 * One model a name may denote: its qualified name, its file and its model kind.
 */
public class ModelNameQualifierResult {

  private String modelName;

  private String fileName;

  private String modelKind;

  public String getModelName() {
    return modelName;
  }

  public void setModelName(String modelName) {
    this.modelName = modelName;
  }

  public String getFileName() {
    return fileName;
  }

  public void setFileName(String fileName) {
    this.fileName = fileName;
  }

  public String getModelKind() {
    return modelKind;
  }

  public void setModelKind(String modelKind) {
    this.modelKind = modelKind;
  }

  @Override
  public String toString() {
    return modelName + " (" + modelKind + ", " + fileName + ")";
  }
}
