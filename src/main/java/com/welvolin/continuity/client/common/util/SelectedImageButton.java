package com.welvolin.continuity.client.common.util;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.ImageIcon;

/**
 * <B>Purpose</B>           :   <i>Image button is acts like menu or button that allow 
 *                                    3 different images to show depends on select or default states with text labels</i><br>
 */
@SuppressWarnings("serial")
public class SelectedImageButton extends ImageButton
{
	/**
	 * Selection is kept in its own field, not in the button model. isSelected and setSelected only
	 * read and write that field.
	 */
	private ImageIcon			defaultIcon;
	private ImageIcon			selectedIcon;
	private boolean				selected;               // true while the button is in its selected state
	private SelectionListener	selectionListener;

	public SelectedImageButton(ImageIcon backgroundImage)
	{
		super(backgroundImage);
		init();
	}

	public SelectedImageButton(Icon icon, ImageIcon backgroundImage)
	{
		super(icon, backgroundImage);
		init();
	}

	public SelectedImageButton(String text, ImageIcon backgroundImage)
	{
		super(text, backgroundImage);
		init();
	}

	public SelectedImageButton(Action a, ImageIcon backgroundImage)
	{
		super(a, backgroundImage); /* initalize the super with image also */
		init();
	}

	public SelectedImageButton(String text, Icon icon, ImageIcon backgroundImage)
	{
		super(text, icon, backgroundImage);
		init();
	}

	/**
	 * Method to initalize the mouse click selection
	 */
	public void init()
	{
		// Each call registers another click handler, so calling init again makes one click select
		// more than once.
		this.addMouseListener(new MouseAdapter()
		{
			@Override
			public void mouseClicked(MouseEvent e)
			{
				super.mouseClicked(e);
				// Every click selects and notifies the listener, even when the button is already
				// selected.
				select();
			}
		});

		selected = false;
	}

	@Override
	public boolean isSelected()
	{
		return selected;
	}

	@Override
	public void setSelected(boolean selected)
	{
		this.selected = selected;
	}

	/**
	 * Set the selected icon 
	 * 
	 * @param selectedIcon icon shown while selected
	 */
	public void setSelectedImageIcon(ImageIcon selectedIcon)
	{
		this.selectedIcon = selectedIcon;
	}

	/**
	 * Set the default icon
	 * 
	 * @param defaultIcon icon shown while not selected
	 */
	public void setDefaultIcon(ImageIcon defaultIcon)
	{
		this.defaultIcon = defaultIcon;
	}

	/**
	 * Set the selection listener, replacing any previously set listener
	 * 
	 * @param selectionListener listener
	 */
	public void addSelectionListener(SelectionListener selectionListener)
	{
		// Only one listener is kept; setting a new one replaces the old one.
		this.selectionListener = selectionListener;
	}

	/**
	 * Method to de-select the current panel
	 */
	public void deSelect()
	{
		// Does not notify the selection listener; only select does.
		this.setIcon(defaultIcon);
		this.repaint();
		this.setSelected(false);
	}

	/**
	 * Method to select a panel and view it
	 */
	public void select()
	{
		this.setIcon(selectedIcon);
		this.repaint();
		this.setSelected(true);
		// A listener must be set before the first click or select call.
		selectionListener.onSelect(this);
	}

	/**
	 * Method to show the selected icon
	 */
	public void showSelectedIcon()
	{
		// Changes only the icon. The selected state and the listener are left untouched.
		super.setIcon(selectedIcon);
	}

	/**
	 * Method to show the default icon
	 */
	public void showDefaultIcon()
	{
		super.setIcon(defaultIcon);
	}

}
