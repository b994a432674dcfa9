package mc.umlp.arc.editor;

import interfaces2.helper.SymbolTableInterface;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import mc.DSLRoot;
import mc.ast.ASTNode;
import mc.dsltool.AmbigousException;
import mc.dsltool.CircluarDependencyException;
import mc.helper.NameHelper;
import mc.types._ast.ASTQualifiedName;
import mc.types._ast.ASTSimpleReferenceType;
import mc.umlp.arc._ast.ASTMCCompilationUnit;
import mc.umlp.arc._tool.DravoVioRoot;
import mc.umlp.arc.editor._texteditor.DravoVioAbstractHyperlinkDetector;
import mc.umlp.arc.editor._texteditor.DravoVioEditor;
import mc.umlp.arcd._ast.ASTArcComponent;
import mc.umlp.arcd._ast.ASTArcConnector;
import mc.umlp.arcd._ast.ASTArcElement;
import mc.umlp.arcd._ast.ASTArcElementList;
import mc.umlp.arcd._ast.ASTArcPort;
import mc.umlp.arcd._ast.ASTArcSimpleConnector;
import mc.umlp.arcd._ast.ASTArcSubComponent;
import mc.umlp.arcd._ast.ASTArcSubComponentInstance;
import mc.umlp.arcd.ets.entries.ArcdTypeEntry;
import mc.umlp.arcd.ets.entries.PortEntry;
import mc.umlp.cd._ast.ASTCDType;
import mc.umlp.cd._tool.CDRoot;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.text.IRegion;
import org.eclipse.jface.text.ITextViewer;
import org.eclipse.jface.text.Region;
import org.eclipse.jface.text.hyperlink.IHyperlink;

/**
 * Builds hyperlinks for two kinds of DravoVio AST nodes: simple reference types and qualified
 * names. All lookups run against the currentRoot of the latest getHyperlinks call.
 */
public class DravoVioHyperlinkDetector extends DravoVioAbstractHyperlinkDetector {
    
    
    // -------------------------------------------------------------------------------------
    // Attributes
    // -------------------------------------------------------------------------------------
    
    private DravoVioRoot currentRoot;
    
    
    // -------------------------------------------------------------------------------------
    // Constructor
    // -------------------------------------------------------------------------------------
    
    /** 
     * Creates a new hyperlink detector for the given editor. 
     */
    public DravoVioHyperlinkDetector(DravoVioEditor editor) {
        super(editor);
    }
    
    
    // -------------------------------------------------------------------------------------
    // Implemented Methods
    // -------------------------------------------------------------------------------------
    
    @Override
    public List<IHyperlink> getHyperlinks(ITextViewer textViewer, IRegion region, int offset, boolean canShowMultipleHyperlinks, 
            ASTNode currentNode, DravoVioRoot currentRoot) {

        // Every helper below reads this field, so it must be set before any lookup runs.
        this.currentRoot = currentRoot;

        List<IHyperlink> hyperlinks = new ArrayList<IHyperlink>();
        
        // ---------------------------------------------------------
        // Case 1: simple reference type (must be component in CD)
        // ---------------------------------------------------------
        if (currentNode instanceof ASTSimpleReferenceType) {

            ASTSimpleReferenceType simpleReferenceType = (ASTSimpleReferenceType) currentNode;
            
            MAHyperLink link = getHyperLinkForSimpleReferenceType(simpleReferenceType);
            
            // add link
            hyperlinks.add(link);
            
            // TODO: Differentiated resolution of ports and component types
        }
        
        // ---------------------------------------------------------
        // Case 2: qualified name (component name, component instance
        //         name, port name in ARC)
        // ---------------------------------------------------------
        else if (currentNode instanceof ASTQualifiedName) {
            
            ASTQualifiedName qualifiedName = (ASTQualifiedName) currentNode;
            
            // compute start of dotSeparatedString
            int begin = getOffSet(qualifiedName.get_SourcePositionStart(), document.get());
            
            // Passes the caret position relative to the first character of the qualified name.
            // getHyperLinkForQualifiedName matches it against the name parts.
            MAHyperLink link = getHyperLinkForQualifiedName(qualifiedName, offset - begin);

            // add links
            hyperlinks.add(link);
        }
        
        // ---------------------------------------------------------
        // Other Cases
        // ---------------------------------------------------------
        else {
            // Other node kinds yield null, not an empty list.
            return null;
        }
        
        return hyperlinks;
    }
 
    
    // -------------------------------------------------------------------------------------
    // Auxiliary Methods
    // -------------------------------------------------------------------------------------
    
