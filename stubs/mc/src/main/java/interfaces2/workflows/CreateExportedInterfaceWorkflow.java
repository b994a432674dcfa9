/* Replacement of outside code (the symbol-table framework), written from its callers in this project. */
package interfaces2.workflows;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import interfaces2.ISTEntry;
import interfaces2.SymbolTable;
import interfaces2.helper.SerializedSTEntries;
import interfaces2.language.ModelingLanguage;
import interfaces2.loaders.InterfaceLoader;
import interfaces2.namespaces.NameSpace;
import mc.DSLRoot;
import mc.DSLWorkflow;

/**
 * Writes the exported interface (symbol file) of a model file: for each symbol table kind of the
 * exported tables of its top namespace a section {@code interface <kind> { ... }} with the
 * entries of the language's exported entry kind, each written by its serialize method. The file
 * is the model loader's symbol file of the model name (see {@link mc.IModelloader#getSymbolFile}).
 */
public class CreateExportedInterfaceWorkflow<R extends DSLRoot<?>> extends DSLWorkflow<R> {

  private final ModelingLanguage language;

  public CreateExportedInterfaceWorkflow(Class<R> responsibleClass, ModelingLanguage language) {
    super(responsibleClass);
    this.language = language;
  }

  @Override
  public void run(R root) {
    NameSpace top = (NameSpace) root.getAnnotation(PrepareCheckWorkflow.NAME_SPACE_ID);
    if (top == null || root.getName() == null) {
      return;
    }
    String entryKind = language.getLanguageComponent().getExportedEntryKind();
    Map<String, SerializedSTEntries> sections = new LinkedHashMap<String, SerializedSTEntries>();
    for (SymbolTable t : top.getExportedSTs()) {
      if (t.getKind() == null) {
        continue;
      }
      SerializedSTEntries serialized = sections.computeIfAbsent(t.getKind(), SerializedSTEntries::new);
      for (ISTEntry e : t.getEntries()) {
        if (entryKind == null || entryKind.equals(e.getKind())) {
          e.serialize(serialized);
        }
      }
    }
    StringBuilder content = new StringBuilder();
    for (SerializedSTEntries serialized : sections.values()) {
      content.append("interface ").append(serialized.getKind()).append(" {").append(System.lineSeparator());
      content.append(serialized.getPrinter().getContent());
      content.append("}").append(System.lineSeparator());
    }
    File file = root.getModelInfrastructureProvider().getModelloader().getSymbolFile(root.getName());
    try {
      file.getAbsoluteFile().getParentFile().mkdirs();
      Files.write(file.toPath(), content.toString().getBytes(StandardCharsets.UTF_8));
      InterfaceLoader.clearCache();
    }
    catch (IOException e) {
      root.getErrorDelegator().addErrorToCurrentResource("0xA0194 Symbol file " + file + " can't be written: " + e);
    }
  }
}
