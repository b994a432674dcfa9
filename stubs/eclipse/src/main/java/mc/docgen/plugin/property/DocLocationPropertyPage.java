/* Replacement of outside code (documentation of models in the editors), written from its callers in this project. */
package mc.docgen.plugin.property;

import org.eclipse.core.runtime.QualifiedName;

/**
 * The project property of the model source folders searched for documentation.
 */
public class DocLocationPropertyPage {

  /** Persistent project property: the folders, project-relative, separated by ';'. */
  public static final QualifiedName MODEL_SOURCEDIRS_PROP_KEY = new QualifiedName("mc.docgen", "modelSourceDirs");
}
