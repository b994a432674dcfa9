/*
 * Prints lookup results to standard error to check the symbol tables built for a Java AST,
 * visiting catch clauses, postfix expressions and field declarations. Each visit finds its
 * namespace with getNameSpaceFor, which walks up from a node to the nearest ancestor in
 * nodesToNameSpaces. Catch clauses check whether the caught type is java.lang.Throwable or
 * inherits from it, loading superclass entries in full along the way. Postfix expressions are
 * resolved as "Field" through the shared Resolver, and field declarations are looked up by name in
 * the encapsulated table and the exported private table.
 */
package mc.javadsl.ets.testing;

import interfaces2.EtsErrorCode;
import interfaces2.ISTEntry;
import interfaces2.STEntryState;
import interfaces2.SymbolTable;
import interfaces2.helper.EntryLoadingErrorException;
import interfaces2.helper.SymtabHelper;
import interfaces2.loaders.STEntryDeserializer;
import interfaces2.namespaces.NameSpace;
import interfaces2.resolvers.AmbigousException;
import interfaces2.resolvers.Resolver;

import java.util.Collection;
import java.util.Map;

import mc.IModelloader;
import mc.MCG;
import mc.ast.ASTNode;
import mc.ast.ConcreteVisitor;
import mc.helper.NameHelper;
import mc.javadsl._ast.ASTCatchClause;
import mc.javadsl._ast.ASTExpression;
import mc.javadsl._ast.ASTFieldDeclaration;
import mc.javadsl._ast.ASTPostfixExpression;
import mc.javadsl._ast.ASTVariableDeclarator;
import mc.javadsl.ets.Helper;
import mc.javadsl.ets.JavaSymtabKinds;
import mc.javadsl.ets.entries.FieldEntry;
import mc.javadsl.ets.entries.JavaTypeEntry;
import mc.types._ast.ASTQualifiedName;

public class TestingVisitor extends ConcreteVisitor {

	Map<NameSpace, ASTNode> nameSpacesToNodes;
	/**
	 * Maps AST nodes that open a namespace to it; every lookup in this class goes through
	 * getNameSpaceFor and this map.
	 */
	Map<ASTNode, NameSpace> nodesToNameSpaces;
  protected IModelloader loader;
  protected Collection<STEntryDeserializer> deserializers;
  protected Resolver resolver;
	
	public TestingVisitor(Map<NameSpace, ASTNode> nameSpacesToNodes, Map<ASTNode, NameSpace> nodesToNameSpaces, IModelloader loader, Collection<STEntryDeserializer> deserializers, Resolver resolver) {
    this.nameSpacesToNodes = nameSpacesToNodes;
    this.nodesToNameSpaces = nodesToNameSpaces;
    this.loader = loader;
    this.deserializers = deserializers;
    this.resolver = resolver;
  }
	
	public void visit(ASTCatchClause s) {
		String typeName = Helper.getName(s.getExceptionVariable().getType());
		if (typeName != null) {
  		// The lookup starts at the catch block, so the block's own namespace is used if it has
  		// one, otherwise the nearest enclosing one.
  		NameSpace nsp = getNameSpaceFor(s.getBlock());
  		SymbolTable hidden = nsp.getEncapsulatedST();
  		// The public-kind table among the imported ones holds the type entries whose inheritance
  		// is checked below.
  		SymbolTable privateExported = SymtabHelper.getSymboltable(JavaSymtabKinds.ST_KIND_PUBLIC.getKind(), nsp.getImportedSTs());
  		// A namespace may lack either table (a block has no imported ones); then nothing is found.
  		if (hidden == null || privateExported == null)
  			return;
  		for (ISTEntry e : hidden.getEntries()) {
  			if (!(e instanceof JavaTypeEntry))
  		    continue;
  			
  		  JavaTypeEntry type = (JavaTypeEntry)e;
  			
  		  if (type.getName().endsWith(typeName)) {
  		  	break;
  		  }
  		}
  		
  		JavaTypeEntry result2 = null;
  		for (ISTEntry e : privateExported.getEntries()) {
  			if (!(e instanceof JavaTypeEntry))
  		    continue;
  			
  		  JavaTypeEntry type = (JavaTypeEntry)e;
  			
  		  // Matching is by plain suffix: typeName "IOException" matches "java.io.IOException"; the
  		  // first entry whose name ends with it is taken.
  		  if (type.getName().endsWith(typeName)) {
  		  	result2 = type;
  		  	break;
  		  }
  		}
  		
  		if (result2 != null) {
  			System.err.println("TestingVisitor.visit(), analyzing " + result2);
  			String expected = "java.lang.Throwable";
  			
  			if (result2.getName().equals(expected)) {
  				System.err.println("found 1");
  				return;
  			}
  			
  			JavaTypeEntry superClass = result2.getSuperClass();
  			// Walks up the superclass chain until Throwable or a null superclass; for
  			// java.io.IOException it passes java.lang.Exception, then reaches java.lang.Throwable
  			// and prints "found 2".
  			while (superClass != null) {
  	  		if (superClass.getName().equals(expected)) {
  	  			// found!
  	  			System.err.println("found 2");
  	  			return;
  	  		}
  	  		
  	  		// A superclass entry not in FULL state is loaded in full before its own getSuperClass
  	  		// is read. A load failure is recorded through MCG and the walk continues with whatever
  	  		// getSuperClass then returns.
  	  		if (superClass.getEntryState() != STEntryState.FULL) {
  	  			try {
  	  				superClass.loadFullVersion(this.loader, this.deserializers);
  					} catch (EntryLoadingErrorException e) {
  						MCG.addError("0xA0189 " + e.getMessage(), EtsErrorCode.QualificationFailed);
  					}
  	  		}
  	  		superClass = superClass.getSuperClass();
  			}
  		}
	  }
	}

