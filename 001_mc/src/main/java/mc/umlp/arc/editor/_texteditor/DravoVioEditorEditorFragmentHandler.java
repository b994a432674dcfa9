/*
 * Configures syntax highlighting, folding and outline segments for the DravoVio editor by filling
 * the inherited keyword, foldable and segment-handler collections in its constructor. Each segment
 * handler registered here turns one kind of AST node into a labelled, icon-bearing segment. A
 * common handler is attached as a super handler alongside these language-specific settings.
 */
package mc.umlp.arc.editor._texteditor;

import abstractTextEditor.editor.AbstractEditorFragmentHandler;

import java.util.Collection;

import mc.umlp.arc._ast.ASTDravoVioInvariant;
import mc.umlp.arc.editor._ast.ASTConstantsDravoVioEditor;
import mc.umlp.arcd._ast.ASTArcComponent;
import mc.umlp.arcd._ast.ASTArcConnector;
import mc.umlp.arcd._ast.ASTArcInterface;
import mc.umlp.arcd._ast.ASTArcPort;
import mc.umlp.arcd._ast.ASTArcSubComponent;
import mc.umlp.common.editor._texteditor.CommonEditorEditorFragmentHandler;

/**
 * This class takes care of the highlighting of keywords. <br>
 * Modify this if you add new keywords/operators to your language definition.
 * 
 * 
 */
public class DravoVioEditorEditorFragmentHandler extends AbstractEditorFragmentHandler {
	
	public DravoVioEditorEditorFragmentHandler() {
	  ownkeywords.add("autoconnect");
	  ownkeywords.add("autoinstantiate");
	  ownkeywords.add("timing");
	  ownkeywords.add("causalsync");
	  ownkeywords.add("component");
	  ownkeywords.add("connect");
	  ownkeywords.add("delayed");
	  ownkeywords.add("extends");
	  ownkeywords.add("implementation");
	  ownkeywords.add("in");
	  ownkeywords.add("inv");
	  ownkeywords.add("off");
	  ownkeywords.add("on");
	  ownkeywords.add("out");
	  ownkeywords.add("port");
	  ownkeywords.add("instant");
	  ownkeywords.add("sync");
	  ownkeywords.add("type");
	  ownkeywords.add("untimed");

	  
		// Only components and interfaces are listed as foldable. Connectors, ports, subcomponents
		// and invariants still get segment handlers below but no folding entry.
		ownFoldables.add(ASTArcComponent.class);
		ownFoldables.add(ASTArcInterface.class);
		
		addSuperEditorFragmentHandler(new CommonEditorEditorFragmentHandler());
		
		// Keys are AST node classes, so each node type maps to exactly one handler. A second put
		// for the same class would replace the first.
		ownSegmentHandlers.put(ASTDravoVioInvariant.class, new DravoVioEditorSegmentHandlerDravoVioInvariant());
		ownSegmentHandlers.put(ASTArcComponent.class, new DravoVioEditorSegmentHandlerArcComponent());
		ownSegmentHandlers.put(ASTArcConnector.class, new DravoVioEditorSegmentHandlerArcConnector());
		ownSegmentHandlers.put(ASTArcPort.class, new DravoVioEditorSegmentHandlerArcPort());
		ownSegmentHandlers.put(ASTArcSubComponent.class, new DravoVioEditorSegmentHandlerArcSubComponent());
		ownSegmentHandlers.put(ASTArcInterface.class, new DravoVioEditorSegmentHandlerArcInterface());
	}
	  
	/**
	 * The returned ID is the fully qualified name of the DravoVioEditor class.
	 */
	public String getLanguageID() {
		return "mc.umlp.arc.editor.DravoVioEditor";
	}
	
	public Collection<String> getAllLanguageIDs() {
		return ASTConstantsDravoVioEditor.getAllLanguages();
	}
}
