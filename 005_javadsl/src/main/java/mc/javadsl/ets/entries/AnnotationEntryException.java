/*
 * Checked exception for annotation entry errors, with or without a message.
 */
package mc.javadsl.ets.entries;

public class AnnotationEntryException extends Exception {

    private static final long serialVersionUID = -4579897758683807734L;

	public AnnotationEntryException() {
		super();
	}
	
	public AnnotationEntryException(String message) {
		super(message);
	}

}
