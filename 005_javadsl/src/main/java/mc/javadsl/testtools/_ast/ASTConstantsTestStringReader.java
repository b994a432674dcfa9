/*
 * Holds the TestStringReader language name, the int codes DEFAULT 0, POSITIVE 1 and ISINSTANCEOF
 * 2, an empty super-grammar array, and getAllLanguages, which returns a new set with only that
 * name.
 */
package mc.javadsl.testtools._ast;

public class ASTConstantsTestStringReader	{

	public static final String LANGUAGE = "mc.javadsl.testtools.TestStringReader";

	public static final int DEFAULT = 0;

	public static final int POSITIVE = 1;

	public static final int ISINSTANCEOF = 2;

	public static String[] superGrammars = {};

	public static java.util.Collection<java.lang.String> getAllLanguages() {
		java.util.Collection<java.lang.String> allLanguages = new java.util.HashSet<java.lang.String>();
		allLanguages.add(LANGUAGE);
		return allLanguages;
	}

}
