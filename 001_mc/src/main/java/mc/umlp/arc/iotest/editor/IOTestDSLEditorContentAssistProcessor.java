/*
 * Provides Eclipse content assist for an IO test DSL editor. It places the cursor in a construct
 * by scanning the raw document text, not the AST, for keywords such as package, import, Stream,
 * input, expect, @Before and testsuite, together with the span each one's braces or semicolon
 * encloses. getCurrentStatement turns that scan into a Statements value, and
 * getCompletionProposals and getTemplateProposals use it to choose keyword, annotation-block,
 * variable, port, type or template proposals. Symbol-based proposals come from
 * IOTestDSLEditorAutoCompletion, which is initialised on each completion request with the resolved
 * test suite entry and the text around the cursor. The helper proxy then filters the collected
 * proposals by the typed prefix and sorts them.
 */
package mc.umlp.arc.iotest.editor;

import abstractTextEditor.editor.contenAssistant.MCCompletionProposal;

import de.monticore.lang.ctd._ast.ASTArcTestSuite;
import de.monticore.lang.ctd._ast.ASTMCCompilationUnit;
import de.monticore.lang.ctd._tool.DravoVioIOTestDSLRoot;
import de.monticore.lang.ctd.ets.entries.IOTestSuiteEntry;

import interfaces2.helper.SymbolTableInterface;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import mc.DSLRoot;
import mc.umlp.arc.editor.EditorContentHelperProxy;
import mc.umlp.arc.editor.proposals.MACompletionProposal;
import mc.umlp.arc.iotest.editor._texteditor.IOTestDSLAbstractContentAssistProcessor;
import mc.umlp.arc.iotest.editor._texteditor.IOTestDSLEditor;

import org.eclipse.jface.text.BadLocationException;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.ITextViewer;
import org.eclipse.jface.text.contentassist.IContextInformation;
import org.eclipse.jface.text.contentassist.IContextInformationValidator;
import org.eclipse.jface.text.templates.TemplateProposal;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.plugin.AbstractUIPlugin;

/**
 * Besides its own fields, this class reads and writes the document, prefix, offset and editor
 * fields it inherits. document and prefix keep their values between requests.
 */
public class IOTestDSLEditorContentAssistProcessor extends IOTestDSLAbstractContentAssistProcessor {
    
    /**
     * Icon for the plain keyword proposals package, import, true and false.
     */
    private final Image keywordImage;
    private final Image varImage;
    private final Image streamImage;
    /**
     * Icon for the setup annotation blocks, the assert block and the repeat proposal.
     */
    private final Image annoImage;
    /**
     * Icon for the two test suite skeleton templates.
     */
    private final Image suiteImage;
    
    /**
     * Built once per processor and given all eight icons. Each completion request calls init on it
     * again with fresh context before any of its proposals are read.
     */
    private final IOTestDSLEditorAutoCompletion autoCompletion;
    
    /**
     * Supplies the typed prefix and the previous line, and does the final prefix filtering and
     * sorting of proposals.
     */
    private EditorContentHelperProxy contentHelper;
    
    public IOTestDSLEditorContentAssistProcessor(IOTestDSLEditor editor) {
        // Argument order must match the other constructor: keyword, port, variable, stream,
        // annotation, test, suite, type. All images come from the "de.dravovio.plugin" bundle.
        this(
                editor,
                AbstractUIPlugin.imageDescriptorFromPlugin("de.dravovio.plugin", "pict/umlp/arc/ma.gif").createImage(),
                AbstractUIPlugin.imageDescriptorFromPlugin("de.dravovio.plugin", "pict/umlp/arc/port.gif").createImage(),
                AbstractUIPlugin.imageDescriptorFromPlugin("de.dravovio.plugin", "pict/umlp/arc/variable.gif")
                        .createImage(),
                AbstractUIPlugin.imageDescriptorFromPlugin("de.dravovio.plugin", "pict/umlp/arc/stream.gif")
                        .createImage(),
                AbstractUIPlugin.imageDescriptorFromPlugin("de.dravovio.plugin", "pict/umlp/arc/Anno@.gif")
                        .createImage(),
                AbstractUIPlugin.imageDescriptorFromPlugin("de.dravovio.plugin", "pict/umlp/arc/test.gif")
                        .createImage(),
                AbstractUIPlugin.imageDescriptorFromPlugin("de.dravovio.plugin", "pict/umlp/arc/testsuite.gif")
                        .createImage(),
                AbstractUIPlugin.imageDescriptorFromPlugin("de.dravovio.plugin", "pict/umlp/arc/types.gif")
                        .createImage());
        
    }
    
