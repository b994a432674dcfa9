/*
 * Holds the TestCommentReader language name, a DEFAULT code of 0, an empty super-grammar array,
 * and getAllLanguages, which returns a new set holding only that name.
 */
package mc.javadsl.testtools._ast;

public class ASTConstantsTestCommentReader	{

	public static final String LANGUAGE = "mc.javadsl.testtools.TestCommentReader";

	public static final int DEFAULT = 0;

	public static String[] superGrammars = {};

	public static java.util.Collection<java.lang.String> getAllLanguages() {
		java.util.Collection<java.lang.String> allLanguages = new java.util.HashSet<java.lang.String>();
		allLanguages.add(LANGUAGE);
		return allLanguages;
	}

}
