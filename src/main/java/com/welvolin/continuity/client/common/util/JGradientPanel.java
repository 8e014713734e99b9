/*
 * Fills the panel's visible area with a two-colour linear gradient along the axis set by
 * gradientDirection, over the normal JPanel background. Both colours default to light grey, so the
 * panel looks flat until one of them changes.
 */
package com.welvolin.continuity.client.common.util;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.JPanel;

public class JGradientPanel extends JPanel {
	
	public static enum GradientDirection {
		HORIZONTAL,	
		VERTICAL, 
		DIAGONAL_STARTING_TOP, 
		DIAGONAL_STARTING_BOTTOM
	}
    private Color color1 = Color.lightGray;
    private Color color2 = Color.lightGray;
    private GradientDirection gradientDirection = GradientDirection.HORIZONTAL;
    
    @Override
    protected void paintComponent(Graphics g) {
    	
    	super.paintComponent(g);
    	int x1 = 0, y1 = 0, x2 = 0, y2 = 0;
    	
    	// Each direction picks the gradient's end points from the current size. For a 200x100
    	// panel, HORIZONTAL runs (0,50)→(200,50) and DIAGONAL_STARTING_BOTTOM runs
    	// (0,100)→(200,0).
    	switch(gradientDirection) {
	    	case HORIZONTAL:
	    		x1 = 0;
	    		y1 = getHeight() / 2;
	    		x2 = getWidth();
	    		y2 = getHeight() / 2;
	    		break;
	    	case VERTICAL:
	    		x1 = getWidth() / 2;
	    		y1 = 0;
	    		x2 = getWidth() / 2;
	    		y2 = getHeight();
	    		break;
	    	case DIAGONAL_STARTING_TOP:
	    		x1 = 0;
	    		y1 = 0;
	    		x2 = getWidth();
	    		y2 = getHeight();
	    		break;
	    	case DIAGONAL_STARTING_BOTTOM:
	    		x1 = 0;
	    		y1 = getHeight();
	    		x2 = getWidth();
	    		y2 = 0;
	    		break;
	    	default:
	    		x1 = 0;
	    		y1 = getHeight() / 2;
	    		x2 = getWidth();
	    		y2 = getHeight() / 2;
    	}
    	
        Graphics2D g2 = (Graphics2D)g;
        // The gradient does not repeat, so any pixel beyond an end point keeps that end's colour.
        GradientPaint gradient = new GradientPaint(x1, y1, color1, x2, y2, color2);
        g2.setPaint(gradient);
        // Only the visible rectangle is filled, but the end points use the full size. A partly
        // scrolled panel therefore shows its slice of the full gradient.
        g2.fill(this.getVisibleRect());
    }
    
	public Color getColor1() {
		return color1;
	}
	public void setColor1(Color color1) {
		this.color1 = color1;
	}
	public Color getColor2() {
		return color2;
	}
	public void setColor2(Color color2) {
		this.color2 = color2;
	}
	public GradientDirection getGradientDirection() {
		return gradientDirection;
	}
	public void setGradientDirection(GradientDirection direction) {
		this.gradientDirection = direction;
	}
}
