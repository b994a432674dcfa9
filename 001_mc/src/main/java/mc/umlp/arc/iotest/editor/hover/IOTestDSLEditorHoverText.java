/*
 * Produces hover text for the AST node under the hovered region. A stream assignment shows the
 * type of its port in the component model named by the suite's testee, which is found through the
 * symbol table and loaded with the test file's package and imports. A variable reference shows the
 * type and kind of the stream or variable field it names, plus the initializer text cut from the
 * editor document. Any unresolved step yields null, meaning no hover.
 */
package mc.umlp.arc.iotest.editor.hover;

import de.monticore.lang.common._ast.ASTVariableValue;
import de.monticore.lang.ctd._ast.ASTArcStreamAssignment;
import de.monticore.lang.ctd._ast.ASTArcStreamField;
import de.monticore.lang.ctd._ast.ASTArcTestSuite;
import de.monticore.lang.ctd._ast.ASTArcTestSuiteElement;
import de.monticore.lang.ctd._ast.ASTArcTestSuiteElementList;
import de.monticore.lang.ctd._ast.ASTArcVariableField;
import de.monticore.lang.ctd._ast.ASTMCCompilationUnit;
import de.monticore.lang.ctd._tool.DravoVioIOTestDSLRoot;
import de.monticore.lang.ctd.ets.entries.IOTestSuiteEntry;

import interfaces2.helper.SymbolTableInterface;

import java.util.List;

import mc.ast.ASTNode;
import mc.ast.SourcePosition;
import mc.dsltool.AmbigousException;
import mc.dsltool.CircluarDependencyException;
import mc.types.helper.TypesPrinter;
import mc.umlp.arc._tool.DravoVioRoot;
import mc.umlp.arc.iotest.editor._texteditor.IOTestDSLAbstractTextHoverProvider;
import mc.umlp.arc.iotest.editor._texteditor.IOTestDSLEditor;
import mc.umlp.arcd._ast.ASTArcPort;

import org.eclipse.jface.text.BadLocationException;
import org.eclipse.jface.text.IRegion;
import org.eclipse.jface.text.ITextViewer;

public class IOTestDSLEditorHoverText extends IOTestDSLAbstractTextHoverProvider {

  public IOTestDSLEditorHoverText(IOTestDSLEditor editor) {
    super(editor);
  }

  /**
   * The testee model is loaded before the node type is checked, so variable hovers load it too;
   * nodes of any other type give null.
   */
  @Override
  public String getHoverInfo(ITextViewer viewer, IRegion region, DravoVioIOTestDSLRoot root) {
    ASTNode currentNode = getSurroundingNode((ASTNode) root.getAst(), region);
    if (currentNode == null)
      return null;

    // Get TestSuiteEntry and ComponentRoot
    IOTestSuiteEntry testSuite = getTestSuiteEntry(root, currentNode);
    // When the suite entry and its testee resolve, the testee's name chooses which component model
    // is loaded for port lookups.
    DravoVioRoot loadedModel = null;
    if (testSuite != null && testSuite.getTestee() != null)
      loadedModel = getComponentRoot(root, testSuite.getTestee().getName());

    // Get the information based on the AST node
    if (currentNode instanceof ASTArcStreamAssignment) {
      return getPortInformation((ASTArcStreamAssignment) currentNode, loadedModel);
    } else if (currentNode instanceof ASTVariableValue) {
      return getValueInformation((ASTVariableValue) currentNode, root, viewer);
    }

    return null;
  }

  /**
   * Scans the suite's elements in order and returns on the first stream or variable field whose
   * name equals the referenced value. For example, an int variable x declared with 5 gives "int
   * variable with value '5'" when its type prints as int.
   */
  private String getValueInformation(ASTVariableValue value, DravoVioIOTestDSLRoot root, ITextViewer viewer) {
    if (root == null) {
      return null;
    }

    ASTArcTestSuite testSuite = ((ASTMCCompilationUnit) root.getAst()).getType();
    ASTArcTestSuiteElementList list = testSuite.getElements();

    for (ASTArcTestSuiteElement element : list) {
      if (element instanceof ASTArcStreamField) {
        ASTArcStreamField arcRef = (ASTArcStreamField) element;

        if (arcRef.getName().equals(value.getValue())) {
          return TypesPrinter.printType(arcRef.getType()) + " stream " + getValue(arcRef, viewer);
        }
      }
      else if (element instanceof ASTArcVariableField) {
        ASTArcVariableField arcRef = (ASTArcVariableField) element;

        if (arcRef.getName().equals(value.getValue())) {
          return TypesPrinter.printType(arcRef.getType()) + " variable " + getValue(arcRef, viewer);
        }
      }
    }

    return null;
  }

