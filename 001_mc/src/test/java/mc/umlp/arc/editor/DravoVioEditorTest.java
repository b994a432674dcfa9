/*
 * Opens Top.arc, which uses Filter from the def/ model path, in a TestEditor over a real SWT
 * SourceViewer. The tests fetch the content assist processor, the first hyperlink detector and the
 * text hover from the editor's SourceViewerConfiguration. They then query each one at offsets
 * computed with indexOf on TOP or FILTER. Display, shell, image and project folder are created
 * once per class and shared by all tests. Each test calls open, which rewrites a/Top.arc and
 * builds a new editor and viewer.
 */
package mc.umlp.arc.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import _plugin.Plugin;
import abstractTextEditor.editor.Segment;

import mc.umlp.arc.editor._texteditor.DravoVioAnnotationFilter;
import mc.umlp.arc.editor._texteditor.DravoVioEditor;
import mc.umlp.arc.editor.doc.DravoVioTextHoverProvider;

import org.eclipse.jface.text.Document;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.IRegion;
import org.eclipse.jface.text.ITextHover;
import org.eclipse.jface.text.contentassist.IContentAssistProcessor;
import org.eclipse.jface.text.hyperlink.IHyperlinkDetector;
import org.eclipse.jface.text.source.SourceViewerConfiguration;
import org.eclipse.jface.text.contentassist.ICompletionProposal;
import org.eclipse.jface.text.hyperlink.IHyperlink;
import org.eclipse.jface.text.source.SourceViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The DravoVio editor on a small project (a/Top.arc open, a/Filter.arc on the model path def/):
 * content assist, hyperlinks, hover and outline, through the editor's own processor, detector and
 * hover provider in a source viewer (needs a display).
 */
public class DravoVioEditorTest {

	static final String TOP = "package a;\n\ncomponent Top {\n  port\n    in Integer values,\n    /** the sum */\n    out Integer result;\n\n"
			+ "  component Filter<Integer>(10) first;\n\n  connect values -> first.input;\n  connect first.output -> result;\n\n"
			+ "  timing instant;\n}\n";

	/**
	 * Written under def/ in setUp. The hyperlink test expects the jump position to equal the
	 * offset of "in T input" in this exact text.
	 */
	static final String FILTER = "package a;\n\n/** passes on the values it receives */\ncomponent Filter<T>(int limit) {\n  port\n"
			+ "    /** the values */\n    in T input,\n    out T output;\n\n  connect input -> output;\n}\n";

	/**
	 * A class rule, so one folder serves all tests and is removed after the last one.
	 */
	@ClassRule
	public static TemporaryFolder folder = new TemporaryFolder();

	static Display display;
	static Shell shell;
	static Image image;
	static File project;

	/**
	 * The logger is fixed first, so it is set before any editor class can use it. The Plugin
	 * instance is created before any editor. The shell is the parent of every viewer. The single
	 * 16x16 image serves all four proposal image arguments.
	 */
	@BeforeClass
	public static void setUp() throws Exception {
		// outside the workbench the editor logs to stdout (the logger is fixed when first used)
		DravoVioEditorLoggerProvider.getLogger();
		display = Display.getDefault();
		new Plugin();
		shell = new Shell(display);
		image = new Image(display, 16, 16);
		project = folder.newFolder("p");
		write("def/a/Filter.arc", FILTER);
	}

	@AfterClass
	public static void tearDown() {
		// Only the resources created here are disposed; the default display is left alone.
		image.dispose();
		shell.dispose();
	}

	/**
	 * Creates missing parent folders and writes the text as UTF-8, replacing any earlier content,
	 * so each open overwrites a/Top.arc.
	 */
	static File write(String path, String text) throws Exception {
		File f = new File(project, path);
		f.getParentFile().mkdirs();
		Files.write(f.toPath(), text.getBytes(StandardCharsets.UTF_8));
		return f;
	}

	/** The editor on a file of the project, with the images the workbench would load from the bundle. */
	static class TestEditor extends DravoVioEditor {
		/**
		 * Returned by getDocument, so the editor reads the same document that the viewer shows.
		 */
		IDocument document;
		File file;

		@Override
		protected void init() {
			// Assigns the annotation filter, the content processor, one hyperlink detector and the
			// hover provider directly. The same test image is used for every image the processor
			// takes.
			annotationFilter = new DravoVioAnnotationFilter();
			isUnparsed = true;
			contentProcessor = new DravoVioEditorContentAssistProcessor(this, image, image, image, image);
			hyperLinkDetectors = new ArrayList<>();
			hyperLinkDetectors.add(new DravoVioHyperlinkDetector(this));
			textHover = new DravoVioTextHoverProvider(this);
		}

		/** What the framework installs in the viewer. */
		SourceViewerConfiguration configuration() {
			return getSourceViewerConfiguration();
		}

		@Override
		public IDocument getDocument() {
			return document;
		}

		@Override
		public String getFilename() {
			return file.getPath();
		}

		@Override
		public String getProjectFolder() {
			return project.getPath();
		}
	}