    /**
     * portImage, testImage and typeImage are only passed on to autoCompletion and are not kept in
     * this class.
     */
    public IOTestDSLEditorContentAssistProcessor(IOTestDSLEditor editor, Image keywordImage, Image portImage,
            Image varImage,
            Image streamImage, Image annoImage, Image testImage, Image suiteImage, Image typeImage) {
        super(editor);
        this.keywordImage = keywordImage;
        this.varImage = varImage;
        this.streamImage = streamImage;
        this.annoImage = annoImage;
        this.suiteImage = suiteImage;
        autoCompletion = new IOTestDSLEditorAutoCompletion(keywordImage, portImage, varImage, streamImage,
                annoImage, testImage, suiteImage, typeImage);
        contentHelper = new EditorContentHelperProxy();
    }
    
    /**
     * Templates: the test suite skeletons outside a suite, the test and field templates inside a
     * test suite block. prefix is the value stored by the last completion request, not computed
     * here.
     */
    @Override
    public List<TemplateProposal> getTemplateProposals(final ITextViewer viewer, int offset,
            DravoVioIOTestDSLRoot root) {
        List<TemplateProposal> props = new LinkedList<TemplateProposal>();
        IDocument doc = viewer.getDocument();
        // The classification uses the viewer's current text. Positions inside a test, an input
        // block and the like match neither case and get no templates.
        switch (getCurrentStatement(doc.get(), offset)) {
            case NONE:
                props.add(autoCompletion.createTemplate(offset, doc, prefix, "test suite", suiteImage,
                        "testsuite ${name} for ${component} {\n}"));
                props.add(autoCompletion.createTemplate(offset, doc, prefix, "test suite with test", suiteImage,
                        "testsuite ${name} for ${component} { \n\t test defaultTest { \n\t\t input {\n\t\t }\n\t\t expect {\n\t\t } \n\t}   \n}"));
                break;
            case TEST_SUITE:
                props.add(autoCompletion.createTestTemplate(offset, viewer.getDocument(), prefix, false));
                props.add(autoCompletion.createTestTemplate(offset, viewer.getDocument(), prefix, true));
                // The ${...} parts are template variables that the user can fill in after
                // inserting the template.
                props.add(autoCompletion.createTemplate(offset, doc, prefix, "Variable", varImage, "${type} ${name}"));
                props.add(autoCompletion.createTemplate(offset, doc, prefix, "Stream", streamImage,
                        "Stream<${type}> ${name} = <>;"));
                props.add(autoCompletion.createTemplate(offset, doc, prefix, "StreamMatcher", streamImage,
                        "StreamMatcher<${type}> ${name} = <>;"));
                break;
            default:
                break;
        }
        return props;
    }
    
    /**
     * No context information is offered for any offset.
     */
    public IContextInformation[] computeContextInformation(ITextViewer viewer, int offset) {
        return null;
    }
    
    /**
     * Under the JFace contract, null means no typed character starts completion on its own, so it
     * opens only when requested explicitly.
     */
    public char[] getCompletionProposalAutoActivationCharacters() {
        return null;
    }
    
    public char[] getContextInformationAutoActivationCharacters() {
        return null;
    }
    
    public IContextInformationValidator getContextInformationValidator() {
        return null;
    }
    
    /**
     * null reports that no error occurred.
     */
    public String getErrorMessage() {
        return null;
    }
    
