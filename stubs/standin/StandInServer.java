package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the publisher's servers (login, switch, pay, payment SDK, platform, update): one small HTTP server
 * on 127.0.0.1:18080, the address that the app's settings (res/values, assets) point at. Plain: each area's
 * endpoints live in their own class beside this one and keep only what a job must see again.
 */
public class StandInServer {

	public static final int PORT = 18080;

	/** An endpoint: the request's parameters (query and form body) in, the reply body out. */
	public interface Endpoint {
		String answer(Map<String, String> params, byte[] body) throws Exception;
	}

	private static HttpServer server;

	/** Starts the server once per JVM; a second call, from any class loader, does nothing. */
	public static synchronized void start() throws IOException {
		if (server != null || System.getProperty("standin.started") != null) {
			return;
		}
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
		// each area adds its endpoints here
		SeaplusEndpoints.register();
		LoginEndpoints.register();
		NoticeEndpoints.register();
		LanrevanEndpoints.register();
		PlatformEndpoints.register();
		PersonEndpoints.register();
		NewsEndpoints.register();
		PayEndpoints.register();
		UpdateEndpoints.register();
		CsEndpoints.register();
		server.start();
		System.setProperty("standin.started", "1");
	}

	/** An endpoint whose reply is binary (an image). */
	public interface BytesEndpoint {
		byte[] answer(Map<String, String> params, byte[] body) throws Exception;
	}

	/** An endpoint that answers the exchange itself (headers, binary bodies). */
	static void add(String path, HttpHandler handler) {
		server.createContext(path, handler);
	}

	static void add(String path, final Endpoint endpoint) {
		addBytes(path, new BytesEndpoint() {
			@Override
			public byte[] answer(Map<String, String> params, byte[] body) throws Exception {
				String reply = endpoint.answer(params, body);
				return reply == null ? null : reply.getBytes("UTF-8");
			}
		});
	}

	static void addBytes(String path, final BytesEndpoint endpoint) {
		server.createContext(path, new HttpHandler() {
			@Override
			public void handle(HttpExchange ex) throws IOException {
				byte[] body = readAll(ex.getRequestBody());
				Map<String, String> params = new HashMap<String, String>();
				parse(ex.getRequestURI().getRawQuery(), params);
				String type = ex.getRequestHeaders().getFirst("Content-Type");
				if (type == null || type.startsWith("application/x-www-form-urlencoded")) {
					parse(new String(body, "UTF-8"), params);
				}
				byte[] out;
				int code = 200;
				try {
					out = endpoint.answer(params, body);
					if (out == null) {
						code = 404;
						out = new byte[0];
					}
				} catch (Exception e) {
					code = 500;
					out = String.valueOf(e).getBytes("UTF-8");
				}
				ex.sendResponseHeaders(code, out.length == 0 ? -1 : out.length);
				OutputStream os = ex.getResponseBody();
				os.write(out);
				os.close();
			}
		});
	}

	static void parse(String query, Map<String, String> params) throws IOException {
		if (query == null || query.length() == 0) {
			return;
		}
		for (String pair : query.split("&")) {
			int eq = pair.indexOf('=');
			String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
			params.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
		}
	}

	static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buf = new byte[4096];
		for (int n; (n = in.read(buf)) > 0; ) {
			out.write(buf, 0, n);
		}
		return out.toByteArray();
	}

	public static void main(String[] args) throws IOException {
		start();
		System.out.println("stand-in server on http://127.0.0.1:" + PORT + "/");
	}
}
