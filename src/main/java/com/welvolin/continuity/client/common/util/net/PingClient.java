/*
 * Checks whether a server answers a POST to /general/ping with HTTP 200, using an HttpClient
 * obtained from BaseClient plus a Basic Authorization header built from the same SysAdmin
 * credentials. Any exception counts as unreachable.
 */
package com.welvolin.continuity.client.common.util.net;

import com.welvolin.continuity.common.util.net.HostnameUtils;
import com.welvolin.continuity.core.net.client.BaseClient;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.HttpStatus;
import org.apache.commons.httpclient.methods.PostMethod;

public class PingClient {


    public boolean ping(String hostName) {
        return this.ping(hostName, true, 8443);
    }

    public boolean ping(String hostName, boolean sslEnabled, int port) {

        // BaseClient receives the hostName as passed in; only the URI below uses the value
        // returned by HostnameUtils.
        BaseClient baseClient = new BaseClient(hostName, port, "", null, "SysAdmin", "PASSWORD_PLACEHOLDER", sslEnabled, null);

        HttpClient httpClient = baseClient.getClient();

        hostName = HostnameUtils.getHostName(hostName);

        String uri = (sslEnabled ? "https" : "http") + "://" + hostName + ":" + port +"/general/ping";

        PostMethod pingPost = new PostMethod(uri);

        pingPost.setRequestHeader("Authorization", "Basic " + new String(Base64.encodeBase64("SysAdmin:PASSWORD_PLACEHOLDER".getBytes())));

        try {

            int status = httpClient.executeMethod(pingPost);

            return status == HttpStatus.SC_OK;

        } catch (Exception e) {

            // Connection and protocol failures yield false instead of propagating.
            return false;

        } finally {

            // Runs on success and on failure, releasing the connection back to the HttpClient.
            pingPost.releaseConnection();

        }
    }

}
