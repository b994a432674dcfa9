/*
 * Configures the IOTest DSL editor's language features in its constructor by filling the inherited
 * collections: keywords, outline filters, foldable node types, segment handlers per AST class and
 * numbered categories. Filters and categories refer to AST classes by fully qualified name
 * strings, while foldables and segment handlers use Class objects, so a renamed AST class must be
 * changed in both forms. getLanguageID() returns this editor's id and getAllLanguageIDs()
 * delegates to ASTConstantsIOTestDSLEditor.
 */
package mc.umlp.arc.iotest.editor._texteditor;

import abstractTextEditor.editor.AbstractEditorFragmentHandler;
import abstractTextEditor.editor.CategoryHandler;
import abstractTextEditor.editor.FilterInformation;

import de.monticore.lang.ctd._ast.ASTArcAssert;
import de.monticore.lang.ctd._ast.ASTArcExpectedResult;
import de.monticore.lang.ctd._ast.ASTArcStreamAssignment;
import de.monticore.lang.ctd._ast.ASTArcStreamField;
import de.monticore.lang.ctd._ast.ASTArcTest;
import de.monticore.lang.ctd._ast.ASTArcTestInput;
import de.monticore.lang.ctd._ast.ASTArcTestSetup;
import de.monticore.lang.ctd._ast.ASTArcTestSuite;
import de.monticore.lang.ctd._ast.ASTArcVariableField;

import java.util.Collection;

import mc.umlp.arc.iotest.editor._ast.ASTConstantsIOTestDSLEditor;

import org.eclipse.ui.plugin.AbstractUIPlugin;

public class IOTestDSLEditorEditorFragmentHandler extends AbstractEditorFragmentHandler{
	
	
	public IOTestDSLEditorEditorFragmentHandler(){
	
		// Keywords are stored exactly as written, mixing DSL words such as "testsuite" and
		// "expect" with Java-like type and modifier words.
		ownkeywords.add("assert");
		ownkeywords.add("After");
		ownkeywords.add("AfterSuite");
		ownkeywords.add("Before");
		ownkeywords.add("BeforeSuite");
		ownkeywords.add("boolean");
		ownkeywords.add("char");
		ownkeywords.add("double");
		ownkeywords.add("expect");
		ownkeywords.add("for");
		ownkeywords.add("false");
		ownkeywords.add("float");
		ownkeywords.add("input");
		ownkeywords.add("import");
		ownkeywords.add("int");
		ownkeywords.add("new");
		ownkeywords.add("package");
		ownkeywords.add("public");
		ownkeywords.add("private");
		ownkeywords.add("protected");
		ownkeywords.add("repeat");
		ownkeywords.add("Stream");
		ownkeywords.add("StreamMatcher");
		ownkeywords.add("test");
		ownkeywords.add("testsuite");
		ownkeywords.add("times");
		ownkeywords.add("Tk");
		ownkeywords.add("true");
		ownkeywords.add("void");
		
		// Each filter has a key, an icon from the plugin's pict folder, a label and the AST class
		// names it applies to; "First" to "Third" each list one class.
		ownFilters.put("First", new FilterInformation("First", 
			AbstractUIPlugin.imageDescriptorFromPlugin("de.dravovio.plugin", "$nl$/pict/umlp/arc/no_variable.gif"), "Hide Variables",
			new String[] {"de.monticore.lang.ctd._ast.ASTArcVariableField"}));
		ownFilters.put("Second", new FilterInformation("Second", 
				AbstractUIPlugin.imageDescriptorFromPlugin("de.dravovio.plugin", "$nl$/pict/umlp/arc/no_stream.gif"), "Hide Streams",
				new String[] {"de.monticore.lang.ctd._ast.ASTArcStreamField"}));
		ownFilters.put("Third", new FilterInformation("Third", 
				AbstractUIPlugin.imageDescriptorFromPlugin("de.dravovio.plugin", "$nl$/pict/umlp/arc/no_test.gif"), "Hide Tests",
				new String[] {"de.monticore.lang.ctd._ast.ASTArcTest"}));
		// "Fourth" lists three classes: variable fields, stream fields and expected results.
		ownFilters.put("Fourth", new FilterInformation("Fourth", 
				AbstractUIPlugin.imageDescriptorFromPlugin("de.dravovio.plugin", "$nl$/pict/umlp/arc/input.gif"), "Show all used inports",
				new String[] {"de.monticore.lang.ctd._ast.ASTArcVariableField", "de.monticore.lang.ctd._ast.ASTArcStreamField","de.monticore.lang.ctd._ast.ASTArcExpectedResult"}));
		
		// Only these five node types get fold regions; test suites, stream assignments and the
		// field nodes do not.
		ownFoldables.add(ASTArcTest.class);
		ownFoldables.add(ASTArcTestInput.class);
		ownFoldables.add(ASTArcExpectedResult.class);
		ownFoldables.add(ASTArcTestSetup.class);
		ownFoldables.add(ASTArcAssert.class);
		
		// Eight node types get their own segment handler, each building the outline entry with its
		// own label and icon.
		ownSegmentHandlers.put(ASTArcTestSuite.class, new IOTestDSLEditorSegmentHandlerArcTestSuite());
		ownSegmentHandlers.put(ASTArcTest.class, new IOTestDSLEditorSegmentHandlerArcTest());
		ownSegmentHandlers.put(ASTArcTestInput.class, new IOTestDSLEditorSegmentHandlerArcTestInput());
		ownSegmentHandlers.put(ASTArcExpectedResult.class, new IOTestDSLEditorSegmentHandlerArcExpectedResult());
		ownSegmentHandlers.put(ASTArcStreamAssignment.class, new IOTestDSLEditorSegmentHandlerArcStreamAssignment());
		ownSegmentHandlers.put(ASTArcVariableField.class, new IOTestDSLEditorSegmentHandlerArcVariableField());
		ownSegmentHandlers.put(ASTArcStreamField.class, new IOTestDSLEditorSegmentHandlerArcStreamField());
		ownSegmentHandlers.put(ASTArcTestSetup.class, new IOTestDSLEditorSegmentHandlerArcTestSetup());
		
		// Categories numbered 1 to 6 cover six classes by name; ASTArcStreamAssignment and
		// ASTArcTestSetup have segment handlers but no category here.
		ownCategories.put("de.monticore.lang.ctd._ast.ASTArcTestSuite", new CategoryHandler(1));
		ownCategories.put("de.monticore.lang.ctd._ast.ASTArcTest", new CategoryHandler(2));
		ownCategories.put("de.monticore.lang.ctd._ast.ASTArcTestInput", new CategoryHandler(3));
		ownCategories.put("de.monticore.lang.ctd._ast.ASTArcExpectedResult", new CategoryHandler(4));
		ownCategories.put("de.monticore.lang.ctd._ast.ASTArcStreamField", new CategoryHandler(5));
		ownCategories.put("de.monticore.lang.ctd._ast.ASTArcVariableField", new CategoryHandler(6));

		
	}
	
	@Override
	public String getLanguageID(){
		return "mc.umlp.arc.iotest.editor.IOTestDSLEditor";
	}
			
	@Override
	public Collection<String> getAllLanguageIDs() {
		return ASTConstantsIOTestDSLEditor.getAllLanguages();
	}
	
}
