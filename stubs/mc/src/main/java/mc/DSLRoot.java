/* Replacement of outside code (the language framework), written from its callers in this project. */
package mc;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mc.ast.ASTCNode;
import mc.ast.MCAssociation;
import mc.helper.GeneratedFile;

/**
 * One model file of a run: its AST, the files generated from it, annotations that workflows
 * leave for each other, the associations between its nodes and the error delegator for it.
 *
 * @param <A> the AST class of the file
 */
public class DSLRoot<A> {

  private final String filename;

  private final IModelInfrastructureProvider modelInfrastructureProvider;

  private final RootErrorDelegator errorDelegator;

  protected A ast;

  private final List<GeneratedFile> files = new ArrayList<GeneratedFile>();

  private final Map<String, Object> annotations = new HashMap<String, Object>();

  private final Map<String, MCAssociation> associations = new HashMap<String, MCAssociation>();

  private boolean fatalError;

  private String name;

  private String content;

  public DSLRoot(String filename, IModelInfrastructureProvider provider, IErrorDelegator errorDelegator) {
    this.filename = filename;
    this.modelInfrastructureProvider = provider;
    this.errorDelegator = new RootErrorDelegator(errorDelegator, filename);
  }

  public String getFilename() {
    return filename;
  }

  /**
   * @return the text of the file: the text set, else the file read in the tool's encoding (null
   *         if it cannot be read)
   */
  public String getContent() {
    if (content == null) {
      try {
        String encoding = modelInfrastructureProvider == null || modelInfrastructureProvider.getParameters() == null ? null
            : modelInfrastructureProvider.getParameters().getEncoding();
        content = new String(Files.readAllBytes(Paths.get(filename)),
            encoding == null ? Charset.defaultCharset() : Charset.forName(encoding));
      }
      catch (IOException | RuntimeException e) {
        return null;
      }
    }
    return content;
  }

  public void setContent(String content) {
    this.content = content;
  }

  /**
   * @return the qualified name of the model (set by a unit of its language), or null
   */
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public A getAst() {
    return ast;
  }

  /**
   * Sets the AST and links its top node to this root, so every node's get_root() returns it.
   */
  public void setAst(A ast) {
    if (this.ast instanceof ASTCNode && ((ASTCNode) this.ast).get_root() == this) {
      ((ASTCNode) this.ast).set_root(null);
    }
    this.ast = ast;
    if (ast instanceof ASTCNode) {
      ((ASTCNode) ast).set_root(this);
    }
  }

  public IModelInfrastructureProvider getModelInfrastructureProvider() {
    return modelInfrastructureProvider;
  }

  public IRootErrorDelegator getErrorDelegator() {
    return errorDelegator;
  }

  public void addFile(GeneratedFile file) {
    files.add(file);
  }

  public List<GeneratedFile> getFiles() {
    return files;
  }

  public Object getAnnotation(String key) {
    return annotations.get(key);
  }

  public void addAnnotation(String key, Object value) {
    annotations.put(key, value);
  }

  public Collection<MCAssociation> getAssociations() {
    return associations.values();
  }

  public void addAssociation(String name, MCAssociation association) {
    associations.put(name, association);
  }

  public MCAssociation getAssociation(String name) {
    return associations.get(name);
  }

  /**
   * Marks this root as unusable (e.g. unreadable or unparsable); later units skip it.
   */
  public void setFatalError(boolean fatalError) {
    this.fatalError = fatalError;
  }

  public boolean hasFatalError() {
    return fatalError;
  }

  /**
   * @return true if the root is marked fatal or an error was reported about its file; the tool
   *         runs no further unit on such a root
   */
  public boolean hasErrors() {
    return fatalError || errorDelegator.hasErrors();
  }
}
