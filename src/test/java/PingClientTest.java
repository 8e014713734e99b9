/*
 * Runs PingClient against PingServer, which is started inside the test process. One case uses
 * https and the other uses http. The https case makes a short-lived self-signed key and uses that
 * one keystore as both the server's key and the client's trust store. Each server is stopped in a
 * finally block, so its port is freed even when an assertion fails.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;
import com.welvolin.continuity.client.common.util.net.PingClient;

import java.io.File;
import java.net.ServerSocket;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * PingClient against the server stand-in in stubs/, with the user and password PingClient sends.
 */
public class PingClientTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private static int freePort() throws Exception {
		// Binding to port 0 lets the system pick a free port, and closing the socket leaves that
		// number for the test to use.
		ServerSocket socket = new ServerSocket(0);
		socket.close();
		return socket.getLocalPort();
	}

	@Test
	public void defaultPingIsHttpsOn8443() throws Exception {
		String keystore = new File(folder.getRoot(), "ping.jks").getPath();
		Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
				"-alias", "ping", "-keyalg", "RSA", "-dname", "CN=localhost", "-validity", "2",
				"-keystore", keystore, "-storepass", "changeit", "-keypass", "changeit").inheritIO().start();
		assertEquals(0, keytool.waitFor());
		// The JVM reads these properties when it first builds its default SSL context, so they
		// take effect only if nothing used https before.
		System.setProperty("javax.net.ssl.trustStore", keystore);
		System.setProperty("javax.net.ssl.trustStorePassword", "changeit");
		HttpServer server = PingServer.start(8443, "SysAdmin", "PASSWORD_PLACEHOLDER", keystore, "changeit");
		try {
			assertTrue(new PingClient().ping("localhost"));
		} finally {
			server.stop(0);
		}
	}

	@Test
	public void refusedOrMissingServerIsFalse() throws Exception {
		int port = freePort();
		// Nothing listens on the port yet, so this ping is refused. The server started next knows
		// a different password and answers 401.
		assertFalse(new PingClient().ping("localhost", false, port));
		HttpServer server = PingServer.start(port, "SysAdmin", "another", null, null);
		try {
			assertFalse(new PingClient().ping("localhost", false, port));
		} finally {
			server.stop(0);
		}
	}
}
