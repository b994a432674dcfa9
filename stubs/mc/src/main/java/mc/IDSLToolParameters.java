/* Replacement of outside code (the language framework), written from its callers in this project. */
package mc;

import java.util.List;

/**
 * The settings of a tool run, as given on the command line.
 */
public interface IDSLToolParameters {

  String getEncoding();

  List<String> getInputFiles();

  /**
   * @return the analyses to run, each as {root user name or "ALL", execution unit}
   */
  List<String[]> getAnalyses();

  /**
   * @return the syntheses to run, each as {root user name or "ALL", execution unit}
   */
  List<String[]> getSyntheses();

  void addAnalysis(String rootName, String unit);

  void addSynthesis(String rootName, String unit);

  /**
   * @return the output directory given with -out, or null
   */
  String getOutputDir();

  /**
   * @return the value of an option that takes one argument (e.g. "-conf"), or null
   */
  String getOption(String name);
}
