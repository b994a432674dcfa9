/*
 * Builds content-assist proposals for an IO test DSL editor: port entries, test suite fields, Java
 * types, port types, and test or suite templates. The caller first creates an instance with the
 * icons and then calls init with the symbol table, the current test suite entry, the typed prefix
 * and the editor root. init loads full versions of the testee's component type and port types, and
 * also loads the testee's component model. The proposal getters and createTestTemplate rely on
 * that state. Each getter returns a new map keyed by a name or printed type, so a later entry with
 * an equal key replaces an earlier one.
 */
package mc.umlp.arc.iotest.editor;

import abstractTextEditor.editor.AbstractTextEditor;
import abstractTextEditor.editor.JavaTypeFinder;
import abstractTextEditor.editor.contenAssistant.MCCompletionProposal;

import de.monticore.lang.ctd._ast.ASTMCCompilationUnit;
import de.monticore.lang.ctd._tool.DravoVioIOTestDSLRoot;
import de.monticore.lang.ctd.ets.entries.IOFieldEntry;
import de.monticore.lang.ctd.ets.entries.IOTestSuiteEntry;

import interfaces2.STEntryState;
import interfaces2.helper.EntryLoadingErrorException;
import interfaces2.helper.SymbolTableInterface;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import mc.dsltool.AmbigousException;
import mc.dsltool.CircluarDependencyException;
import mc.helper.NameHelper;
import mc.types.helper.TypesPrinter;
import mc.umlp.arc._tool.DravoVioRoot;
import mc.umlp.arc.editor.DravoVioEditorLoggerProvider;
import mc.umlp.arc.editor.proposals.TypeImportMCCompletionProposal;
import mc.umlp.arcd._ast.ASTArcPort;
import mc.umlp.arcd.ets.check.coco.PortCompatibilityChecker;
import mc.umlp.arcd.ets.entries.ArcdTypeEntry;
import mc.umlp.arcd.ets.entries.ComponentEntry;
import mc.umlp.arcd.ets.entries.ComponentReferenceEntry;
import mc.umlp.arcd.ets.entries.PortEntry;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.text.BadLocationException;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.IRegion;
import org.eclipse.jface.text.Region;
import org.eclipse.jface.text.templates.DocumentTemplateContext;
import org.eclipse.jface.text.templates.Template;
import org.eclipse.jface.text.templates.TemplateContext;
import org.eclipse.jface.text.templates.TemplateContextType;
import org.eclipse.jface.text.templates.TemplateProposal;
import org.eclipse.swt.graphics.Image;

public class IOTestDSLEditorAutoCompletion {
  
  // for indentation
  private static final int DEFAULT_INDENT_SIZE = 4;
  
  // needed to search Types
  private SymbolTableInterface symtab;
  /**
   * Filled lazily by getJavaTypeProposals from the editor's project on the first call and reused
   * afterwards. init does not reset it, so a later init keeps the types found for the earlier
   * project.
   */
  private Map<String, Set<String>> javaTypes;
  private AbstractTextEditor editor;
  
  // arc model informations
  private IOTestSuiteEntry	currentTestSuite;
  private String currentLine;
  private String lastLine;
  
  // description : prefix for this autocompletion
  private String prefix;
  
  private final Image keywordImage;
  private final Image portImage;
  private final Image varImage;
  private final Image streamImage;
  private final Image annoImage;
  private final Image testImage;
  private final Image suiteImage;
  private final Image typeImage;
  
  private DravoVioRoot loadedcmpRoot;
  
  /**
   * Only stores the icons; the proposal methods need init to have run first.
   */
  public IOTestDSLEditorAutoCompletion(Image keywordImage, Image portImage, Image varImage,
      Image streamImage, Image annoImage,
      Image testImage, Image suiteImage, Image typeImage) {
    this.keywordImage = keywordImage;
    this.portImage = portImage;
    this.varImage = varImage;
    this.streamImage = streamImage;
    this.annoImage = annoImage;
    this.testImage = testImage;
    this.suiteImage = suiteImage;
    this.typeImage = typeImage;
  }
  
