package com.welvolin.continuity.core.net.client;

import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.HttpConnectionManager;
import org.apache.commons.httpclient.UsernamePasswordCredentials;
import org.apache.commons.httpclient.auth.AuthScope;
import org.apache.commons.httpclient.params.HttpClientParams;

/**
 * Builds HTTP clients for one server, with the user's credentials in their state.
 */
public class BaseClient {

	private String hostName;
	private int port;
	private String contextPath;
	private HttpConnectionManager connectionManager;
	private String userName;
	private String password;
	private boolean sslEnabled;
	private HttpClientParams params;

	/**
	 * A null connectionManager or params leaves HttpClient's own default in place.
	 */
	public BaseClient(String hostName, int port, String contextPath, HttpConnectionManager connectionManager,
			String userName, String password, boolean sslEnabled, HttpClientParams params) {
		this.hostName = hostName;
		this.port = port;
		this.contextPath = contextPath;
		this.connectionManager = connectionManager;
		this.userName = userName;
		this.password = password;
		this.sslEnabled = sslEnabled;
		this.params = params;
	}

	/**
	 * Each call returns a new client set to the server's host and port, over https or http by
	 * sslEnabled.
	 */
	public HttpClient getClient() {
		HttpClientParams clientParams = params != null ? params : new HttpClientParams();
		HttpClient client = connectionManager != null ? new HttpClient(clientParams, connectionManager)
				: new HttpClient(clientParams);
		client.getHostConfiguration().setHost(hostName, port, sslEnabled ? "https" : "http");
		client.getState().setCredentials(new AuthScope(hostName, port),
				new UsernamePasswordCredentials(userName, password));
		return client;
	}
}
