/*
 * Recursive-descent parser that builds the AST of an IOTest model with one method per rule,
 * reading ahead with LA/LT and consuming with match or consume. Nodes are stamped through begin,
 * which takes the start from the next token, and end, which takes the end from the token consumed
 * last. So a node is begun before its first token is consumed and ended after its last. Public
 * rule_eof methods run a rule through eof, which also demands end of input. mccompilationunit_eof
 * is the entry the tool's parse unit calls, and that unit checks hasErrors afterwards.
 */
package mc.umlp.arc.iotest.editor._parser;

import java.util.ArrayList;
import java.util.List;

import de.monticore.lang.common._ast.ASTArrayConstructorValue;
import de.monticore.lang.common._ast.ASTConstructorValue;
import de.monticore.lang.common._ast.ASTLiteralValue;
import de.monticore.lang.common._ast.ASTMethodValue;
import de.monticore.lang.common._ast.ASTProductExpression;
import de.monticore.lang.common._ast.ASTProductRhsExpression;
import de.monticore.lang.common._ast.ASTProductRhsExpressionList;
import de.monticore.lang.common._ast.ASTReferenceValue;
import de.monticore.lang.common._ast.ASTSumExpression;
import de.monticore.lang.common._ast.ASTSumRhsExpression;
import de.monticore.lang.common._ast.ASTSumRhsExpressionList;
import de.monticore.lang.common._ast.ASTVal;
import de.monticore.lang.common._ast.ASTValList;
import de.monticore.lang.common._ast.ASTVariableValue;
import de.monticore.lang.ctd._ast.ASTArcAssert;
import de.monticore.lang.ctd._ast.ASTArcExpectedResult;
import de.monticore.lang.ctd._ast.ASTArcFieldDeclaration;
import de.monticore.lang.ctd._ast.ASTArcStream;
import de.monticore.lang.ctd._ast.ASTArcStreamAssignment;
import de.monticore.lang.ctd._ast.ASTArcStreamField;
import de.monticore.lang.ctd._ast.ASTArcStreamFieldDeclaration;
import de.monticore.lang.ctd._ast.ASTArcStreamMatcherField;
import de.monticore.lang.ctd._ast.ASTArcTest;
import de.monticore.lang.ctd._ast.ASTArcTestInput;
import de.monticore.lang.ctd._ast.ASTArcTestSetup;
import de.monticore.lang.ctd._ast.ASTArcTestSuite;
import de.monticore.lang.ctd._ast.ASTArcVariableField;
import de.monticore.lang.ctd._ast.ASTComponentUnderTest;
import de.monticore.lang.ctd._ast.ASTMCCompilationUnit;
import de.monticore.lang.ctd._ast.ASTMultipliedStreamElement;
import de.monticore.lang.ctd._ast.ASTMultiplier;
import de.monticore.lang.ctd._ast.ASTTick;
import de.monticore.lang.ctd._ast.ASTUndefinedValue;
import de.monticore.lang.ctd._ast.ASTValueGroup;

import mc.antlr.MC_LLkParser;
import mc.antlr.NoViableAltException;
import mc.antlr.ParserSharedInputState;
import mc.antlr.RecognitionException;
import mc.antlr.Token;
import mc.antlr.TokenStream;
import mc.antlr.TokenStreamException;
import mc.ast.ASTCNode;
import mc.ast.SourcePosition;
import mc.common._ast.ASTMCImportStatement;
import mc.common._ast.ASTMCImportStatementList;
import mc.literals._ast.ASTConstantsLiterals;
import mc.literals._ast.ASTLiteral;
import mc.literals._ast.ASTNullLiteral;
import mc.literals._ast.ASTNumericLiteral;
import mc.literals._ast.ASTSignedDoubleLiteral;
import mc.literals._ast.ASTSignedFloatLiteral;
import mc.literals._ast.ASTSignedIntLiteral;
import mc.literals._ast.ASTSignedLongLiteral;
import mc.literals._ast.LiteralsNodeFactory;
import mc.types._ast.ASTConstantsTypes;
import mc.types._ast.ASTPrimitiveType;
import mc.types._ast.ASTQualifiedName;
import mc.types._ast.ASTSimpleReferenceType;
import mc.types._ast.ASTType;
import mc.types._ast.ASTTypeArgumentList;
import mc.types._ast.ASTTypeArguments;
import mc.types._ast.ASTWildcardType;
import mc.types._ast.TypesNodeFactory;

