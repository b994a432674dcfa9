/*
 * Fetches the storage connector kept under the "ATTRIBUTE_STORAGE_CONNECTOR" annotation of an AST
 * node's root.
 */
package mc.javadsl.ets.attributes;

import mc.DSLRoot;
import mc.ast.ASTNode;
import mc.javadsl._ast.JavaDSLToolConcreteStorageConnector;

public class AttributesHelper
{
    public static JavaDSLToolConcreteStorageConnector getStorageConnector(ASTNode ast)
    {
        DSLRoot<?> root = ast.get_root();
        // The instanceof test also covers a missing annotation, so a node without a root, or an
        // annotation of another type, gives null rather than a ClassCastException.
        if (root != null && root.getAnnotation("ATTRIBUTE_STORAGE_CONNECTOR") instanceof JavaDSLToolConcreteStorageConnector)
        {
            return (JavaDSLToolConcreteStorageConnector) ast.get_root().getAnnotation("ATTRIBUTE_STORAGE_CONNECTOR");
        }
        else
            return null;
    }
}
