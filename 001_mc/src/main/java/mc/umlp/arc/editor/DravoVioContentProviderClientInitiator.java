/*
 * Eclipse startup hook that forwards earlyStartup to the shared content provider client.
 */
package mc.umlp.arc.editor;

import org.eclipse.ui.IStartup;

public class DravoVioContentProviderClientInitiator implements IStartup {
	@Override
	public void earlyStartup() {
		
		DravoVioContentProviderClient client = DravoVioContentProviderClient.getInstance();
		client.earlyStartup();
	}
}