    @Override
    public List<MCCompletionProposal> getCompletionProposals(ITextViewer viewer, int offset,
            DravoVioIOTestDSLRoot root) {
        // The document is cached only on the first request. The classification below reads this
        // cached text, while the prefix and the current and last lines are read from the viewer
        // each time.
        if (document == null) {
            document = viewer.getDocument();
        }
        // Proposals are keyed by name, so a later put with the same key replaces an earlier one.
        // For example, a variable and a keyword with the same name end up as one entry.
        Map<String, MCCompletionProposal> proposals = new HashMap<String, MCCompletionProposal>();
        // The prefix is kept in the inherited field so that getTemplateProposals can reuse it and
        // the "<" cases below can rewrite it before the final filtering.
        prefix = contentHelper.getLastCharacters(viewer.getDocument(), offset);
        String currentLine = getCurrentLine(viewer.getDocument(), offset);
        String lastLine = contentHelper.getLastLine(viewer.getDocument(), offset);
        // The test suite is resolved again on every request, so the proposals follow the current
        // state of the symbol table.
        final IOTestSuiteEntry testSuiteEntry = getCurrentTestSuiteEntry(root);
        autoCompletion.init(new SymbolTableInterface((DSLRoot) root), testSuiteEntry, prefix, currentLine,
                lastLine,
                editor, root);
        
        // The cursor's construct decides which proposal groups are merged. Constructs without a
        // case here end with an empty map.
        switch (getCurrentStatement(document.get(), offset)) {
            case NONE:
                // At top level, Java types, package and import keywords and variables are offered.
                proposals.putAll(autoCompletion.getJavaTypeProposals());
                proposals.put("package",
                        new MACompletionProposal("package", keywordImage, "package", null, ""));
                proposals.put("import",
                        new MACompletionProposal("import", keywordImage, "import", null, ""));
                proposals.putAll(autoCompletion.getVariables());
                break;
            
            // VARIABLE also covers StreamMatcher declarations, so both declaration kinds and
            // Stream declarations offer only port types.
            case VARIABLE:
                proposals.putAll(autoCompletion.getPortTypes());
                break;
            
            case STREAM:
                proposals.putAll(autoCompletion.getPortTypes());
                break;
            
            case TEST_SUITE:
                // Directly inside a test suite body, the four setup annotations and the variables
                // are offered.
                proposals.putAll(getArcTestSetupProposals());
                proposals.putAll(autoCompletion.getVariables());
                break;
                
            case TEST:
                // On a line that already has text, only the repetition clause is offered. For
                // example, "test t1 " gets "repeat 2 times ", while "test t1 repeat" gets nothing
                // because the line already contains "repeat".
                boolean currentLineNotEmpty = !currentLine.trim().isEmpty();
                if (currentLineNotEmpty) {
                    if (!currentLine.contains("repeat") && !currentLine.contains("times")) {
                        proposals.put(
                                "repeat 2 times",
                                new MACompletionProposal(
                                        "repeat 2 times ", annoImage, "repeat 2 times ", null,
                                        "Adds a repetition to the current test."));
                    }
                    // This break leads to the shared filtering at the end, with at most the repeat
                    // entry in the map.
                    break;
                }
                // On an empty line inside a test, the construct that follows the cursor decides
                // which blocks may still be inserted there.
                String block = getEmptyBlock();
                // Every branch of this inner switch returns, so control never falls through into
                // case INPUT below.
                switch (getNextStatement(document.get(), offset)) {
                    case INPUT:
                        proposals.put("Before",
                                new MACompletionProposal(
                                        "@Before" + block, annoImage, "@Before", null,
                                        "Adds a Java block that is executed before the current test."));
                        return contentHelper.extractProposalsWithPrefixAndSort(proposals.values(), prefix, offset);
                    // The map is still empty here, so above an expect or assert block no proposals
                    // are returned.
                    case EXPECT:
                        return contentHelper.extractProposalsWithPrefixAndSort(proposals.values(), prefix, offset);
                    case ASSERT:
                        return contentHelper.extractProposalsWithPrefixAndSort(proposals.values(), prefix, offset);
                    case AFTER:
                        proposals.put("assert",
                                new MACompletionProposal(
                                        "assert" + block, annoImage, "assert", null,
                                        "Adds a Java block that contains assertations."));
                        return contentHelper.extractProposalsWithPrefixAndSort(proposals.values(), prefix, offset);
                    // This branch covers any other construct that follows, such as the enclosing
                    // suite after the test's closing brace. There, both an @After block and an
                    // assert block are offered.
                    default:
                        proposals.put("@After",
                                new MACompletionProposal(
                                        "@After" + block, annoImage, "@After", null,
                                        "Adds a Java block that is executed after the current test."));
                        proposals.put("assert",
                                new MACompletionProposal(
                                        "assert" + block, annoImage, "assert", null,
                                        "Adds a Java block that contains assertations."));
                        return contentHelper.extractProposalsWithPrefixAndSort(proposals.values(), prefix, offset);
                }
            
            case INPUT:
                // Stream contents are written after "<", so a prefix such as "<ab" is filtered as
                // "ab". Without this, no proposal name would start with the prefix.
                if (prefix.contains("<")) {
                    prefix = prefix.replace("<", "");
                }
                proposals.putAll(autoCompletion.getVariables());
                proposals.putAll(autoCompletion.getAutomatonInputPorts());
                // Any entry keyed "input" from the merged maps is dropped so that it is not
                // offered inside the input block itself.
                proposals.remove("input");
                break;
            
            case EXPECT:
                if (prefix.contains("<")) {
                    prefix = prefix.replace("<", "");
                }
                proposals.putAll(autoCompletion.getVariables());
                proposals.putAll(autoCompletion.getAutomatonOutputPorts());
                proposals.remove("expect");
                break;
            
            case CONTENT:
                if (prefix.contains("<")) {
                    prefix = prefix.replace("<", "");
                }
                proposals.putAll(autoCompletion.getVariables());
                // true and false are offered only after at least one character has been typed, so
                // that an empty prefix does not list them.
                if (!prefix.equals("")) {
                    proposals.put("true", new MACompletionProposal("true", keywordImage, "true", null, ""));
                    proposals.put("false", new MACompletionProposal("false", keywordImage, "false", null, ""));
                }
                break;
            
            // Inside any setup block, or just after its annotation, the four setup annotations are
            // offered again.
            case AFTER:
            case AFTER_SUITE:
            case BEFORE:
            case BEFORE_SUITE:
                proposals.putAll(getArcTestSetupProposals());
                break;
            // PACKAGE, IMPORT and ASSERT reach this branch and leave the map empty, so nothing is
            // offered.
            default:
                break;
        }
        return contentHelper.extractProposalsWithPrefixAndSort(proposals.values(), prefix, offset);
    }
    
