import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.security.KeyStore;
import java.util.Base64;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in for the backup server's ping service, which is not part of this library: answers
 * POST /general/ping with 200 when the Basic authorization holds the user and password it was
 * started with, and 401 otherwise. Other paths get HttpServer's own 404.
 * 
 * Start: java stubs/PingServer.java PORT USER PASSWORD [KEYSTORE KEYSTOREPASSWORD]
 * Over https with that Java keystore when one is given, over http otherwise.
 */
public class PingServer {

	public static void main(String[] args) throws Exception {
		HttpServer server = start(Integer.parseInt(args[0]), args[1], args[2],
				args.length > 4 ? args[3] : null, args.length > 4 ? args[4] : null);
		System.out.println("PingServer listening on port " + server.getAddress().getPort());
	}

	/**
	 * A null keystore starts an http server; the caller stops the server it gets back.
	 */
	public static HttpServer start(int port, String user, String password, String keystore,
			String keystorePassword) throws Exception {
		HttpServer server;
		InetSocketAddress address = new InetSocketAddress(port);
		if (keystore == null) {
			server = HttpServer.create(address, 0);
		} else {
			char[] secret = keystorePassword.toCharArray();
			KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
			FileInputStream in = new FileInputStream(keystore);
			try {
				keyStore.load(in, secret);
			} finally {
				in.close();
			}
			KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
			keyManagers.init(keyStore, secret);
			SSLContext context = SSLContext.getInstance("TLS");
			context.init(keyManagers.getKeyManagers(), null, null);
			HttpsServer httpsServer = HttpsServer.create(address, 0);
			httpsServer.setHttpsConfigurator(new HttpsConfigurator(context));
			server = httpsServer;
		}
		final String authorization = "Basic " + Base64.getEncoder().encodeToString((user + ":" + password).getBytes("UTF-8"));
		server.createContext("/general/ping", new HttpHandler() {
			public void handle(HttpExchange exchange) throws IOException {
				int status = 401;
				if (!"POST".equals(exchange.getRequestMethod())) {
					status = 405;
				} else if (authorization.equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
					status = 200;
				}
				exchange.sendResponseHeaders(status, -1);
				exchange.close();
			}
		});
		server.start();
		return server;
	}
}
