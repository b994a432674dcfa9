/*
 * Reports a variable declarator whose name resolves to more than one field entry. check resolves
 * the name as kind "Field" in a symbol table built from the node. A unique match returns normally
 * and reports nothing. An AmbigousException carries every matching entry, and the first entry that
 * either has no start position or is declared before this node produces one report, after which
 * the loop stops.
 */
package mc.javadsl.ets.check.coco.variableCocos;

import interfaces2.coco.ContextCondition;
import interfaces2.helper.SymbolTableInterface;
import interfaces2.resolvers.AmbigousException;

import java.util.Iterator;

import mc.IErrorCode;
import mc.javadsl._ast.ASTVariableDeclarator;
import mc.javadsl.ets.check.coco.ErrorCodes;
import mc.javadsl.ets.check.coco.checker.IVariableChecker;
import mc.javadsl.ets.entries.FieldEntry;

/**
 * @implements: CoCo, which searches a declared variable by name and detects if a variable with this name already is
 * declared.
 */
public class UniqueVariableNames extends ContextCondition implements IVariableChecker {

    public UniqueVariableNames() {
        super("Checks whether all variables have a unique name.");
    }

    @Override
    public void check(ASTVariableDeclarator node) {

        SymbolTableInterface symtab = new SymbolTableInterface(node);
        try{
            symtab.tryToResolve(node.getName(), "Field", node);
        }   catch(AmbigousException e){
            Iterator<FieldEntry> entries = e.getEntries().iterator();
            while (entries.hasNext()){
                FieldEntry field = entries.next();
                // A matching entry without a start position cannot be ordered against this node,
                // so the duplicate is reported at once under 0xA0653.
                if(field.getSourcePositionStart() == null){
                    addReport("0xA0653  Variable " + node.getName() + " is declared more than once.",
                            node.get_SourcePositionStart());
                    break;
                }
                // Only the later declaration reports: compareTo > 0 means this node starts after
                // the other entry, so the earliest declaration of a name is never flagged by this
                // branch.
                if (node.get_SourcePositionStart().compareTo(field.getSourcePositionStart()) > 0 ){
                    addReport("0xA0652  Variable " + node.getName() + " is already declared.",
                            node.get_SourcePositionStart());
                    break;
                }
            }
        }

    }

	public IErrorCode getErrorCode() {
		return ErrorCodes.AmbiguousVariableNames;
	}

}
