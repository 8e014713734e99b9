package com.welvolin.continuity.client.common.util;

import java.io.File;

import javax.swing.Icon;
import javax.swing.JCheckBox;

public class JIconCheckbox extends JCheckBox {

	public JIconCheckbox(String text, Icon icon) {
		super(text);
		
		// Puts the icon and the text into one HTML label, with a 3-pixel cell between them.
		if(icon != null) {
			
			// Generate icon text
			String newText = "<html><table cellpadding=0><tr><td><img src="
				+ new File(icon.toString()).toURI() 
				+ "/></td><td width=" + 3 + "><td>"
				+ text
				+ "</td></tr></table></html>";
			
			// Set checkbox text
			setText(newText);
			revalidate();
			repaint();
		}
	}
}
