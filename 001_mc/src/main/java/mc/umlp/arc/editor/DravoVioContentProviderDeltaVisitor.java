package mc.umlp.arc.editor;

import abstractTextEditor.editor.contenAssistant.provider.ContentAssistTypeProvider;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Scanner;

import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IResourceDelta;
import org.eclipse.core.resources.IResourceDeltaVisitor;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * Content provider visitor to handle DravoVio content Changes (Persisted to disk)
 */
public class DravoVioContentProviderDeltaVisitor implements IResourceDeltaVisitor{
	protected final DravoVioContentProviderClient client;
    /**
     * Per cfg file (by its workspace path), the text last stored from it.
     */
    protected final Map<IPath, String> relevantContent; //file content from the config block onward that is taken into account when determining whether a file has changed
        
	DravoVioContentProviderDeltaVisitor(DravoVioContentProviderClient dravoVioContentProviderClient) {
		this.client = dravoVioContentProviderClient;
		assert this.client != null;
		
		// Starts empty, so the first change seen to a cfg file containing "config {" always counts
		// as changed.
		this.relevantContent = new HashMap<IPath, String>(); 
	}
	

	@Override
	public boolean visit(IResourceDelta delta) throws CoreException {
		IResource resource = delta.getResource();

		// Config file changed
		if(delta.getKind() == IResourceDelta.CHANGED && "cfg".equalsIgnoreCase(resource.getFileExtension())) {
		    boolean changed = hasConfigFileChanged(resource); //only the relevant part of the file is compared
			if (changed){
				// Entries are refreshed only when the part from "config {" onward differs; edits
				// before it are ignored.
				this.client.refreshEntries(resource.getProject(), true);
			}
		}

		// Component added
		if(delta.getKind() == IResourceDelta.ADDED) {
			if (resource.getType() == IResource.FILE && "arc".equalsIgnoreCase(resource.getFileExtension())) {
				this.client.addEntryFromResource(resource);
				
				//init this load if not already done
				if (!this.client.isParsed(resource.getProject())){
					this.client.initLoadForProject(resource.getProject());
				}
			}
			
			if(resource.getType() == IResource.PROJECT){
				this.client.initNewProject(resource.getProject());
			}
		}
		
		// Component removed
		if(delta.getKind() == IResourceDelta.REMOVED) {
			if (resource.getType() == IResource.FILE && "arc".equalsIgnoreCase(resource.getFileExtension())) {
				this.client.deleteEntryFromResource(resource);
			}
			if(resource.getType() == IResource.PROJECT){
				this.client.removeProject(resource.getProject());
			}
		}

		// Returning true lets the visitor descend into children, which is how file-level deltas
		// under projects and folders are reached.
		return true;
	}	
	
	/**
	 * Checks if a config file has changed by comparing with an internal cache of the file
	 * @param cfgFileResource The cfg file resource to check for changes
	 * @return True if the file has changed, false if it still seems the same
	 */
	protected boolean hasConfigFileChanged(IResource cfgFileResource){
	    boolean changed = false;
	    
	    // A missing resource or file falls through and reports false.
	    if (cfgFileResource.exists()){
	        File f = new File(cfgFileResource.getLocationURI());
	        if (f.exists()){
	            try {
                    //read file
    	            FileInputStream fis = new FileInputStream(f);
    	            String content = convertStreamToString(fis);
    	            fis.close();
    	            
    	            //heuristic for checking "relevant" (root) parts; we can safely ignore changes *before* config begins!
    	            int index = content.indexOf("config {");
    	            // Without "config {" the file always counts as changed and the cache keeps its
    	            // previous text.
    	            if (index != -1){
    	                // Example: "x\nconfig {a}\n  " becomes "config {a}", so leading text and
    	                // surrounding whitespace never trigger a refresh.
    	                content = content.substring(index).trim();
    	                if (content.equals(this.relevantContent.get(cfgFileResource.getFullPath()))){
    	                    changed = false;
    	                }
    	                else {
    	                    this.relevantContent.put(cfgFileResource.getFullPath(), content);
    	                    changed = true;
    	                }
    	            }
    	            else { //hmm, reload all, config implicitly got deleted ...
    	                changed = true; 
    	            }
                } catch (FileNotFoundException e) {
                    changed = true; //hmm, file deleted, but this is handled above
                    ContentAssistTypeProvider.getInstance().getLogger().log(new Status(IStatus.WARNING, "de.monticore.montiCoreTE_RE", e.getMessage()));
                } catch (IOException e) {
                    changed = true; //hmm, may get odd, but reload eh?
                    ContentAssistTypeProvider.getInstance().getLogger().log(new Status(IStatus.ERROR, "de.monticore.montiCoreTE_RE", e.getMessage()));
                }
	        }
	    }
	    
	    return changed;
	}
	
	/**
     * Converts an input stream to a string
     * @param is The input stream to read
     * @return The string representation of the input stream
     */
    protected String convertStreamToString(InputStream is){
        try{
            // The delimiter "\A" only matches at the start of input, so next() returns the whole
            // stream as one token; an empty stream has no token and throws.
            return new Scanner(is).useDelimiter("\\A").next(); //read whole stream to string
        }catch(NoSuchElementException e){
            return ""; //hmm, may happen on empty input streams
        }
    }		
}
