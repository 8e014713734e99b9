/*
 * Callback that SelectedImageButton.select() invokes, passing the button just selected.
 */
package com.welvolin.continuity.client.common.util;

public interface SelectionListener
{
	/**
	 * Runs after the button has already switched to its selected icon and state.
	 */
	public void onSelect(SelectedImageButton button);
}