  public void init(SymbolTableInterface symtab,
      IOTestSuiteEntry testSuite, String prefix, String currentLine,
      String lastLine, AbstractTextEditor editor, DravoVioIOTestDSLRoot root) {
    // Must be assigned before loadFullVersionsOfReferences, which reads the model loader and
    // deserializers from symtab.
    this.symtab = symtab;
    this.currentTestSuite = testSuite;
    try {
      loadFullVersionsOfReferences(this.currentTestSuite);
    } catch (EntryLoadingErrorException e1) {
      // A loading failure is logged with ERROR severity and init continues, leaving the entries in
      // whatever state they reached.
      IStatus warn = new Status(IStatus.ERROR, IOTestDSLEditorConstants.SYMBOLIC_NAME, e1.getMessage());
      DravoVioEditorLoggerProvider.getLogger().log(warn);
    }
    try {
      // Loads the testee's component model using the package and imports of the test file.
      // Circular or ambiguous lookups are only printed, and loadedcmpRoot is then cleared, so
      // getPortTypes proposes no types.
      this.loadedcmpRoot = (DravoVioRoot) root.getModelInfrastructureProvider().getModelloader().load((testSuite.getTestee().getName()),((ASTMCCompilationUnit) root.getAst()).getPackage(), ((ASTMCCompilationUnit) root.getAst()).getImportStatements());
    } catch (CircluarDependencyException e) {
      this.loadedcmpRoot = null;
      e.printStackTrace();
    } catch (AmbigousException e) {
      this.loadedcmpRoot = null;
      e.printStackTrace();
    }
    
    this.prefix = prefix;
    this.currentLine = currentLine;
    this.lastLine = lastLine;
    this.editor = editor;
  }
  
  /**
   * Loads the full versions of the testee's component type and of its port types if they are
   * only qualified so far.
   */
  private void loadFullVersionsOfReferences(IOTestSuiteEntry testSuite)
      throws EntryLoadingErrorException {
    ComponentReferenceEntry testee = testSuite.getTestee();
    ComponentEntry compType = testee.getComponentType();
    // Only entries still in the QUALIFIED state are loaded; entries in any other state are left as
    // they are.
    if (compType.getEntryState() == STEntryState.QUALIFIED) {
      compType.loadFullVersion(symtab.getModelloader(), symtab.getDeserializers());
    }
    // Port types are checked whether or not the component type itself had to be loaded.
    for (PortEntry port : compType.getOutgoingPorts()) {
      ArcdTypeEntry pPortType = port.getTypeReference().getType();
      if (pPortType.getEntryState() == STEntryState.QUALIFIED) {
        pPortType.loadFullVersion(symtab.getModelloader(), symtab.getDeserializers());
      }
    }
    for (PortEntry port : compType.getIncomingPorts()) {
      ArcdTypeEntry pPortType = port.getTypeReference().getType();
      if (pPortType.getEntryState() == STEntryState.QUALIFIED) {
        pPortType.loadFullVersion(symtab.getModelloader(), symtab.getDeserializers());
      }
    }
  }
  
  /**
   * Builds the map for one direction: the terminal keyword plus one proposal per port from
   * getAllIncomingPorts or getAllOutgoingPorts, keyed by port name.
   */
  private Map<String, MCCompletionProposal> getComponentPorts(boolean incoming) {
    Map<String, MCCompletionProposal> result = new HashMap<String, MCCompletionProposal>();
    
    // add terminal symbol to allow input/output groups
    String terminal = incoming ? "input" : "expect";
    result.put(terminal,
        new MCCompletionProposal(terminal, this.portImage, terminal, null,
            "Defines " + (incoming ? "incoming" : "outgoing") + " ports of current component."));
    
    ComponentReferenceEntry testee = currentTestSuite.getTestee();
    ComponentEntry compType = testee.getComponentType();
    PortCompatibilityChecker pcc = new PortCompatibilityChecker(symtab.getModelloader(), symtab.getDeserializers());
    // A testee reference with type parameters counts as generic. Each port is then passed through
    // replaceGenericByUsedTypes with the testee, so the concrete type is shown instead of the type
    // variable.
    boolean isGeneric = !testee.getTypeParameters().isEmpty();
    List<PortEntry> ports;
    if(incoming) {
      ports = compType.getAllIncomingPorts(symtab.getModelloader(), symtab.getDeserializers());
    } else {
      ports = compType.getAllOutgoingPorts(symtab.getModelloader(), symtab.getDeserializers());
    }
    
    for (PortEntry port : ports) {
      PortEntry concretePort = port;
      if(isGeneric){
        concretePort = pcc.replaceGenericByUsedTypes(port, testee);
      }
      String strName = concretePort.getName();
      // If the simple name is empty, the proposal inserts a tab plus "name: <>;" and displays only
      // the port name.
      String strType = NameHelper.getSimplenameFromComplexname(concretePort.getTypeReference().getType().getName());
      // The key is the port name, so a port named like the terminal replaces the entry above.
      // Example: port speed of type java.lang.Integer is listed as "speed : Integer" and inserts
      // "// port type is Integer", a newline, three tabs and "speed: <>;".
      result.put(strName,
          new MCCompletionProposal((("".equals(strType)) ? "\t" : ("// port type is " + strType + "\n\t\t\t")) + strName + ": <>;", this.portImage, strName
              + (("".equals(strType)) ? "" : (" : " + strType)), null, ""));
    }
    return result;
  }
  
