package com.welvolin.continuity.client.common.util;

import java.awt.event.MouseListener;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JMenuItem;

/**
 * <B>Purpose</B>           :   <i>This menu item is class. State for this menu item is 
 *                                        isFocusable()='false' ; when this control is initialized.</i><br>
 */
@SuppressWarnings("serial")
public class UnfocusableMenuItem extends JMenuItem
{
	/**
	 * Whichever constructor is used, the overrides below drop every mouse listener and ignore menu
	 * selection changes.
	 */
	public UnfocusableMenuItem()
	{
		super();
	}

	public UnfocusableMenuItem(Action a)
	{
		super(a);
	}

	public UnfocusableMenuItem(Icon icon)
	{
		super(icon);
	}

	public UnfocusableMenuItem(String text, Icon icon)
	{
		super(text, icon);
	}

	public UnfocusableMenuItem(String text, int mnemonic)
	{
		super(text, mnemonic);
	}

	public UnfocusableMenuItem(String text)
	{
		super(text);
	}

	/**
	 * Method to add mouselistener, it does not wires up the MouseListener
	 */
	@Override
	public synchronized void addMouseListener(MouseListener l)
	{
		// does not wire up the MouseListener
	}

	/**
	 * Method to check the menu item is focusable or not
	 */
	@Override
	public boolean isFocusable()
	{
		// Fixed at false, so setFocusable(true) has no effect on this result.
		return false; // always false
	}

	/**
	 * Method that ignores menu selection changes
	 */
	@Override
	public void menuSelectionChanged(boolean isIncluded)
	{
		// does nothing
	}

}