/**
 * Parser of the IOTest language on the token stream of {@link IOTestDSLEditorLexer}:
 *
 * <pre>
 * MCCompilationUnit = ("package" QualifiedName ";")? ("import" Name ("." Name)* ("." "*")? ";")* ArcTestSuite
 * ArcTestSuite      = "testsuite" Name "for" Type "{" (ArcStreamField | ArcStreamMatcherField
 *                     | ArcTestSetup | ArcTest | ArcVariableField)* "}"
 * ArcVariableField  = ArcFieldDeclaration ";"     ArcFieldDeclaration = Type Name ("=" Val)?
 * ArcStreamField    = "Stream" ArcStreamFieldDeclaration ";"
 * ArcStreamMatcherField = "StreamMatcher" ArcStreamFieldDeclaration ";"
 * ArcStreamFieldDeclaration = "&lt;" Type "&gt;" Name "=" ArcStream
 * ArcTestSetup      = ("@Before" | "@BeforeSuite" | "@After" | "@AfterSuite") Block
 * ArcTest           = "test" Name ("repeat" Num_Int "times")? "{" (ArcTestSetup | ArcTestInput
 *                     | ArcExpectedResult | ArcAssert)* "}"
 * ArcTestInput      = "input" "{" ArcStreamAssignment* "}"   ArcExpectedResult = "expect" "{" ... "}"
 * ArcStreamAssignment = (Name | String) ":" (ArcStream | Name) ";"
 * ArcAssert         = "assert" Block        (a Block is Java code in balanced braces)
 * ArcStream         = "&lt;" (Element ("," Element)*)? "&gt;"
 * Element           = "!"? (Val | "(" Element ("," Element)* ")" | "Tk" | "_") "?"? ("*" Num_Int)?
 * Val               = ProductExpression (("+" | "-") ProductExpression)*
 * ProductExpression = Value (("*" | "/") Value)*
 * Value             = Literal | "new" Type ("(" Vals ")" | "[" "]" "{" Vals "}") | QualifiedName ("(" Vals ")")?
 * </pre>
 *
 * Expressions are built only where an operator occurs; in streams, "*" is the multiplier. Every
 * node gets its language component and its source positions. A rule_eof method parses the rule up
 * to the end of the input; on a syntax error it reports the error and returns what was built.
 */
public class IOTestDSLEditorParser extends MC_LLkParser implements IOTestDSLEditorParserTokenTypes {

  /**
   * Language component set on every node built here, through both begin overloads and on the sum
   * and product expressions.
   */
  private static final String LANGUAGE = "de.monticore.lang.ctd.ComponentIOTestDSL";

  /**
   * Display names indexed by token type, passed to the parser base for error messages. Each
   * entry's position must match the type numbers of the token types interface.
   */
  public static final String[] _tokenNames = { "<0>", "EOF", "<2>", "NULL_TREE_LOOKAHEAD", "<4>", "<5>", "'('", "')'",
        "'['", "']'", "'{'", "'}'", "\"import\"", "Name", "\"test\"", "\"extends\"", "\"for\"",
        "\"package\"", "\"void\"", "\"Tk\"", "\"repeat\"", "'.'", "\"testsuite\"",
        "\"StreamMatcher\"", "\"version\"", "\"super\"", "\"expect\"", "\"new\"", "\"input\"",
        "\"times\"", "\"Stream\"", "<31>", "\"assert\"", "\"_\"", "\"null\"", "'*'", "';'",
        "\"true\"", "\"false\"", "Char", "String", "Num_Int", "'-'", "Num_Long", "Num_Float",
        "Num_Double", "\"boolean\"", "\"byte\"", "\"short\"", "\"int\"", "\"long\"", "\"char\"",
        "\"float\"", "\"double\"", "'<'", "','", "'>'", "\">>\"", "\">>>\"", "'?'", "'&'", "\"<<\"",
        "'='", "LEXSYM0", "<64>", "\"(...,...)\"", "LEXSYM1", "LEXSYM2", "LEXSYM3", "\"public\"",
        "'+'", "\"private\"", "\"protected\"", "'#'", "\"final\"", "\"abstract\"", "\"local\"",
        "\"derived\"", "'/'", "\"readonly\"", "\"static\"", "':'", "'!'", "\"@Before\"",
        "\"@BeforeSuite\"", "\"@After\"", "\"@AfterSuite\"", "Hex_Digit", "Float_Suffix",
        "Decimal_Exponent", "Hex_Exponent", "Numbers", "ESC", "WS", "SL_COMMENT", "ML_COMMENT",
        "MONTICOREANYTHING" };

  /** A rule, for the _eof entries. */
  private interface Rule<T> {
    /**
     * Lets eof wrap any rule given as a method reference such as this::mccompilationunit.
     */
    T parse() throws RecognitionException, TokenStreamException;
  }

  public IOTestDSLEditorParser(TokenStream lexer) {
    // Lookahead depth 3; qualifiedname looks two tokens ahead to decide whether a '.' continues a
    // name.
    super(lexer, 3);
    tokenNames = _tokenNames;
  }

  public IOTestDSLEditorParser(ParserSharedInputState state) {
    super(state, 3);
    tokenNames = _tokenNames;
  }

  // ---------------------------------------------------------------- helpers

  /** Starts node at the next token. */
  private <T extends ASTCNode> T begin(T node) throws TokenStreamException {
    // The start comes from LT(1), so this must run before the node's first token is consumed. With
    // a compiler attached, the node also becomes its active node.
    Token first = LT(1);
    node.setLanguageComponent(LANGUAGE);
    node.set_SourcePositionStart(new SourcePosition(first.getLine(), first.getColumn()));
    if (getCompiler() != null) {
      getCompiler().setActiveASTNode(node);
    }
    return node;
  }

