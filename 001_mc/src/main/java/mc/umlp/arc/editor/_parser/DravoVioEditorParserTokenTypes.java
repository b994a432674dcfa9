/*
 * Gives each token kind a fixed integer code, covering punctuation, keywords, literals, names,
 * whitespace and comments. Code that reads tokens can compare a token's type against these
 * constants instead of bare numbers. The values are distinct and increasing but not contiguous, so
 * no code should assume they form a dense range.
 */
package mc.umlp.arc.editor._parser;

/**
 * Interface constants are implicitly public, static and final, so every class that implements or
 * imports this interface sees the same codes.
 */
public interface DravoVioEditorParserTokenTypes {
	int EOF = 1;
	int NULL_TREE_LOOKAHEAD = 3;
	int LPAREN = 6;
	int RPAREN = 7;
	int LBRACK = 8;
	int RBRACK = 9;
	int LCURLY = 10;
	int RCURLY = 11;
	int LITERAL_null = 12;
	int LITERAL_true = 13;
	int LITERAL_false = 14;
	int Char = 15;
	int String = 16;
	int Num_Int = 17;
	int MINUS = 18;
	int Num_Long = 19;
	int Num_Float = 20;
	int Num_Double = 21;
	int Name = 22;
	int LITERAL_void = 24;
	int LITERAL_boolean = 25;
	int LITERAL_byte = 26;
	int LITERAL_short = 27;
	int LITERAL_int = 28;
	int LITERAL_long = 29;
	int LITERAL_char = 30;
	int LITERAL_float = 31;
	int LITERAL_double = 32;
	int LT = 33;
	int COMMA = 34;
	int GT = 35;
	int GTGT = 36;
	int GTGTGT = 37;
	int QUESTION = 38;
	int LITERAL_extends = 39;
	int LITERAL_super = 40;
	int AND = 41;
	int LTLT = 42;
	int EQUALS = 43;
	int STAR = 44;
	/**
	 * The LEXSYM names do not spell out their symbol, so the name alone does not tell which text
	 * they match.
	 */
	int LEXSYM0 = 46;
	int LPARENPOINTPOINTPOINTCOMMAPOINTPOINTPOINTRPAREN = 48;
	int LEXSYM1 = 49;
	int LEXSYM2 = 50;
	int LEXSYM3 = 51;
	int LITERAL_public = 52;
	int PLUS = 53;
	int LITERAL_private = 54;
	int LITERAL_protected = 55;
	int HASH = 56;
	int LITERAL_final = 57;
	int LITERAL_abstract = 58;
	int LITERAL_local = 59;
	int LITERAL_derived = 60;
	int SLASH = 61;
	int LITERAL_readonly = 62;
	int LITERAL_static = 63;
	int COLON = 64;
	int LITERAL_import = 65;
	int LITERAL_port = 66;
	int LITERAL_connect = 67;
	int LITERAL_package = 68;
	int LITERAL_autoinstantiate = 69;
	int LITERAL_version = 70;
	int LITERAL_component = 71;
	int LITERAL_timing = 72;
	int LITERAL_autoconnect = 73;
	int LITERAL_new = 74;
	int LITERAL_implementation = 75;
	int LITERAL_inv = 76;
	int SEMI = 77;
	int LITERAL_in = 78;
	int LITERAL_out = 79;
	int MINUSGT = 80;
	int LITERAL_type = 81;
	int LITERAL_off = 82;
	int LITERAL_on = 83;
	int LITERAL_instant = 84;
	int LITERAL_delayed = 85;
	int LITERAL_untimed = 86;
	int LITERAL_causalsync = 87;
	int LITERAL_sync = 88;
	int Hex_Digit = 89;
	int Float_Suffix = 90;
	int Decimal_Exponent = 91;
	int Hex_Exponent = 92;
	int Numbers = 93;
	int ESC = 94;
	int WS = 95;
	int SL_COMMENT = 96;
	int ML_COMMENT = 97;
	/**
	 * The highest code is 98, so an array indexed by token type needs 99 slots.
	 */
	int MONTICOREANYTHING = 98;
}
