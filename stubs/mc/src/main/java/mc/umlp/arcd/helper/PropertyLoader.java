/* Replacement of outside code (the component definition language), written from its callers in this project. */
package mc.umlp.arcd.helper;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import com.google.common.base.Optional;

/**
 * Reads settings from a properties file: the file as named (relative to the working directory),
 * else the resource of that name on the class path.
 */
public class PropertyLoader {

  /**
   * @return the values of the keys, in key order; absent where the file or the key is missing
   */
  public static List<Optional<String>> getProperties(String file, String[] keys) {
    Properties properties = new Properties();
    try (InputStream in = new File(file).isFile() ? new FileInputStream(file)
        : PropertyLoader.class.getClassLoader().getResourceAsStream(file)) {
      if (in != null) {
        properties.load(in);
      }
    }
    catch (IOException e) {
      // an unreadable file counts as a missing one: every value is absent
    }
    List<Optional<String>> result = new ArrayList<Optional<String>>();
    for (String key : keys) {
      result.add(Optional.fromNullable(properties.getProperty(key)));
    }
    return result;
  }
}