  /** Ends node behind the token consumed last. */
  private <T extends ASTCNode> T end(T node) throws TokenStreamException {
    // If called before the node's last token is consumed, the node would end at an earlier token.
    node.set_SourcePositionEnd(computeEndPosition(LT(0)));
    return node;
  }

  private String name() throws RecognitionException, TokenStreamException {
    Token t = LT(1);
    match(Name);
    // The text is read before match consumes the token; intern makes equal names share one String
    // instance.
    return t.getText().intern();
  }

  private NoViableAltException noViableAlt() throws TokenStreamException {
    // Error for an unexpected next token, carrying that token and the file name for the report's
    // position.
    return new NoViableAltException(LT(1), getFilename());
  }

  /**
   * Parses rule up to the end of the input. A syntax error is reported, the rest of the input is
   * skipped and what was built so far (possibly null) is returned.
   */
  private <T> T eof(Rule<T> rule) throws TokenStreamException {
    // ret stays null when the rule itself throws, because the assignment never happens. When the
    // rule completes and only the EOF check fails, the built node is still returned. consume moves
    // past the failing token and consumeUntil drops the rest, so no tokens are left over.
    T ret = null;
    try {
      ret = rule.parse();
      match(EOF);
    }
    catch (RecognitionException ex) {
      reportError(ex);
      consume();
      consumeUntil(EOF);
    }
    return ret;
  }

  // ---------------------------------------------------------------- compilation unit

  public final ASTMCCompilationUnit mccompilationunit_eof() throws RecognitionException, TokenStreamException {
    return eof(this::mccompilationunit);
  }

  public final ASTMCCompilationUnit mccompilationunit() throws RecognitionException, TokenStreamException {
    ASTMCCompilationUnit ast = begin(new ASTMCCompilationUnit());
    // Package parts come from qualifiedname, e.g. "package a.b;" gives [a, b]; without a package
    // line none is set.
    if (LA(1) == LITERAL_package) {
      match(LITERAL_package);
      ast.setPackage(qualifiedname().getParts());
      match(SEMI);
    }
    ASTMCImportStatementList imports = new ASTMCImportStatementList();
    // Imports are read token by token rather than through qualifiedname, because "." "*" must be
    // seen. "import a.b.*;" gives parts [a, b] with star set. The break leaves ';' for
    // match(SEMI), so anything between '*' and ';' is an error.
    while (LA(1) == LITERAL_import) {
      ASTMCImportStatement imp = begin(new ASTMCImportStatement());
      match(LITERAL_import);
      List<String> parts = new ArrayList<String>();
      parts.add(name());
      while (LA(1) == POINT) {
        match(POINT);
        if (LA(1) == STAR) {
          match(STAR);
          imp.setStar(true);
          break;
        }
        parts.add(name());
      }
      match(SEMI);
      imp.setImportList(parts);
      imports.add(end(imp));
    }
    ast.setImportStatements(imports);
    ast.setType(arctestsuite());
    return end(ast);
  }

  private ASTArcTestSuite arctestsuite() throws RecognitionException, TokenStreamException {
    ASTArcTestSuite ast = begin(new ASTArcTestSuite());
    match(LITERAL_testsuite);
    ast.setName(name());
    match(LITERAL_for);
    // The component under test must be a reference type: a primitive keyword after "for" fails in
    // name().
    ASTComponentUnderTest cut = begin(new ASTComponentUnderTest());
    cut.setType(referencetype());
    ast.setComponentUnderTest(end(cut));
    match(LCURLY);
    // Members are chosen by their first token; anything else is taken as a variable field. At end
    // of input the default branch fails in numerictype, so a missing '}' ends in a
    // RecognitionException rather than an endless loop.
    while (LA(1) != RCURLY) {
      switch (LA(1)) {
        case LITERAL_Stream: {
          ASTArcStreamField field = begin(new ASTArcStreamField());
          match(LITERAL_Stream);
          field.setDeclaration(arcstreamfielddeclaration());
          match(SEMI);
          ast.getElements().add(end(field));
          break;
        }
        case LITERAL_StreamMatcher: {
          ASTArcStreamMatcherField field = begin(new ASTArcStreamMatcherField());
          match(LITERAL_StreamMatcher);
          field.setDeclaration(arcstreamfielddeclaration());
          match(SEMI);
          ast.getElements().add(end(field));
          break;
        }
        case LEXSYM4:
        case LEXSYM5:
        case LEXSYM6:
        case LEXSYM7:
          ast.getElements().add(arctestsetup());
          break;
        case LITERAL_test:
          ast.getElements().add(arctest());
          break;
        default: {
          ASTArcVariableField field = begin(new ASTArcVariableField());
          field.setDeclaration(arcfielddeclaration());
          match(SEMI);
          ast.getElements().add(end(field));
        }
      }
    }
    match(RCURLY);
    return end(ast);
  }

