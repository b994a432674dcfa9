/*
 * Base for Java visitors that set up and select the symbol tables of a namespace by visibility
 * kind: private, protected, public and default. The init methods add an exported table only for
 * each needed kind they don't already find, and initImportedSTs does the same for imported tables.
 * getAllExportedTables then picks, from a modifier, which exported tables a declaration belongs
 * in. Namespaces come from getNameSpaceFor, and errors go to the current resource through
 * delegator.
 */
package mc.javadsl.ets.visitors;

import interfaces2.SymbolTable;
import interfaces2.namespaces.NameSpace;
import interfaces2.workflows.ConcreteASTAndNameSpaceVisitor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import mc.ast.ASTNode;
import mc.javadsl._ast.ASTClassDeclaration;
import mc.javadsl.ets.JavaModifier;
import mc.javadsl.ets.JavaSymtabKinds;

public abstract class AbstractJavaVisitor extends ConcreteASTAndNameSpaceVisitor {


  /**
   * Initiates the symboltables of the nameSpace for the given node.
   * @param baseNode
   */
  protected void init(ASTNode baseNode) {
    // Each variable ends up holding either the existing exported table of its kind or a newly
    // added one.
    SymbolTable exportedPrivateTable = null;
    SymbolTable exportedProtectedTable = null;
    SymbolTable exportedPublicTable = null;
    SymbolTable exportedDefaultTable = null;
    
    NameSpace nsp = getNameSpaceFor(baseNode);
    
    // Without a namespace nothing is created; an error is recorded and the method returns.
    if (nsp == null) {
      delegator.addErrorToCurrentResource("0xA970 Name space for the node " + baseNode + " can't be determined.");
      return;
    }

    Collection<SymbolTable> syms = nsp.getExportedSTs();
    for (SymbolTable s : syms) {
      if (s.getKind() == JavaSymtabKinds.ST_KIND_PUBLIC.getKind()) {
        exportedPublicTable = s;
      } else if (s.getKind() == JavaSymtabKinds.ST_KIND_PRIVATE.getKind()) {
        exportedPrivateTable = s;
      } else if (s.getKind() == JavaSymtabKinds.ST_KIND_PROTECTED.getKind()) {
         exportedProtectedTable = s;
      } else if (s.getKind() == JavaSymtabKinds.ST_KIND_DEFAULT.getKind()) {
         exportedDefaultTable = s;
      }
    }
    if (exportedPublicTable == null) {
      exportedPublicTable = new SymbolTable(true);
      exportedPublicTable.setKind(JavaSymtabKinds.ST_KIND_PUBLIC.getKind());
      nsp.addExportedST(exportedPublicTable);
    }
    if (exportedProtectedTable == null) {
      exportedProtectedTable = new SymbolTable(true);
      exportedProtectedTable.setKind(JavaSymtabKinds.ST_KIND_PROTECTED.getKind());
      nsp.addExportedST(exportedProtectedTable);
    }
    if (exportedPrivateTable == null) {
      exportedPrivateTable = new SymbolTable(true);
      exportedPrivateTable.setKind(JavaSymtabKinds.ST_KIND_PRIVATE.getKind());
      nsp.addExportedST(exportedPrivateTable);
    }
    if (exportedDefaultTable == null) {
      exportedDefaultTable = new SymbolTable(true);
      exportedDefaultTable.setKind(JavaSymtabKinds.ST_KIND_DEFAULT.getKind());
      nsp.addExportedST(exportedDefaultTable);
    }
    
  }
  
  /**
   * Initiates the symboltables of the nameSpace for the given class declaration.
   * @param classDeclaration
   */
  protected void init(ASTClassDeclaration classDeclaration, JavaModifier modifier) {
    // A public class gets all four exported tables through init(ASTNode); any other class,
    // including one with a null modifier, gets only the private and default tables.
    if (modifier != null && modifier.isPublic()) {
      init(classDeclaration);
      return;
	  }
	  NameSpace nsp = getNameSpaceFor(classDeclaration);
	  
	  SymbolTable exportedPrivateTable = null;
	  SymbolTable exportedDefaultTable = null;
	
	  Collection<SymbolTable> syms = nsp.getExportedSTs();
	  for (SymbolTable s : syms) {
	    if (s.getKind() == JavaSymtabKinds.ST_KIND_PRIVATE.getKind()) {
	      exportedPrivateTable = s;
	    } else if (s.getKind() == JavaSymtabKinds.ST_KIND_DEFAULT.getKind()) {
	       exportedDefaultTable = s;
	    }
	  }
	  if (exportedPrivateTable == null) {
	    exportedPrivateTable = new SymbolTable(true);
	    exportedPrivateTable.setKind(JavaSymtabKinds.ST_KIND_PRIVATE.getKind());
	    nsp.addExportedST(exportedPrivateTable);
	  }
	  if (exportedDefaultTable == null) {
	    exportedDefaultTable = new SymbolTable(true);
	    exportedDefaultTable.setKind(JavaSymtabKinds.ST_KIND_DEFAULT.getKind());
	    nsp.addExportedST(exportedDefaultTable);
	  }
  }
  