    /** assumes that simpleReferenceType is either a direct subcomponent or a inner Component */
    private MAHyperLink getHyperLinkForSimpleReferenceType(ASTSimpleReferenceType simpleReferenceType) {
        // TODO: Handle port link
        
        String targetTypeName = NameHelper.dotSeparatedStringFromList(simpleReferenceType.getName());
        
        // Lookup order: first a model the loader can find under this name, then an inner component
        // of the current model, then the model that defines a port's type.
        LinkTarget target = getTargetForUnloadedModel(targetTypeName, null, true);
        if(target == null) {
            target = getTargetForInnerComponent(targetTypeName, null);
        }
        // seems failed: we look up target in child port's type reference
        if(target == null) {
            ASTNode parent = simpleReferenceType.get_Parent();
            if(parent instanceof ASTArcPort) {
                // possible this port is sub port
                SymbolTableInterface symtab = new SymbolTableInterface(simpleReferenceType);
                // Resolves the enclosing port by its printed name so that its declared type can be
                // inspected.
                PortEntry port = (PortEntry) symtab.resolve(((ASTArcPort) parent).printName(), "ArcdPort", simpleReferenceType);
                if(port != null) {
                    // walk up the qualifiers of the port's type name to find the model defining the type
                    ArcdTypeEntry type = port.getTypeReference().getType();
                    // Starts one qualifier up from the full type name. For "a.b.C" the loop tries
                    // model "a.b", then "a", each time looking for CD type "C". It stops on the
                    // first hit or when the qualifier becomes empty.
                    String cdName = type.getName();
                    cdName = NameHelper.getQualifier(cdName);
                    while(!cdName.isEmpty() && target == null) {
                        // isPort is false here, so a loaded model is searched as a CD for the
                        // simple type name.
                        target = getTargetForUnloadedModel(cdName, NameHelper.getSimplenameFromComplexname(type.getName()), false);
                        // prepare for next run
                        cdName = NameHelper.getQualifier(cdName);
                    }
                }
            }
        }
        
        MAHyperLink link = null;
        if (target != null) {
            // Underlines the whole dotted type name, starting at the node's source position in the
            // open document.
            int underlineStart = getOffSet(simpleReferenceType.get_SourcePositionStart(), document.get());
            int underlineLength = targetTypeName.length();
            IRegion linkRegion = new Region(underlineStart, underlineLength);
            
            link = new MAHyperLink(linkRegion, target.jumpPosition, target.length, target.fileName, true);
        }
        
        return link;
        
    }
    
    
    /**
     * Finds the part of the qualified name under the caret, where offset is relative to the name's
     * start. For parts ["sine", "x"], "sine" covers 0 to 3 and "x" starts at 5. An offset of 4,
     * the dot, matches no part and returns null.
     */
    private MAHyperLink getHyperLinkForQualifiedName(ASTQualifiedName qualifiedName, int offset) {
        // search for the name part with which we have the intersection of with regOffSet and offset
        int position = 0;
        for (String s : qualifiedName.getParts()) {
            if (offset >= position && offset < position + s.length())  { // yes, we found it
                ASTNode parent = qualifiedName.get_Parent();

                LinkTarget target = null;
                List<String> nameParts = qualifiedName.getParts();
                
                // Case: parent ArcConnector or subparent ArcConnector
                //   - ArcSubComponentInstance (module name is first part in qualified name)
                //   - ArcComponent (only one part)
                if (parent instanceof ASTArcConnector || parent.get_Parent() instanceof ASTArcConnector) {
                    // qualified name consists only of one name: we select a port name in the component
                    if (nameParts.indexOf(s) == 0 && nameParts.size() == 1) {
                        // A single-part name is a port of the component being edited.
                        target = getTargetForPortname(s, currentRoot);
                    }
                    // many parts: we select a subcomponent instance
                    // find target in ArcSubcomponentInstances (is first one and has more than one part)
                    else if (nameParts.indexOf(s) < nameParts.size() - 1) {
                            // Any part before the last names a subcomponent instance.
                            target = getTargetForReferenceName(s);
                    }
                    // find target in ArcSubcomponentInstances (is last, and only part, (= required port))
                    else if (nameParts.indexOf(s) == nameParts.size() - 1){
                        // name of ArcSubComponentInstance is requiring port, e.g. SINE in parent.get in <SINE.X, K1.T> 
                        target = getTargetForReferencedPort(NameHelper.dotSeparatedStringFromList(nameParts.subList(0, nameParts.size() - 1)), s);
                    }
                }
                // Case: Parent ArcSimpleConnector
                else if (parent instanceof ASTArcSimpleConnector) {
                    // Assumes that the grandparent of a simple connector is a subcomponent
                    // instance. Any other shape throws ClassCastException.
                    target = getTargetForReferencedPort(((ASTArcSubComponentInstance)parent.get_Parent().get_Parent()).getName(), s);
                }
                // Case: Subparent ArcSimpleConnector
                else if (parent.get_Parent() instanceof ASTArcSimpleConnector) {

                    // Only single-part names are local ports. Multi-part names go through instance
                    // or instance-port lookup.
                    if (nameParts.size() == 1) { // means direct connection on this component
                        target = getTargetForPortname(s, currentRoot);
                    }
                    else { // means connection on a subcomponent
                        // find target in ArcSubcomponentInstances (is first one and has more than one part)
                        if (nameParts.indexOf(s) < nameParts.size() - 1) {
                                target = getTargetForReferenceName(s);
                        }
                        // find target in ArcSubcomponentInstances (is last, and only part, (= required port))
                        if (nameParts.indexOf(s) == nameParts.size() - 1){
                            // name of ArcSubComponentInstance is requiring port, e.g. SINE in parent.get in <SINE.X, K1.T> 
                            target = getTargetForReferencedPort(NameHelper.dotSeparatedStringFromList(nameParts.subList(0, nameParts.size() - 1)), s);
                        }
                    }
                }
                
                // jump to the place that was found, if possible
                if (target != null) {
                    // Underlines only the matched part. Its start is the name's start plus the
                    // accumulated position.
                    int underlineStart = getOffSet(qualifiedName.get_SourcePositionStart(), document.get()) + position;
                    int underlineLength = s.length();
                    IRegion linkRegion = new Region(underlineStart, underlineLength);
                    return new MAHyperLink(linkRegion, target.jumpPosition, target.length, target.fileName, true);
                }
                // Only the first part containing the offset is tried. If it has no target, the
                // method returns null.
                break;
            }
            // The +1 skips the dot that separates parts.
            position += s.length() + 1;
        }
        return null;
    }
    
