package com.welvolin.continuity.client.common.util;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.LayoutManager;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * <B>Purpose</B>           :   <i>This content panel allow to show background images with repeating image along  horizontal and vertical direction</i><br>
 * <B>Sample Code(Optional)</B>    
<pre>-----------------------
	RepeatImagePanel repeatImagePanel = new RepeatImagePanel(verticalImage, VERTICAL);
		 
	repeatImagePanel.setPreferredSize(new Dimension(10, 147)); 
-----------------------
	RepeatImagePanel repeatImagePanel = new RepeatImagePanel(horizontalImage, HORIZONTAL);
		 
		repeatImagePanel.setPreferredSize(new Dimension(1024, 5));
 
 
</pre>
 */
@SuppressWarnings("serial")
public class RepeatImagePanel extends JPanel implements SwingConstants
{
	/**
	 * Paints startImage at (startX, startY) and then repeats repeatImage to the far edge. endImage
	 * is drawn flush against that edge.
	 */
	private ImageIcon	repeatImage;
	private ImageIcon	startImage;
	private ImageIcon	endImage;

	/**
	 * Values other than HORIZONTAL and VERTICAL paint nothing and give a 0x0 preferred size.
	 */
	private int			orientation	= SwingConstants.HORIZONTAL;

	/**
	 * startX and startY are offsets from the panel origin. Along the orientation one is where
	 * tiling begins, and the other fixes the row or column.
	 */
	private int			startX;
	private int			startY;

	/**
	 * Constructor
	 * 
	 * @param repeatImage instance of image icon
	 */
	public RepeatImagePanel(ImageIcon repeatImage)
	{
		this(repeatImage, SwingConstants.HORIZONTAL);
	}

	/**
	 * Constructor
	 * 
	 * @param repeatImage instance of image icon
	 * @param orientation int to be set the layout direction
	 */
	public RepeatImagePanel(ImageIcon repeatImage, int orientation)
	{
		this.repeatImage = repeatImage;
		this.orientation = orientation;

		// The preferred size is computed from the images. An explicit setPreferredSize holds only
		// until an image or orientation setter recomputes it.
		adjustPreferredSize();
		setOpaque(false);
	}

	/**
	 * Constructor
	 */
	public RepeatImagePanel()
	{
		// No image is set, so nothing is painted until setRepeatImage is called. The panel stays
		// opaque.
		super();
	}

	/**
	 * Constructor
	 * 
	 * @param isDoubleBuffered buffer
	 */
	public RepeatImagePanel(boolean isDoubleBuffered)
	{
		super(isDoubleBuffered);
	}

	/**
	 * Constructor
	 * 
	 * @param layout instance of layout manager
	 */
	public RepeatImagePanel(LayoutManager layout)
	{
		super(layout);
	}

	/**
	 * Constructor
	 * 
	 * @param layoutManager instance of layout manager
	 * @param isDoubleBuffered buffer
	 */
	public RepeatImagePanel(LayoutManager layoutManager, boolean isDoubleBuffered)
	{
		super(layoutManager, isDoubleBuffered);
	}

	@Override
	public void paint(Graphics g)
	{
		super.paint(g);
	}

	@Override
	protected void paintComponent(Graphics g)
	{
		super.paintComponent(g);

		// Without a repeat image nothing is drawn, even if start or end images are set.
		if (repeatImage != null)
		{
			int totalImageWidth = 0;
			int totalImageHeight = 0;

			if (orientation == HORIZONTAL)
			{
				totalImageWidth = startX;

				if (startImage != null)
				{
					startImage.paintIcon(null, g, totalImageWidth, startY);
					totalImageWidth += startImage.getIconWidth();
				}
				double panelWidth = this.getSize().getWidth();

				// Runs while the next tile starts at or before the edge, so the last tile may
				// overrun the edge and be clipped.
				while (totalImageWidth <= panelWidth)
				{
					// The end image replaces the tile once the next one would start within the end
					// image's width of the edge. It is right-aligned and may overlap the last
					// tile. Example: panel 100, end 20, tiles 15 starting at 0 are drawn up to
					// x=75. At 90 the end image is drawn at 80, the total reaches 110 and the loop
					// exits.
					if ((endImage != null) && ((panelWidth - endImage.getIconWidth() < totalImageWidth)))
					{
						endImage.paintIcon(null, g, (int) panelWidth - endImage.getIconWidth(), startY);
						totalImageWidth += endImage.getIconWidth();
					}
					else if (repeatImage != null)
					{
						repeatImage.paintIcon(null, g, totalImageWidth, startY);
						// A tile that failed to load (width -1) or is empty still moves on one pixel
						totalImageWidth += Math.max(1, repeatImage.getIconWidth());
					}
				}

			}
			else if (orientation == VERTICAL)
			{
				totalImageHeight = startY;

				if (startImage != null)
				{
					startImage.paintIcon(null, g, startX, totalImageHeight);
					totalImageHeight += startImage.getIconHeight();
				}
				double panelHeight = this.getSize().getHeight();

				while (totalImageHeight <= panelHeight)
				{
					if ((endImage != null) && ((panelHeight - endImage.getIconHeight() < totalImageHeight)))
					{
						endImage.paintIcon(null, g, startX, (int) panelHeight - endImage.getIconHeight());
						totalImageHeight += endImage.getIconHeight();
					}
					else if (repeatImage != null)
					{
						repeatImage.paintIcon(null, g, startX, totalImageHeight);
						totalImageHeight += Math.max(1, repeatImage.getIconHeight());
					}

				}
			}
		}
	}

