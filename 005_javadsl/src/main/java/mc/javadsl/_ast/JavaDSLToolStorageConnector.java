/*
 * Declares the same symbol table and per-node JavaTypeEntry accessors as JavaDSLStorageConnector;
 * JavaDSLToolConcreteStorageConnector implements this contract.
 */
package mc.javadsl._ast;

import interfaces2.helper.SymbolTableInterface;

import mc.ast.ASTNode;
import mc.grammar.attributes.AttributeStorageConnector;
import mc.javadsl.ets.entries.JavaTypeEntry;

public interface JavaDSLToolStorageConnector extends AttributeStorageConnector {

	/**
	 * Each attribute also has a pair of name accessors that let callers read and change the
	 * storage key it is kept under.
	 */
	public JavaTypeEntry getJavaTypeEntry(ASTNode node);
	public void setJavaTypeEntryName(String name);
	public String getJavaTypeEntryName();
    public void deleteJavaTypeEntry(ASTNode node);

    public void setSymbolTable(SymbolTableInterface value);
	public SymbolTableInterface getSymbolTable();
	public void setSymbolTableName(String name);
	public String getSymbolTableName();
	public void deleteSymbolTable();
	
}
