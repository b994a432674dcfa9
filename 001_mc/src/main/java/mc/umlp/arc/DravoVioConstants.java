package mc.umlp.arc;

/**
 * Project-relative default locations of a DravoVio project and the version of the DravoVio
 * Maven plug-in that new projects use.
 */
public class DravoVioConstants {

	/** Where the exported symbol tables go (two segments, no leading separator). */
	public static final String DEFAULT_SYMTAB_DIR = "target/symtab";

	/** The default output directory (-out). */
	public static final String DEFAULT_GEN_DIR = "gen";

	/** The root folder of the models (three segments). */
	public static final String DEFAULT_MODEL_DIR = "src/main/model";

	/** The version of the dravovio-maven-plugin written into new projects. */
	public static final String MONTI_ARC_VERSION = "1.0.0";
}