  // ---------------------------------------------------------------- fields

  public final ASTArcFieldDeclaration arcfielddeclaration_eof() throws RecognitionException, TokenStreamException {
    return eof(this::arcfielddeclaration);
  }

  public final ASTArcFieldDeclaration arcfielddeclaration() throws RecognitionException, TokenStreamException {
    ASTArcFieldDeclaration ast = begin(new ASTArcFieldDeclaration());
    // The type may be primitive, reference or array. The value after '=' is a full Val with
    // operators, e.g. "int x = 1 + 2;".
    ast.setType(type());
    ast.setName(name());
    if (LA(1) == EQUALS) {
      match(EQUALS);
      ast.setValue(val());
    }
    return end(ast);
  }

  public final ASTArcStreamFieldDeclaration arcstreamfielddeclaration_eof() throws RecognitionException, TokenStreamException {
    return eof(this::arcstreamfielddeclaration);
  }

  public final ASTArcStreamFieldDeclaration arcstreamfielddeclaration() throws RecognitionException, TokenStreamException {
    ASTArcStreamFieldDeclaration ast = begin(new ASTArcStreamFieldDeclaration());
    // Because the lexer emits each '>' alone, "<List<Integer>>" closes the type argument with one
    // GT and this declaration with the next.
    match(LT);
    ast.setType(type());
    match(GT);
    ast.setName(name());
    match(EQUALS);
    ast.setStream(arcstream());
    return end(ast);
  }

  // ---------------------------------------------------------------- tests

  private ASTArcTestSetup arctestsetup() throws RecognitionException, TokenStreamException {
    ASTArcTestSetup ast = begin(new ASTArcTestSetup());
    // The kind is the setup token's own text, e.g. "@BeforeSuite", read before the check. The
    // range test relies on LEXSYM4 to LEXSYM7 being consecutive type numbers.
    ast.setKind(LT(1).getText());
    if (LA(1) < LEXSYM4 || LA(1) > LEXSYM7) {
      throw noViableAlt();
    }
    consume();
    ast.setBody(block());
    return end(ast);
  }

  /**
   * A block of embedded code in balanced braces.
   *
   * @return the tokens inside the braces, separated by blanks
   */
  private String block() throws RecognitionException, TokenStreamException {
    match(LCURLY);
    StringBuilder body = new StringBuilder();
    // depth counts the braces still open: '{' adds one, '}' removes one, and the '}' that reaches
    // 0 closes the block uncopied. E.g. "{ if (a) { b(); } }" gives "if ( a ) { b ( ) ; }".
    // Literal quotes stay, but spacing and comments are lost. End of input before the closing
    // brace raises an error.
    int depth = 1;
    while (true) {
      if (LA(1) == EOF) {
        throw noViableAlt();
      }
      depth += LA(1) == LCURLY ? 1 : LA(1) == RCURLY ? -1 : 0;
      if (depth == 0) {
        break;
      }
      body.append(body.length() == 0 ? "" : " ").append(LT(1).getText());
      consume();
    }
    match(RCURLY);
    return body.toString();
  }

  private ASTArcTest arctest() throws RecognitionException, TokenStreamException {
    ASTArcTest ast = begin(new ASTArcTest());
    match(LITERAL_test);
    ast.setName(name());
    // The count is kept as the integer token's text, e.g. "repeat 3 times" stores "3".
    if (LA(1) == LITERAL_repeat) {
      match(LITERAL_repeat);
      ast.setRepetitions(LT(1).getText());
      match(Num_Int);
      match(LITERAL_times);
    }
    match(LCURLY);
    List<ASTArcTestSetup> setups = new ArrayList<ASTArcTestSetup>();
    // input, expect and assert each fill one slot, so a later one replaces an earlier one. Setups
    // are collected in order and attached after the loop. Any other token goes to arctestsetup,
    // which rejects it; this also ends the loop at end of input.
    while (LA(1) != RCURLY) {
      switch (LA(1)) {
        case LITERAL_input: {
          ASTArcTestInput input = begin(new ASTArcTestInput());
          match(LITERAL_input);
          input.setAssignments(arcstreamassignments());
          ast.setInput(end(input));
          break;
        }
        case LITERAL_expect:
          ast.setExpectedResult(arcexpectedresult());
          break;
        case LITERAL_assert:
          ast.setArcAssert(arcassert());
          break;
        default:
          setups.add(arctestsetup());
      }
    }
    ast.setTestSetups(setups);
    match(RCURLY);
    return end(ast);
  }

  public final ASTArcExpectedResult arcexpectedresult_eof() throws RecognitionException, TokenStreamException {
    return eof(this::arcexpectedresult);
  }

  public final ASTArcExpectedResult arcexpectedresult() throws RecognitionException, TokenStreamException {
    ASTArcExpectedResult ast = begin(new ASTArcExpectedResult());
    match(LITERAL_expect);
    ast.setAssignments(arcstreamassignments());
    return end(ast);
  }