    /**
     * Builds a new map on each call. Each entry inserts its annotation followed by an empty brace
     * block indented to the current position.
     */
    private Map<String, MCCompletionProposal> getArcTestSetupProposals() {
        Map<String, MCCompletionProposal> result = new HashMap<String, MCCompletionProposal>();
        String block = getEmptyBlock();
        result.put("@Before", new MACompletionProposal(
                "@Before" + block, annoImage, "@Before", null,
                "Adds a Java block that is executed before each test."));
        result.put("@BeforeSuite", new MACompletionProposal(
                "@BeforeSuite" + block, annoImage, "@BeforeSuite", null,
                "Adds a Java block that is executed before all tests."));
        result.put("@After", new MACompletionProposal(
                "@After" + block, annoImage, "@After", null,
                "Adds a Java block that is executed after each test."));
        result.put("@AfterSuite", new MACompletionProposal(
                "@AfterSuite" + block, annoImage, "@AfterSuite", null,
                "Adds a Java block that is executed after all tests."));
        return result;
    }
    
    /**
     * Produces " {", then an inner line indented by autoCompletion, then the closing brace at the
     * base indentation and a trailing newline. It reads the offset and document fields rather than
     * taking parameters, so it follows the offset stored in the inherited state.
     */
    private String getEmptyBlock() {
        StringBuilder block = new StringBuilder();
        String indent = autoCompletion.getIndentString(offset, document);
        block.append(" {\n");
        autoCompletion.indent(2, block, indent);
        block.append("\n");
        autoCompletion.indent(block, indent);
        block.append("}\n");
        return block.toString();
    }
    
    /**
     * Looks up the root's single test suite by its AST name as a "TestSuiteEntry" in its parent's
     * scope. The casts assume that the root's AST is a compilation unit.
     */
    private IOTestSuiteEntry getCurrentTestSuiteEntry(DravoVioIOTestDSLRoot root) {
        final SymbolTableInterface symtab = new SymbolTableInterface((DSLRoot) root);
        ASTArcTestSuite astTestSuite = ((ASTMCCompilationUnit) root.getAst()).getType();
        return (IOTestSuiteEntry) symtab.resolve(astTestSuite.getName(), "TestSuiteEntry", astTestSuite.get_Parent());
    }
    
