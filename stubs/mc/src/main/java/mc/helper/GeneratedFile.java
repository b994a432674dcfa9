/* Replacement of outside code (the language framework), written from its callers in this project. */
package mc.helper;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.file.Files;

/**
 * A file to be generated: a directory relative to the output directory, a name and the content,
 * which is filled after the file was added to its root. The tool writes it once the workflow
 * that added it has run.
 */
public class GeneratedFile {

  /**
   * When the file is written: right after the workflow that added it, or at the end of the run.
   */
  public enum WriteTime {
    IMMEDIATELY, AT_END
  }

  private final String dir;

  private final String name;

  private final WriteTime writeTime;

  private final IndentPrinter content = new IndentPrinter();

  private boolean written;

  public GeneratedFile(String dir, String name, WriteTime writeTime) {
    this.dir = dir == null ? "" : dir;
    this.name = name;
    this.writeTime = writeTime;
  }

  public String getDir() {
    return dir;
  }

  public String getName() {
    return name;
  }

  public WriteTime getWriteTime() {
    return writeTime;
  }

  public IndentPrinter getContent() {
    return content;
  }

  public boolean isWritten() {
    return written;
  }

  /**
   * @return the file below outputDir
   */
  public File getFile(String outputDir) {
    File base = dir.isEmpty() ? new File(outputDir) : new File(outputDir, dir);
    return new File(base, name);
  }

  /**
   * Writes the content to outputDir/dir/name, creating the directories.
   */
  public File write(String outputDir, Charset charset) throws IOException {
    File f = getFile(outputDir);
    if (f.getParentFile() != null) {
      f.getParentFile().mkdirs();
    }
    Files.write(f.toPath(), content.getContent().getBytes(charset));
    written = true;
    return f;
  }
}
