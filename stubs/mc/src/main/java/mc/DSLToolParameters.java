/* Replacement of outside code (the language framework), written from its callers in this project. */
package mc;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The settings of a tool run, read from command-line arguments:
 * <ul>
 * <li>{@code -analysis <root user name or ALL> <unit>} and {@code -synthesis <root or ALL> <unit>}
 * (repeatable, run in the order given),</li>
 * <li>{@code -encoding <charset>} (default UTF-8), {@code -out <dir>}, and the one-argument options
 * {@code -conf <file>}, {@code -symtabdir <dir>} and {@code -modelpath <dirs>},</li>
 * <li>every other argument is an input file.</li>
 * </ul>
 */
public class DSLToolParameters implements IDSLToolParameters {

  private static final String[] ONE_ARGUMENT_OPTIONS = { "-conf", "-symtabdir", "-modelpath" };

  private final List<String> inputFiles = new ArrayList<String>();

  private final List<String[]> analyses = new ArrayList<String[]>();

  private final List<String[]> syntheses = new ArrayList<String[]>();

  private final Map<String, String> options = new HashMap<String, String>();

  private String encoding = "UTF-8";

  private String outputDir;

  /**
   * Adds the settings given by args; a malformed or unknown option is reported to errors.
   */
  public void addArguments(String[] args, IErrorDelegator errors) {
    for (int i = 0; i < args.length; i++) {
      String a = args[i];
      if (a.equals("-analysis") || a.equals("-synthesis")) {
        if (i + 2 >= args.length) {
          errors.addError("Option " + a + " needs a root name (or ALL) and an execution unit");
          return;
        }
        (a.equals("-analysis") ? analyses : syntheses).add(new String[] { args[i + 1], args[i + 2] });
        i += 2;
      }
      else if (a.equals("-encoding") || a.equals("-out") || isOneArgumentOption(a)) {
        if (i + 1 >= args.length) {
          errors.addError("Option " + a + " needs a value");
          return;
        }
        String v = args[++i];
        if (a.equals("-encoding")) {
          encoding = v;
        }
        else if (a.equals("-out")) {
          outputDir = v;
        }
        else {
          options.put(a, v);
        }
      }
      else if (a.startsWith("-") && a.length() > 1) {
        errors.addError("Unknown option " + a);
      }
      else {
        inputFiles.add(a);
      }
    }
  }

  private static boolean isOneArgumentOption(String a) {
    for (String o : ONE_ARGUMENT_OPTIONS) {
      if (o.equals(a)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public String getEncoding() {
    return encoding;
  }

  public void setEncoding(String encoding) {
    this.encoding = encoding;
  }

  @Override
  public List<String> getInputFiles() {
    return inputFiles;
  }

  @Override
  public List<String[]> getAnalyses() {
    return analyses;
  }

  @Override
  public List<String[]> getSyntheses() {
    return syntheses;
  }

  @Override
  public void addAnalysis(String rootName, String unit) {
    analyses.add(new String[] { rootName, unit });
  }

  @Override
  public void addSynthesis(String rootName, String unit) {
    syntheses.add(new String[] { rootName, unit });
  }

  @Override
  public String getOutputDir() {
    return outputDir;
  }

  @Override
  public String getOption(String name) {
    return options.get(name);
  }
}
