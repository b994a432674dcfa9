/*
 * Adds nothing to GlobalNamingSymboltableBuilder and only gives the editor its own type.
 */
package mc.umlp.arc.iotest.editor._ast;

import mc.grammar.globalnaming.GlobalNamingSymboltableBuilder;

public class IOTestDSLEditorGlobalNamingVisitor extends GlobalNamingSymboltableBuilder{

}
