/*
 * Sets up the DravoVio language on the generation language base class: the execution units, the
 * file ending, the model name qualifier, the root class and the user names mapped to it. It also
 * supplies the root factory and the symbol table component. The three symbol table units are the
 * generic interfaces2 workflows, parameterised with DravoVioRoot and this language. The two
 * transformation units are the same workflow class, differing only in whether the connectors they
 * add are written into the AST.
 */
package mc.umlp.arc.ets;

import interfaces2.language.ILanguage;
import interfaces2.workflows.CreateExportedInterfaceWorkflow;
import interfaces2.workflows.CreateSymbolTableWorkflow;
import interfaces2.workflows.PrepareCheckWorkflow;

import mc.DSLRootFactory;
import mc.GenerationLanguage;
import mc.IErrorDelegator;
import mc.IModelInfrastructureProvider;
import mc.umlp.arc._tool.DravoVioAddImportsWorkflow;
import mc.umlp.arc._tool.DravoVioParsingWorkflow;
import mc.umlp.arc._tool.DravoVioRoot;
import mc.umlp.arc._tool.DravoVioRootFactory;
import mc.umlp.arc._tool.DravoVioSetNameWorkflow;
import mc.umlp.arcd.ToolConstants;

/**
 * The DravoVio language: .arc files, the root name "arc" and the execution units parse, setname,
 * addImports, init (the symbol table), createExported, prepareCheck, preCheckTransformation and
 * preCodegenTransformation (autoconnect and autoinstantiate, see {@link DravoVioTransformationWorkflow}).
 */
public class DravoVioLanguage extends GenerationLanguage {

	public DravoVioLanguage() {
		preConstructor();
		addExecutionUnit(ToolConstants.WF_PARSE, new DravoVioParsingWorkflow());
		addExecutionUnit("setname", new DravoVioSetNameWorkflow());
		addExecutionUnit("addImports", new DravoVioAddImportsWorkflow());
		// Each of these three generic workflows receives this language, so they work from the
		// setup it registers.
		addExecutionUnit(ToolConstants.WF_INIT_SYMTAB, new CreateSymbolTableWorkflow<DravoVioRoot>(DravoVioRoot.class, this));
		addExecutionUnit(ToolConstants.WF_CREATE_SYMTAB, new CreateExportedInterfaceWorkflow<DravoVioRoot>(DravoVioRoot.class, this));
		addExecutionUnit(ToolConstants.WF_INIT_CHECK, new PrepareCheckWorkflow<DravoVioRoot>(DravoVioRoot.class, this));
		// false: only the symbol table entries are changed, ahead of the check.
		addExecutionUnit("preCheckTransformation", new DravoVioTransformationWorkflow(false));
		// true: connectors added by autoconnect are also put into the component's AST.
		addExecutionUnit("preCodegenTransformation", new DravoVioTransformationWorkflow(true));
		setFileEnding("arc");
		addModelNameQualifierClient(new DravoVioModelNameQualifierClient());
		setRootClass(DravoVioRoot.class);
		// Both user names map to the same root class, DravoVioRoot.
		dslRootClassForUserNames.put("arc", DravoVioRoot.class);
		// the editor, Visualize and the content provider run setname and addImports as "javadsl"
		dslRootClassForUserNames.put("javadsl", DravoVioRoot.class);
	}

	@Override
	public DSLRootFactory<?> getRootFactory(IModelInfrastructureProvider infrastructureprovider,
			IErrorDelegator errorHandler, String encoding) {
		// Each call creates a new root factory with the given infrastructure, error handler and
		// encoding.
		return new DravoVioRootFactory(infrastructureprovider, errorHandler, encoding);
	}

	@Override
	protected ILanguage initILanguage() {
		// The symbol table setup is in DravoVioLanguageComponent.
		return new DravoVioLanguageComponent();
	}
}
