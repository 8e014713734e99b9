package com.welvolin.continuity.client.common.util;

import com.toedter.calendar.JYearChooser;

/**
 * Year chooser whose text field can be made read-only.
 */
@SuppressWarnings("serial")
public class ExtYearChooser extends JYearChooser{
	
	/**
	 * Toggles typing in the inherited text field. The spinner still changes the year.
	 */
	public void setTextEditable(boolean newValue){
		this.textField.setEditable(newValue);
	}

	public boolean isTextEditable(){
		return this.textField.isEditable();
	}
}
