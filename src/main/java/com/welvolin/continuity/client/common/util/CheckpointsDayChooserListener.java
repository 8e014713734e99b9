/*
 * Callbacks that tell whether a chosen calendar day has checkpoints or none.
 */
package com.welvolin.continuity.client.common.util;

import java.util.Calendar;

public interface CheckpointsDayChooserListener {
	public void checkpointsDaySelected(Calendar calendar);
	public void emptyDaySelected(Calendar calendar);
}
