package com.welvolin.continuity.common.util.net;

import java.net.InetAddress;
import java.net.UnknownHostException;

public class HostnameUtils {

	/**
	 * A name comes back as given and an address by reverse look-up. A host that can't be resolved
	 * comes back unchanged.
	 */
	public static String getHostName(String host) {
		try {
			return InetAddress.getByName(host).getHostName();
		} catch (UnknownHostException e) {
			return host;
		}
	}
}