  private List<ASTArcStreamAssignment> arcstreamassignments() throws RecognitionException, TokenStreamException {
    List<ASTArcStreamAssignment> result = new ArrayList<ASTArcStreamAssignment>();
    match(LCURLY);
    // At end of input, arcstreamassignment fails in name(), so the loop cannot run forever.
    while (LA(1) != RCURLY) {
      result.add(arcstreamassignment());
    }
    match(RCURLY);
    return result;
  }

  public final ASTArcStreamAssignment arcstreamassignment_eof() throws RecognitionException, TokenStreamException {
    return eof(this::arcstreamassignment);
  }

  public final ASTArcStreamAssignment arcstreamassignment() throws RecognitionException, TokenStreamException {
    ASTArcStreamAssignment ast = begin(new ASTArcStreamAssignment());
    // A port may be named by a String token; its stored text includes the quote characters the
    // lexer kept.
    if (LA(1) == String) {
      ast.setPortNameAsString(LT(1).getText());
      match(String);
    }
    else {
      ast.setPortName(name());
    }
    match(COLON);
    // After ':' a Name refers to a stream variable; anything else must be a stream starting with
    // '<'.
    if (LA(1) == Name) {
      ASTVariableValue variable = begin(new ASTVariableValue());
      variable.setValue(name());
      ast.setVariable(end(variable));
    }
    else {
      ast.setStream(arcstream());
    }
    match(SEMI);
    return end(ast);
  }

  public final ASTArcAssert arcassert_eof() throws RecognitionException, TokenStreamException {
    return eof(this::arcassert);
  }

  public final ASTArcAssert arcassert() throws RecognitionException, TokenStreamException {
    ASTArcAssert ast = begin(new ASTArcAssert());
    match(LITERAL_assert);
    ast.setBody(block());
    return end(ast);
  }

  // ---------------------------------------------------------------- streams

  private ASTArcStream arcstream() throws RecognitionException, TokenStreamException {
    ASTArcStream ast = begin(new ASTArcStream());
    match(LT);
    List<ASTMultipliedStreamElement> elements = new ArrayList<ASTMultipliedStreamElement>();
    // "<>" gives an empty element list; otherwise there is at least one element, with commas
    // between elements.
    if (LA(1) != GT) {
      elements.add(streamelement());
      while (LA(1) == COMMA) {
        match(COMMA);
        elements.add(streamelement());
      }
    }
    match(GT);
    ast.setElements(elements);
    return end(ast);
  }

  /**
   * Parts come in fixed order: '!', then a tick, '_', a group or a value, then '?', then '*' with
   * an integer count. E.g. "!(1, _)?*2" is a negated optional group of two elements repeated
   * twice. The element uses value(), not val(), so a following '*' is always the multiplier and "1
   * + 2" fails at '+'. "-3" still parses as a negative literal.
   */
  private ASTMultipliedStreamElement streamelement() throws RecognitionException, TokenStreamException {
    ASTMultipliedStreamElement ast = begin(new ASTMultipliedStreamElement());
    if (LA(1) == EXCLAMATIONMARK) {
      match(EXCLAMATIONMARK);
      ast.setNegated(true);
    }
    if (LA(1) == LITERAL_Tk) {
      ASTTick tick = begin(new ASTTick());
      match(LITERAL_Tk);
      ast.setElement(end(tick));
    }
    else if (LA(1) == LITERAL__) {
      ASTUndefinedValue undefined = begin(new ASTUndefinedValue());
      match(LITERAL__);
      ast.setElement(end(undefined));
    }
    else if (LA(1) == LPAREN) {
      ASTValueGroup group = begin(new ASTValueGroup());
      match(LPAREN);
      List<ASTMultipliedStreamElement> elements = new ArrayList<ASTMultipliedStreamElement>();
      // A group needs at least one element; "()" fails when the inner element meets ')'.
      elements.add(streamelement());
      while (LA(1) == COMMA) {
        match(COMMA);
        elements.add(streamelement());
      }
      match(RPAREN);
      group.setElements(elements);
      ast.setElement(end(group));
    }
    else {
      ast.setElement(value());
    }
    if (LA(1) == QUESTION) {
      match(QUESTION);
      ast.setOptional(true);
    }
    if (LA(1) == STAR) {
      ASTMultiplier multiplier = begin(new ASTMultiplier());
      match(STAR);
      // The count is stored as the integer token's text, e.g. "*2" stores "2".
      multiplier.setTimes(LT(1).getText());
      match(Num_Int);
      ast.setMultiplier(end(multiplier));
    }
    return end(ast);
  }

  // ---------------------------------------------------------------- values

