// Replacement of outside code (the feedback web service), written from its callers in this project.
package de.solrato.feedback.server;

/**
 * One feedback as the service received it. Fields the operation does not carry stay null
 * (strings, attachment) or as sent.
 */
public class Feedback {

	public final String tracUrl;
	public final String tracUrlHash;
	public final String userEmail;
	public final String userSubject;
	public final int userOpinion;
	public final String userComment;
	public final byte[] attachment;
	public final String componentType;

	public Feedback(String tracUrl, String tracUrlHash, String userEmail, String userSubject,
			int userOpinion, String userComment, byte[] attachment, String componentType) {
		this.tracUrl = tracUrl;
		this.tracUrlHash = tracUrlHash;
		this.userEmail = userEmail;
		this.userSubject = userSubject;
		this.userOpinion = userOpinion;
		this.userComment = userComment;
		this.attachment = attachment;
		this.componentType = componentType;
	}

	@Override
	public String toString() {
		return "feedback for " + tracUrl + " [" + componentType + "]: opinion " + userOpinion
				+ ", email " + userEmail + ", subject " + userSubject + ", comment " + userComment
				+ ", attachment " + (attachment == null ? "none" : attachment.length + " bytes");
	}
}
