/*
 * Checks that SystemUtil loads icons from the classpath, 3 pixels wide for dot.png, and that a
 * missing path raises MissingResourceException keyed by that path. It also checks that a
 * serializable list survives the trip to bytes and back, and that null is refused both ways with
 * IllegalArgumentException.
 */
package com.welvolin.continuity.client.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.MissingResourceException;

import org.junit.Test;

public class SystemUtilTest {

	@Test
	public void iconComesFromTheClasspath() {
		assertEquals(3, SystemUtil.getIcon("/images/dot.png").getIconWidth());
		try {
			SystemUtil.getIcon("/images/absent.png");
			fail();
		} catch (MissingResourceException e) {
			assertEquals("/images/absent.png", e.getKey());
		}
	}

	@Test
	public void objectRoundTripsThroughBytesAndNullIsRefused() throws Exception {
		ArrayList<String> sites = new ArrayList<String>(Arrays.asList("mail", "files"));
		assertEquals(sites, SystemUtil.getObjectForBytes(SystemUtil.getBytesForObject(sites)));
		try {
			SystemUtil.getBytesForObject(null);
			fail();
		} catch (IllegalArgumentException e) {
		}
		try {
			SystemUtil.getObjectForBytes(null);
			fail();
		} catch (IllegalArgumentException e) {
		}
	}
}
