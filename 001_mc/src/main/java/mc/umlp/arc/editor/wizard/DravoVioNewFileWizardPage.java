/*
 * Wizard page that creates a .arc file and fills it from a template held in the plug-in bundle.
 * getInitialContents reads the template and replaces the component name with the chosen file name
 * minus its extension. It replaces the package with the value getPackage derives from the chosen
 * container, then returns the text as a byte stream for the page to write.
 */
package mc.umlp.arc.editor.wizard;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;

import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.dialogs.WizardNewFileCreationPage;
import org.osgi.framework.Bundle;

public class DravoVioNewFileWizardPage extends WizardNewFileCreationPage
{

  protected IStructuredSelection selection;

  protected static final int BUFFER_SIZE = 1024;

  public DravoVioNewFileWizardPage(IStructuredSelection selection)
  {
    super("DravoVioNewFileWizard", selection);
    // setup the dialog
    setTitle("DravoVio Component");
    setDescription("Creates a new DravoVio component definition.");
    setFileExtension("arc");
    this.selection = selection;
  }

  @Override
  protected InputStream getInitialContents()
  {
    InputStream is = null;
    try
    {
      Bundle bundle = Platform.getBundle("de.dravovio.plugin");
      is = bundle.getEntry("/additionalFiles/NewFileContent.arc").openStream();
      String compName = getFileName();
      // Strips the extension, so "Pump.arc" becomes "Pump"; this relies on the file name
      // containing a dot.
      compName = compName.substring(0, compName.lastIndexOf('.'));
      String pack = getPackage();

      Writer writer = new StringWriter();

      char[] buffer = new char[BUFFER_SIZE];
      Reader reader = new BufferedReader(new InputStreamReader(is));
      int count;
      // Reads the whole template into memory in chunks of BUFFER_SIZE characters, so that the
      // placeholders can be replaced afterwards.
      while ((count = reader.read(buffer)) != -1)
      {
        writer.write(buffer, 0, count);
      }
      String content = writer.toString();
      writer.close();
      reader.close();
      is.close();
      content = content.replace("%name%", compName);
      if (pack.isEmpty())
      {
        // With no package, the whole package declaration is removed instead of leaving an empty
        // package name behind.
        content = content.replaceAll("package %package%;", "");
      }
      else
      {
        content = content.replace("%package%", pack);
      }
      // Encodes the text with the platform default charset.
      byte[] bytes = content.getBytes();
      is = new ByteArrayInputStream(bytes);
    }
    catch (IOException e)
    {
      // On a read failure the page shows the message and hands back no contents.
      setErrorMessage(e.getMessage());
      is = null;
    }

    return is;
  }

  /**
   * Returns the package, in which the new file will be created: the path of the chosen container
   * below the model root folder src/main/model, with dots for slashes.
   * 
   * @return the package string, empty for the model root folder.
   */
  private String getPackage()
  {
    // e.g. /p/src/main/model/a/b gives "a.b", /p/src/main/model gives ""
    IPath pack = getContainerFullPath().removeFirstSegments(1);
    IPath modelRoot = new Path("src/main/model");
    // Containers outside src/main/model keep their full project-relative path, so /p/lib/x gives
    // "lib.x".
    if (modelRoot.isPrefixOf(pack))
    {
      pack = pack.removeFirstSegments(modelRoot.segmentCount());
    }
    return pack.toString().replace('/', '.');
  }

}
