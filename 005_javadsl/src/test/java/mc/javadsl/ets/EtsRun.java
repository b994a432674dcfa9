package mc.javadsl.ets;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import mc.helper.SimpleErrorHandler;
import mc.javadsl.JavaDSL_ETSTool;

/**
 * Runs JavaDSL_ETSTool on sources written to a fresh folder (each file named after its first
 * type), with its symbol files in that folder too.
 */
public class EtsRun {
  
  private static final Pattern TYPE = Pattern.compile("(?:class|interface|enum)\\s+(\\w+)");
  
  public final SimpleErrorHandler handler = new SimpleErrorHandler();
  
  public final JavaDSL_ETSTool tool;
  
  public EtsRun(List<String> units, String... sources) throws IOException {
    File dir = Files.createTempDirectory("ets").toFile();
    List<String> args = new ArrayList<String>();
    for (String source : sources) {
      Matcher m = TYPE.matcher(source);
      m.find();
      File file = new File(dir, m.group(1) + ".java");
      Files.write(file.toPath(), source.getBytes("UTF-8"));
      args.add(file.getPath());
    }
    args.addAll(Arrays.asList("-symtabdir", new File(dir, "symtab").getPath()));
    for (String unit : units) {
      args.addAll(Arrays.asList("-analysis", "ALL", unit));
    }
    tool = new JavaDSL_ETSTool(args.toArray(new String[0]));
    tool.getErrorDelegator().addErrorHandler(handler);
    tool.run();
  }
  
  /**
   * @return the reports of a run of the default units on the given sources
   */
  public static String check(String... sources) throws IOException {
    return new EtsRun(new ArrayList<String>(), sources).handler.reports;
  }
}