	/**
	 * Returns a set of all symboltables that could be used within the given node.
	 * This set depends on the modifier used for the node.
	 * 
	 * @param mod
	 * @param n
	 */
	protected List<SymbolTable> getAllExportedTables(JavaModifier mod, ASTNode n) {
  	NameSpace nsp = getNameSpaceFor(n);
  	
  	List<SymbolTable> ret = new ArrayList<SymbolTable>();
  	
  	if (nsp == null) {
  		delegator.addErrorToCurrentResource("0xA971 Name space for the node " + n + " can't be determined.");
  		return ret;
  	}
  	SymbolTable exportedPrivateTable = getExportedSymtab(JavaSymtabKinds.ST_KIND_PRIVATE.getKind(), nsp);
  	SymbolTable exportedProtectedTable = getExportedSymtab(JavaSymtabKinds.ST_KIND_PROTECTED.getKind(), nsp);
  	SymbolTable exportedPublicTable = getExportedSymtab(JavaSymtabKinds.ST_KIND_PUBLIC.getKind(), nsp);
  	SymbolTable exportedDefaultTable = getExportedSymtab(JavaSymtabKinds.ST_KIND_DEFAULT.getKind(), nsp);
  	
  	// Each table collects every member visible at its level or wider: a public member goes into
  	// the private, default, protected and public tables, a protected one into the first three, one
  	// without a modifier into private and default, and a private one into private only. Tables the
  	// namespace lacks are left out, so the list can be shorter.
  	if (mod.isPrivate())
  		add(ret, exportedPrivateTable);
  	else if (mod.isProtected()) {
  		add(ret, exportedPrivateTable);
  		add(ret, exportedDefaultTable);
  		add(ret, exportedProtectedTable);
  	} else if (mod.isPublic()) {
  		add(ret, exportedPrivateTable);
  		add(ret, exportedDefaultTable);
  		add(ret, exportedProtectedTable);
  		add(ret, exportedPublicTable);
  	} else {
  		add(ret, exportedPrivateTable);
  		add(ret, exportedDefaultTable);
  	}
  	
  	return ret;
	}
	
	protected SymbolTable getExportedSymtab(String kind, NameSpace nsp) {
		for (SymbolTable t : nsp.getExportedSTs()) {
			// Kinds are compared with ==, by reference, so the kind string passed in must be the
			// same object the table's kind was set to; the first such table is returned.
			if (t.getKind() == kind)
				return t;
		}
		return null;
	}
	
	protected SymbolTable getImportedSymtab(String kind, NameSpace nsp) {
		for (SymbolTable t : nsp.getImportedSTs()) {
			if (t.getKind() == kind)
				return t;
		}
		return null;
	}
	
	/**
	 * Null tables are skipped, so callers can pass lookup results straight in.
	 */
	private void add(List<SymbolTable> allTables, SymbolTable table) {
		if (allTables != null && table != null)
			allTables.add(table);
	}
	
	/**
	 * Adds an imported table for each of the four kinds not yet present among the namespace's
	 * imported tables, leaving existing ones in place.
	 */
	public void initImportedSTs(NameSpace nsp) {
		if (getImportedSymtab(JavaSymtabKinds.ST_KIND_DEFAULT.getKind(), nsp) == null) {
			SymbolTable s = new SymbolTable(false);
			s.setKind(JavaSymtabKinds.ST_KIND_DEFAULT.getKind());
			nsp.addImportedST(s);
		}
		if (getImportedSymtab(JavaSymtabKinds.ST_KIND_PRIVATE.getKind(), nsp) == null) {
			SymbolTable s = new SymbolTable(false);
			s.setKind(JavaSymtabKinds.ST_KIND_PRIVATE.getKind());
			nsp.addImportedST(s);
		}
		if (getImportedSymtab(JavaSymtabKinds.ST_KIND_PROTECTED.getKind(), nsp) == null) {
			SymbolTable s = new SymbolTable(false);
			s.setKind(JavaSymtabKinds.ST_KIND_PROTECTED.getKind());
			nsp.addImportedST(s);
		}
		if (getImportedSymtab(JavaSymtabKinds.ST_KIND_PUBLIC.getKind(), nsp) == null) {
			SymbolTable s = new SymbolTable(false);
			s.setKind(JavaSymtabKinds.ST_KIND_PUBLIC.getKind());
			nsp.addImportedST(s);
		}
	}
	
}
