/*
 * Runs TestingVisitor over the AST of a JavaDSLRoot, taking the namespace maps, deserializers and
 * resolver from annotations stored on the root under fixed keys, and the model loader from the
 * root's infrastructure provider.
 */
package mc.javadsl.ets.testing;

import interfaces2.loaders.STEntryDeserializer;
import interfaces2.namespaces.NameSpace;
import interfaces2.resolvers.Resolver;

import java.util.Collection;
import java.util.Map;

import mc.DSLWorkflow;
import mc.ast.ASTNode;
import mc.ast.AbstractVisitor;
import mc.javadsl._tool.JavaDSLRoot;

public class TestingWorkflow extends DSLWorkflow<JavaDSLRoot> {
	
	public TestingWorkflow() {
		super(JavaDSLRoot.class);
	}

  @Override
  public void run(JavaDSLRoot dslroot) {
  	// These casts are unchecked; each annotation must already hold the type it is cast to.
  	Map<NameSpace, ASTNode> nameSpacesToNodes = (Map<NameSpace, ASTNode>)dslroot.getAnnotation("NAME_SPACE_TO_NODES_ID");
  	Map<ASTNode, NameSpace> nodesToNameSpaces = (Map<ASTNode, NameSpace>)dslroot.getAnnotation("NODES_TO_NAME_SPACE_ID");
  	Collection<STEntryDeserializer> set = (Collection<STEntryDeserializer>)dslroot.getAnnotation("DESERIALIZER_ID");
  	Resolver resolver = (Resolver)dslroot.getAnnotation("RESOLVER_ID");
  	AbstractVisitor.run(
  		new TestingVisitor(
  			nameSpacesToNodes,
  			nodesToNameSpaces,
  			dslroot.getModelInfrastructureProvider().getModelloader(),
  			set,
  			resolver
  		),
  		dslroot.getAst()
  	);
  }
  
}
