/*
 * A JavaDSL-named subclass of GlobalNamingSymboltableBuilder that adds no behavior of its own.
 */
package mc.javadsl._ast;

import mc.grammar.globalnaming.GlobalNamingSymboltableBuilder;

public class JavaDSLGlobalNamingVisitor extends GlobalNamingSymboltableBuilder {
}