  public Map<String, MCCompletionProposal> getAutomatonInputPorts() {
    return getComponentPorts(true);
  }
  
  public Map<String, MCCompletionProposal> getAutomatonOutputPorts() {
    return getComponentPorts(false);
  }
  
  /**
   * Keys are the simple form of the field name, so two fields with equal simple names leave one
   * proposal. Stream and StreamMatcher fields get the stream icon; every other kind gets the
   * variable icon.
   */
  public Map<String, MCCompletionProposal> getVariables() {
    Map<String, MCCompletionProposal> result = new HashMap<String, MCCompletionProposal>();
    List<IOFieldEntry> list = currentTestSuite.getFields();
    for(IOFieldEntry l : list) {
      String strName = l.getName();
      String unqualifiedType = NameHelper.getSimplenameFromComplexname(strName);
      if (l.getFieldKind()!=IOFieldEntry.FieldKind.Stream && l.getFieldKind()!=IOFieldEntry.FieldKind.StreamMatcher){
        result.put(unqualifiedType, new MCCompletionProposal(strName, this.varImage, strName, null, ""));
      } else {
        result.put(unqualifiedType, new MCCompletionProposal(strName, this.streamImage, strName, null, ""));
      }
    }
    return result;
  }
  
  /**
   * Keeps types whose qualified or simple name starts with the prefix. Example: prefix "Li"
   * matches java.util.List through "List". Keys are simple names, so java.util.List and
   * java.awt.List end up as a single entry. An empty prefix keeps every type.
   */
  public Map<String, MCCompletionProposal> getJavaTypeProposals() {
    Map<String, MCCompletionProposal> result = new HashMap<String, MCCompletionProposal>();
    
    
    if(javaTypes == null) {
      javaTypes = JavaTypeFinder.getAllJavaTypes(this.editor.getProject());
    }
    
    for(Set<String> types : javaTypes.values()) {
      for(String type : types) {
        String unqualifiedType = NameHelper.getSimplenameFromComplexname(type);
        if(type.startsWith(prefix) || unqualifiedType.startsWith(prefix)) {
        TypeImportMCCompletionProposal p = new TypeImportMCCompletionProposal(unqualifiedType,type);
        result.put(unqualifiedType, p);
        }
      }
    }
    
    return result;
  }
  
  public Map<String, MCCompletionProposal> getPortTypes() {
    Map<String, MCCompletionProposal> result = new HashMap<String, MCCompletionProposal>();
    
    // Without a component model loaded by init, no types are proposed. Equal printed types
    // collapse into one entry.
    if (loadedcmpRoot == null) {
      return result;
    }
    // Reads the ports declared in the loaded component model's type; each port's type is printed
    // and used as both the key and the inserted text.
    List<ASTArcPort> ports = ((mc.umlp.arc._ast.ASTMCCompilationUnit) loadedcmpRoot.getAst()).getType().getPorts();
    for(ASTArcPort p:ports){
      String strType = TypesPrinter.printType(p.getType());
      result.put(strType, new MCCompletionProposal(strType, this.typeImage, strType, null, ""));
    }
    
    return result;
  }
  
  /**
   * Obtain the indent string for the given offset inside the document.
   */
  public String getIndentString(int offset, IDocument document) {
    // The line length decides the first case. An empty line, or an offset the document rejects
    // (reg stays null), gives four spaces. Otherwise the leading whitespace of the line is copied.
    // Example: "  x" gives two spaces, and a line starting with "x" gives an empty string.
    int indentAmount;
    String indent = "";
    
    // determine the line of the cursor
    IRegion reg = null;
    try {
      reg = document.getLineInformationOfOffset(offset);
      indentAmount = reg.getLength();
    } catch (BadLocationException e) {
      indentAmount = DEFAULT_INDENT_SIZE;
    }
    
    if (indentAmount == 0 || reg == null) {
      // empty line or unknown position, use default of four spaces
      for (int i = 0; i < DEFAULT_INDENT_SIZE; ++i) {
        indent += " ";
      }
    }
    else {
      // Only the leading whitespace characters of the line are collected. Example: "\tx = 1"
      // gives a tab.
      for (int i = 0; i < reg.getLength(); i++) {
        try {
          char curc = document.getChar(reg.getOffset() + i);
          if (Character.isWhitespace(curc)) {
            indent += curc;
          } else {
            break;
          }
        }
        catch (BadLocationException e) {
          // A character that cannot be read is treated as one space, and the scan continues.
          indent +=  " ";
        }
      }
    }
    return indent;
  }
  
