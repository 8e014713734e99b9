/*
 * Paints an optional icon at a corner or the centre, and an optional divider made of parallel
 * one-pixel lines. paint is overridden instead of paintComponent. super.paint draws background,
 * border and children, then the icon goes over them and the children are painted again so they
 * stay on top. The divider is drawn last, over everything. Setters only store values; repainting
 * is left to the caller.
 */
package com.welvolin.continuity.client.common.util;

import java.awt.Color;
import java.awt.Graphics;

import javax.swing.Icon;
import javax.swing.JPanel;

public class JImagePanel extends JPanel {

	/**
	 * When null, the whole icon step is skipped, including the second pass over the children.
	 */
	private Icon backgroundImage;
	private boolean dividerLineVisible;
	
	public static enum ImagePosition {
		LEFT_TOP, 
		LEFT_BOTTOM, 
		RIGHT_TOP, 
		RIGHT_BOTTOM, 
		CENTER
	}
	private Color dividerLineColor = Color.black;
	private int dividerLinePosition;
	/**
	 * Number of adjacent one-pixel lines; 0 or less draws nothing even when the divider is
	 * visible.
	 */
	private int dividerLineDensity;
	private boolean dividerLineVertical = true;
	/**
	 * Space left free at the start (gap1) and end (gap2) along the divider's length.
	 */
	private int dividerLineGap1;
	private int dividerLineGap2;
	private ImagePosition imagePosition = ImagePosition.RIGHT_BOTTOM;
	
	@Override
	public void paint(Graphics g) {
		super.paint(g);
		
		// Check background image
		if(backgroundImage != null) {
			// LEFT_TOP falls to default and keeps (0,0). Example: a 300x200 panel and 40x20 icon
			// gives (260,180) for RIGHT_BOTTOM and (130,90) for CENTER. An icon larger than the
			// panel gets negative coordinates and is cropped.
			int x = 0, y = 0;
			
			switch(imagePosition) {
				case LEFT_BOTTOM:
					y = getHeight() - backgroundImage.getIconHeight();
					break;
				case RIGHT_TOP:
					x = getWidth() - backgroundImage.getIconWidth();
					break;
				case RIGHT_BOTTOM:
					x = getWidth() - backgroundImage.getIconWidth();
					y = getHeight() - backgroundImage.getIconHeight();
					break;
				case CENTER:
					x = (getWidth() - backgroundImage.getIconWidth()) / 2;
					y = (getHeight() - backgroundImage.getIconHeight()) / 2;
					break;
				default:
					break;
			}
			
			backgroundImage.paintIcon(null, g, x, y);
			// Repaints the children so the icon just painted does not cover them; they are drawn
			// twice per paint.
			super.paintChildren(g);
		}
		
		// Check divider line
		if(dividerLineVisible) {
			g.setColor(dividerLineColor);
			
			// Example: vertical, position 100, gaps 10 and 10, height 200, density 3 draws x =
			// 100, 101, 102 from y = 10 to 190. A horizontal divider steps y the same way.
			int x1 = dividerLineVertical ? dividerLinePosition : dividerLineGap1;
			int y1 = dividerLineVertical ? dividerLineGap1 : dividerLinePosition;
			int x2 = dividerLineVertical ? dividerLinePosition : getWidth() - dividerLineGap2;
			int y2 = dividerLineVertical ? getHeight() - dividerLineGap2 : dividerLinePosition;
			
			for(int i = 0; i < dividerLineDensity; i++) 
				g.drawLine(
						dividerLineVertical ? x1 + i : x1, 
						dividerLineVertical ? y1 : y1 + i, 
						dividerLineVertical ? x2 + i : x2, 
						dividerLineVertical ? y2 : y2 + i);
		}
	}

	public Icon getBackgroundImage() {
		return backgroundImage;
	}

	/**
	 * Sets image and position together; the one-argument overload keeps the current position.
	 */
	public void setBackgroundImage(Icon backgroundImage, ImagePosition imagePosition) {
		this.backgroundImage = backgroundImage;
		this.imagePosition = imagePosition;
	}

	public Color getDividerLineColor() {
		return dividerLineColor;
	}

	public void setDividerLineColor(Color dividerLineColor) {
		this.dividerLineColor = dividerLineColor;
	}

	public ImagePosition getImagePosition() {
		return imagePosition;
	}

	public void setImagePosition(ImagePosition imagePosition) {
		this.imagePosition = imagePosition;
	}

	public void setBackgroundImage(Icon backgroundImage) {
		this.backgroundImage = backgroundImage;
	}

	public int getDividerLinePosition() {
		return dividerLinePosition;
	}

	public void setDividerLinePosition(int dividerLinePosition) {
		this.dividerLinePosition = dividerLinePosition;
	}

	public boolean isDividerLineVisible() {
		return dividerLineVisible;
	}

	public void setDividerLineVisible(boolean dividerLineVisible) {
		this.dividerLineVisible = dividerLineVisible;
	}

	public int getDividerLineDensity() {
		return dividerLineDensity;
	}

	public void setDividerLineDensity(int dividerLineDensity) {
		this.dividerLineDensity = dividerLineDensity;
	}

	public int getDividerLineGap1() {
		return dividerLineGap1;
	}

	public void setDividerLineGap1(int dividerLineGap1) {
		this.dividerLineGap1 = dividerLineGap1;
	}

	public int getDividerLineGap2() {
		return dividerLineGap2;
	}

	public void setDividerLineGap2(int dividerLineGap2) {
		this.dividerLineGap2 = dividerLineGap2;
	}

	public boolean isDividerLineVertical() {
		return dividerLineVertical;
	}

	public void setDividerLineVertical(boolean dividerLineVertical) {
		this.dividerLineVertical = dividerLineVertical;
	}
	
}
