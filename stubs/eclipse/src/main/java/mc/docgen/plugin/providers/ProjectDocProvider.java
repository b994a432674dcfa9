/* Replacement of outside code (documentation of models in the editors), written from its callers in this project. */
package mc.docgen.plugin.providers;

import java.io.File;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import mc.docgen.structure.DocStructure;

import org.eclipse.core.resources.IProject;

/**
 * The documentation of the model files of a project: files with the extension under the search
 * folders (project-relative), each read by the factory; a file is read again when it changed.
 */
public class ProjectDocProvider implements IDocumentationProvider {

  /**
   * Reads the documentation of one model file.
   */
  public interface IEntryFactory {

    /**
     * @return the documentation of the file, or null if it cannot be read
     */
    DocStructure createEntry(File modelFile);
  }

  private final IProject project;

  private String extension;

  private Collection<String> searchdirs;

  private IEntryFactory factory;

  private final Map<File, Long> readAt = new HashMap<File, Long>();

  private final Map<File, DocStructure> structures = new HashMap<File, DocStructure>();

  public ProjectDocProvider(IProject project, String extension, Collection<String> searchdirs, IEntryFactory factory) {
    this.project = project;
    this.extension = extension;
    this.searchdirs = searchdirs;
    this.factory = factory;
  }

  public void setExtension(String extension) {
    this.extension = extension;
  }

  public void setSearchdirs(Collection<String> searchdirs) {
    this.searchdirs = searchdirs;
  }

  public void setFactory(IEntryFactory factory) {
    this.factory = factory;
  }

  @Override
  public synchronized String getDocumentation(String languageType, Object ref) {
    if (project.getLocation() == null) {
      return null;
    }
    for (String dir : searchdirs) {
      String doc = search(new File(project.getLocation().toFile(), dir.trim()), ref);
      if (doc != null) {
        return doc;
      }
    }
    return null;
  }

  private String search(File dir, Object ref) {
    File[] files = dir.listFiles();
    if (files == null) {
      return null;
    }
    for (File f : files) {
      String doc = null;
      if (f.isDirectory()) {
        doc = search(f, ref);
      }
      else if (f.getName().endsWith("." + extension)) {
        Long at = readAt.get(f);
        if (at == null || at.longValue() != f.lastModified()) {
          structures.put(f, factory.createEntry(f));
          readAt.put(f, f.lastModified());
        }
        DocStructure s = structures.get(f);
        doc = s == null ? null : InternDocProvider.find(s.getRoot(), ref);
      }
      if (doc != null) {
        return doc;
      }
    }
    return null;
  }
}
