// Replacement of outside code (the feedback web service), written from its callers in this project.
package de.solrato.feedback.server;

import de.solrato.feedback.client.ws.gen.FeedbackManager;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import javax.jws.WebService;
import javax.xml.ws.Endpoint;

/**
 * The feedback web service: keeps every feedback it receives in memory and answers the counts
 * from what it keeps. A request without project url or hash, or with an opinion other than
 * positive (1) or negative (0), is not taken and answered with false.
 */
@WebService(serviceName = "FeedbackEndPoint", portName = "FeedbackManagerPort",
		targetNamespace = "http://feedback.solrato.de/",
		endpointInterface = "de.solrato.feedback.client.ws.gen.FeedbackManager")
public class FeedbackServer implements FeedbackManager {

	/** userOpinion of a positive feedback, as the plug-in's FeedbackType sends it. */
	public static final int POSITIVE = 1;
	/** userOpinion of a negative feedback. */
	public static final int NEGATIVE = 0;

	private final List<Feedback> feedbacks = new ArrayList<Feedback>();
	private final List<String> screenshotDoms = new ArrayList<String>();
	private final PrintStream log;

	/** A service that prints nothing. */
	public FeedbackServer() {
		this(null);
	}

	/** A service that prints each feedback it keeps to the given stream. */
	public FeedbackServer(PrintStream log) {
		this.log = log;
	}

	/**
	 * Publishes a new service at http://127.0.0.1:port/FeedbackEndPoint.
	 */
	public static Endpoint publish(int port, FeedbackServer server) {
		return Endpoint.publish("http://127.0.0.1:" + port + "/FeedbackEndPoint", server);
	}

	/**
	 * Starts the service on the port given as the only argument and prints each feedback it
	 * receives.
	 */
	public static void main(String[] args) {
		if (args.length != 1) {
			System.err.println("usage: FeedbackServer <port>");
			System.exit(2);
		}
		publish(Integer.parseInt(args[0]), new FeedbackServer(System.out));
		System.out.println("Feedback service at http://127.0.0.1:" + args[0] + "/FeedbackEndPoint");
	}

	/** A copy of the feedbacks received so far, oldest first. */
	public synchronized List<Feedback> getFeedbacks() {
		return new ArrayList<Feedback>(feedbacks);
	}


	private synchronized boolean keep(Feedback feedback) {
		if (!isProject(feedback.tracUrl, feedback.tracUrlHash)
				|| (feedback.userOpinion != POSITIVE && feedback.userOpinion != NEGATIVE))
			return false;
		feedbacks.add(feedback);
		if (log != null)
			log.println(feedback);
		return true;
	}

	private static boolean isProject(String tracUrl, String tracUrlHash) {
		return tracUrl != null && !tracUrl.isEmpty() && tracUrlHash != null && !tracUrlHash.isEmpty();
	}

	private synchronized long count(String tracUrl, String tracUrlHash, int opinion) {
		long count = 0;
		for (Feedback feedback : feedbacks) {
			if (feedback.userOpinion == opinion && feedback.tracUrl.equals(tracUrl)
					&& feedback.tracUrlHash.equals(tracUrlHash))
				count++;
		}
		return count;
	}

	@Override
	public long getPositiveFeedbackCount(String tracUrl, String tracUrlHash) {
		return count(tracUrl, tracUrlHash, POSITIVE);
	}

	@Override
	public long getNegativeFeedbackCount(String tracUrl, String tracUrlHash) {
		return count(tracUrl, tracUrlHash, NEGATIVE);
	}

	@Override
	public boolean sendFeedbackWithComment(String tracUrl, String tracUrlHash, String userEmail,
			String userSubject, int userOpinion, String userComment) {
		return keep(new Feedback(tracUrl, tracUrlHash, userEmail, userSubject, userOpinion,
				userComment, null, null));
	}

	@Override
	public boolean sendSimpleFeedback(String tracUrl, String tracUrlHash, int userOpinion) {
		return keep(new Feedback(tracUrl, tracUrlHash, null, null, userOpinion, null, null, null));
	}

	@Override
	public boolean sendFeedbackWithAttachment(String tracUrl, String tracUrlHash,
			String userEmail, String userSubject, int userOpinion, String userComment,
			byte[] attachment) {
		return keep(new Feedback(tracUrl, tracUrlHash, userEmail, userSubject, userOpinion,
				userComment, attachment, null));
	}

	@Override
	public boolean sendFeedbackWithAttachWithComp(String tracUrl, String tracUrlHash,
			String userEmail, String userSubject, int userOpinion, String userComment,
			byte[] attachment, String componentType) {
		return keep(new Feedback(tracUrl, tracUrlHash, userEmail, userSubject, userOpinion,
				userComment, attachment, componentType));
	}

	/**
	 * Keeps the page content and answers a name for it; the images are not kept. Answers null
	 * for a request without project url or hash.
	 */
	@Override
	public synchronized String getScreenshotFromDomFileAndImages(String tracUrl,
			String tracUrlHash, String domContent, List<String> imagesNames,
			List<byte[]> imagesData) {
		if (!isProject(tracUrl, tracUrlHash))
			return null;
		screenshotDoms.add(domContent);
		return "screenshot-" + screenshotDoms.size();
	}
}