    /**
     * Matches ports of the root's top-level component by printed name and returns the first one.
     * The length is the searched name's length.
     */
    private LinkTarget getTargetForPortname(String targetPortName, DravoVioRoot targetRoot)  {
        ASTMCCompilationUnit ast = (ASTMCCompilationUnit)targetRoot.getAst();
        List<ASTArcPort> ports = ast.getType().getPorts();
        
        for (ASTArcPort p : ports) {
            if (p.printName().equals(targetPortName)) {
                // Uses the target root's own content, because the port may sit in another file
                // than the open document.
                int targetJumpPosition = getOffSet(p.get_SourcePositionStart(), targetRoot.getContent());
                int targetLength = targetPortName.length();
                String targetFileName = targetRoot.getFilename();
                
                return new LinkTarget(targetJumpPosition, targetLength, targetFileName);
            }
        }
        
        return null;
    }
    
    /**
     * Looks up a type by name in the CD root's top-level type and links to its declaration.
     * Returns null if there is no such type.
     */
    private LinkTarget getTargetForTypeInCD(String typeName, CDRoot cdRoot) {
        mc.umlp.cd._ast.ASTMCCompilationUnit ast = (mc.umlp.cd._ast.ASTMCCompilationUnit)cdRoot.getAst();
        ASTCDType type = ast.getType().getCDType(typeName);
                
        if (type != null) {
            int targetJumpPosition = getOffSet(type.get_SourcePositionStart(), cdRoot.getContent());
            int targetLength = typeName.length();
            String targetFileName = cdRoot.getFilename();
            
            return new LinkTarget(targetJumpPosition, targetLength, targetFileName);
        }
        
        return null;
    }
    