  /** Val: a sum of products; a value alone stays unwrapped. */
  private ASTVal val() throws RecognitionException, TokenStreamException {
    // E.g. "1 + 2 * 3 - 4" gives a sum with left 1 and right parts +(2 * 3) and -4, the middle one
    // a product expression. "5" alone returns its literal value with no sum node.
    ASTVal first = product();
    if (LA(1) != PLUS && LA(1) != MINUS) {
      return first;
    }
    // The left operand is already consumed, so the start is copied from it instead of using
    // begin(). The sum is not made the compiler's active node.
    ASTSumExpression ast = new ASTSumExpression();
    ast.setLanguageComponent(LANGUAGE);
    ast.set_SourcePositionStart(first.get_SourcePositionStart());
    ast.setLeft(first);
    ASTSumRhsExpressionList rhs = new ASTSumRhsExpressionList();
    while (LA(1) == PLUS || LA(1) == MINUS) {
      ASTSumRhsExpression r = begin(new ASTSumRhsExpression());
      if (LA(1) == PLUS) {
        match(PLUS);
        r.setPLUS(true);
      }
      else {
        match(MINUS);
        r.setMINUS(true);
      }
      r.setValue(product());
      rhs.add(end(r));
    }
    ast.setRhs(rhs);
    return end(ast);
  }

  private ASTVal product() throws RecognitionException, TokenStreamException {
    ASTVal first = value();
    // A product node is built only when '*' or '/' follows the value.
    return LA(1) == STAR || LA(1) == SLASH ? productRest(first) : first;
  }

  public final ASTProductExpression productexpression_eof() throws RecognitionException, TokenStreamException {
    return eof(this::productexpression);
  }

  public final ASTProductExpression productexpression() throws RecognitionException, TokenStreamException {
    // Unlike product(), this always builds a product expression: "x" gives left x and an empty
    // right list.
    return productRest(value());
  }

  private ASTProductExpression productRest(ASTVal first) throws RecognitionException, TokenStreamException {
    ASTProductExpression ast = new ASTProductExpression();
    ast.setLanguageComponent(LANGUAGE);
    ast.set_SourcePositionStart(first.get_SourcePositionStart());
    ast.setLeft(first);
    ASTProductRhsExpressionList rhs = new ASTProductRhsExpressionList();
    while (LA(1) == STAR || LA(1) == SLASH) {
      rhs.add(productrhsexpression());
    }
    ast.setRhs(rhs);
    return end(ast);
  }

  public final ASTProductRhsExpression productrhsexpression_eof() throws RecognitionException, TokenStreamException {
    return eof(this::productrhsexpression);
  }

  public final ASTProductRhsExpression productrhsexpression() throws RecognitionException, TokenStreamException {
    ASTProductRhsExpression ast = begin(new ASTProductRhsExpression());
    // Without '*', match(SLASH) demands '/', so any other token is a mismatch error.
    if (LA(1) == STAR) {
      match(STAR);
      ast.setSTAR(true);
    }
    else {
      match(SLASH);
      ast.setSLASH(true);
    }
    ast.setValue(value());
    return end(ast);
  }

  /** A value without operators. */
  private ASTVal value() throws RecognitionException, TokenStreamException {
    // first is saved before anything is consumed. Constructor, method, variable and reference
    // values therefore start at "new" or at the first name part, via the two-argument begin.
    Token first = LT(1);
    if (LA(1) == LITERAL_new) {
      match(LITERAL_new);
      // A Name makes a reference type, otherwise a primitive. Only one "[]" pair is read, then the
      // elements in braces, e.g. "new int[]{1, 2}". Without '[' a parenthesised argument list is
      // required, e.g. "new Point(1, 2)".
      ASTType type = LA(1) == Name ? referencetype() : primitivetype();
      if (LA(1) == LBRACK) {
        ASTArrayConstructorValue ast = begin(new ASTArrayConstructorValue(), first);
        match(LBRACK);
        match(RBRACK);
        ast.setType(type);
        match(LCURLY);
        ast.setValues(vals(RCURLY));
        match(RCURLY);
        return end(ast);
      }
      ASTConstructorValue ast = begin(new ASTConstructorValue(), first);
      ast.setType(type);
      match(LPAREN);
      ast.setArguments(vals(RPAREN));
      match(RPAREN);
      return end(ast);
    }
    if (LA(1) == Name) {
      // A qualified name followed by '(' is a method call keeping all parts: "a.b(1)" has name [a,
      // b]. One part alone is a variable, several are a reference such as "a.b".
      List<String> parts = qualifiedname().getParts();
      if (LA(1) == LPAREN) {
        ASTMethodValue ast = begin(new ASTMethodValue(), first);
        ast.setName(parts);
        match(LPAREN);
        ast.setArguments(vals(RPAREN));
        match(RPAREN);
        return end(ast);
      }
      if (parts.size() == 1) {
        ASTVariableValue ast = begin(new ASTVariableValue(), first);
        ast.setValue(parts.get(0));
        return end(ast);
      }
      ASTReferenceValue ast = begin(new ASTReferenceValue(), first);
      ast.setName(parts);
      return end(ast);
    }
    // Everything else is a literal, including a leading '-', which numericliteral handles.
    ASTLiteralValue ast = begin(new ASTLiteralValue());
    ast.setLiteral(literal());
    return end(ast);
  }

