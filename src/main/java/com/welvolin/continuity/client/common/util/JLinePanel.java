/*
 * Draws one line through the middle of the panel, horizontal or vertical as lineOrientation says,
 * after the normal JPanel background. With fading on, the line is drawn as two halves, each with
 * its own gradient. lineFadeToColor sits at both ends and lineNormalColor at the centre. With
 * fading off, it is one solid line in lineNormalColor.
 */
package com.welvolin.continuity.client.common.util;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.JPanel;

public class JLinePanel extends JPanel {

	/**
	 * Values for lineOrientation; the setter stores any int without checking it.
	 */
	public static final int HORIZONTAL = 0;
	public static final int VERTICAL = 1; 
	
	// Drawing property color attributes
	private Color lineNormalColor = Color.red;
	private Color lineFadeToColor = Color.blue;
	
	// Drawing property fading and orientation attributes
	private boolean lineFading = true;
	private int lineOrientation = VERTICAL;
	
	@Override
	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
		paintLine(g);
	}
	
	private void paintLine(Graphics g) {
		
		// Starts from a horizontal line at mid-height; the VERTICAL case replaces these with a
		// line down the middle column.
		int x1 = 0, y1 = getHeight() / 2;
		int x2 = getWidth(), y2 = getHeight() / 2;
		boolean horizontal = false;

		// Set coordinates base on orientation
		switch(lineOrientation) {
			case HORIZONTAL:
				horizontal = true;
				break;
			case VERTICAL:
				horizontal = false;
				x1 = getWidth() / 2; y1 = 0;
				x2 = getWidth() / 2; y2 = getHeight();
				break; 
			default:
				break;
		}
		
		// Splits at x2/2 or y2/2, which is the midpoint because x1 or y1 is 0. Example: horizontal
		// 200x40 draws (0,20)→(100,20), then (100,20)→(200,20). Vertical 40x200 draws
		// (20,0)→(20,100), then (20,100)→(20,200).
		if(lineFading) {
			Graphics2D g2 = (Graphics2D)g;
					
			// Turn on anti-aliasing
			g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, 
					RenderingHints.VALUE_ANTIALIAS_ON);
			
			// Fill first half gradient line
			GradientPaint gradientLine1 = new GradientPaint(
					x1, 
					y1, 
					lineFadeToColor, 
					horizontal ? (x2/2) : x2, 
					horizontal ? y2 : (y2/2), 
					lineNormalColor);
			g2.setPaint(gradientLine1);
			g2.drawLine(
					x1,
					y1,
					horizontal ? x2/2 : x2,
					horizontal ? y2 : y2/2);
			
			// Fill second half gradient line
			GradientPaint gradientLine2 = new GradientPaint(
					horizontal ? (x2/2) : x1, 
					horizontal ? y1 : (y2/2), 
					lineNormalColor, 
					x2, 
					y2, 
					lineFadeToColor);
			g2.setPaint(gradientLine2);
			g2.drawLine(
					horizontal ? x2/2 : x1,
					horizontal ? y1 : y2/2,
					x2,
					y2);
		}
		else {
			g.setColor(lineNormalColor);
			g.drawLine(x1, y1, x2, y2);
		}
	}

	public Color getLineFadeToColor() {
		return lineFadeToColor;
	}

	public void setLineFadeToColor(Color lineFadeToColor) {
		this.lineFadeToColor = lineFadeToColor;
	}

	public boolean isLineFading() {
		return lineFading;
	}

	public void setLineFading(boolean lineFading) {
		this.lineFading = lineFading;
	}

	public Color getLineNormalColor() {
		return lineNormalColor;
	}

	public void setLineNormalColor(Color lineColor) {
		this.lineNormalColor = lineColor;
	}

	public int getLineOrientation() {
		return lineOrientation;
	}

	public void setLineOrientation(int lineOrientation) {
		this.lineOrientation = lineOrientation;
	}
}
