/*
 * Identifier visitor for this editor that adds nothing to the inherited IdentVisitor.
 */
package mc.umlp.arc.iotest.editor._tool;

import mc.ident.IdentVisitor;

public class IOTestDSLEditorIdentVisitor extends IdentVisitor {

}
