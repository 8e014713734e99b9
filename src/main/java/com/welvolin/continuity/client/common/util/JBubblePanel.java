/*
 * Paints a panel with rounded corners, a gradient title band, a separator under the title and a
 * rounded border, all over the normal JPanel background. paintComponent first narrows the clip to
 * a rounded rectangle and lets JPanel fill its background inside it. It then runs three private
 * painters in order: title background, title line, border, each gated by its own switch. All
 * geometry comes from the shared fields edgePadding, roundWidth and titleHeight; the setters only
 * store values and never call repaint, so callers must repaint after changing them.
 */
package com.welvolin.continuity.client.common.util;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.RoundRectangle2D;

import javax.swing.JPanel;

public class JBubblePanel extends JPanel {
	
	// Drawing property color attributes
	private Color lineColor = new Color(193, 193, 193);
	/**
	 * Start and end colours of the title gradient, which repeats across the band.
	 */
	private Color titleColor1 = new Color(255, 255, 255);
	private Color titleColor2 = new Color(181, 202, 255);
	
	// Drawing property dimension and offset attributes
	private int edgePadding = 0;
	/**
	 * Used as both arc width and arc height for the clip and the border, so each corner is a
	 * circular arc.
	 */
	private int roundWidth = 18;
	/**
	 * The separator sits at y = titleHeight + edgePadding; the title fill covers the titleHeight -
	 * 1 rows above it.
	 */
	private int titleHeight = 30;
	/**
	 * Pushes the faded separator's gradient ends outward by this many pixels. At 0 the line ends
	 * fade nearly to the background; larger values leave the ends partly visible.
	 */
	private int lineFadingOffset = 0;
	/**
	 * Moves both title gradient points right by this many pixels.
	 */
	private int titleFadingOffset = 50;
	
	// Drawing switcher attribute
	private boolean paintTitleBackground = true;
	private boolean paintTitleLine = true;
	private boolean paintPanelBorder = true;
	/**
	 * Chooses between the two-gradient separator and a solid line in lineColor.
	 */
	private boolean lineFading = true;
	
	@Override
	protected void paintComponent(Graphics g) {
		
		// Narrow the caller's clip to the rounded panel shape
		((Graphics2D)g).clip(new RoundRectangle2D.Double(
				edgePadding - 1,
				edgePadding - 1,
				getWidth() - (edgePadding * 2) + 1, 
				getHeight() - (edgePadding * 2) + 1,
				roundWidth,
				roundWidth));
		// Runs after the clip, so the opaque background fill stays inside the rounded shape.
		// Graphics2D.clip intersects with the caller's clip. With width 200 and edgePadding 0, the
		// clip spans x = -1 with width 201.
		super.paintComponent(g);
		
		// Execute painting operations
		if(paintTitleBackground) paintTitleBackground(g);
		// The line is painted after the title fill so the fill cannot cover it, and the border
		// comes last so it sits on top of both at the corners.
		if(paintTitleLine) paintTitleLine(g);
		if(paintPanelBorder) paintPanelBorder(g);
	}
	
	/**
	 * Both gradient points lie on the band's vertical middle, so colour varies only along x.
	 * Example: width 300, edgePadding 0, offset 50 puts titleColor1 at x = 51 and titleColor2 at x
	 * = 150, then it cycles. The rect is (1, 1, 298, 29), and the clip rounds its corners. The
	 * anti-aliasing hint stays set on the shared Graphics for the later painters.
	 */
	private void paintTitleBackground(Graphics g) {
		Graphics2D g2 = (Graphics2D)g;
		
		// Turn on anti-aliasing
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, 
				RenderingHints.VALUE_ANTIALIAS_ON);
		