  /**
   * Create a new test template proposal.
   */
  public TemplateProposal createTestTemplate(int offset, IDocument document, String prefix, boolean repetitions) {
    TemplateProposal templateProposal = null;
    String name = "test";
    if (!name.startsWith(prefix)) {
      return null;
    }
    final String CONTEXT_ID = "test_suite";
    
    ComponentReferenceEntry testee = currentTestSuite.getTestee();
    ComponentEntry compType = testee.getComponentType();

    // indent of the current line
    String indent = getIndentString(offset, document);
    
    // build template pattern
    StringBuilder pattern = new StringBuilder();

    pattern.append("test ${name} ");
    if(repetitions){
      pattern.append("repeat ${amount} times ");
    }
    pattern.append("{\n");
    // The indent of the cursor's line is repeated. Example: for a line indent of one tab, the
    // input and expect headers get two tabs and the port lines three. The first "test" line gets
    // none, because it is inserted at the cursor.
    indent(2, pattern, indent);
    pattern.append("input {\n");

    for (PortEntry port : compType.getAllIncomingPorts(symtab.getModelloader(), symtab.getDeserializers())) {
      indent(3,pattern, indent);
      pattern.append("// type: ");
      pattern.append(port.getTypeReference().printName());
      pattern.append("\n");
      indent(3,pattern, indent);
      pattern.append(port.getName());
      pattern.append(" : <${input_on_port_");
      pattern.append(port.getName());
      pattern.append("}>;\n");
    }
    
    indent(2, pattern, indent);
    pattern.append("}\n");
    indent(2, pattern, indent);
    pattern.append("expect {\n");

    for (PortEntry port : compType.getAllOutgoingPorts(symtab.getModelloader(), symtab.getDeserializers())) {
      indent(3, pattern, indent);
      pattern.append("// type: ");
      pattern.append(port.getTypeReference().printName());
      pattern.append("\n");
      indent(3,pattern, indent);
      pattern.append(port.getName());
      pattern.append(" : <${output_of_port_");
      pattern.append(port.getName());
      pattern.append("}>;\n");
    }
    
    indent(2,pattern, indent);
    pattern.append("}\n");
    // The closing brace uses a single indent, one level less than the input and expect blocks.
    indent(pattern, indent);
    pattern.append("}\n");

    Template template = new Template(name, "Insert a new " + ((repetitions) ? "repeated " : "") + "test case", CONTEXT_ID, pattern.toString(),
        false);

    // The region spans the whole document.
    Region region = new Region(0, document.getLength());
    TemplateContextType contectxType = new TemplateContextType(CONTEXT_ID, "Test Template");
    // The context starts at offset minus the prefix length and covers the prefix, so the typed
    // prefix is replaced. Example: prefix "te" at offset 50 replaces offsets 48 to 50.
    TemplateContext context = new DocumentTemplateContext(contectxType, document, offset - prefix.length(), prefix.length());
    templateProposal = new TemplateProposal(template, context, region, this.testImage);
    
    return templateProposal;
  }
  
  /**
   * Create a template proposal for the suite, offered while the prefix is a start of its name.
   */
  public TemplateProposal createTemplate(int offset, IDocument document, String prefix, String name,
      Image image, String pattern) {
    if (!name.startsWith(prefix)) {
      return null;
    }
    Template template = new Template(name, name, "test_suite", pattern, false);
    TemplateContext context = new DocumentTemplateContext(new TemplateContextType("test_suite", "Test Template"),
        document, offset - prefix.length(), prefix.length());
    return new TemplateProposal(template, context, new Region(0, document.getLength()), image);
  }
  
  /**
   * Appends the indent string amount times; zero or a negative amount appends nothing.
   */
  public void indent(int amount, StringBuilder sb, String indent) {
    for(int i=0; i<amount; i++) {
      sb.append(indent);
    }
  }
  
  public void indent(StringBuilder sb, String indent) {
    indent(1, sb, indent);
  }
}