    /**
     * Here a "line" is the statement text since the last ';', '{' or '}' before the offset, not a
     * physical line of the document.
     */
    private String getCurrentLine(IDocument doc, int offset) {
        char[] defaultLineDelimiters = new char[] { ';', '{', '}' };
        try {
            // On the first physical line, all text before the offset is returned and no delimiter
            // is searched for.
            if (doc.getLineOfOffset(offset) == 0) {
                return doc.get(0, offset);
            }
        } catch (BadLocationException e1) {
            e1.printStackTrace();
        }
        
        // Scans backwards from the character just before the cursor. The first delimiter found
        // ends the scan.
        for (int n = offset - 1; n >= 0; n--) {
            try {
                char c = doc.getChar(n);
                for (int i = 0; i < defaultLineDelimiters.length; i++) {
                    if (c == defaultLineDelimiters[i]) {
                        
                        // A ';' inside unclosed square brackets after the last "component" does
                        // not end the line. For example, with "component A [x; y|" the ';' has one
                        // '[' and no ']' before it, so "component A [x; y" is returned.
                        if (c == ';') {
                            int lastComponentPosition = doc.get(0, n).lastIndexOf("component");
                            if (lastComponentPosition > -1) {
                                String relevantLine = doc.get(lastComponentPosition, n - lastComponentPosition);
                                int numberOfOpeningBrackets = 0, numberOfClosingBrackets = 0;
                                for (int j = 0; j < relevantLine.length(); j++) {
                                    if (relevantLine.charAt(j) == '[') {
                                        numberOfOpeningBrackets++;
                                    } else if (relevantLine.charAt(j) == ']') {
                                        numberOfClosingBrackets++;
                                    }
                                }
                                if (numberOfOpeningBrackets > numberOfClosingBrackets) {
                                    return doc.get(lastComponentPosition, offset - lastComponentPosition);
                                }
                            }
                        }
                        // Returns the text between the delimiter and the cursor, not including the
                        // delimiter.
                        return doc.get(n + 1, offset - (n + 1));
                    }
                }
            } catch (BadLocationException e) {
                e.printStackTrace();
            }
        }
        // If no delimiter is found before the start of the document, the line is empty.
        return "";
    }
    
    /**
     * A whole-word test limited to the text before the cursor. It uses the same matching rules as
     * containsKeyword, with "{" as the bracket.
     */
    private boolean containsKeywordBeforeCursor(String text, String keyword, int cursorPosition) {
        if (keyword.length() == 0) {
            return false;
        }
        if (keyword.charAt(0) == ' ' || keyword.charAt(0) == '\n') {
            return containsKeyword(text.substring(0, cursorPosition), keyword, "{");
        } else {
            // A bare keyword is retried with a leading space and with a leading newline, so a
            // match needs whitespace in front of the keyword.
            if (containsKeywordBeforeCursor(text, ' ' + keyword, cursorPosition)
                    || containsKeywordBeforeCursor(text, '\n' + keyword, cursorPosition)) {
                return true;
            }
            return false;
        }
    }
    
    /**
     * Works like the before-cursor test, but on the text that starts at the cursor.
     */
    private boolean containsKeywordAfterCursor(String text, String keyword, int cursorPosition) {
        if (keyword.length() == 0) {
            return false;
        }
        if (keyword.charAt(0) == ' ' || keyword.charAt(0) == '\n') {
            return containsKeyword(text.substring(cursorPosition, text.length() - 1), keyword, "{");
        } else {
            if (containsKeywordAfterCursor(text, ' ' + keyword, cursorPosition)
                    || containsKeywordAfterCursor(text, '\n' + keyword, cursorPosition)) {
                return true;
            }
            return false;
        }
    }
    
