/*
 * Stores JavaDSL attributes in an AttributeStorage under renameable keys, in the same way as
 * JavaDSLConcreteStorageConnector. On construction it also registers a JavaTypeEntryCalculator
 * with that storage for the JavaTypeEntry key. Getters return null when nothing of the expected
 * type is stored.
 */
package mc.javadsl._ast;

import interfaces2.helper.SymbolTableInterface;

import mc.ast.ASTList;
import mc.ast.ASTNode;
import mc.grammar.attributes.AttributeStorage;
import mc.javadsl.ets.attributes.JavaTypeEntryCalculator;
import mc.javadsl.ets.entries.JavaTypeEntry;

public class JavaDSLToolConcreteStorageConnector implements
		JavaDSLToolStorageConnector {

	private AttributeStorage storage;

	public static final String JAVATYPEENTRY = "JavaTypeEntry";
	public static final String SYMBOLTABLE = "SymbolTable";

	private String _JavaTypeEntry;
	private String _SymbolTable;

	public JavaDSLToolConcreteStorageConnector() {
		this(new AttributeStorage());
	}

	public JavaDSLToolConcreteStorageConnector(AttributeStorage storage) {
		this.storage = storage;
		_JavaTypeEntry = JAVATYPEENTRY;
		_SymbolTable = SYMBOLTABLE;

		// The inner connector wraps the same storage object, so the calculator works on the values
		// this connector sees. The calculation stays registered under the constant key, and the
		// inner connector keeps the default names, even if this connector's names are changed
		// later.
		JavaDSLConcreteStorageConnector javaDSLConcreteStorageConnector = new JavaDSLConcreteStorageConnector(storage);
		javaDSLConcreteStorageConnector.setSymbolTableName(SYMBOLTABLE);
		javaDSLConcreteStorageConnector.setJavaTypeEntryName(JAVATYPEENTRY);
		
		this.storage.addAttributeCalculation(new JavaTypeEntryCalculator(javaDSLConcreteStorageConnector), JAVATYPEENTRY);
	}

	public AttributeStorage getStorage() {
		return this.storage;
	}

	// Getter and Setter for JavaTypeEntry
	public JavaTypeEntry getJavaTypeEntry(ASTNode node) {
		Object value = getStorage().getValue(node, _JavaTypeEntry);
		if (value != null && value instanceof JavaTypeEntry) {
			return (JavaTypeEntry) value;
		}
		return null;
	}

	/**
	 * Null nodes are ignored, and a list node spreads the value over its elements instead of
	 * storing it on the list itself.
	 */
	public void setJavaTypeEntry(ASTNode node, JavaTypeEntry value) {
		if (node != null) {
			if (node instanceof ASTList) {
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

	// Getter and Setter for SymbolTable
	public void setSymbolTable(SymbolTableInterface value) {
		getStorage().pushValue(_SymbolTable, value);
	}

	public SymbolTableInterface getSymbolTable() {
		// Returns null when no symbol table is stored under the current key or when the stored
		// value has another type.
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