    /**
     * Searches subcomponents of the current model. A subcomponent with instances matches on an
     * instance name. A subcomponent without instances matches on its printed name.
     */
    private LinkTarget getTargetForReferenceName(String targetReferenceName) {  
        ASTArcElementList arcElements = ((ASTMCCompilationUnit) currentRoot.getAst()).getType().getBody().getArcElement();
        
        for (ASTArcElement element : arcElements) {
            if (element instanceof ASTArcSubComponent) {
                ASTArcSubComponent arcRef = (ASTArcSubComponent) element;

                // here the user declared a subcomponent with instances: find out name of instances
                if (arcRef.getInstances().size() > 0) {
                    for (ASTArcSubComponentInstance instance : arcRef.getInstances()) {
                        if (instance.getName().equals(targetReferenceName)) {
                            // found the target
                            int targetJumpPosition = getOffSet(instance.get_SourcePositionStart(), document.get());
                            int targetLength = targetReferenceName.length();;
                            String targetFileName = currentRoot.getFilename();
                            
                            return new LinkTarget(targetJumpPosition, targetLength, targetFileName);
                        }
                    }
                }
                // here the user did not declare a subcomponent instances: compare with the printed name of the subcomponent
                else {
                    String refTypeName = arcRef.printName();
                    if (refTypeName.equals(targetReferenceName)) {
                        // yes this is target!
                        int targetJumpPosition = getOffSet(arcRef.get_SourcePositionStart(), document.get());
                        int targetLength = targetReferenceName.length();;
                        String targetFileName = currentRoot.getFilename();
                        
                        return new LinkTarget(targetJumpPosition, targetLength, targetFileName);
                    }
                }
            }
        }
        
        return null;
    }
    
    /**
     * Finds the subcomponent that targetReferenceName refers to, then links to targetPortName in
     * that subcomponent's type. It tries a loadable model first and then an inner component.
     */
    private LinkTarget getTargetForReferencedPort(String targetReferenceName, String targetPortName)  {
        ASTArcElementList arcElements = ((ASTMCCompilationUnit) currentRoot.getAst()).getType().getBody().getArcElement();
        
        for (ASTArcElement element : arcElements) {
            if (element instanceof ASTArcSubComponent) {
                ASTArcSubComponent arcRef = (ASTArcSubComponent) element;

                // Assumes every subcomponent type is an ASTSimpleReferenceType. Other type nodes
                // throw ClassCastException.
                String refTypeName = NameHelper.dotSeparatedStringFromList(((ASTSimpleReferenceType) arcRef.getType()).getName());
                
                // here the user declared a subcomponent with instances: find out name of instances
                if (arcRef.getInstances().size() > 0) {
                    for (ASTArcSubComponentInstance instance : arcRef.getInstances()) {
                        // this is the part that declared the subcomponent
                        if (instance.getName().equals(targetReferenceName)) {
                            // search for correct port
                            LinkTarget result = getTargetForUnloadedModel(refTypeName, targetPortName, true);
                            //not found in unloaded model
                            if(result == null) {
                                result = getTargetForInnerComponent(refTypeName, targetPortName);
                            }
                            
                            return result;
                        }
                    }
                }
                // here the user did not declare a subcomponent instances: simple name of type -> toLowerCase
                else {
                    // Without explicit instances, the implicit reference name is the type name
                    // with its first letter lowered, e.g. type "Sine" is referenced as "sine".
                    if (NameHelper.firstToLower(refTypeName).equals(targetReferenceName)) {
                        // search for correct port
                        LinkTarget result = getTargetForUnloadedModel(refTypeName, targetPortName, true);
                        // not found in unloaded model
                        if(result == null) {
                            result = getTargetForInnerComponent(refTypeName, targetPortName);
                        }
                        
                        return result;
                    }
                }
            }
        }
        return null;
    }
    