  /**
   * Rebuilds a document offset from line and column: it sums the lengths of every line before the
   * start line and adds the start column. For a multi-line element, the lengths from the start
   * line up to the line before the end line are added to the extent.
   */
  private String getValue(ASTArcTestSuiteElement arcRef, ITextViewer viewer) {
    try {
      SourcePosition start = arcRef.get_SourcePositionStart();
      SourcePosition end = arcRef.get_SourcePositionEnd();
      String str = "";
      int iStartIdx = 0;
      for (int i = 0; i < start.getLine() - 1; i++) {
        iStartIdx += viewer.getDocument().getLineLength(i);
      }

      int iEndIdx = 0;
      if (start.getLine() != end.getLine()) {
        for (int i = start.getLine() - 1; i < end.getLine() - 1; i++) {
          iEndIdx += viewer.getDocument().getLineLength(i);
        }
      }

      // With start and end on one line at columns 4 and 14, iEndIdx stays 0 and ten characters are
      // read. A missing '=' makes indexOf return -1, so the cut starts at index 0; the final
      // character is always dropped.
      str = viewer.getDocument().get(iStartIdx + start.getColumn(), iEndIdx + end.getColumn() - start.getColumn()).trim();
      str = str.substring(str.indexOf("=") + 1, str.length() - 1).trim();
      // Angle brackets become single quotes, so <1, 2> becomes '1, 2', and text with no quote at
      // all, such as 5, is wrapped as '5'.
      str = str.replace("<", "'");
      str = str.replace(">", "'");
      if (!str.contains("'")) {
        str = "'" + str + "'";
      }
      str = "with value " + str;
      return str;
    } catch (BadLocationException e) {
      e.printStackTrace();
    }

    return null;
  }

  /**
   * Compares each port's printed name with the assignment's port name and returns the first
   * match's type; without a loaded model there is nothing to search.
   */
  private String getPortInformation(ASTArcStreamAssignment value,
      DravoVioRoot loadedModel) {
    if (loadedModel == null)
      return null;

    List<ASTArcPort> ports = ((mc.umlp.arc._ast.ASTMCCompilationUnit) loadedModel.getAst()).getType().getPorts();
    for (ASTArcPort port : ports) {
      if (port.printName().equals(value.getPortName())) {
        return "type: " + TypesPrinter.printType(port.getType());
      }

    }

    return null;
  }

  /**
   * Resolves the suite's name as a TestSuiteEntry in the scope reached from the suite node's
   * parent.
   */
  private IOTestSuiteEntry getTestSuiteEntry(DravoVioIOTestDSLRoot root, ASTNode currentNode) {
    SymbolTableInterface symtab = new SymbolTableInterface(currentNode);

    ASTArcTestSuite astTestSuite = ((ASTMCCompilationUnit) root.getAst()).getType();
    return (IOTestSuiteEntry) symtab.resolve(astTestSuite.getName(), "TestSuiteEntry", astTestSuite.get_Parent());
  }

  /**
   * Loads the named component model relative to the test file's package and imports; a circular
   * dependency or an ambiguous name is printed and turned into null.
   */
  private DravoVioRoot getComponentRoot(DravoVioIOTestDSLRoot root, String strTestSuiteName) {
    DravoVioRoot loadedModel = null;
    try {
    loadedModel = (DravoVioRoot) root.getModelInfrastructureProvider().getModelloader().load(
        strTestSuiteName, ((ASTMCCompilationUnit) root.getAst()).getPackage(),
        ((ASTMCCompilationUnit) root.getAst()).getImportStatements());
    } catch (CircluarDependencyException e) {
      e.printStackTrace();
      return null;
    } catch (AmbigousException e) {
      e.printStackTrace();
      return null;
    }
    return loadedModel;
  }



}
