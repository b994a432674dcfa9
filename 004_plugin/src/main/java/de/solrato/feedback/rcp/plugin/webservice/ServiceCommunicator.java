package de.solrato.feedback.rcp.plugin.webservice;

import de.solrato.feedback.client.ws.gen.FeedbackEndPoint;
import de.solrato.feedback.client.ws.gen.FeedbackManager;
import de.solrato.feedback.rcp.plugin.Activator;

import java.net.URL;
import java.util.function.Supplier;

import javax.xml.namespace.QName;
import javax.xml.ws.BindingProvider;
import javax.xml.ws.WebServiceException;

/**
 * This component handles the connection to the FeedbackSystem
 */
public class ServiceCommunicator {

	private static ServiceCommunicator instance = null;

	private FeedbackManager feedbackSystem = null;

	private String projectUrl;
	private String projectUrlHash;
	private String feedbackComponent;

	/**
	 * private constructor for singletone pattern
	 */
	private ServiceCommunicator() {
		// The WSDL is read from the plugin bundle. The address it declares is replaced below.
		URL endPoint = Activator
				.getDefault()
				.getBundle()
				.getResource(
						"META-INF/wsdl/FeedbackEndPoint.wsdl");
		QName qname = new QName("http://feedback.solrato.de/", "FeedbackEndPoint");
		FeedbackEndPoint feedbackEndpoint = new FeedbackEndPoint(endPoint, qname);
		feedbackSystem = feedbackEndpoint.getFeedbackManagerPort();

		String serviceUrl = Activator.getDefault().getServiceUrl();
		BindingProvider bindingProvider = (BindingProvider) feedbackSystem;
		// Sends every request to the configured service URL instead of the address in the WSDL.
		bindingProvider.getRequestContext().put(
				BindingProvider.ENDPOINT_ADDRESS_PROPERTY, serviceUrl);

		// Read once at construction. Later changes in the Activator are not seen by the existing
		// instance.
		projectUrl = Activator.getDefault().getProjectUrl();
		projectUrlHash = Activator.getDefault().getProjectUrlHash();
		feedbackComponent = Activator.getDefault().getFeedbackComponent();
	}
	
	/**
	 * This method must be used to get the instance
	 * 
	 * @return returns the instance of the ServiceComunicator
	 */
	public static ServiceCommunicator getInstance() {
		// The constructor reads from Activator.getDefault(), so the first call needs the plugin to
		// be started.
		if (instance == null) {
			instance = withPluginLoader(ServiceCommunicator::new);
		}
		return instance;
	}

	/**
	 * Send a text-based feedback to the feedback system
	 * 
	 * @param feedbackType
	 *            the feedback type
	 * @param comment
	 *            the feedback's comment
	 * @return true if the communication was successful
	 */
	public boolean sendFeedback(FeedbackType feedbackType, String comment) {
		// Email and subject are passed as null, and feedbackComponent is not sent by this variant.
		return send(() -> feedbackSystem.sendFeedbackWithComment(projectUrl,
				projectUrlHash, null, null, feedbackType.getId(), comment));
	}

	/**
	 * Send a feedback with an attachment to the feedback system
	 * 
	 * @param feedbackType
	 *            the feedback type
	 * @param email
	 *            the user's email address
	 * @param subject
	 *            the subject of the feedback
	 * @param comment
	 *            the comment of the feedback
	 * @param screenshot
	 *            the screenshot
	 * @return true if the communication was successful
	 */
	public boolean sendFeedback(FeedbackType feedbackType, String email,
			String subject, String comment, byte[] screenshot) {
		return send(() -> feedbackSystem.sendFeedbackWithAttachWithComp(projectUrl,
				projectUrlHash, email, subject, feedbackType.getId(), comment,
				screenshot, feedbackComponent));
	}

	/**
	 * Runs a send call of the web-service client; a call that fails (e.g. no service reachable)
	 * answers false.
	 */
	private static boolean send(Supplier<Boolean> call) {
		try {
			return withPluginLoader(call);
		} catch (WebServiceException e) {
			return false;
		}
	}

	/**
	 * The web-service client looks up its providers through the thread's context class loader, so
	 * it runs with the plug-in's own loader there, whatever loader the host has set.
	 */
	private static <T> T withPluginLoader(Supplier<T> call) {
		Thread thread = Thread.currentThread();
		ClassLoader hostLoader = thread.getContextClassLoader();
		thread.setContextClassLoader(ServiceCommunicator.class.getClassLoader());
		try {
			return call.get();
		} finally {
			thread.setContextClassLoader(hostLoader);
		}
	}
}
