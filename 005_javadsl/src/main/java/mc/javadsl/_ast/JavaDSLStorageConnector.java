/*
 * Declares the JavaDSL attribute accessors on a storage: one shared symbol table plus a
 * JavaTypeEntry per AST node, each reached under a key name that callers can read and change.
 */
package mc.javadsl._ast;

import interfaces2.helper.SymbolTableInterface;

import mc.ast.ASTNode;
import mc.grammar.attributes.AttributeStorageConnector;
import mc.javadsl.ets.entries.JavaTypeEntry;

public interface JavaDSLStorageConnector extends AttributeStorageConnector {

	public void setSymbolTable(SymbolTableInterface value);
	public SymbolTableInterface getSymbolTable();
	public void setSymbolTableName(String name);
	public String getSymbolTableName();
	public void deleteSymbolTable();
	
	public JavaTypeEntry getJavaTypeEntry(ASTNode node);
	public void setJavaTypeEntryName(String name);
	public String getJavaTypeEntryName();
    public void deleteJavaTypeEntry(ASTNode node);
}
