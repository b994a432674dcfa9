/*
 * Lists Java's reserved words together with the literals true, false and null as the keywords of
 * an editor fragment. The fragment names itself and its related languages through the JavaDSL
 * language constants.
 */
package mc.javadsl._texteditor;

import abstractTextEditor.editor.AbstractEditorFragmentHandler;

import java.util.Collection;

import mc.javadsl._ast.ASTConstantsJavaDSL;

/**
 * Editor fragment of the Java language embedded in other languages (types, implementations):
 * highlights the Java keywords.
 */
public class JavaDSLPluginEditorFragmentHandler extends AbstractEditorFragmentHandler {

	public JavaDSLPluginEditorFragmentHandler() {
		// The array is the whole set. A word missing here, such as one added by a later Java
		// release, is not treated as a keyword.
		for (String k : new String[] { "abstract", "assert", "boolean", "break", "byte", "case", "catch", "char",
				"class", "continue", "default", "do", "double", "else", "enum", "extends", "final", "finally", "float",
				"for", "if", "implements", "import", "instanceof", "int", "interface", "long", "native", "new",
				"package", "private", "protected", "public", "return", "short", "static", "strictfp", "super",
				"switch", "synchronized", "this", "throw", "throws", "transient", "try", "void", "volatile", "while",
				"true", "false", "null" }) {
			// ownkeywords is inherited from AbstractEditorFragmentHandler, and the words go in in
			// array order.
			ownkeywords.add(k);
		}
	}

	@Override
	public String getLanguageID() {
		// The fragment's ID is the JavaDSL language constant.
		return ASTConstantsJavaDSL.LANGUAGE;
	}

	@Override
	public Collection<String> getAllLanguageIDs() {
		// This delegates to ASTConstantsJavaDSL, so the IDs follow whatever that class returns.
		return ASTConstantsJavaDSL.getAllLanguages();
	}
}
