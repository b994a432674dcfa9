/*
 * Command-line and toolchain entry point for checking Java input files with the ETS framework.
 * Both constructors register a language family holding only JavaLanguage and set the
 * context-condition entry to ERROR severity. main initialises the MontiCore globals, builds the
 * tool, calls init and then run.
 */
package mc.javadsl;

import interfaces2.language.ETSTool;
import interfaces2.language.LanguageFamily;

import mc.MCG;
import mc.ProblemReport;
import mc.javadsl.ets.language.JavaLanguage;

public class JavaDSL_ETSTool extends ETSTool {
  
    /**
     * 
     * Constructor for command line applications
     * 
     * @param params
     */
    public JavaDSL_ETSTool(String[] params) {
      super(params);
      
      LanguageFamily family = new LanguageFamily();
      family.addLanguage(new JavaLanguage());
      setLanguages(family);
      
      // Reports from the check of all context conditions are treated as errors.
      cocoConfiguration.put("Checks all context conditions.", ProblemReport.Type.ERROR);
    }
    
    /**
     * Constructor for toolchain.
     */
    public JavaDSL_ETSTool() {
      // The implicit no-argument super constructor runs here, and the language and severity setup
      // matches the command-line constructor.
      LanguageFamily family = new LanguageFamily();
      family.addLanguage(new JavaLanguage());
      setLanguages(family);
      cocoConfiguration.put("Checks all context conditions.", ProblemReport.Type.ERROR);
    }
    
    /**
     * prints the help message
     */
    protected void printHelpMessage () {
      getErrorDelegator().addInfo("JavaDSL_ETSTool");
      getErrorDelegator().addInfo("-----------------------------------------------------------------------------");
      getErrorDelegator().addInfo("Specify java input files as command line arguments");
    }
    
    
    public static void main (String[] args) {
      MCG.initMonticoreGlobals();
      JavaDSL_ETSTool tool = new JavaDSL_ETSTool(args);
      // init comes before run, and run returns false when the run did not succeed.
      tool.init();
      // A run with errors exits with 1, as JavaDSLTool does.
      if (!tool.run()) {
        System.exit(1);
      }
    }
    
}
