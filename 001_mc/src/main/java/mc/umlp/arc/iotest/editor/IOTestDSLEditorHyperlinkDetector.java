/*
 * Turns a click position in the IO test suite editor into hyperlinks. getHyperlinks stores the
 * current model root in a field and dispatches on the AST node under the cursor to one of three
 * builders: one for type references, one for port names in stream assignments and one for variable
 * values. Type and port targets live in other models, so getTargetForUnloadedModel loads the
 * referenced model through the model loader. For ports, getTargetForPortname then finds the port's
 * offset in that model's text. Variable values link to stream or variable fields declared in the
 * same test suite, and each builder returns null when nothing matches.
 */
package mc.umlp.arc.iotest.editor;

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

import interfaces2.STEntryState;
import interfaces2.helper.EntryLoadingErrorException;
import interfaces2.helper.SymbolTableInterface;

import java.util.ArrayList;
import java.util.List;

import mc.DSLRoot;
import mc.ast.ASTNode;
import mc.dsltool.AmbigousException;
import mc.dsltool.CircluarDependencyException;
import mc.helper.NameHelper;
import mc.types._ast.ASTSimpleReferenceType;
import mc.umlp.arc._tool.DravoVioRoot;
import mc.umlp.arc.editor.DravoVioEditorLoggerProvider;
import mc.umlp.arc.editor.MAHyperLink;
import mc.umlp.arc.iotest.editor._texteditor.IOTestDSLAbstractHyperlinkDetector;
import mc.umlp.arc.iotest.editor._texteditor.IOTestDSLEditor;
import mc.umlp.arcd._ast.ASTArcPort;
import mc.umlp.arcd.ets.entries.ArcdTypeEntry;
import mc.umlp.arcd.ets.entries.ComponentEntry;
import mc.umlp.arcd.ets.entries.ComponentReferenceEntry;
import mc.umlp.arcd.ets.entries.PortEntry;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.text.IRegion;
import org.eclipse.jface.text.ITextViewer;
import org.eclipse.jface.text.Region;
import org.eclipse.jface.text.hyperlink.IHyperlink;

