package mc.umlp.arc._ast;

import java.util.Collection;

import mc.umlp.arcd._ast.ASTConstantsArcd;

/**
 * Constants of the DravoVio language.
 */
public class ASTConstantsDravoVio {

	public final static String LANGUAGE = "mc.umlp.arc.DravoVio";

	/** The super grammars of DravoVio */
	public static String[] superGrammars = { ASTConstantsArcd.LANGUAGE };

	/**
	 * @return this language and the languages it builds on
	 */
	public static Collection<String> getAllLanguages() {
		Collection<String> allLanguages = ASTConstantsArcd.getAllLanguages();
		allLanguages.add(LANGUAGE);
		return allLanguages;
	}
}