  /**
   * For nodes whose first token is already consumed: the start comes from the saved token. Unlike
   * the one-argument form, it does not touch the compiler's active node.
   */
  private <T extends ASTCNode> T begin(T node, Token first) {
    node.setLanguageComponent(LANGUAGE);
    node.set_SourcePositionStart(new SourcePosition(first.getLine(), first.getColumn()));
    return node;
  }

  private ASTValList vals(int closing) throws RecognitionException, TokenStreamException {
    ASTValList result = new ASTValList();
    // Stops at the closing token without consuming it; the caller matches it. "f()" gives an empty
    // list, while "f(1,)" fails when val meets ')'.
    if (LA(1) != closing) {
      result.add(val());
      while (LA(1) == COMMA) {
        match(COMMA);
        result.add(val());
      }
    }
    return result;
  }

  // ---------------------------------------------------------------- literals

  private ASTLiteral literal() throws RecognitionException, TokenStreamException {
    // The text is read before consume; Char and String text keep their quotes from the lexer.
    String text = LT(1).getText();
    ASTCNode ast;
    switch (LA(1)) {
      case LITERAL_null:
        return nullliteral();
      case LITERAL_true:
      case LITERAL_false:
        ast = LiteralsNodeFactory.createASTBooleanLiteral(
            LA(1) == LITERAL_true ? ASTConstantsLiterals.TRUE : ASTConstantsLiterals.FALSE);
        break;
      case Char:
        ast = LiteralsNodeFactory.createASTCharLiteral(text);
        break;
      case String:
        ast = LiteralsNodeFactory.createASTStringLiteral(text);
        break;
      default:
        // Numbers and a leading '-' go to numericliteral, which rejects any other token with a
        // no-viable-alternative error.
        return numericliteral();
    }
    // begin runs before consume, so the literal starts at its own token.
    begin(ast);
    consume();
    return (ASTLiteral) end(ast);
  }

  public final ASTNullLiteral nullliteral_eof() throws RecognitionException, TokenStreamException {
    return eof(this::nullliteral);
  }

  public final ASTNullLiteral nullliteral() throws RecognitionException, TokenStreamException {
    ASTNullLiteral ast = begin(LiteralsNodeFactory.createASTNullLiteral());
    match(LITERAL_null);
    return end(ast);
  }

  public final ASTNumericLiteral numericliteral_eof() throws RecognitionException, TokenStreamException {
    return eof(this::numericliteral);
  }

  /**
   * A number; with a leading minus, the signed literal of its kind.
   */
  public final ASTNumericLiteral numericliteral() throws RecognitionException, TokenStreamException {
    Token first = LT(1);
    // first is saved before the optional minus, so a negative literal starts at '-'. Its source is
    // the number without sign: "-5" and "- 5" both give a signed int marked negative with source
    // "5". Unsigned numbers go to the factory with their text.
    boolean negative = LA(1) == MINUS;
    if (negative) {
      match(MINUS);
    }
    String text = LT(1).getText();
    ASTCNode ast;
    switch (LA(1)) {
      case Num_Int:
        if (negative) {
          ASTSignedIntLiteral signed = new ASTSignedIntLiteral();
          signed.setNegative(true);
          signed.setSource(text);
          ast = signed;
        }
        else {
          ast = LiteralsNodeFactory.createASTIntLiteral(text);
        }
        break;
      case Num_Long:
        if (negative) {
          ASTSignedLongLiteral signed = new ASTSignedLongLiteral();
          signed.setNegative(true);
          signed.setSource(text);
          ast = signed;
        }
        else {
          ast = LiteralsNodeFactory.createASTLongLiteral(text);
        }
        break;
      case Num_Float:
        if (negative) {
          ASTSignedFloatLiteral signed = new ASTSignedFloatLiteral();
          signed.setNegative(true);
          signed.setSource(text);
          ast = signed;
        }
        else {
          ast = LiteralsNodeFactory.createASTFloatLiteral(text);
        }
        break;
      case Num_Double:
        if (negative) {
          ASTSignedDoubleLiteral signed = new ASTSignedDoubleLiteral();
          signed.setNegative(true);
          signed.setSource(text);
          ast = signed;
        }
        else {
          ast = LiteralsNodeFactory.createASTDoubleLiteral(text);
        }
        break;
      default:
        throw noViableAlt();
    }
    consume();
    // begin runs after consume here, which is why the saved-token form is needed.
    return (ASTNumericLiteral) end(begin(ast, first));
  }

  // ---------------------------------------------------------------- types

  public final ASTQualifiedName qualifiedname_eof() throws RecognitionException, TokenStreamException {
    return eof(this::qualifiedname);
  }

