/*
 * Sets up the Java generation language. The constructor registers named workflows for parsing,
 * setting names, adding imports, creating the exported interface, preparing checks and testing. It
 * also sets the "java" file ending, two model name qualifiers, and JavaDSLRoot as the root class,
 * also known under the user name "javadsl". getRootFactory builds the JavaDSLRootFactory for
 * parsing, and initILanguage supplies the JavaLanguageComponent that holds the symbol table parts.
 */
package mc.javadsl.ets.language;

import interfaces2.language.ILanguage;
import interfaces2.workflows.CreateExportedInterfaceWorkflow;

import mc.DSLRootFactory;
import mc.GenerationLanguage;
import mc.IErrorDelegator;
import mc.IModelInfrastructureProvider;
import mc.javadsl._tool.JavaDSLParsingWorkFlow;
import mc.javadsl._tool.JavaDSLRoot;
import mc.javadsl._tool.JavaDSLRootFactory;
import mc.javadsl.ets.WorkflowAddImports;
import mc.javadsl.ets.WorkflowSetName;
import mc.javadsl.ets.qualifiers.ClassQualifierClient;
import mc.javadsl.ets.qualifiers.JavaModelNameQualifierClient;
import mc.javadsl.ets.testing.TestingWorkflow;
import mc.javadsl.ets.workflows.JavaPrepareCheckWorkflow;

public class JavaLanguage extends GenerationLanguage {

	@Override
	protected void preConstructor() {

	}

	public JavaLanguage() {
		// Called first, so whatever an overriding subclass does there happens before any unit
		// below is registered.
		preConstructor();

		this.addExecutionUnit("parse", new JavaDSLParsingWorkFlow());
		this.addExecutionUnit("setname", new WorkflowSetName());
		this.addExecutionUnit("addImports", new WorkflowAddImports());
		// The exported-interface and check-preparation workflows get both the root class and this
		// language object.
		this.addExecutionUnit("createExported", new CreateExportedInterfaceWorkflow(JavaDSLRoot.class, this));
		this.addExecutionUnit("prepareCheck", new JavaPrepareCheckWorkflow<JavaDSLRoot>(JavaDSLRoot.class, this));
		this.addExecutionUnit("testing", new TestingWorkflow());
		this.setFileEnding("java");
		this.addModelNameQualifierClient(new JavaModelNameQualifierClient());
		// Types not found among the models are looked for on the class path (e.g. java.util.List).
		this.addModelNameQualifierClient(new ClassQualifierClient());
		this.setRootClass(JavaDSLRoot.class);
		this.dslRootClassForUserNames.put("javadsl", JavaDSLRoot.class);
	}

	@Override
	public DSLRootFactory<?> getRootFactory(IModelInfrastructureProvider infrastructureprovider,
			IErrorDelegator errorHandler, String encoding) {
		// The factory takes its encoding from the infrastructure provider's parameters.
		return new JavaDSLRootFactory(infrastructureprovider, errorHandler,
				infrastructureprovider.getParameters().getEncoding());
	}

	@Override
	protected ILanguage initILanguage() {
		return new JavaLanguageComponent();
	}

}
