package com.welvolin.continuity.client.common.util;

import java.awt.Dimension;
import java.awt.Font;
import java.util.LinkedList;
import java.util.List;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.Icon;
import javax.swing.JPanel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Vertical list of steps that restyles a step's label whenever that step changes state.
 */
public class JStepPanel extends JPanel implements ChangeListener {
	
	private List<JStep> steps = new LinkedList<JStep>();
	private int leftPadding = 0;
	private int topPadding = 0;

	public JStepPanel() {
		
		super();
		initialize();
	}

	private void initialize() {
		
		setLayout(new BoxLayout(this, BoxLayout.PAGE_AXIS));
		setSize(256, 195);
	}

	/**
	 * Padding is read when the step is added. Later padding changes affect only steps added
	 * afterwards.
	 */
	public void addStep(JStep step) {
		
		if(step == null)
			throw new IllegalArgumentException("JStep [step] argument cannot be null");
		
		// Add panel as change listener
		step.addChangleListener(this);
		
		// Add to step list
		steps.add(step);
		
		// Add to graphics UI
		add(step.getLabel());

		// Reflect left and top padding
		add(Box.createRigidArea(new Dimension(leftPadding, topPadding)));
		// The info component, if any, goes below the spacer that follows the label.
		if(step.getInfoComponent() != null)
			add(step.getInfoComponent());
		
		// Revalidate step
		revalidateStep(step);
	}
	
	public void removeStep(JStep step) {
		
		if(steps.contains(step)) {
			
			// Remove from step list
			steps.remove(step);
			
			// Remove from graphics UI, with the spacer that follows the label and the info component
			remove(getComponentZOrder(step.getLabel()) + 1);
			remove(step.getLabel());
			if(step.getInfoComponent() != null)
				remove(step.getInfoComponent());
			
			revalidate();
			repaint();
		}
	}

	/**
	 * A removed step keeps this panel as a listener, so this check makes its later events do
	 * nothing.
	 */
	private void revalidateStep(JStep step) {
		
		if(steps.contains(step)) {
			Font f = null;
			Icon i = null;
			
			// Check current status for view
			if(step.isBusy()) {
				
				// Step is busy
				f = step.getBusyFont();
				i = step.getBusyIcon();
			}
			else if(step.isDone()) {
				
				// Step is done
				f = step.getDoneFont();
				i = step.getDoneIcon();
			}
			else {
				
				// Step is reset
				f = step.getNormalFont();
				i = step.getNormalIcon();	
			}
			
			// Set font and icon
			if(f != null)
				step.getLabel().setFont(f);
			// A null font or icon leaves the label's current one in place. A step without a done
			// icon therefore keeps showing its busy icon.
			if(i != null)
				step.getLabel().setIcon(i);
			
			revalidate();
			repaint();
		}
	}
	
	/**
	 * Events whose source is not a JStep are ignored.
	 */
	public void stateChanged(ChangeEvent e) {
		if(e.getSource() instanceof JStep) 
			revalidateStep((JStep)e.getSource());
	}

	public int getLeftPadding() {
		return leftPadding;
	}


	public void setLeftPadding(int leftPadding) {
		this.leftPadding = leftPadding;
	}


	public int getTopPadding() {
		return topPadding;
	}


	public void setTopPadding(int topPadding) {
		this.topPadding = topPadding;
	}
}
