package mc.javadsl.prettyprint;

import java.io.File;

import mc.DSLWorkflow;
import mc.ast.PrettyPrinter;
import mc.helper.GeneratedFile;
import mc.helper.NameHelper;
import mc.javadsl._ast.ASTCompilationUnit;
import mc.javadsl._tool.JavaDSLRoot;

/**
 * Creates a pretty print workflow for {@link JavaDSLRoot}s.
 */
public class JavaDSLPrettyPrintWorkflow extends DSLWorkflow<JavaDSLRoot> {

	public JavaDSLPrettyPrintWorkflow(Class<JavaDSLRoot> responsibleClass) {
		super(responsibleClass);
	}

	/**
	 * Pretty print {@link JavaDSLRoot}. The output file is added to the root with immediate writing time.
	 */
	@Override
	public void run(JavaDSLRoot dslroot) {
		// This cast throws ClassCastException if the root's AST is not a compilation unit.
		ASTCompilationUnit ast = (ASTCompilationUnit) dslroot.getAst();
		PrettyPrinter p = new PrettyPrinter();
		p.addConcretePrettyPrinter(new JavaDSLConcretePrettyPrinter());
		String name = new File(dslroot.getFilename()).getName();
		// The directory comes from the package name and the file name from the input's base name.
		// For example, package a.b with input src/x/Foo.java gives a/b and Foo.java; no package
		// clause gives the empty directory.
		GeneratedFile f = new GeneratedFile(ast.getPackageDeclaration() == null ? "" : NameHelper.slashSeparatedStringFromList(ast.getPackageDeclaration().getName()), name, GeneratedFile.WriteTime.IMMEDIATELY);
		// The file is registered with the root before its content is written and is filled in
		// place by the next line.
		dslroot.addFile(f);
		p.prettyPrint(ast, f.getContent());
	}

}
