package va.gov;

import java.net.CookieManager;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.jasper.servlet.JasperInitializer;
import org.eclipse.jetty.annotations.ServletContainerInitializersStarter;
import org.eclipse.jetty.plus.annotation.ContainerInitializer;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.WebAppContext;

import va.gov.security.AESEncryption;

/**
 * The web application served by Jetty from src/main/webapp, and a browser session of it.
 */
public class WebApp {

	private static String base;

	private final HttpClient client = HttpClient.newBuilder().cookieHandler(new CookieManager()).build();

	public static synchronized String base() throws Exception {
		if (base == null) {
			Server server = new Server(new InetSocketAddress("127.0.0.1", 0));
			WebAppContext app = new WebAppContext("src/main/webapp", "/");
			app.setParentLoaderPriority(true);
			app.setAttribute("org.eclipse.jetty.containerInitializers",
					Collections.singletonList(new ContainerInitializer(new JasperInitializer(), null)));
			app.addBean(new ServletContainerInitializersStarter(app), true);
			server.setHandler(app);
			server.start();
			base = "http://127.0.0.1:" + ((ServerConnector) server.getConnectors()[0]).getLocalPort();
		}
		return base;
	}

	public HttpResponse<String> get(String path) throws Exception {
		return client.send(HttpRequest.newBuilder(URI.create(base() + path)).build(), HttpResponse.BodyHandlers.ofString());
	}

	/** Posts the form of names and values (name, value, name, value...). */
	public HttpResponse<String> post(String path, String... form) throws Exception {
		StringBuilder body = new StringBuilder();
		for (int i = 0; i < form.length; i += 2) {
			body.append(i == 0 ? "" : "&").append(form[i]).append('=')
					.append(form[i + 1] == null ? "" : URLEncoder.encode(form[i + 1], "UTF-8"));
		}
		return client.send(HttpRequest.newBuilder(URI.create(base() + path))
				.header("Content-Type", "application/x-www-form-urlencoded")
				.POST(HttpRequest.BodyPublishers.ofString(body.toString())).build(), HttpResponse.BodyHandlers.ofString());
	}

	/** The value of a parameter of the warning page's link on to the capture page. */
	public static String linkParameter(String warningPage, String name) {
		Matcher m = Pattern.compile("[?;]" + name + "=([^&\"]*)").matcher(warningPage);
		return m.find() ? URLDecoder.decode(m.group(1), StandardCharsets.UTF_8) : null;
	}

	/**
	 * Opens the warning page and posts to the captured URL what the capture page posts for the
	 * user: i, the encrypted name URL-encoded once more, and s, the session id.
	 */
	public static WebApp signIn(String user, boolean rightSession) throws Exception {
		WebApp session = new WebApp();
		String warning = session.get("/").body();
		String login = AESEncryption.decrypt(linkParameter(warning, "capturedUrl")).substring(base().length());
		session.post(login, "i", URLEncoder.encode(AESEncryption.encrypt(user), "UTF-8"),
				"s", rightSession ? linkParameter(warning, "session") : "wrong");
		return session;
	}
}