public class IOTestDSLEditorHyperlinkDetector
		extends
		IOTestDSLAbstractHyperlinkDetector {

	/**
	 * Root of the model being edited. It is set at the start of every getHyperlinks call and read
	 * by the helpers that resolve variables, ports and referenced models, so those helpers depend
	 * on that call having run first.
	 */
	private DravoVioIOTestDSLRoot currentRoot;

	public IOTestDSLEditorHyperlinkDetector(IOTestDSLEditor editor) {
		super(editor);
	}

	@Override
	public List<IHyperlink> getHyperlinks(ITextViewer textViewer,
			IRegion region, int offset, boolean canShowMultipleHyperlinks,
			ASTNode currentNode, DravoVioIOTestDSLRoot currentRoot) {

		this.currentRoot = currentRoot;

		List<IHyperlink> hyperlinks = new ArrayList<IHyperlink>();

		if (currentNode instanceof ASTSimpleReferenceType) {
			ASTSimpleReferenceType simpleReferenceType = (ASTSimpleReferenceType) currentNode;
			MAHyperLink link = getHyperLinkForSimpleReferenceType(simpleReferenceType);
			hyperlinks.add(link);
		} else if (currentNode instanceof ASTArcStreamAssignment) {
			MAHyperLink link = getLinkForPortname((ASTArcStreamAssignment) currentNode);
			hyperlinks.add(link);
		} else if (currentNode instanceof ASTVariableValue) {
			ASTVariableValue value = (ASTVariableValue) currentNode;
			// The cursor offset is made relative to the start of the value node before it is
			// handed on.
			int begin = getOffSet(value.get_SourcePositionStart(),
					document.get());
			MAHyperLink link = getHyperLinkForVariableValue(value,
					offset - begin);
			hyperlinks.add(link);
		} else {
			// Any other node under the cursor yields null rather than an empty list.
			return null;
		}

		return hyperlinks;
	}

	private MAHyperLink getHyperLinkForSimpleReferenceType(
			ASTSimpleReferenceType simpleReferenceType) {

		// The name parts are joined with dots, e.g. [a, b, Comp] becomes "a.b.Comp". That string
		// is both the name to load and, at 8 characters, the underline length.
		String targetTypeName = NameHelper
				.dotSeparatedStringFromList(simpleReferenceType.getName());
		// Passing no port name makes the target the start of the referenced model's file, with
		// offset 0 and length 0.
		LinkTarget target = getTargetForUnloadedModel(targetTypeName, null);

		if (target != null) {
			int underlineStart = getOffSet(
					simpleReferenceType.get_SourcePositionStart(),
					document.get());
			int underlineLength = targetTypeName.length();
			Region linkRegion = new Region(underlineStart, underlineLength);

			return new MAHyperLink(linkRegion, target.jumpPosition,
					target.length, target.fileName, true);
		}
		return null;
	}

	private MAHyperLink getHyperLinkForVariableValue(
			ASTVariableValue value, int relativeOffset) {

		// Create the link
		int underlineStart = getOffSet(value.get_SourcePositionStart(),
				document.get());
		int underlineLength = value.getValue().length();
		Region linkRegion = new Region(underlineStart, underlineLength);

		// Determine the target
		LinkTarget target = null;
		// The test suite comes from the current root's AST, cast to this DSL's compilation unit.
		ASTArcTestSuite testSuite = ((ASTMCCompilationUnit) this.currentRoot
				.getAst()).getType();
		ASTArcTestSuiteElementList list = testSuite.getElements();
		// Every element is checked with no early exit, so if several stream or variable fields
		// share the name, the last one in the list becomes the target.
		for (ASTArcTestSuiteElement element : list) {

			if (element instanceof ASTArcStreamField) {

				ASTArcStreamField arcRef = (ASTArcStreamField) element;
				if (arcRef.getName().equals(value.getValue())) {
					// The jump target lies in the edited file itself, so the offset is computed
					// from the editor document and the file name comes from the current root.
					int targetJumpPosition = getOffSet(
							arcRef.get_SourcePositionStart(), document.get());
					int targetLength = value.getValue().length();
					String targetFileName = this.currentRoot.getFilename();
					target = new LinkTarget(targetJumpPosition, targetLength,
							targetFileName);
				}
			} else if (element instanceof ASTArcVariableField) {
				ASTArcVariableField arcRef = (ASTArcVariableField) element;
				if (arcRef.getName().equals(value.getValue())) {
					int targetJumpPosition = getOffSet(
							arcRef.get_SourcePositionStart(), document.get());
					int targetLength = value.getValue().length();
					String targetFileName = this.currentRoot.getFilename();
					target = new LinkTarget(targetJumpPosition, targetLength,
							targetFileName);
				}
			}
		}

		// Return Hyperlink
		if (target == null) {
			return null;
		}

		return new MAHyperLink(linkRegion, target.jumpPosition,
				target.length, target.fileName, true);

	}

	private MAHyperLink getLinkForPortname(
			ASTArcStreamAssignment currentNode) {

		SymbolTableInterface symtab = new SymbolTableInterface(
				(DSLRoot<?>) this.currentRoot);

		ASTArcTestSuite astTestSuite = ((ASTMCCompilationUnit) this.currentRoot
				.getAst()).getType();
		// The test suite's symbol entry is resolved by its name with the kind "TestSuiteEntry",
		// scoped at the parent of the suite's AST node.
		IOTestSuiteEntry testSuite = (IOTestSuiteEntry) symtab.resolve(
				astTestSuite.getName(), "TestSuiteEntry",
				astTestSuite.get_Parent());

		// A failure to load full entries is only logged as a warning; the port search below still
		// runs on whatever the entries hold.
		try {
			loadFullVersionsOfReferences(testSuite, symtab);
		} catch (EntryLoadingErrorException e) {
			IStatus warn = new Status(IStatus.WARNING, "de.dravovio.plugin",
					e.getMessage());
			DravoVioEditorLoggerProvider.getLogger().log(warn);
		}

		ComponentReferenceEntry testee = testSuite.getTestee();
		ComponentEntry compType = (ComponentEntry) testee.getComponentType();

		LinkTarget t = null;

		// Outgoing ports are checked first, and incoming ports only when no outgoing port produced
		// a target. A matching name only triggers loading the model under the testee's name; the
		// port's actual offset is then looked up in that loaded model.
		List<PortEntry> pOut = compType.getOutgoingPorts();
		for (PortEntry port : pOut) {
			if (port.getName().equals(currentNode.getPortName())) {
				t = getTargetForUnloadedModel(testee.getName(),
						currentNode.getPortName());
			}
		}
		if (t == null) {
			List<PortEntry> pIn = compType.getIncomingPorts();
			for (PortEntry port : pIn) {
				if (port.getName().equals(currentNode.getPortName())) {
					t = getTargetForUnloadedModel(testee.getName(),
							currentNode.getPortName());
				}
			}
		}

		if (t != null) {
			int underlineStart = getOffSet(
					currentNode.get_SourcePositionStart(), document.get());
			int underlineLength = currentNode.getPortName().length();
			Region linkRegion = new Region(underlineStart, underlineLength);

			return new MAHyperLink(linkRegion, t.jumpPosition, t.length,
					t.fileName, true);
		}

		return null;

	}

	/**
	 * Loads the full version of the testee's component type when it is still QUALIFIED, together
	 * with the type of each outgoing port that is still QUALIFIED. The incoming ports' types are
	 * checked and loaded even when the component was already past QUALIFIED.
	 */
	private void loadFullVersionsOfReferences(IOTestSuiteEntry testSuite,
			SymbolTableInterface symtab) throws EntryLoadingErrorException {
		ComponentReferenceEntry testee = testSuite.getTestee();
		ComponentEntry compType = (ComponentEntry) testee.getComponentType();

		if (compType.getEntryState() == STEntryState.QUALIFIED) {
			compType.loadFullVersion(symtab.getModelloader(),
					symtab.getDeserializers());
			// The outgoing ports are read only after the component's full version has been loaded.
			for (PortEntry port : compType.getOutgoingPorts()) {
				ArcdTypeEntry pPortType = port.getTypeReference().getType();
				if (pPortType.getEntryState() == STEntryState.QUALIFIED) {
					pPortType.loadFullVersion(symtab.getModelloader(),
							symtab.getDeserializers());
				}
			}
		}
		for (PortEntry port : compType.getIncomingPorts()) {
			ArcdTypeEntry pPortType = port.getTypeReference().getType();
			if (pPortType.getEntryState() == STEntryState.QUALIFIED) {
				pPortType.loadFullVersion(symtab.getModelloader(),
						symtab.getDeserializers());
			}
		}

	}

	private LinkTarget getTargetForUnloadedModel(String targetReferenceName,
			String targetPortName) {

		LinkTarget result;

		try {
			DSLRoot<?> loadedModel;
			// A dotted name is loaded as is. A simple name is handed to the loader together with
			// the package and import statements of the current compilation unit.
			if (targetReferenceName.contains(".")) {
				loadedModel = this.currentRoot.getModelInfrastructureProvider()
						.getModelloader().load(targetReferenceName);
			} else {
				loadedModel = this.currentRoot.getModelInfrastructureProvider()
						.getModelloader()
						.load(targetReferenceName,
								((ASTMCCompilationUnit) this.currentRoot
										.getAst()).getPackage(),
								((ASTMCCompilationUnit) this.currentRoot
										.getAst()).getImportStatements());
			}

			if (loadedModel != null) {
				if (targetPortName != null) {
					result = getTargetForPortname(targetPortName,
							(DravoVioRoot) loadedModel);
				} else {
					// Without a port name, the link points at the very start of the loaded model's
					// file.
					result = new LinkTarget(0, 0, loadedModel.getFilename());
				}

			} else {
				result = null;
			}

		} catch (CircluarDependencyException e) {

			DravoVioEditorLoggerProvider.getLogger()
					.log(new Status(IStatus.WARNING, "de.dravovio.plugin",
							e.getMessage()));
			result = null;
		} catch (AmbigousException e) {
			DravoVioEditorLoggerProvider.getLogger()
					.log(new Status(IStatus.WARNING, "de.dravovio.plugin",
							e.getMessage()));
			result = null;
		}
		return result;
	}

	private LinkTarget getTargetForPortname(String targetPortName,
			DravoVioRoot targetRoot) {
		// The loaded model's AST is cast to the architecture language's compilation unit and its
		// ports are scanned; the first port whose printed name matches wins.
		List<ASTArcPort> ports = ((mc.umlp.arc._ast.ASTMCCompilationUnit) targetRoot
				.getAst()).getType().getPorts();
		for (ASTArcPort port : ports) {
			if (port.printName().equals(targetPortName)) {
				// The offset is computed from the loaded model's content, not from the editor
				// document, because the target is another file.
				int targetJumpPosition = getOffSet(
						port.get_SourcePositionStart(),
						targetRoot.getContent());
				int targetLength = targetPortName.length();
				String targetFileName = targetRoot.getFilename();
				return new LinkTarget(targetJumpPosition, targetLength,
						targetFileName);
			}
		}
		return null;
	}

	/**
	 * Where a link jumps to: a character offset and a length in the file named by fileName.
	 */
	class LinkTarget {
		protected final int jumpPosition;
		protected final int length;
		protected final String fileName;

		public LinkTarget(int jumpPosition, int length, String fileName) {
			this.jumpPosition = jumpPosition;
			this.length = length;
			this.fileName = fileName;
		}
	}

}
