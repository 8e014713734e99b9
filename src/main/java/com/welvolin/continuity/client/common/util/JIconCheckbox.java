package com.welvolin.continuity.client.common.util;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

import javax.swing.Icon;
import javax.swing.JCheckBox;

public class JIconCheckbox extends JCheckBox {

	public JIconCheckbox(String text, Icon icon) {
		super(text);
		
		// Puts the icon and the text into one HTML label, with a 3-pixel cell between them.
		if(icon != null) {
			
			// An icon loaded from a URL names that URL, one loaded from a file its file name
			String source;
			try {
				source = new URL(icon.toString()).toString();
			} catch(MalformedURLException e) {
				source = new File(icon.toString()).toURI().toString();
			}
			
			// Generate icon text; the space keeps the slash of "/>" out of the unquoted image address
			String newText = "<html><table cellpadding=0><tr><td><img src="
				+ source 
				+ " /></td><td width=3><td>"
				+ text
				+ "</td></tr></table></html>";
			
			// Set checkbox text
			setText(newText);
			revalidate();
			repaint();
		}
	}
}