    /**
     * Loads a model through the current root's model loader. With a port name and isPort, the
     * result is that port in a DravoVio model. With a port name and no isPort, it is that type in
     * a CD. With no port name, it is the start of the model's file.
     */
    private LinkTarget getTargetForUnloadedModel(String targetReferenceName, String targetPortName, boolean isPort) {
        DSLRoot<?> loadedModel;
        try {
            // Names containing a dot are loaded as given. Simple names are resolved against the
            // current unit's package and imports.
            if (targetReferenceName.contains(".")) {
                loadedModel= currentRoot.getModelInfrastructureProvider().getModelloader().load(targetReferenceName);
            }
            else {
                loadedModel = currentRoot.getModelInfrastructureProvider().getModelloader().load(targetReferenceName, ((ASTMCCompilationUnit) currentRoot.getAst()).getPackage(), ((ASTMCCompilationUnit) currentRoot.getAst()).getImportStatements());
            }
            
            if (loadedModel != null) {
                if (targetPortName != null && isPort) {
                    // The cast assumes the loaded model is a DravoVio model. For isPort false, the
                    // cast on the CD branch assumes a CD.
                    LinkTarget result = getTargetForPortname(targetPortName, (DravoVioRoot) loadedModel);
                    
                    return result;
                }
                else  if (targetPortName != null && !isPort){ // port name must be type, actually but not necessarily in cd
                    LinkTarget result = getTargetForTypeInCD(targetPortName, (CDRoot)loadedModel);
                    
                    return result;
                }
                else {
                    // No member requested: jump to the file start with an empty selection.
                    int targetJumpPosition = 0;
                    int targetLength = 0;
                    String targetFileName = loadedModel.getFilename();
                    
                    return new LinkTarget(targetJumpPosition, targetLength, targetFileName);
                }
            }
        } catch (CircluarDependencyException e) {
            DravoVioEditorLoggerProvider.getLogger().log(new Status(IStatus.WARNING, "de.dravovio.plugin", e.getMessage()));
        } catch (AmbigousException e) {
            DravoVioEditorLoggerProvider.getLogger().log(new Status(IStatus.WARNING, "de.dravovio.plugin", e.getMessage()));
        }
        
        return null;
    }
    
    /**
     * Matches inner components of the current model by name. If the requested port is absent, the
     * link still goes to the component itself.
     */
    private LinkTarget getTargetForInnerComponent(String targetReferenceName, String targetPortName) {
        List<ASTArcComponent> innerComponents =  ((ASTMCCompilationUnit) currentRoot.getAst()).getType().getInnerComponents();

        for (ASTArcComponent comp : innerComponents) {
            if (comp.getName().equals(targetReferenceName)) {
                // check for port
                if (targetPortName != null) {
                    List<ASTArcPort> ports = comp.getPorts();
                    
                    for (ASTArcPort port : ports) {
                        if (port.getName().equals(targetPortName)) {
                            return new LinkTarget(getOffSet(port.get_SourcePositionStart(), document.get()), port.getName().length(), currentRoot.getFilename());
                        }
                    }
                }
                // no port requested or port not found: link to the component itself
                return new LinkTarget(getOffSet(comp.get_SourcePositionStart(), document.get()), comp.getName().length(), currentRoot.getFilename());
                
            }
        }
        
        return null;
    }
    
    /**
     * Target of a jump: character offset, selection length and file name.
     */
    class LinkTarget {
        protected final int jumpPosition;
        protected final int length;
        protected final String fileName;
        
        public LinkTarget(int jumpPosition, int length, String fileName) {
            this.jumpPosition = jumpPosition;
            this.length = length;
            this.fileName = fileName;
        }
    }
}