		// Fill with gradient
		GradientPaint gradient = new GradientPaint(
				edgePadding + 1 + titleFadingOffset, 
				(titleHeight + edgePadding) / 2,
				titleColor1, 
				(getWidth() / 2) + titleFadingOffset, 
				(titleHeight + edgePadding) / 2, 
				titleColor2, 
				true);
		g2.setPaint(gradient);
		g2.fillRect(
				edgePadding + 1, 
				edgePadding + 1, 
				getWidth() - (edgePadding * 2) - 2, 
				titleHeight - 1);
	}
	
	/**
	 * Subtracting 1 puts the right and bottom edges on the last pixel: a 200x100 panel with
	 * padding 0 draws drawRoundRect(0, 0, 199, 99, 18, 18).
	 */
	private void paintPanelBorder(Graphics g) {
		g.setColor(lineColor);
		g.drawRoundRect(edgePadding, 
				edgePadding, 
				getWidth() - (edgePadding * 2) - 1, 
				getHeight() - (edgePadding * 2) - 1, 
				roundWidth, 
				roundWidth);
	}
	
	/**
	 * When fading, the separator splits at (width - edgePadding - 1) / 2. The left half fades from
	 * the background to lineColor and the right half back again. Example: width 201, padding 0
	 * gives halves x = 1..100 and x = 100..200.
	 */
	private void paintTitleLine(Graphics g) {
		if(lineFading) {
			Graphics2D g2 = (Graphics2D)g;
			
			// Turn on anti-aliasing
			g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, 
					RenderingHints.VALUE_ANTIALIAS_ON);
			
			// Fill left gradient line
			GradientPaint gradientLeftLine = new GradientPaint(
					edgePadding - lineFadingOffset, 
					titleHeight + edgePadding, 
					getBackground(),
					(getWidth() - edgePadding - 1) / 2, 
					titleHeight + edgePadding, 
					lineColor);
			g2.setPaint(gradientLeftLine);
			g2.drawLine(
					edgePadding + 1,
					titleHeight + edgePadding,
					(getWidth() - edgePadding - 1) / 2,
					titleHeight + edgePadding);
			
			// Fill right gradient line
			GradientPaint gradientRightLine = new GradientPaint(
					(getWidth() - edgePadding - 1) / 2, 
					titleHeight + edgePadding, 
					lineColor, 
					(getWidth() - edgePadding - 1) + lineFadingOffset, 
					titleHeight + edgePadding, 
					getBackground());
			g2.setPaint(gradientRightLine);
			g2.drawLine(
					(getWidth() - edgePadding - 1) / 2,
					titleHeight + edgePadding,
					getWidth() - edgePadding - 1,
					titleHeight + edgePadding);
		}
		else {
			// Solid line over the same span as the two faded halves together.
			g.setColor(lineColor);
			g.drawLine(
					edgePadding + 1,
					titleHeight + edgePadding,
					getWidth() - edgePadding - 1,
					titleHeight + edgePadding);
		}
	}

	public int getEdgePadding() {
		return edgePadding;
	}

	public void setEdgePadding(int edgePadding) {
		this.edgePadding = edgePadding;
	}

	public Color getLineColor() {
		return lineColor;
	}

	public void setLineColor(Color lineColor) {
		this.lineColor = lineColor;
	}

	public boolean isLineFading() {
		return lineFading;
	}

	public void setLineFading(boolean lineFading) {
		this.lineFading = lineFading;
	}

	public int getLineFadingOffset() {
		return lineFadingOffset;
	}

	public void setLineFadingOffset(int lineFadingOffset) {
		this.lineFadingOffset = lineFadingOffset;
	}

	public boolean isPaintPanelBorder() {
		return paintPanelBorder;
	}

	public void setPaintPanelBorder(boolean paintPanelBorder) {
		this.paintPanelBorder = paintPanelBorder;
	}

	public boolean isPaintTitleBackground() {
		return paintTitleBackground;
	}

	public void setPaintTitleBackground(boolean paintTitleBackground) {
		this.paintTitleBackground = paintTitleBackground;
	}

	public boolean isPaintTitleLine() {
		return paintTitleLine;
	}

	public void setPaintTitleLine(boolean paintTitleLine) {
		this.paintTitleLine = paintTitleLine;
	}

	public int getRoundWidth() {
		return roundWidth;
	}

	public void setRoundWidth(int roundWidth) {
		this.roundWidth = roundWidth;
	}

	public Color getTitleColor1() {
		return titleColor1;
	}

	public void setTitleColor1(Color titleColor1) {
		this.titleColor1 = titleColor1;
	}

	public Color getTitleColor2() {
		return titleColor2;
	}

	public void setTitleColor2(Color titleColor2) {
		this.titleColor2 = titleColor2;
	}

	public int getTitleFadingOffset() {
		return titleFadingOffset;
	}

	public void setTitleFadingOffset(int titleFadingOffset) {
		this.titleFadingOffset = titleFadingOffset;
	}

	public int getTitleHeight() {
		return titleHeight;
	}

	public void setTitleHeight(int titleHeight) {
		this.titleHeight = titleHeight;
	}
}
