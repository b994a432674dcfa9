/*
 * Names the plugin's symbolic name and the keyword strings that the DravoVio content assist looks
 * for when it classifies the text before the cursor.
 */
package mc.umlp.arc.editor;

/**
 * Settings for the DravoVio editor (especially content provider)
 */
public final class DravoVioEditorConstants {
	/**
     * Standard symbolic name for logger
     */
    public static final String SYMBOLIC_NAME = "de.dravovio.plugin";
    
	/**
	 * Keyword values are the literal text matched against whole whitespace-separated tokens, so
	 * the value counts, not the constant's name; KEYWORD_TIMED, for instance, holds "instant".
	 */
	public final static String KEYWORD_CONNECT = "connect";
	public final static String KEYWORD_COMPONENT = "component";
	public final static String KEYWORD_ARROW = "->";
	public final static String KEYWORD_PORT = "port";
	public final static String KEYWORD_AUTOCONNECT = "autoconnect";
	public final static String KEYWORD_AUTOINSTANTIATE = "autoinstantiate";
	public final static String KEYWORD_TIMING = "timing";
	public final static String KEYWORD_IN = "in";
	public final static String KEYWORD_OUT = "out";
	public final static String KEYWORD_TIMESYNCHRONOUS = "sync";
	public final static String KEYWORD_CAUSALSYNC = "causalsync";
	public final static String KEYWORD_TIMED = "instant";
	public final static String KEYWORD_TIMED_DELAYING = "delayed";
	public final static String KEYWORD_UNTIMED = "untimed";
	public final static String KEYWORD_ON = "on";
	public final static String KEYWORD_OFF = "off";
	public final static String KEYWORD_IMPORT = "import";
	public final static String KEYWORD_TYPE = "type";
	
	/**
	 * The private constructor blocks instances, so the class only serves as a holder of static
	 * constants.
	 */
	private DravoVioEditorConstants(){
		//hidden utility pattern
	}
	
}