	public void visit(ASTPostfixExpression ex) {
		ASTExpression var = ex.getExpression();
		if (!(var instanceof ASTQualifiedName))
			return;

		ASTQualifiedName astname = (ASTQualifiedName)var;
		// The name parts are joined with dots, so parts a and b give "a.b".
		String name = NameHelper.dotSeparatedStringFromList(astname.getParts());

		try {
			ISTEntry e = this.resolver.resolve(name, "Field", getNameSpaceFor(astname));

			// A name that resolves to nothing is printed as null.
			System.err.println("TestingVisitor: found " + e);
			if (e instanceof FieldEntry)
				System.err.println("Type is " + ((FieldEntry)e).getType());

		} catch (AmbigousException e) {
			// An ambiguous name prints its stack trace and the competing entries, and the
			// traversal goes on.
			e.printStackTrace();
			e.printEntries();
		}
	}
	
	public void visit(ASTFieldDeclaration d) {
		NameSpace nsp = getNameSpaceFor(d);
		// One lookup per declarator, so "int a, b;" searches for a and for b separately.
		for (ASTVariableDeclarator decl : d.getDeclaration().getDeclarators()) {
  		String varname = decl.getName();
  		SymbolTable hidden = nsp.getEncapsulatedST();
  		// The exported table of private kind, the one AbstractJavaVisitor.init adds to a class
  		// namespace.
  		SymbolTable privateExported = SymtabHelper.getSymboltable(JavaSymtabKinds.ST_KIND_PRIVATE.getKind(), nsp.getExportedSTs());
  		FieldEntry result = null;
  		for (ISTEntry e : hidden.getEntries()) {
  			if (!(e instanceof FieldEntry))
  		    continue;
  			
  		  FieldEntry field = (FieldEntry)e;
  			
  		  if (field.getName().equals(varname)) {
  		  	result = field;
  		  	break;
  		  }
  		}
  		
  		System.err.println("TestingVisitor.visit() in hidden: " + result);
  		
  		FieldEntry result2 = null;
  		for (ISTEntry e : privateExported.getEntries()) {
  			if (!(e instanceof FieldEntry))
  		    continue;
  			
  		  FieldEntry field = (FieldEntry)e;
  			
  		  if (field.getName().equals(varname)) {
  		  	result2 = field;
  		  	break;
  		  }
  		}
  		
  		System.err.println("TestingVisitor.visit() in private: " + result2);
  		
  		if (result2 != null) {
  			JavaTypeEntry type = result2.getType();
  			
  			// The entry state shows whether the field's type entry has been loaded in full.
  			System.err.println(type.getName() + " / " + type.getEntryState());
  		}
		}
	}

	/**
	 * Walks from n through its parents; returns null when neither n nor any ancestor has a
	 * namespace.
	 */
	public NameSpace getNameSpaceFor(ASTNode n) {
		ASTNode curr = n;
		while (curr != null) {
			NameSpace nsp = nodesToNameSpaces.get(curr);
			if (nsp != null)
				return nsp;
			curr = curr.get_Parent();
		}
		return null;
	}
	
}
