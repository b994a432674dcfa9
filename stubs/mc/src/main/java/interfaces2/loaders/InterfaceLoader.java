/* Replacement of outside code (the symbol-table framework), written from its callers in this project. */
package interfaces2.loaders;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import interfaces2.EtsErrorCode;
import interfaces2.ISTEntry;
import interfaces2.helper.AmbigousModelNameException;
import interfaces2.helper.ModelNameQualifier;
import interfaces2.helper.ModelNameQualifierResult;
import mc.IModelloader;
import mc.MCG;
import mc.ast.ASTNode;
import mc.dsltool.AmbigousException;
import mc.dsltool.CircluarDependencyException;
import mc.grammar.MCConcreteParser;
import mc.grammar.MonticoreParser;

/**
 * Reads exported interfaces (symbol files). A symbol file holds one section per symbol table
 * kind, {@code interface <symtab kind> { ... }}, and in it the entries as written by their
 * {@code serialize} methods: {@code kind <entry kind>{ description{ ... } <nested entries> }}.
 * Each description is parsed by the parser that a language's {@link InterfaceParserExtender}
 * registered for the entry kind, and turned into an entry by the deserializer of that kind;
 * nested entries are handed to their deserializer with the enclosing entry as parent.
 */
public class InterfaceLoader {

  private static final Map<Class<?>, InterfaceParserExtender> extenders = new LinkedHashMap<Class<?>, InterfaceParserExtender>();

  /** Loaded sections by "file|symtab kind", so that one file gives the same entries each time. */
  private static final Map<String, Set<ISTEntry>> cache = new HashMap<String, Set<ISTEntry>>();

  public static void addParserExtender(InterfaceParserExtender extender) {
    extenders.put(extender.getClass(), extender);
  }

  /**
   * Forgets the entries read so far (e.g. after symbol files were written).
   */
  public static void clearCache() {
    cache.clear();
  }

  /**
   * @param name the qualified model name
   * @param symtabKind the section to read
   * @param exportedInterfaceKind the entry kind looked for
   * @return the top-level entries of the section; empty if there is no symbol file of the name
   *         and the loader loads no model of the name that writes one
   */
  public static Set<ISTEntry> loadExported(IModelloader loader, String name, String symtabKind,
      Collection<STEntryDeserializer> deserializers, String exportedInterfaceKind) {
    Set<ISTEntry> result = new LinkedHashSet<ISTEntry>();
    File file = loader == null ? null : loader.getSymbolFile(name);
    if (file != null && !file.isFile()) {
      try {
        loader.load(name);
      }
      catch (CircluarDependencyException | AmbigousException e) {
        // a model being loaded has no symbol file yet
      }
    }
    if (file == null || !file.isFile()) {
      return result;
    }
    String key = file.getAbsolutePath() + "|" + symtabKind;
    Set<ISTEntry> loaded = cache.get(key);
    if (loaded == null) {
      try {
        String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        loaded = new Reader0(file.getPath(), text, symtabKind, deserializers).read();
        cache.put(key, loaded);
      }
      catch (Exception e) {
        MCG.addError("0xA0193 Symbol file " + file + " can't be read: " + e.getMessage(), EtsErrorCode.LoadingFailed);
        return result;
      }
    }
    result.addAll(loaded);
    return result;
  }

  /**
   * As {@link #loadExported(IModelloader, String, String, Collection, String)} for a name as
   * written in a model: it is first qualified with qualifier (imports and package of the model).
   *
   * @param modelKind the model kind the symbol file must belong to
   */
  public static Set<ISTEntry> loadExported(IModelloader loader, String name, String symtabKind, String modelKind,
      Collection<STEntryDeserializer> deserializers, ModelNameQualifier qualifier, String entryKind) {
    String modelName = name;
    if (qualifier != null) {
      try {
        ModelNameQualifierResult r = qualifier.qualifyName(name);
        if (r != null && (modelKind == null || modelKind.equals(r.getModelKind()))) {
          modelName = r.getModelName();
        }
      }
      catch (AmbigousModelNameException e) {
        return new LinkedHashSet<ISTEntry>();
      }
    }
    return loadExported(loader, modelName, symtabKind, deserializers, entryKind);
  }

  /**
   * The symbol-file parser: it keeps the description parsers registered by the extenders.
   */
  static class InterfaceParser extends MonticoreParser {

    final Map<String, MCConcreteParser> parsers = new HashMap<String, MCConcreteParser>();

    final Map<String, String> kinds = new HashMap<String, String>();

    InterfaceParser(String filename) {
      super(filename, null, null);
    }

    @Override
    public void addMCConcreteParser(MCConcreteParser p) {
      super.addMCConcreteParser(p);
      parsers.put(p.getName(), p);
    }

