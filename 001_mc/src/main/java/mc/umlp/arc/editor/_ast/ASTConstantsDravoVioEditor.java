package mc.umlp.arc.editor._ast;

import java.util.Collection;
import java.util.HashSet;

import mc.umlp.arc._ast.ASTConstantsDravoVio;
import mc.umlp.common.editor._ast.ASTConstantsCommonEditor;

public class ASTConstantsDravoVioEditor {
	
	public final static String LANGUAGE = "mc.umlp.arc.editor.DravoVioEditor";
	
	
    /**
	 * Feel free to define your own constants.
	 */
	
	/** The super grammars of DravoVioEditor */
	public static String [] superGrammars={"mc.umlp.arc.DravoVio","mc.umlp.common.editor.CommonEditor"};
	
	/** The default parser in DravoVioEditor */
	public final static int DEFAULT = 0;
	
	/**
	 * Gathers the language names of this grammar and both super grammars. The HashSet keeps a name
	 * only once, even if both super grammars report it.
	 */
	public static Collection<String> getAllLanguages() {
		Collection<String> allLanguages = new HashSet<String>();
		allLanguages.addAll(ASTConstantsDravoVio.getAllLanguages());
		allLanguages.addAll(ASTConstantsCommonEditor.getAllLanguages());
		allLanguages.add(LANGUAGE);
		return allLanguages;
	}

    
}
