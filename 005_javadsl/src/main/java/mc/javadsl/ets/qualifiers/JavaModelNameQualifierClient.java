package mc.javadsl.ets.qualifiers;

import interfaces2.helper.AbstractModelNameQualifierClient;

/**
 * Uses the same model kind ID "JAVA" as ClassQualifierClient, but with file ending "java" instead
 * of none.
 */
public class JavaModelNameQualifierClient extends AbstractModelNameQualifierClient {

    public static final String ID = "JAVA";

    @Override
    public String getFileEnding() {
    	return "java";
    }

    @Override
    public String getModelKindID() {
        return ID;
    }

    @Override
    public String getModelKindIDOfCreateModelNameFileVisitor() {
        // TODO
        // how does this work and what should be done here?
        return null;
    }

    @Override
    public String[] getExportedEntryKinds() {
        // TODO
        // should this be connected to the ISTEntryKinds of the interface?
        return new String[] { "JavaType" };
    }

    @Override
    public String getSymbolTableKind() {
        // TODO - which symtab kind??
        return "ST_KIND_PRIVATE";
    }

}
