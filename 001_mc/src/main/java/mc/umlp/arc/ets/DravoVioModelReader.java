package mc.umlp.arc.ets;

import interfaces2.ISTEntry;
import interfaces2.STEntryState;
import interfaces2.helper.AmbigousModelNameException;
import interfaces2.helper.ModelNameQualifier;
import interfaces2.helper.ModelNameQualifierResult;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;

import mc.IModelloader;
import mc.helper.NameHelper;
import mc.umlp.arc._ast.ASTMCCompilationUnit;
import mc.umlp.arc.editor._parser.DravoVioEditorLexer;
import mc.umlp.arc.editor._parser.DravoVioEditorParser;
import mc.umlp.arcd.ets.ArcdEntryBuilder;
import mc.umlp.arcd.ets.entries.ComponentEntry;
import mc.umlp.arcd.ets.entries.ComponentModelReader;

/**
 * Reads a DravoVio model that has no exported interface yet (a model on the model path that is
 * not an input of the run): parses it and qualifies the component types it refers to through its
 * package and imports.
 */
public class DravoVioModelReader implements ComponentModelReader {

	@Override
	public String getFileEnding() {
		return "arc";
	}

	@Override
	public ComponentEntry read(File model, IModelloader loader) {
		ASTMCCompilationUnit ast;
		try (Reader reader = new FileReader(model)) {
			DravoVioEditorParser parser = new DravoVioEditorParser(new DravoVioEditorLexer(reader));
			parser.setFilename(model.getPath());
			ast = parser.mCCompilationUnit_eof();
		} catch (IOException | RuntimeException | mc.antlr.ANTLRException e) {
			return null;
		}
		String pkg = NameHelper.dotSeparatedStringFromList(ast.getPackage());
		String name = ast.getType().getName();
		ArcdEntryBuilder builder = new ArcdEntryBuilder(false);
		ComponentEntry entry = builder.create(ast.getType(), pkg.isEmpty() ? name : pkg + "." + name, pkg);
		ModelNameQualifier qualifier = new ModelNameQualifier(loader);
		qualifier.setCurrentPackage(ast.getPackage());
		qualifier.setImports(ast.getImportStatements());
		qualifier.addClient(new DravoVioModelNameQualifierClient());
		for (Object[] reference : builder.getReferences()) {
			ComponentEntry type = (ComponentEntry) reference[0];
			try {
				ModelNameQualifierResult r = qualifier.qualifyName(type.getName());
				if (r != null) {
					type.setName(r.getModelName());
				}
			} catch (AmbigousModelNameException e) {
				// loading it fails, which the check of the using model reports
			}
			type.setEntryState(STEntryState.QUALIFIED, (ISTEntry) type);
		}
		return entry;
	}
}