  public final ASTQualifiedName qualifiedname() throws RecognitionException, TokenStreamException {
    ASTQualifiedName ast = begin(TypesNodeFactory.createASTQualifiedName());
    List<String> parts = new ArrayList<String>();
    parts.add(name());
    // A '.' continues the name only when a Name follows, so in "a.b.*" the name is [a, b] and ".
    // *" stays unread.
    while (LA(1) == POINT && LA(2) == Name) {
      match(POINT);
      parts.add(name());
    }
    ast.setParts(parts);
    return end(ast);
  }

  /** Type = (PrimitiveType | ReferenceType) ("[" "]")*. */
  private ASTType type() throws RecognitionException, TokenStreamException {
    // first is saved so an array type starts where its component does.
    Token first = LT(1);
    ASTType component = LA(1) == Name ? referencetype() : primitivetype();
    return LA(1) == LBRACK ? arrayOf(component, first) : component;
  }

  private ASTType arrayOf(ASTType component, Token first) throws RecognitionException, TokenStreamException {
    // Counts "[]" pairs, e.g. "int[][]" gives 2; '[' must be followed directly by ']'.
    int dimensions = 0;
    while (LA(1) == LBRACK) {
      match(LBRACK);
      match(RBRACK);
      dimensions++;
    }
    return end(begin(TypesNodeFactory.createASTArrayType(component, dimensions), first));
  }

  private ASTSimpleReferenceType referencetype() throws RecognitionException, TokenStreamException {
    ASTSimpleReferenceType ast = begin(TypesNodeFactory.createASTSimpleReferenceType());
    ast.setName(qualifiedname().getParts());
    if (LA(1) == LT) {
      ASTTypeArguments args = begin(TypesNodeFactory.createASTTypeArguments());
      match(LT);
      ASTTypeArgumentList list = TypesNodeFactory.createASTTypeArgumentList();
      // Arguments loop while a comma follows; the comma that ended a pass is consumed at the top
      // of the next. "Map<String, List<? extends Number>>" gives String and List, whose argument
      // is a wildcard bounded above by Number. Single '>' tokens let the inner list close first. A
      // bare '?' is an unbounded wildcard.
      do {
        if (LA(1) == COMMA) {
          match(COMMA);
        }
        if (LA(1) == QUESTION) {
          ASTWildcardType wildcard = begin(TypesNodeFactory.createASTWildcardType());
          match(QUESTION);
          if (LA(1) == LITERAL_extends) {
            match(LITERAL_extends);
            wildcard.setUpperBound(type());
          }
          else if (LA(1) == LITERAL_super) {
            match(LITERAL_super);
            wildcard.setLowerBound(type());
          }
          list.add(end(wildcard));
        }
        else {
          list.add(type());
        }
      } while (LA(1) == COMMA);
      match(GT);
      args.setTypeArguments(list);
      ast.setTypeArguments(end(args));
    }
    return end(ast);
  }

  public final ASTType primitivearraytype_eof() throws RecognitionException, TokenStreamException {
    return eof(this::primitivearraytype);
  }

  public final ASTType primitivearraytype() throws RecognitionException, TokenStreamException {
    Token first = LT(1);
    ASTPrimitiveType component = primitivetype();
    // At least one "[]" is required, so plain "int" is an error here.
    if (LA(1) != LBRACK) {
      throw noViableAlt();
    }
    return arrayOf(component, first);
  }

  public final ASTPrimitiveType primitivetype_eof() throws RecognitionException, TokenStreamException {
    return eof(this::primitivetype);
  }

  public final ASTPrimitiveType primitivetype() throws RecognitionException, TokenStreamException {
    // boolean is handled here and the numeric keywords in numerictype; any other token fails
    // there.
    if (LA(1) == LITERAL_boolean) {
      ASTPrimitiveType ast = begin(TypesNodeFactory.createASTPrimitiveType(ASTConstantsTypes.BOOLEAN));
      match(LITERAL_boolean);
      return end(ast);
    }
    return numerictype();
  }

  public final ASTPrimitiveType numerictype_eof() throws RecognitionException, TokenStreamException {
    return eof(this::numerictype);
  }

  public final ASTPrimitiveType numerictype() throws RecognitionException, TokenStreamException {
    int primitive;
    // Maps the keyword token to its type constant. begin runs after the switch but before consume,
    // so the start is still the keyword.
    switch (LA(1)) {
      case LITERAL_byte:
        primitive = ASTConstantsTypes.BYTE;
        break;
      case LITERAL_short:
        primitive = ASTConstantsTypes.SHORT;
        break;
      case LITERAL_int:
        primitive = ASTConstantsTypes.INT;
        break;
      case LITERAL_long:
        primitive = ASTConstantsTypes.LONG;
        break;
      case LITERAL_char:
        primitive = ASTConstantsTypes.CHAR;
        break;
      case LITERAL_float:
        primitive = ASTConstantsTypes.FLOAT;
        break;
      case LITERAL_double:
        primitive = ASTConstantsTypes.DOUBLE;
        break;
      default:
        throw noViableAlt();
    }
    ASTPrimitiveType ast = begin(TypesNodeFactory.createASTPrimitiveType(primitive));
    consume();
    return end(ast);
  }
}
