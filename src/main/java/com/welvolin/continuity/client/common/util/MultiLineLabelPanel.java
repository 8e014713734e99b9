package com.welvolin.continuity.client.common.util;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.GridLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * 
 * <B>Purpose</B>           :   <i>Multi line label text will be changed depends on your input text. 
 *                                 such as long text on two line and shorten text in one line 
 *                                 examples: Update SiteName Credentials, Setup Sites</i><br>
 * <B>Sample Code :</B>   
<pre><code>
 <b>smlp = new MultiLineLabelPanel(2);
	smlp.setToolTipText(getTabText(tabPanel));

	smlp.setFont(ApplicationConstants.TABLED_PANEL_LABEL_FONT.deriveFont(Font.BOLD, 13));
	smlp.setCursor(ApplicationConstants.HAND);
	smlp.setText(getTabText(tabPanel));

</b></code></pre><BR>
 *
 */
@SuppressWarnings("serial")
public class MultiLineLabelPanel extends JPanel
{
	/**
	 * Rows are filled top to bottom. The first row shows the start of the text and ends with
	 * rightClipText if it overflows. The last row shows the end of what remains and starts with
	 * leftClipText. Any middle rows take as much as fits, with no marker.
	 */
	private GridLayout	gridLayout;
	private JLabel[]	labels;
	private String		text;
	private Font		font;

	private String		leftClipText		= "..";
	private String		rightClipText		= "..";

	/**
	 * Scratch values shared by the clip methods. Each call overwrites them, so they mean nothing
	 * between paints.
	 */
	private int			availTextWidth;
	private int			width;
	private int			noChars;

	/** 
	 * Constructor
	 */
	public MultiLineLabelPanel()
	{
		this(2);
	}

	/** 
	 * Constructor
	 * 
	 * @param rows int number of elements
	 */
	public MultiLineLabelPanel(int rows)
	{
		this(rows, null);
	}

	/**
	 * Constructor
	 * 
	 * @param rows int number of elements
	 * @param font Font of the text components
	 */
	public MultiLineLabelPanel(int rows, Font font)
	{
		// A panel needs at least one row, because paintComponent always starts with a first row.
		if (rows <= 0)
		{
			throw new IllegalArgumentException("int [rows] argument cannot be zero or less");
		}
		this.font = font;
		gridLayout = new GridLayout(rows, 1); //intialize with row number and 1 column.
		this.setLayout(gridLayout);
		this.setOpaque(false);
		labels = new JLabel[rows];

		for (int i = 0; i < rows; i++)
		{
			labels[i] = new JLabel();
			if (font != null)
			{
				labels[i].setFont(font);
			}

			this.add(labels[i]);
		}

	}

	public String getText()
	{
		return text;
	}

	public void setText(String text)
	{
		this.text = text;
		this.repaint();
	}

	@Override
	public Font getFont()
	{
		// Returns the font kept here, which may be null if none was given.
		return font;
	}

	@Override
	public void setFont(Font font)
	{
		if (font == null)
		{
			return;
		}

		this.font = font;

		// setFont can be reached before the labels exist, for example while the superclass is
		// being constructed.
		if (labels != null)
		{
			for (JLabel l : labels)
			{
				l.setFont(this.font);
			}

			this.repaint();
		}
	}

	@Override
	protected void paintComponent(Graphics g)
	{
		if (labels != null)
		{
			// Carries the text that did not fit into one row on to the next row.
			String resultText = "";

			for (int i = 0; i < labels.length; i++)
			{
				JLabel l = labels[i];

				if (i == 0)
				{
					resultText = setRightClippedText(l, this.text);
				}
				else if (i == labels.length - 1)
				{
					resultText = setLeftClippedText(l, resultText);
				}
				else
				{
					resultText = setClippedText(l, resultText);
				}
			}
		}
		// Label texts are set before the children paint in this same pass.
		super.paintComponent(g);
	}

	/**
	 * method to set clipped text to a label, without appending any
	 * additional text before or after the clip. 
	 * 
	 * @param l the label to set the clipped text
	 * @param text the text to clip
	 * @return the remaining text that did not fit
	 */
	private String setClippedText(JLabel l, String text)
	{
		// A null text returns null, so every later row also gets null and keeps its previous text.
		if (l == null || text == null)
		{
			return null;
		}

		FontMetrics fm = l.getFontMetrics(l.getFont());
		// Before layout the label width is 0, so no characters fit and all of the text passes on.
		availTextWidth = l.getWidth();
		width = 0;
		noChars = 0;

		while (noChars < text.length())
		{
			// Stops at the first character that would overflow. Example: width 50 and 10-pixel
			// characters gives 5 characters.
			width += fm.charWidth(text.charAt(noChars));
			if (width > availTextWidth)
			{
				break;
			}
			noChars++;
		}

		l.setText(text.substring(0, noChars));

		return text.substring(noChars);
	}

	/**
	 * Method to set the clipped text of the argument label on the right hand side of 
	 * the text
	 * 
	 * @param l the label to set the text
	 * @param text the text to clip
	 * @return returns the part of the clipped text
	 */
	private String setRightClippedText(JLabel l, String text)
	{
		if (l == null || text == null)
		{
			return null;
		}

		FontMetrics fm = l.getFontMetrics(l.getFont());
		availTextWidth = l.getWidth();
		// The marker width is reserved first so the marker still fits. Example: a 6-pixel marker,
		// width 50 and 10-pixel characters gives 4 characters, since 6+40=46 fits and 56 does not.
		width = fm.stringWidth(rightClipText);
		noChars = 0;

		while (noChars < text.length())
		{
			width += fm.charWidth(text.charAt(noChars));

			if (width > availTextWidth)
			{
				break;
			}

			noChars++;
		}

		l.setText(text.substring(0, noChars) + (width > availTextWidth ? rightClipText : ""));

		return text.substring(noChars);
	}

	/**
	 * Method to set the clipped text of the argument label on the left hand side of 
	 * the text
	 * 
	 * @param l the label to set the text
	 * @param text the text to clip
	 * @return returns the part of the clipped text
	 */
	private String setLeftClippedText(JLabel l, String text)
	{
		if (l == null || text == null)
		{
			return null;
		}

		FontMetrics fm = l.getFontMetrics(l.getFont());
		availTextWidth = l.getWidth();
		width = fm.stringWidth(leftClipText);
		noChars = 0;

		// Walks backwards so the tail of the text is kept. The head is returned, and no row shows
		// it.
		for (int i = text.length() - 1; i >= 0; i--)
		{
			width += fm.charWidth(text.charAt(i));

			if (width > availTextWidth)
			{
				break;
			}

			noChars++;
		}

		l.setText((width > availTextWidth ? leftClipText : "") + text.substring(text.length() - noChars));

		return text.substring(0, text.length() - noChars);
	}

}