    /**
     * The keyword must be preceded by a space or newline and followed by a space, a newline or
     * openingBracket. For example, " input {" matches "input", while " inputs" does not.
     */
    private boolean containsKeyword(String text, String keyword, String openingBracket) {
        if (keyword.length() == 0) {
            return false;
        }
        if (keyword.charAt(0) == ' ' || keyword.charAt(0) == '\n') {
            // With a null bracket, the check for keyword + "" accepts any occurrence preceded by
            // whitespace, whatever follows it.
            if (openingBracket == null) {
                openingBracket = "";
            }
            return text.contains(keyword + " ") || text.contains(keyword + "\n")
                    || text.contains(keyword + openingBracket);
        } else {
            if (containsKeyword(text, ' ' + keyword, openingBracket)
                    || containsKeyword(text, '\n' + keyword, openingBracket)) {
                return true;
            }
            return false;
        }
    }
    
    /**
     * Returns the index just past the delimiter that closes the block, relative to doc, or -1.
     * With "test t { input { } }" it counts '{' at 7, '{' at 15, '}' at 17 and '}' at 19, and
     * returns 20.
     */
    private int getEndOfBlock(String doc, String openingBracket, String closingBracket) {
        int bracketNestingCount = 0;
        // The count starts at one for the outer block, which the first opening bracket, or the
        // statement itself when there is none, opens.
        bracketNestingCount++;
        int lastOpeningBracket = 0, lastClosingBracket = 0;
        int oB = -1, cB = -1;
        
        // When an opening bracket is given but never occurs, there is no block and the method
        // returns -1.
        if (openingBracket != null) {
            lastOpeningBracket = doc.indexOf(openingBracket, 0) + 1;
            if (lastOpeningBracket == 0) {
                return -1;
            }
        }
        int loopCount = 0;
        while (bracketNestingCount != 0 && ((lastOpeningBracket != -1 || lastClosingBracket != -1))) {
            // The work is capped at 100 steps. If neither delimiter occurs again, the loop repeats
            // without progress until the cap and then returns -1.
            if (loopCount++ < 100) {
                
                if (openingBracket != null) {
                    oB = doc.indexOf(openingBracket, lastOpeningBracket + 1);
                }
                if (closingBracket != null) {
                    cB = doc.indexOf(closingBracket, lastClosingBracket + 1);
                }
                
                // Whichever delimiter comes next moves the nesting count. With a null opening
                // bracket, such as ";" statements, the first closing match after index 0 ends the
                // block.
                if (oB > -1 && (oB < cB || cB == -1)) {
                    lastOpeningBracket = oB;
                    bracketNestingCount++;
                } else if (cB > -1 && ((cB < oB) || oB == -1)) {
                    lastClosingBracket = cB;
                    bracketNestingCount--;
                    if (bracketNestingCount == 0) {
                        return lastClosingBracket + 1;
                    }
                }
            } else {
                return -1;
            }
        }
        return -1;
    }
    
    /**
     * Collects every non-overlapping index of keyword in doc, as plain substrings with no word
     * check. For example, "ab" in "xabyab" gives [1, 4].
     */
    private int[] getPositions(String doc, String keyword) {
        int[] positions = new int[0];
        int[] temp;
        int index = 0;
        while (doc.contains(keyword)) {
            temp = new int[positions.length];
            System.arraycopy(positions, 0, temp, 0, positions.length);
            positions = new int[positions.length + 1];
            System.arraycopy(temp, 0, positions, 0, temp.length);
            index = doc.indexOf(keyword);
            positions[positions.length - 1] = index;
            // Drops the text up to the end of the match, so the next indexOf result is relative to
            // the remaining text.
            doc = doc.substring(positions[positions.length - 1] + keyword.length());
            // Converts that relative index to an absolute one by adding the previous absolute
            // position and the keyword length. In the example, 1 + 1 + 2 gives 4.
            positions[positions.length - 1] = positions[positions.length - 1] +
                    (positions.length > 1 ? positions[positions.length - 2] + keyword.length() : 0);
            
        }
        return positions;
    }
    
