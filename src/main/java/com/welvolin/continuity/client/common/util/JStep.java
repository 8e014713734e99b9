/*
 * Holds the display state of one step: a required label, an optional info component, and icons and
 * fonts for each state. busy(), done() and reset() set the two flags so that at most one is true.
 * Each then notifies every registered ChangeListener, with this step as the event source. The
 * class never restyles the label itself; listeners apply the matching font and icon.
 */
package com.welvolin.continuity.client.common.util;

import java.awt.Component;
import java.awt.Font;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class JStep {

	/**
	 * Duplicates are rejected when adding, so each listener gets one event per change.
	 */
	private Vector<ChangeListener> listeners = new Vector<ChangeListener>();
	private Component infoComponent;
	private JLabel label;
	private Icon normalIcon;
	private Icon busyIcon;
	private Icon doneIcon;
	private Icon bulletIcon;
	private Font normalFont;
	private Font busyFont;
	private Font doneFont;
	/**
	 * Both false means the normal state; the three state methods never leave both true.
	 */
	private boolean busy;
	private boolean done;
	
	/**
	 * Rejects a null label before reading its font. The fonts are derived once from the label's
	 * current font, so changing the label's font later does not update them.
	 */
	public JStep(JLabel label) {
		if(label == null)
			throw new IllegalArgumentException("JLabel [label] argument cannot be null");
		
		this.label = label;
		this.infoComponent = null;
		this.setNormalFont(label.getFont().deriveFont(Font.PLAIN));
		this.setBusyFont(label.getFont().deriveFont(Font.BOLD));
		this.setDoneFont(label.getFont().deriveFont(Font.PLAIN));
	}
	
	/**
	 * Same as the one-argument constructor, but also stores an info component, which may be null.
	 */
	public JStep(JLabel label, Component infoComponent) {
		if(label == null)
			throw new IllegalArgumentException("JLabel [label] argument cannot be null");
		
		this.label = label;
		this.infoComponent = infoComponent;
		this.setNormalFont(label.getFont().deriveFont(Font.PLAIN));
		this.setBusyFont(label.getFont().deriveFont(Font.BOLD));
		this.setDoneFont(label.getFont().deriveFont(Font.PLAIN));
	}

	public void addChangleListener(ChangeListener listener) {
		if(listener == null)
			throw new IllegalArgumentException("ChangeListener [listener] argument cannot be null");
		
		if(!listeners.contains(listener))
			listeners.addElement(listener);
	}

	/**
	 * Removing a listener that is not registered does nothing.
	 */
	public void removeChangleListener(ChangeListener listener) {
		if(listener == null)
			throw new IllegalArgumentException("ChangeListener [listener] argument cannot be null");
		
		if(listeners.contains(listener))
			listeners.removeElement(listener);
	}

	/**
	 * Notifies listeners on the calling thread, in the order they were added, sharing one event
	 * object.
	 */
	private void fireStateChanged() {
		ChangeEvent changeEvent = new ChangeEvent(this);
		for (ChangeListener listener : listeners) 
			listener.stateChanged(changeEvent);
	}
	
	/**
	 * Fires an event on every call, even if the step is already in that state.
	 */
	public void reset() {
		busy = false;
		done = false;
		fireStateChanged();
	}
	
	public void busy() {
		busy = true;
		done = false;
		fireStateChanged();
	}
	
	public void done() {
		busy = false;
		done = true;
		fireStateChanged();
	}
	
	public Component getInfoComponent() {
		return infoComponent;
	}


	public JLabel getLabel() {
		return label;
	}


	public boolean isBusy() {
		return busy;
	}

	public Icon getBusyIcon() {
		return busyIcon;
	}


	public void setBusyIcon(Icon busyIcon) {
		this.busyIcon = busyIcon;
	}


	public Icon getNormalIcon() {
		return normalIcon;
	}


	public void setNormalIcon(Icon normalIcon) {
		this.normalIcon = normalIcon;
	}


	public Font getBusyFont() {
		return busyFont;
	}


	public void setBusyFont(Font busyFont) {
		this.busyFont = busyFont;
	}


	public boolean isDone() {
		return done;
	}


	public Font getDoneFont() {
		return doneFont;
	}


	public void setDoneFont(Font doneFont) {
		this.doneFont = doneFont;
	}


	public Icon getDoneIcon() {
		return doneIcon;
	}


	public void setDoneIcon(Icon doneIcon) {
		this.doneIcon = doneIcon;
	}


	public Font getNormalFont() {
		return normalFont;
	}


	public void setNormalFont(Font normalFont) {
		this.normalFont = normalFont;
	}


	public Icon getBulletIcon() {
		return bulletIcon;
	}


	public void setBulletIcon(Icon bulletIcon) {
		this.bulletIcon = bulletIcon;
	}
}