    @Override
    public void addExtension(String language, String parserName, String rule, String kind) {
      super.addExtension(language, parserName, rule, kind);
      if ("interface".equals(language) && "Description".equals(rule)) {
        kinds.put(kind, parserName);
      }
    }

    /**
     * Parses one description with a fresh parser of the class registered for the kind.
     */
    ASTNode parseDescription(String kind, String text) throws Exception {
      MCConcreteParser registered = parsers.get(kinds.get(kind));
      if (registered == null) {
        return null;
      }
      Method create = registered.getClass().getMethod("createSimpleParser", Reader.class);
      MCConcreteParser p = (MCConcreteParser) create.invoke(null, new StringReader(text));
      p.setParserTarget(MCConcreteParser.Parser.EOF);
      ASTNode node = p.parse();
      if (p.hasErrors()) {
        throw new IOException("syntax error in a description of kind " + kind + " of " + getFilename());
      }
      return node;
    }
  }

  /**
   * Reads one section of a symbol file.
   */
  private static class Reader0 {

    private final String text;

    private final String symtabKind;

    private final Map<String, STEntryDeserializer> deserializers = new HashMap<String, STEntryDeserializer>();

    private final InterfaceParser parser;

    private int pos;

    Reader0(String filename, String text, String symtabKind, Collection<STEntryDeserializer> deserializers) {
      this.text = text;
      this.symtabKind = symtabKind;
      if (deserializers != null) {
        for (STEntryDeserializer d : deserializers) {
          this.deserializers.put(d.getKind(), d);
        }
      }
      parser = new InterfaceParser(filename);
      for (InterfaceParserExtender e : new ArrayList<InterfaceParserExtender>(extenders.values())) {
        e.extend(parser);
      }
    }

    Set<ISTEntry> read() throws Exception {
      Set<ISTEntry> result = new LinkedHashSet<ISTEntry>();
      while (!atEnd()) {
        expect("interface");
        String kind = word();
        expect("{");
        boolean wanted = kind.equals(symtabKind);
        while (!peek("}")) {
          ISTEntry e = entry(null, wanted);
          if (e != null) {
            result.add(e);
          }
        }
        expect("}");
      }
      return result;
    }

    /**
     * Reads "kind K{ description{ ... } nested* }"; builds the entry if build is set.
     */
    private ISTEntry entry(ISTEntry parent, boolean build) throws Exception {
      expect("kind");
      String kind = word();
      expect("{");
      expect("description");
      expect("{");
      String description = block();
      STEntryDeserializer d = deserializers.get(kind);
      ISTEntry entry = null;
      if (build && d != null) {
        ASTNode node = parser.parseDescription(kind, description);
        if (node != null) {
          entry = parent == null ? d.deserialize(node) : d.deserialize(node, parent);
        }
        if (entry != null) {
          entry.addSymtabKind(symtabKind);
        }
      }
      while (!peek("}")) {
        entry(entry, entry != null);
      }
      expect("}");
      return entry;
    }

    /**
     * @return the text up to the "}" that closes the block just opened (which is consumed)
     */
    private String block() throws IOException {
      int depth = 1;
      int start = pos;
      while (pos < text.length()) {
        char c = text.charAt(pos);
        if (c == '"') {
          pos++;
          while (pos < text.length() && text.charAt(pos) != '"') {
            pos += text.charAt(pos) == '\\' ? 2 : 1;
          }
        }
        else if (c == '{') {
          depth++;
        }
        else if (c == '}' && --depth == 0) {
          pos++;
          return text.substring(start, pos - 1);
        }
        pos++;
      }
      throw new IOException("unclosed block");
    }

    private void skip() {
      while (pos < text.length()) {
        if (Character.isWhitespace(text.charAt(pos))) {
          pos++;
        }
        else if (text.startsWith("//", pos)) {
          int nl = text.indexOf('\n', pos);
          pos = nl < 0 ? text.length() : nl + 1;
        }
        else if (text.startsWith("/*", pos)) {
          int end = text.indexOf("*/", pos + 2);
          pos = end < 0 ? text.length() : end + 2;
        }
        else {
          return;
        }
      }
    }

    private boolean atEnd() {
      skip();
      return pos >= text.length();
    }

    private boolean peek(String s) {
      skip();
      return text.startsWith(s, pos);
    }

    private String word() throws IOException {
      skip();
      int start = pos;
      while (pos < text.length() && (Character.isJavaIdentifierPart(text.charAt(pos)))) {
        pos++;
      }
      if (start == pos) {
        throw new IOException("name expected at offset " + pos);
      }
      return text.substring(start, pos);
    }

    private void expect(String s) throws IOException {
      if (!peek(s)) {
        throw new IOException("'" + s + "' expected at offset " + pos);
      }
      pos += s.length();
    }
  }
}
