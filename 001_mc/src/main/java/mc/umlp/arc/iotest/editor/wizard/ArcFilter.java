package mc.umlp.arc.iotest.editor.wizard;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * Lets the component file chooser show folders and DravoVio component files (*.arc).
 */
public class ArcFilter extends FileFilter {

  @Override
  public boolean accept(File f) {
    return f != null && (f.isDirectory() || f.getName().endsWith(".arc"));
  }

  @Override
  public String getDescription() {
    return "DravoVio component (*.arc)";
  }
}
