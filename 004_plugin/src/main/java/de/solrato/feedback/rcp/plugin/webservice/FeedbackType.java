package de.solrato.feedback.rcp.plugin.webservice;

/**
 * Opinion of a feedback. The id is the userOpinion sent to the feedback system; the text is what
 * the comment page shows and maps back.
 */
public enum FeedbackType {

	POSITIVE(1, "Positive"),
	NEGATIVE(0, "Negative");

	private final int id;
	private final String text;

	private FeedbackType(int id, String text) {
		this.id = id;
		this.text = text;
	}

	public int getId() {
		return id;
	}

	@Override
	public String toString() {
		return text;
	}
}
