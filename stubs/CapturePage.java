/*
 * STAND-IN for the sign-in capture page. The warning page sends the browser to a page on a Windows
 * server that reads the Windows logon, encrypts it and posts it back to the application; that
 * server can't be had here. This plain stand-in asks for the user name instead (there is no Windows
 * logon), encrypts it with va.gov.security.AESEncryption and posts it, with the session id it was
 * given, to the captured (login) URL.
 *
 * Run, after mvn compile:  java -cp target/classes stubs/CapturePage.java [port, default 8081]
 */
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import va.gov.security.AESEncryption;

public class CapturePage {

	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 8081;
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
		server.createContext("/", CapturePage::handle);
		server.start();
		System.out.println("capture page stand-in on http://localhost:" + port + "/");
	}

	private static void handle(HttpExchange exchange) throws IOException {
		Map<String, String> query = parse(exchange.getRequestURI().getRawQuery());
		String page;
		try {
			if (query.get("user") == null) {
				// The warning page's link: ask for the user name, keeping what it sent.
				page = "<form method=\"get\" action=\"/\"><label>User name <input name=\"user\"></label>"
						+ hidden("capturedUrl", query.get("capturedUrl")) + hidden("forwardUrl", query.get("forwardUrl"))
						+ hidden("session", query.get("session")) + "<button>Sign in</button></form>";
			} else {
				// The provider URL-decodes i once more than the form post does.
				String login = AESEncryption.decrypt(query.get("capturedUrl"));
				String user = URLEncoder.encode(AESEncryption.encrypt(query.get("user")), "UTF-8");
				page = "<form id=\"f\" method=\"post\" action=\"" + escape(login) + "\">" + hidden("i", user)
						+ hidden("s", query.get("session")) + "</form><script>document.getElementById('f').submit()</script>";
			}
		} catch (Exception e) {
			page = "<p>Can't sign in: " + escape(String.valueOf(e.getMessage())) + "</p>";
		}
		byte[] body = ("<!DOCTYPE html><html><body>" + page + "</body></html>").getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "text/html; charset=UTF-8");
		exchange.sendResponseHeaders(200, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	private static Map<String, String> parse(String query) {
		Map<String, String> values = new HashMap<>();
		if (query != null) {
			for (String pair : query.split("&")) {
				String[] kv = pair.split("=", 2);
				values.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
						kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
			}
		}
		return values;
	}

	private static String hidden(String name, String value) {
		return "<input type=\"hidden\" name=\"" + name + "\" value=\"" + escape(value == null ? "" : value) + "\">";
	}

	private static String escape(String s) {
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}
}
