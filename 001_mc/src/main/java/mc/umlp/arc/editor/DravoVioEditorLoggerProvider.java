/*
 * Gives one shared ILog for the editor. The single instance is built when the class loads. It uses
 * the plugin's own log if there is one, else the log of the bundle registered under SYMBOLIC_NAME,
 * else a SimpleLog.
 */
package mc.umlp.arc.editor;

import _plugin.Plugin;

import org.eclipse.core.runtime.ILog;
import org.eclipse.core.runtime.Platform;
import org.osgi.framework.Bundle;

public class DravoVioEditorLoggerProvider {

	/**
	 * Built eagerly, so the choice of log is fixed once and is not re-checked later.
	 */
	private static DravoVioEditorLoggerProvider theInstance = new DravoVioEditorLoggerProvider();
	
	private final ILog logger;
	
	private DravoVioEditorLoggerProvider(){
		if((Plugin.getDefault() != null) && (Plugin.getDefault().getLog() != null)){
			this.logger = Plugin.getDefault().getLog();
		} else {
			Bundle bundle = Platform.getBundle(DravoVioEditorConstants.SYMBOLIC_NAME);
			if(bundle != null){
				this.logger = Platform.getLog(bundle);
			} else {
				this.logger = new SimpleLog();
			}
		}
	}
	
    private ILog doGetLogger() {
    	return this.logger;
    }
    
    public static ILog getLogger() {
    	return theInstance.doGetLogger();
    }
	
}
