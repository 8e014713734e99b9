/*
 * Supplies the listener bookkeeping for checkpoint day-chooser models. Subclasses call
 * fireCheckpointsChanged after their checkpoint data changes, so each registered listener, such as
 * a day chooser, can refresh.
 */
package com.welvolin.continuity.client.common.util;

import java.util.List;
import java.util.Vector;

public abstract class AbstractCheckpointsDayChooserModel implements CheckpointsDayChooserModel {
	
	protected List<CheckpointsDayChooserModelListener> modelListeners;
	
	public void addModelListener(CheckpointsDayChooserModelListener listener) {
		if (listener != null) {
			if (this.modelListeners == null) {
				// The list is created on first add and stays null until then, which is why the
				// remove and fire methods check for null.
				this.modelListeners = new Vector<CheckpointsDayChooserModelListener>();
			}
			this.modelListeners.add(listener);
		}
	}
	
	public void removeModelListener(CheckpointsDayChooserModelListener listener) {
		if (listener != null && this.modelListeners != null) {
			this.modelListeners.remove(listener);
		}
	}

	public void removeAllModelListeners() {
        if (this.modelListeners != null) {
            this.modelListeners.removeAll(this.modelListeners);
        }
	}

    public void fireCheckpointsChanged() {
        if (this.modelListeners != null) {
            for (CheckpointsDayChooserModelListener listener : modelListeners) {
                listener.checkpointsChanged();
            }
        }
	}

}