    /**
     * Turns each whole-word occurrence of keyword into a span that runs from the keyword to just
     * past its block.
     */
    private List<DocStatement> findStatements(String doc, String keyword, Statements statement,
            String openingBracket,
            String closingBracket) {
        List<DocStatement> structure = new ArrayList<DocStatement>();
        int[] pos = getPositions(doc, keyword);
        if (pos.length == 0) {
            return structure;
        }
        int offset = 0;
        for (int i = 0; i < pos.length; i++) {
            // At position 0 the window below cannot start one character earlier. offset 1 then
            // makes the substring start at 0, and the added leading " " stands for the start of
            // the document.
            if (pos[i] == 0) {
                offset = 1;
            } else {
                offset = pos[i];
            }
            // The window holds the character before the keyword, the keyword and the character
            // after it, which is what containsKeyword needs for its whole-word test.
            if (containsKeyword(" " + doc.substring(offset - 1, Math.min(doc.length(), pos[i] + keyword.length() + 1)),
                    keyword, openingBracket)) {
                // When getEndOfBlock returns -1, the end comes out at or below the start, so the
                // span is empty and can never contain the cursor.
                structure.add(new DocStatement(pos[i],
                        offset
                                + getEndOfBlock(doc.substring(offset), openingBracket, closingBracket),
                        statement));
            }
        }
        return structure;
    }
    
    /**
     * Does the same as findStatements for "test", but keeps only occurrences where "testsuite"
     * does not match at the same position.
     */
    private List<DocStatement> findTestStatements(String doc, Statements statement,
            String openingBracket,
            String closingBracket) {
        List<DocStatement> structure = new ArrayList<DocStatement>();
        int[] pos = getPositions(doc, "test");
        if (pos.length == 0) {
            return structure;
        }
        int offset = 0;
        for (int i = 0; i < pos.length; i++) {
            if (pos[i] == 0) {
                offset = 1;
            } else {
                offset = pos[i];
            }
            if (containsKeyword(" " + doc.substring(offset - 1, Math.min(doc.length(), pos[i] + "test".length() + 1)),
                    "test",
                    openingBracket) && !containsKeyword(
                            " " + doc.substring(offset - 1, Math.min(doc.length(), pos[i] + "testsuite".length() + 1)),
                            "testsuite", openingBracket)) {
                structure.add(new DocStatement(pos[i],
                        offset
                                + getEndOfBlock(doc.substring(offset), openingBracket, closingBracket),
                        statement));
            }
        }
        return structure;
    }
    