	/**
	 * Return the eventual repeatable ImageIcon 
	 * 
	 * @return ImageIcon repeatable icon
	 */
	public ImageIcon getRepeatImage()
	{
		return repeatImage;
	}

	/**
	 * Set the repeatable ImageIcon 
	 * 
	 * @param repeatImage repeating icon
	 */
	public void setRepeatImage(ImageIcon repeatImage)
	{
		this.repeatImage = repeatImage;
		adjustPreferredSize();
	}

	/**
	 * Return the eventual start ImageIcon 
	 * 
	 * @return ImageIcon start icon
	 */
	public ImageIcon getStartImage()
	{
		return startImage;
	}

	/**
	 * Set the start ImageIcon 
	 * 
	 * @param startImage initial icon
	 */
	public void setStartImage(ImageIcon startImage)
	{
		this.startImage = startImage;
		adjustPreferredSize();
	}

	/**
	 * Return the eventual end ImageIcon 
	 * 
	 * @return ImageIcon end icon
	 */
	public ImageIcon getEndImage()
	{
		return endImage;
	}

	/**
	 * Set the ending ImageIcon 
	 * 
	 * @param endImage ending icon
	 */
	public void setEndImage(ImageIcon endImage)
	{
		this.endImage = endImage;
		adjustPreferredSize();
	}

	/**
	 * Return the orientation of the panel 
	 * 
	 * @return int of direction
	 */
	public int getOrientation()
	{
		return orientation;
	}

	/**
	 * Set the orientation of the panel 
	 * 
	 * @param orientation direction
	 */
	public void setOrientation(int orientation)
	{
		this.orientation = orientation;
		adjustPreferredSize();
	}

	/**
	 * Return the starting X coordinate 
	 * 
	 * @return the starting X coordinate
	 */
	public int getStartX()
	{
		return startX;
	}

	/**
	 * Set the starting X coordinate 
	 * 
	 * @param startX the starting X coordinate
	 */
	public void setStartX(int startX)
	{
		// No repaint is triggered here; the new offset shows on the next paint.
		this.startX = startX;
	}

	/**
	 * Return the starting Y coordinate 
	 * 
	 * @return the starting Y coordinate
	 */
	public int getStartY()
	{
		return startY;
	}

	/**
	 * Set the starting Y coordinate 
	 * 
	 * @param startY the starting Y coordinate
	 */
	public void setStartY(int startY)
	{
		this.startY = startY;
	}

	private void adjustPreferredSize()
	{
		// Along the orientation the size is start + end + one tile. Across it, the size of the
		// last non-null image among start, end and repeat wins. Example: horizontal start 10x20,
		// end 10x20 and repeat 5x8 give 25x8.
		int width = 0;
		int height = 0;

		if (orientation == HORIZONTAL)
		{
			if (startImage != null)
			{
				width += startImage.getIconWidth();
				height = startImage.getIconHeight();
			}
			if (endImage != null)
			{
				width += endImage.getIconWidth();
				height = endImage.getIconHeight();
			}
			if (repeatImage != null)
			{
				width += repeatImage.getIconWidth();
				height = repeatImage.getIconHeight();
			}
		}
		else if (orientation == VERTICAL)
		{
			if (startImage != null)
			{
				width = startImage.getIconWidth();
				height += startImage.getIconHeight();
			}
			if (endImage != null)
			{
				width = endImage.getIconWidth();
				height += endImage.getIconHeight();
			}
			if (repeatImage != null)
			{
				width = repeatImage.getIconWidth();
				height += repeatImage.getIconHeight();
			}
		}

		setPreferredSize(new Dimension(width, height));

	}

	/**
	 * Demo entry point showing a vertical repeat image panel in a frame
	 * 
	 * @param args String[] command line arguments
	 */
	public static void main(String[] args)
	{
		JFrame frame = new JFrame("Dashboard");
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.setSize(1024, 768);

		new ImageIcon("D:\\Workspace\\branch-refactor\\continuity\\client\\client-controlcenter\\src\\main\\resources\\com\\welvolin\\continuity\\controlcenter\\resources\\setup\\button_left.jpg");
		ImageIcon verticalImage = new ImageIcon("D:\\Workspace\\branch-refactor\\continuity\\client\\client-controlcenter\\src\\main\\resources\\com\\welvolin\\continuity\\controlcenter\\resources\\setup\\Vertical_dot_line.jpg");
		new ImageIcon("D:\\Workspace\\branch-refactor\\continuity\\client\\client-controlcenter\\src\\main\\resources\\com\\welvolin\\continuity\\controlcenter\\resources\\setup\\button_right.jpg");

		RepeatImagePanel repeatImagePanel = new RepeatImagePanel(verticalImage, VERTICAL);

		// Overrides the preferred size computed by the constructor.
		repeatImagePanel.setPreferredSize(new Dimension(5, 100));

		JPanel contentPane = new JPanel();
		contentPane.setBackground(Color.white);

		contentPane.add(repeatImagePanel);

		frame.setContentPane(contentPane);
		frame.setVisible(true);
	}

}