	TestEditor editor;
	SourceViewer viewer;
	IContentAssistProcessor processor;
	IHyperlinkDetector detector;
	ITextHover hover;

	/**
	 * The file on disk and the in-memory document hold the same text. getRoot must be non-null,
	 * meaning the text parsed, before the viewer configuration is queried.
	 */
	void open(String text) throws Exception {
		editor = new TestEditor();
		editor.file = write("a/Top.arc", text);
		editor.document = new Document(text);
		viewer = new SourceViewer(shell, null, SWT.NONE);
		viewer.setDocument(editor.document);
		assertNotNull("the model parses", editor.getRoot());
		// Only the default content type is asked for, and the first hyperlink detector is the
		// DravoVioHyperlinkDetector added in init.
		processor = editor.configuration().getContentAssistant(viewer).getContentAssistProcessor(IDocument.DEFAULT_CONTENT_TYPE);
		detector = editor.configuration().getHyperlinkDetectors(viewer)[0];
		hover = editor.configuration().getTextHover(viewer, IDocument.DEFAULT_CONTENT_TYPE);
	}

	/**
	 * Keeps only the display strings, in the order the processor returns them.
	 */
	List<String> proposals(int offset) {
		ICompletionProposal[] ps = processor.computeCompletionProposals(viewer, offset);
		List<String> result = new ArrayList<>();
		for (ICompletionProposal p : ps) {
			result.add(p.getDisplayString());
		}
		return result;
	}

	@Test
	public void contentAssistProposesByTheStatementAtTheCaret() throws Exception {
		open(TOP);
		// "timing " is 7 characters long, so the caret sits just after the keyword, and all five
		// timing kinds are proposed.
		assertEquals(List.of("causalsync", "delayed", "instant", "sync", "untimed"), proposals(TOP.indexOf("timing ") + 7));
		List<String> keywords = proposals(TOP.indexOf("{\n") + 2);
		assertTrue(keywords.toString(), keywords.containsAll(List.of("autoconnect", "component", "connect", "port", "timing")));
		int port = TOP.indexOf("in Integer values");
		// port + 1 lies between the 'i' and the 'n' of "in", so "in" is proposed and "out" is not.
		assertEquals(List.of("in"), proposals(port + 1));
	}

	@Test
	public void hyperlinksLeadToTheTypeAndTheConnectorEnd() throws Exception {
		open(TOP);
		// Two characters into "Filter" with an empty region; the link covers the whole word and
		// leads to def/a/Filter.arc.
		IHyperlink[] type = detector.detectHyperlinks(viewer, new org.eclipse.jface.text.Region(TOP.indexOf("Filter<") + 2, 0), false);
		assertEquals(1, type.length);
		MAHyperLink typeLink = (MAHyperLink) type[0];
		assertEquals(new File(project, "def/a/Filter.arc").getPath(), new File(typeLink.getTargetFileName()).getPath());
		IRegion r = typeLink.getHyperlinkRegion();
		assertEquals("Filter", TOP.substring(r.getOffset(), r.getOffset() + r.getLength()));

		// "first.input" + 7 falls on the 'n' of "input", so the link leads to the port's
		// declaration offset in FILTER.
		IHyperlink[] end = detector.detectHyperlinks(viewer, new org.eclipse.jface.text.Region(TOP.indexOf("first.input") + 7, 0), false);
		MAHyperLink endLink = (MAHyperLink) end[0];
		assertEquals(FILTER.indexOf("in T input"), endLink.getTargetJumpPosition());

		// At "timing" the detector returns null, not an empty array.
		assertNull(detector.detectHyperlinks(viewer, new org.eclipse.jface.text.Region(TOP.indexOf("timing"), 0), false));
	}

	@Test
	public void hoverShowsTheDocumentationOfTheNode() throws Exception {
		open(TOP);
		// "-> result" + 5 lands on the 's' of "result". The region widens to the whole name, and
		// the info is the doc comment text without its markers.
		int offset = TOP.indexOf("-> result") + 5;
		IRegion region = hover.getHoverRegion(viewer, offset);
		assertEquals("result", TOP.substring(region.getOffset(), region.getOffset() + region.getLength()));
		assertEquals("the sum", hover.getHoverInfo(viewer, region));
	}

	@Test
	public void outlineShowsTheComponentWithItsElements() throws Exception {
		open(TOP);
		// One top segment for the component. Its children are the interface, the subcomponent and
		// the two connectors, in source order, and the interface holds the two ports.
		Segment[] top = editor.getSegments();
		assertEquals(1, top.length);
		assertEquals("mc.umlp.arcd._ast.ASTArcComponent", top[0].getType());
		List<String> types = new ArrayList<>();
		for (Segment s : top[0].getChildren()) {
			types.add(s.getType().substring(s.getType().lastIndexOf('.') + 1));
		}
		assertEquals(List.of("ASTArcInterface", "ASTArcSubComponent", "ASTArcConnector", "ASTArcConnector"), types);
		assertEquals(2, top[0].getChildren().get(0).getChildren().size());
		assertEquals(2, editor.getFoldingRegions().size());
	}
}
