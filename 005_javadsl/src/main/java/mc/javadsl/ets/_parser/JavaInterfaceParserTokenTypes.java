/*
 * Maps each token kind of the JavaInterface grammar to a distinct integer code, numbered from 1 to
 * 52 with 2, 4 and 5 not assigned.
 */
package mc.javadsl.ets._parser;

/**
Contains all Tokens from JavaInterface.grammar in TokenToInt Format.
*/
public interface JavaInterfaceParserTokenTypes {
 /**
  * Interface fields are implicitly public, static and final, so these are compile-time constants
  * copied into every class that reads them; changing a value means recompiling those classes too.
  */
 int EOF = 1;
 int NULL_TREE_LOOKAHEAD = 3;
 int LPAREN = 6;
 int RPAREN = 7;
 int LBRACK = 8;
 int RBRACK = 9;
 int LCURLY = 10;
 int RCURLY = 11;
 int LT = 12;
 int Name = 13;
 int COLON = 14;
 int COMMA = 15;
 int GT = 16;
 int PLUS = 17;
 int MINUS = 18;
 int QUESTION = 19;
 int NUMBER = 20;
 int POINT = 21;
 int STAR = 22;
 int LEXSYM0 = 23;
 int SEMI = 24;
 int LITERAL_interface = 25;
 int LITERAL_enum = 26;
 int LEXSYM1 = 27;
 int LITERAL_abstract = 28;
 int LITERAL_final = 29;
 int LITERAL_public = 30;
 int LITERAL_private = 31;
 int LITERAL_protected = 32;
 int LEXSYM2 = 33;
 int LEXSYM3 = 34;
 int LEXSYM4 = 35;
 int LEXSYM5 = 36;
 int LEXSYM6 = 37;
 int LITERAL_static = 38;
 int LITERAL_native = 39;
 int LEXSYM7 = 40;
 int LEXSYM8 = 41;
 int LEXSYM9 = 42;
 int LEXSYM10 = 43;
 int STRING = 44;
 int LEXSYM11 = 45;
 int LEXSYM12 = 46;
 int LEXSYM13 = 47;
 int WS = 48;
 int SL_COMMENT = 49;
 int ML_COMMENT = 50;
 int ESC = 51;
 int MONTICOREANYTHING = 52;
}
