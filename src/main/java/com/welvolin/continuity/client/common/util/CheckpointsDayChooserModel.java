/*
 * Answers whether checkpoints exist for a calendar date, and registers listeners to be told when
 * the checkpoint data changes.
 */
package com.welvolin.continuity.client.common.util;

import java.util.Calendar;

public interface CheckpointsDayChooserModel {
	public void addModelListener(CheckpointsDayChooserModelListener listener);
	public void removeModelListener(CheckpointsDayChooserModelListener listener);
	public void removeAllModelListeners();
	public boolean containsCheckpointFor(Calendar calendar);
}
