/*
 * Draws a button over a background image and swaps to an optional rollover image while the enabled
 * button is hovered. Each constructor stores the image and calls init, which turns off the
 * standard border, fill and focus painting and sizes the button to the image. paint draws the
 * image at the origin, then the normal button content on top of it.
 */
package com.welvolin.continuity.client.common.util;

import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;

import org.springframework.util.Assert;

/**
 * 
 * Implements the ImageButton General class. It paints the button according to the specified
 * background image  
 *
 */
@SuppressWarnings("serial")
public class ImageButton extends JButton {
	
	private ImageIcon backgroundImage;
	private ImageIcon backgroundRolloverImage;
	
	public ImageButton(ImageIcon backgroundImage) {
		Assert.notNull(backgroundImage);
        this.backgroundImage = backgroundImage;
        init();
    }

	public ImageButton(Icon icon, ImageIcon backgroundImage) {
		super(icon);
		this.backgroundImage = backgroundImage;
		init();
	}

	public ImageButton(String text, ImageIcon backgroundImage) {
		super(text);
		this.backgroundImage = backgroundImage;
		init();
	}

	public ImageButton(Action action, ImageIcon backgroundImage) {
		super(action);
		this.backgroundImage = backgroundImage;
		init();
	}

	public ImageButton(String text, Icon icon, ImageIcon backgroundImage) {
		super(text, icon);
		this.backgroundImage = backgroundImage;
		init();
	}
	
	private void init(){
        setBorderPainted(false);
        setContentAreaFilled(false);
        setFocusPainted(false);
		// init reads the image's size, so every constructor needs a non-null background image;
		// only the single-argument one asserts this first.
		setPreferredSize(new Dimension(this.backgroundImage.getIconWidth(), this.backgroundImage.getIconHeight()));
	}
	
	public void setBackgroundImage(ImageIcon backgroundImage){
		this.backgroundImage = backgroundImage;
	}
	
	public void setBackgroundRolloverImage(ImageIcon backgroundRolloverImage){
		this.backgroundRolloverImage = backgroundRolloverImage;
		// Rollover tracking is on only when an image exists, so that paint can see the model's
		// rollover state.
		this.setRolloverEnabled(backgroundRolloverImage != null);
	}

	public ImageIcon getBackgroundImage() {
		return backgroundImage;
	}

	public ImageIcon getBackgroundRolloverImage() {
		return backgroundRolloverImage;
	}

	@Override
	public void paint(Graphics g) {
		if (this.backgroundRolloverImage != null && this.isEnabled() && this.getModel().isRollover()) {
			this.backgroundRolloverImage.paintIcon(null, g, 0, 0);
		} else {
			// The image is painted before super.paint so that text and icon appear over it.
			this.backgroundImage.paintIcon(null, g, 0, 0);
		}
		super.paint(g);
	}
	
}
