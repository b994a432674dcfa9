/*
 * Offers a single quick fix for any marker: a resolution labelled "lead out ports" that runs the
 * DravoVio editor tool on the marked resource's file. The tool's command line is built from the
 * project's location on disk and names a config file, a symbol table directory, and a series of
 * analysis and synthesis workflows. The tool is initialised before it runs.
 */
package mc.umlp.arc.editor;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import mc.umlp.arc.DravoVioConstants;
import mc.umlp.arcd.ToolConstants;

import org.eclipse.core.resources.IMarker;
import org.eclipse.ui.IMarkerResolution;
import org.eclipse.ui.IMarkerResolutionGenerator2;

public class DravoVioMarkerResolutionGenerator implements IMarkerResolutionGenerator2
{  
    @Override
    public IMarkerResolution[] getResolutions(IMarker marker) {
        List<IMarkerResolution> res = new ArrayList<IMarkerResolution>();

        IMarkerResolution rs = new IMarkerResolution() 
        {
            public void run(IMarker marker) 
            {
                // project base directory
                String base = marker.getResource().getProject().getLocation().toOSString();
                
                // The marked file comes first. Then come the options: -conf and -symtabdir each
                // take one value, and each -analysis or -synthesis takes a target and a workflow
                // name. The workflows are listed from parsing through symbol table setup to the
                // pre-check transformation.
                final String[] args = 
                {
                        marker.getResource().getRawLocation().toOSString(), 
                        "-conf", base + "/ma.cfg", 
                        "-symtabdir", base + File.separator + DravoVioConstants.DEFAULT_SYMTAB_DIR, 
                        "-analysis", "ALL", ToolConstants.WF_PARSE,           
                        "-analysis", "javadsl", "setname",  
                        "-analysis", "javadsl", "addImports",  
                        "-analysis", "ALL", ToolConstants.WF_INIT_SYMTAB,  
                        "-analysis", "ALL", ToolConstants.WF_CREATE_SYMTAB, 
                        "-synthesis", "ALL", ToolConstants.WF_INIT_CHECK, 
                        "-synthesis", "arc", "preCheckTransformation" 
                };

                // init must be called before run.
                DravoVioEditorTool tool = new DravoVioEditorTool(args);
                tool.init();
                tool.run();
            }

            public String getLabel() 
            {
                return "lead out ports";
            }
        };

        res.add (rs);

        // The returned array always holds exactly one resolution.
        return res.toArray(new IMarkerResolution[res.size()]);
    }

    /**
     * Every marker this generator is registered for gets the resolution.
     */
    public boolean hasResolutions(IMarker marker) 
    {
        return true;
    }
}
