/*
 * Stores JavaDSL attributes in an AttributeStorage: a JavaTypeEntry per AST node and one symbol
 * table for the whole storage. Each attribute is addressed by a key name that starts as the public
 * constant and can be changed. After a change, every later read, write and delete on that
 * attribute uses the new key. Getters return null when nothing usable is stored.
 */
package mc.javadsl._ast;

import interfaces2.helper.SymbolTableInterface;

import mc.ast.ASTList;
import mc.ast.ASTNode;
import mc.grammar.attributes.AttributeStorage;
import mc.javadsl.ets.entries.JavaTypeEntry;

public class JavaDSLConcreteStorageConnector implements JavaDSLStorageConnector {

	private AttributeStorage storage;

	public static final String JAVATYPEENTRY = "JavaTypeEntry";
	public static final String SYMBOLTABLE = "SymbolTable";

	private String _JavaTypeEntry;
	private String _SymbolTable;
	
    public JavaDSLConcreteStorageConnector() {
        this(new AttributeStorage());
    }

    public JavaDSLConcreteStorageConnector(AttributeStorage storage) {
		this.storage = storage;
		_JavaTypeEntry = JAVATYPEENTRY;
		_SymbolTable = SYMBOLTABLE;
	}

    public AttributeStorage getStorage() {
        return this.storage;
    }

	//Getter and Setter for JavaTypeEntry
	public JavaTypeEntry getJavaTypeEntry(ASTNode node) {
		// Returns null both when no value is stored and when the stored value is not a
		// JavaTypeEntry.
		Object value = getStorage().getValue(node, _JavaTypeEntry);
		if (value != null && value instanceof JavaTypeEntry) {
			return (JavaTypeEntry) value;
		}
		return null;
	}

	public void setJavaTypeEntry(ASTNode node, JavaTypeEntry value) {
		if (node != null) {
			// A list node gets no entry of its own; instead the value is pushed onto each element,
			// and a null node is ignored.
			if (node instanceof ASTList) {
				// The cast through the raw Iterable lets the list be iterated as ASTNode elements.
				for (ASTNode listElements : (Iterable<ASTNode>) (Iterable) (ASTList) node) {
					getStorage().pushValue(listElements, _JavaTypeEntry, value);
				}
			} else {
				getStorage().pushValue(node, _JavaTypeEntry, value);
			}
		}
	}

	public void setJavaTypeEntryName(String name) {
		_JavaTypeEntry = name;
	}
	
	public String getJavaTypeEntryName() {
		return _JavaTypeEntry;
	}
	
    public void deleteJavaTypeEntry(ASTNode node) {
        this.storage.deleteValue(node, _JavaTypeEntry);
    }

    //Getter and Setter for SymbolTable
	public void setSymbolTable(SymbolTableInterface value) {
		getStorage().pushValue(_SymbolTable, value);
	}

	public SymbolTableInterface getSymbolTable() {
		Object value = getStorage().getValue(_SymbolTable);
		if (value != null && value instanceof SymbolTableInterface) {
			return (SymbolTableInterface) value;
		}
		return null;
	}

	public void setSymbolTableName(String name) {
		_SymbolTable = name;
	}
	
	public String getSymbolTableName() {
		return _SymbolTable;
	}
	
    public void deleteSymbolTable() {
        this.storage.deleteValue(_SymbolTable);
    }
    
}
