/*
 * Starts a feedback web service on a free port, builds a plug-in folder that points at that port,
 * starts an OSGi framework with the plug-in, and loads BundleDriver through a class loader whose
 * parent is the bundle's loader. The tests call driver methods by reflection and then check the
 * Feedback objects the server recorded. All state is static and shared by both tests: port,
 * server, endpoint, framework, driver and workbenchContext are set once in startPlugin, which must
 * run before any call, and are released in stop.
 */
package de.solrato.feedback.rcp.plugin;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import de.solrato.feedback.rcp.plugin.wizard.TestFormFeedbackLauncher;
import de.solrato.feedback.server.Feedback;
import de.solrato.feedback.server.FeedbackServer;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.net.ServerSocket;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import javax.xml.ws.Endpoint;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.osgi.framework.Bundle;
import org.osgi.framework.launch.Framework;

/**
 * The plug-in started by a real OSGi framework (its Activator reads the bundle's properties, with
 * service.properties pointing at a feedback service on a free port) sends feedback through the
 * web-service client. The UI runs inside the bundle, driven by BundleDriver.
 */
public class FeedbackPluginTest {

	@ClassRule
	public static TemporaryFolder folder = new TemporaryFolder();

	private static int port;
	private static FeedbackServer server = new FeedbackServer();
	private static Endpoint endpoint;
	private static Framework framework;
	private static Class<?> driver;
	private static ClassLoader workbenchContext;

	@BeforeClass
	public static void startPlugin() throws Exception {
		// Binding port 0 lets the system pick a free port; the socket is closed at once so the
		// endpoint can bind the same number.
		try (ServerSocket socket = new ServerSocket(0)) {
			port = socket.getLocalPort();
		}
		endpoint = FeedbackServer.publish(port, server);
		// the bundle as built, with service.properties pointing at this port
		File plugin = folder.newFolder("plugin");
		// Every compiled file except service.properties is linked into the plug-in folder, so the
		// bundle reads only the generated copy below; target/classes must exist when the test
		// starts.
		for (File file : new File("target/classes").listFiles())
			if (!file.getName().equals("service.properties"))
				Files.createSymbolicLink(new File(plugin, file.getName()).toPath(), file.getAbsoluteFile().toPath());
		Files.write(new File(plugin, "service.properties").toPath(),
				("service-url=http://127.0.0.1:" + port + "/FeedbackEndPoint\n").getBytes());
		// Equinox sets its context finder on the thread that starts it, as on the workbench's UI thread
		Thread thread = Thread.currentThread();
		// The current loader is saved so that the loader the framework installs can be captured
		// and the test thread restored to what it had.
		ClassLoader context = thread.getContextClassLoader();
		framework = TestFormFeedbackLauncher.startFramework(new File("target/osgi"), folder.newFolder("osgi"));
		workbenchContext = thread.getContextClassLoader();
		thread.setContextClassLoader(context);
		// Fails early if the captured loader is not Equinox's context finder, since call relies on
		// it.
		assertEquals("org.eclipse.osgi.internal.framework.ContextFinder", workbenchContext.getClass().getName());
		Bundle bundle = TestFormFeedbackLauncher.startPlugin(framework, plugin);
		// Parent-first delegation means plug-in and SWT classes resolve through the bundle, and
		// only BundleDriver comes from test-classes; this copy differs from the test's own
		// BundleDriver, so it is called by reflection.
		ClassLoader loader = new URLClassLoader(new URL[] { new File("target/test-classes").toURI().toURL() },
				TestFormFeedbackLauncher.classLoader(bundle));
		driver = loader.loadClass(BundleDriver.class.getName());
	}

	@AfterClass
	public static void stop() throws Exception {
		endpoint.stop();
		framework.stop();
		// Waits at most 10000 ms for the framework to stop.
		framework.waitForStop(10000);
	}

	@Test
	public void actionSendsCommentOrSaysSorry() throws Throwable {
		String[] shown = (String[]) call("sendPositiveFeedback", "Nice tool");
		assertEquals(Arrays.asList("Thank you. Your positive feedback was sent to the server."), Arrays.asList(shown));
		Feedback sent = last();
		assertEquals("Nice tool", sent.userComment);
		assertEquals(FeedbackServer.POSITIVE, sent.userOpinion);
		assertEquals("http://127.0.0.1/dravovio", sent.tracUrl);

		// With the endpoint stopped the next send fails, so the action must show its apology; the
		// finally block republishes the same server on the same port so the other test still finds
		// a live service.
		endpoint.stop();
		try {
			shown = (String[]) call("sendPositiveFeedback", "Lost");
			assertEquals(Arrays.asList("Sorry, your feedback could not be sent now. Please try again later."),
					Arrays.asList(shown));
		} finally {
			endpoint = FeedbackServer.publish(port, server);
		}
	}

	@Test
	public void wizardSendsScreenshotAndFields() throws Throwable {
		// result[0] holds the messages shown and result[1] the attachment read from the wizard
		// before sending, which is compared with the one received.
		Object[] result = (Object[]) call("finishWizard", "Paint page", "user@example.org", "See the screenshot");
		assertEquals(Arrays.asList("Your feedback will now be sent to the server.",
				"Thank you. Your feedback was successfully sent to the server."), Arrays.asList((String[]) result[0]));
		Feedback sent = last();
		assertEquals("Paint page", sent.userSubject);
		assertEquals("user@example.org", sent.userEmail);
		assertEquals("See the screenshot", sent.userComment);
		assertEquals(FeedbackServer.POSITIVE, sent.userOpinion);
		assertEquals("feedback-plugin", sent.componentType);
		assertArrayEquals((byte[]) result[1], sent.attachment);
	}

	/** Calls a BundleDriver method with the context class loader the workbench gives a plug-in. */
	private static Object call(String method, String... args) throws Throwable {
		// Every driver method takes only Strings, so the signature is built from the argument
		// count; finishWizard's three arguments give {String, String, String}.
		Class<?>[] types = new Class<?>[args.length];
		Arrays.fill(types, String.class);
		Thread thread = Thread.currentThread();
		ClassLoader context = thread.getContextClassLoader();
		thread.setContextClassLoader(workbenchContext);
		try {
			return driver.getMethod(method, types).invoke(null, (Object[]) args);
		} catch (InvocationTargetException e) {
			// Unwraps the reflection wrapper so the test reports the driver's own assertion or
			// exception.
			throw e.getCause();
		} finally {
			thread.setContextClassLoader(context);
		}
	}

	/**
	 * Returns the most recent feedback; with none received, get(-1) throws
	 * IndexOutOfBoundsException.
	 */
	private static Feedback last() {
		List<Feedback> feedbacks = server.getFeedbacks();
		return feedbacks.get(feedbacks.size() - 1);
	}
}
