package mc.javadsl.ets._parser;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.Reader;

import mc.antlr.RecognitionException;
import mc.antlr.TokenStreamException;
import mc.grammar.MCConcreteParser;
import mc.grammar.MonticoreParser;
import mc.types.ets._ast.ASTCardinalityValue;

/**
This MonticoreConcreteParser can parse JavaInterface.grammar/ASTCardinalityValue Nodes.
*/
public class JavaInterfaceCardinalityValueMCConcreteParser extends MCConcreteParser{ 
/**
Creates a simple Parser from a given Filename.
@param Filename Name of the InputFile
@return MonticoreConcreteParser for the InputFile
@throws FileNotFoundException This Exception is thrown if the given file
can not be found via the internal {@link java.io.FileReader FileReader}
*/
public static JavaInterfaceCardinalityValueMCConcreteParser createSimpleParser(String Filename) throws FileNotFoundException {
 JavaInterfaceCardinalityValueMCConcreteParser p = new JavaInterfaceCardinalityValueMCConcreteParser("default");
 // Opening the FileReader here throws FileNotFoundException before any parser is returned.
 p.lexer = new JavaInterfaceLexer(new BufferedReader(new FileReader(Filename)));
 // The parser reads from p.lexer, so the lexer has to be assigned first.
 p.parser = new JavaInterfaceParser(p.lexer); 
 p.lexer.setFilename(Filename);
 p.parser.setFilename(Filename);
 return(p);
}

/**
Creates a simple Parser from a given Reader.
@param reader The {@link java.io.Reader Reader} from which will be parsed
@return MonticoreConcreteParser for the InputFile
*/
public static JavaInterfaceCardinalityValueMCConcreteParser createSimpleParser(Reader reader){
 // With no file name, "Reader" serves as both the target and the file name.
 JavaInterfaceCardinalityValueMCConcreteParser p = new JavaInterfaceCardinalityValueMCConcreteParser("Reader");
 p.lexer = new JavaInterfaceLexer(reader);
 p.parser = new JavaInterfaceParser(p.lexer); 
 p.lexer.setFilename("Reader");
 p.parser.setFilename("Reader");
 return(p);
}
 /**
 Creates a parser with the given name.
 @param ParserTarget name of this parser
 */
 public JavaInterfaceCardinalityValueMCConcreteParser(String ParserTarget){
  super(ParserTarget);
 }
 /**
 Creates lexer and parser from the state of an already given MonticoreParser,
 unless both already exist.
 @param MCParser An already existing parser
 @see mc.grammar.MonticoreParser
 */
 public void create(MonticoreParser MCParser){
  // If only one of lexer or parser exists, both are replaced from the MCParser state.
  if (lexer == null || parser == null){
   lexer = new JavaInterfaceLexer(MCParser.getLexerState());
   // The parser is built from the shared parser state, not from the new lexer.
   parser = new JavaInterfaceParser(MCParser.getParserState()); 
   lexer.setFilename(MCParser.getFilename());
   parser.setFilename(MCParser.getFilename());
   lexer.setMCParser(MCParser);
   parser.setMCParser(MCParser);
  }
 }
/**
 Parses with the normal rule or, for other targets, with the rule that expects end of file.
 @return the parsed ASTCardinalityValue
 */
 @Override
 public ASTCardinalityValue parse() throws RecognitionException, TokenStreamException{
  ASTCardinalityValue ret = null;
  // Every target other than NORMAL uses the rule that expects end of file.
  if(getParserTarget().equals(MCConcreteParser.Parser.NORMAL)){
   // The cast holds because every assignment to parser in this class uses a JavaInterfaceParser.
   ret = ((JavaInterfaceParser)parser).cardinalityvalue();
  }
  else{
   ret = ((JavaInterfaceParser)parser).cardinalityvalue_eof();
  }
  return(ret);
 }
}
