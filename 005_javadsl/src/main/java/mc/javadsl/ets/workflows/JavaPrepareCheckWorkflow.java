/*
 * Bundles the check-preparation workflow and InitAttributeStorageWorkflow into one composite for a
 * single root class, adding them in that order with the same responsible class.
 */
package mc.javadsl.ets.workflows;

import interfaces2.language.ModelingLanguage;
import interfaces2.workflows.PrepareCheckWorkflow;

import mc.DSLCompositeWorkflow;
import mc.DSLRoot;
import mc.DSLWorkflow;

/**
 * Composite workflow for all workflows required after building a JavaDSL AST
 */
public class JavaPrepareCheckWorkflow<Root extends DSLRoot<?>> extends
		DSLCompositeWorkflow<Root, DSLWorkflow<Root>> {

	public JavaPrepareCheckWorkflow(Class<? extends Root> responsibleClass,
			ModelingLanguage language) {
		super((Class) responsibleClass);

		// The language passed in goes only to PrepareCheckWorkflow; InitAttributeStorageWorkflow
		// takes just the root class.
		this.addWorkflowComponent(new PrepareCheckWorkflow(
				(Class) responsibleClass, language));

		this.addWorkflowComponent(new InitAttributeStorageWorkflow<Root>(
				responsibleClass));

	}

}
