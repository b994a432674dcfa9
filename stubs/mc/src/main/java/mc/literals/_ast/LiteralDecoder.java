/* Replacement of outside code (the language framework), written from its callers in this project. */
package mc.literals._ast;

import java.math.BigInteger;

/**
 * Decodes the source text of Java literals.
 */
final class LiteralDecoder {

  private LiteralDecoder() {
  }

  /**
   * Removes the enclosing quote characters (if present) and decodes the escape sequences.
   */
  static String unquote(String source, char quote) {
    String s = source;
    if (s.length() >= 2 && s.charAt(0) == quote && s.charAt(s.length() - 1) == quote) {
      s = s.substring(1, s.length() - 1);
    }
    StringBuilder b = new StringBuilder();
    for (int i = 0; i < s.length(); i++) {
      char c = s.charAt(i);
      if (c != '\\' || i + 1 >= s.length()) {
        b.append(c);
        continue;
      }
      char e = s.charAt(++i);
      switch (e) {
        case 'b': b.append('\b'); break;
        case 't': b.append('\t'); break;
        case 'n': b.append('\n'); break;
        case 'f': b.append('\f'); break;
        case 'r': b.append('\r'); break;
        case 's': b.append(' '); break;
        case 'u': {
          int j = i;
          while (j < s.length() && s.charAt(j) == 'u') {
            j++;
          }
          b.append((char) Integer.parseInt(s.substring(j, j + 4), 16));
          i = j + 3;
          break;
        }
        default:
          if (e >= '0' && e <= '7') {
            // up to three octal digits, at most 0377
            int end = i + 1;
            int max = e <= '3' ? i + 3 : i + 2;
            while (end < max && end < s.length() && s.charAt(end) >= '0' && s.charAt(end) <= '7') {
              end++;
            }
            b.append((char) Integer.parseInt(s.substring(i, end), 8));
            i = end - 1;
          }
          else {
            b.append(e);
          }
      }
    }
    return b.toString();
  }

  /**
   * The value of an integer literal (decimal, 0x hex, 0b binary or 0 octal, underscores and an
   * L suffix allowed); out-of-range bits wrap as in Java.
   */
  static BigInteger integer(String source) {
    String s = source.replace("_", "");
    if (s.endsWith("l") || s.endsWith("L")) {
      s = s.substring(0, s.length() - 1);
    }
    int radix = 10;
    if (s.startsWith("0x") || s.startsWith("0X")) {
      radix = 16;
      s = s.substring(2);
    }
    else if (s.startsWith("0b") || s.startsWith("0B")) {
      radix = 2;
      s = s.substring(2);
    }
    else if (s.length() > 1 && s.startsWith("0")) {
      radix = 8;
      s = s.substring(1);
    }
    return new BigInteger(s, radix);
  }

  /**
   * The floating-point text without underscores; Java's parsers read the rest (exponents, hex
   * floats, f/d suffixes).
   */
  static String floating(String source) {
    return source.replace("_", "");
  }
}
