/*
 * Declares a callback that reports whether a checkpoint selection succeeded.
 */
package com.welvolin.continuity.client.common.util;

public interface CheckpointSelectionListener{
	public void checkpointSelected(boolean success);
}
