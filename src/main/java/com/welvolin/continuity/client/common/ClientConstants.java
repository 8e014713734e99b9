/*
 * Holds a shared string constant naming the agent product for client code.
 */
package com.welvolin.continuity.client.common;

public interface ClientConstants {

    public static final String AGENT_PRODUCT_NAME = "Agent";
}
