/*
 * Callback that a model invokes when its set of checkpoints changes.
 */
package com.welvolin.continuity.client.common.util;

public interface CheckpointsDayChooserModelListener {
	public void checkpointsChanged();
}