    /**
     * Spans are half-open, so a cursor equal to blockEnd, just past the closing delimiter, is
     * outside the span.
     */
    private boolean isCursorInStatements(List<DocStatement> statements, int cursor) {
        for (DocStatement state : statements) {
            if (cursor >= state.getBlockStart() && cursor < state.getBlockEnd()) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * Checks whether the cursor is at the end of the given statement.
     * Examples of this (using the statement AFTER):
     * 
     * - @After<cursor>
     * {
     * }
     * - @After
     * <cursor>{
     * }
     * 
     * @param doc
     * @param keyword
     * @param cursor
     * @return
     */
    private boolean isCursorAfterStatements(String doc, String keyword, int cursor) {
        int[] pos = getPositions(doc, keyword);
        for (int i = 0; i < pos.length; i++) {
            // For example, with "<" at index 10, a cursor at 11 or 12 counts as after the keyword.
            if (cursor == pos[i] + keyword.length() || cursor == pos[i] + keyword.length() + 1) {
                return true;
            }
        }
        
        return false;
    }
    
    /**
     * Moves the position one character at a time and classifies it again, which means a full
     * rescan each time. It returns the first classification that differs from the one at the
     * cursor, for example INPUT at the start of an input keyword that follows.
     */
    private Statements getNextStatement(String doc, int cursor) {
        Statements current = getCurrentStatement(doc, cursor);
        Statements nextStatement = current;
        int index = cursor;
        while (nextStatement == current) {
            nextStatement = getCurrentStatement(doc, ++index);
        }
        return nextStatement;
    }
    
    /**
     * The first matching test wins, so the order is part of the rules. Inner constructs
     * (declarations, "<", input, expect, setup and assert blocks) are tested before test and testsuite, whose
     * blocks enclose them. StreamMatcher comes before Stream because "Stream" also occurs inside
     * "StreamMatcher"; with the cursor between "Stream" and "Matcher" the Stream test would fire
     * too. A StreamMatcher declaration is reported as VARIABLE. Each call rescans the whole
     * document for every keyword.
     */
    private Statements getCurrentStatement(String doc, int cursor) {
        Statements result;
        if (isCursorInStatements(findStatements(doc, "package", Statements.PACKAGE, null, ";"),
                cursor)) {
            result = Statements.PACKAGE;
        } else if (isCursorInStatements(findStatements(doc, "import", Statements.IMPORT, null, ";"),
                cursor)) {
            result = Statements.IMPORT;
        } else if (isCursorAfterStatements(doc, "StreamMatcher", cursor)
                || isCursorInStatements(
                        findStatements(doc, "StreamMatcher", Statements.STREAM_MATCHER, null, ";"),
                        cursor)) {
            result = Statements.VARIABLE;
        } else if (isCursorAfterStatements(doc, "Stream", cursor)
                || isCursorInStatements(
                        findStatements(doc, "Stream", Statements.STREAM, null, ";"), cursor)) {
            result = Statements.STREAM;
        } else if (isCursorAfterStatements(doc, "<", cursor)) {
            result = Statements.CONTENT;
        } else if (isCursorInStatements(findStatements(doc, "input", Statements.INPUT, "{", "}"),
                cursor)) {
            result = Statements.INPUT;
        } else if (isCursorInStatements(findStatements(doc, "expect", Statements.EXPECT, "{", "}"),
                cursor)) {
            result = Statements.EXPECT;
        } else if (isCursorAfterStatements(doc, "@After", cursor)
                || isCursorInStatements(findStatements(doc, "@After", Statements.AFTER, "{", "}"),
                        cursor)) {
            result = Statements.AFTER;
        } else if (isCursorAfterStatements(doc, "@AfterSuite", cursor)
                || isCursorInStatements(findStatements(doc, "@AfterSuite", Statements.AFTER_SUITE, "{", "}"), cursor)) {
            result = Statements.AFTER_SUITE;
        } else if (isCursorAfterStatements(doc, "@Before", cursor)
                || isCursorInStatements(findStatements(doc, "@Before", Statements.BEFORE, "{", "}"), cursor)) {
            result = Statements.BEFORE;
        } else if (isCursorAfterStatements(doc, "@BeforeSuite", cursor)
                || isCursorInStatements(findStatements(doc, "@BeforeSuite",Statements.BEFORE_SUITE,"{", "}"), cursor)) {
            result = Statements.BEFORE_SUITE;
        } else if (isCursorInStatements(findStatements(doc, "assert", Statements.ASSERT, "{", "}"), cursor)) {
            result = Statements.ASSERT;
        } else if (isCursorInStatements(findTestStatements(doc, Statements.TEST, "{", "}"), cursor)) {
            result = Statements.TEST;
        } else if (isCursorInStatements(findStatements(doc, "testsuite", Statements.TEST_SUITE, "{", "}"), cursor)) {
            result = Statements.TEST_SUITE;
        } else {
            result = Statements.NONE;
        }
        return result;
    }
    
    /**
     * A half-open span [blockStart, blockEnd) in document offsets, together with the kind it was
     * found as. The default kind is always overwritten by the constructor.
     */
    class DocStatement {
        
        private int blockStart = 0, blockEnd = 0;
        private Statements statement = Statements.IMPORT;
        
        public DocStatement(int blockStart, int blockEnd, Statements statement) {
            setBlockStart(blockStart);
            setBlockEnd(blockEnd);
            setStatement(statement);
        }
        
        public int getBlockStart() {
            return blockStart;
        }
        
        public void setBlockStart(int blockStart) {
            this.blockStart = blockStart;
        }
        
        public int getBlockEnd() {
            return blockEnd;
        }
        
        public void setBlockEnd(int blockEnd) {
            this.blockEnd = blockEnd;
        }
        
        public Statements getStatement() {
            return statement;
        }
        
        public void setStatement(Statements statement) {
            this.statement = statement;
        }
    }
    
    /**
     * The cursor classifications used by getCurrentStatement. STREAM_MATCHER only tags spans
     * during scanning, and getCurrentStatement reports those spans as VARIABLE.
     */
    public enum Statements {
        NONE, PACKAGE, IMPORT, VARIABLE, STREAM, STREAM_MATCHER, TEST_SUITE, TEST, INPUT, EXPECT, CONTENT, AFTER, AFTER_SUITE, BEFORE, BEFORE_SUITE, ASSERT
    }
    
}
