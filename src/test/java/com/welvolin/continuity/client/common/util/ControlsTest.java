/*
 * Paints each custom Swing control into an off-screen image and checks chosen pixels against
 * expected colors. The tests also drive a control's state through its setters or through
 * dispatched mouse events. The icon helper makes solid test images. The paint helper sizes, lays
 * out and paints a component that has no window. Because the images are ARGB, pixels a control
 * leaves untouched stay fully transparent, and several checks rely on that.
 */
package com.welvolin.continuity.client.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.StringReader;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.SwingConstants;
import javax.swing.text.Document;
import javax.swing.text.html.HTML;
import javax.swing.text.html.HTMLDocument;
import javax.swing.text.html.HTMLEditorKit;

import org.junit.Test;

public class ControlsTest {

	private static ImageIcon icon(int width, int height, Color color) {
		// ARGB keeps the alpha channel, which assertColor compares exactly.
		BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
		Graphics g = image.getGraphics();
		g.setColor(color);
		g.fillRect(0, 0, width, height);
		g.dispose();
		return new ImageIcon(image);
	}

	private static BufferedImage paint(JComponent component, int width, int height) {
		BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
		// There is no window to do layout, so size and layout are set by hand before painting.
		component.setSize(width, height);
		component.doLayout();
		Graphics g = image.getGraphics();
		component.paint(g);
		g.dispose();
		return image;
	}

	/**
	 * Each channel within 12 of the expected color's.
	 */
	private static void assertColor(Color expected, BufferedImage image, int x, int y) {
		// Passing true keeps the alpha bits of the pixel. This lets a transparent pixel be told
		// apart from a black one.
		Color actual = new Color(image.getRGB(x, y), true);
		assertTrue(actual + " at " + x + "," + y, Math.abs(actual.getRed() - expected.getRed()) <= 12
				&& Math.abs(actual.getGreen() - expected.getGreen()) <= 12
				&& Math.abs(actual.getBlue() - expected.getBlue()) <= 12 && actual.getAlpha() == expected.getAlpha());
	}

	@Test
	public void imageButtonPaintsItsImagesAndSelectsOnClick() {
		ImageIcon defaultIcon = icon(4, 4, Color.WHITE);
		ImageIcon selectedIcon = icon(4, 4, Color.BLACK);
		SelectedImageButton button = new SelectedImageButton(icon(30, 20, Color.RED));
		button.setDefaultIcon(defaultIcon);
		button.setSelectedImageIcon(selectedIcon);
		final List<SelectedImageButton> told = new ArrayList<SelectedImageButton>();
		button.addSelectionListener(new SelectionListener() {
			public void onSelect(SelectedImageButton selected) {
				told.add(selected);
			}
		});
		// The preferred size follows the 30 by 20 background image, not the 4 by 4 icons.
		assertEquals(new Dimension(30, 20), button.getPreferredSize());
		assertColor(Color.RED, paint(button, 30, 20), 1, 1);
		button.setBackgroundRolloverImage(icon(30, 20, Color.BLUE));
		// Entering with the mouse switches the painted background to the rollover image.
		button.dispatchEvent(new MouseEvent(button, MouseEvent.MOUSE_ENTERED, 0, 0, 5, 5, 0, false));
		assertColor(Color.BLUE, paint(button, 30, 20), 1, 1);

		// A single click selects the button, swaps in the selected icon and tells the listener
		// once.
		button.dispatchEvent(new MouseEvent(button, MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, 1, false));
		assertTrue(button.isSelected());
		assertSame(selectedIcon, button.getIcon());
		assertEquals(1, told.size());

		// Deselecting in code restores the default icon but tells no listener, so the count stays
		// 1.
		button.deSelect();
		assertFalse(button.isSelected());
		assertSame(defaultIcon, button.getIcon());
		assertEquals(1, told.size());
	}

	@Test
	public void stepStatesRestyleTheLabel() {
		JLabel label = new JLabel("Copy files");
		JStep step = new JStep(label);
		step.setNormalIcon(icon(2, 2, Color.GRAY));
		step.setBusyIcon(icon(2, 2, Color.ORANGE));
		step.setDoneIcon(icon(2, 2, Color.GREEN));
		step.setDoneFont(label.getFont().deriveFont(20f));
		JStepPanel panel = new JStepPanel();
		panel.addStep(step);
		// Each state sets that state's font and icon on the label; the busy font is bold.
		step.busy();
		assertSame(step.getBusyFont(), label.getFont());
		assertTrue(label.getFont().isBold());
		assertSame(step.getBusyIcon(), label.getIcon());
		step.done();
		assertSame(step.getDoneFont(), label.getFont());
		assertSame(step.getDoneIcon(), label.getIcon());
		step.reset();
		assertSame(step.getNormalFont(), label.getFont());
		assertSame(step.getNormalIcon(), label.getIcon());

		JStep removed = new JStep(new JLabel("Verify"), new JLabel("12 files"));
		panel.addStep(removed);
		panel.removeStep(removed);
		// After the removal only two components remain, with the first step's label first.
		assertEquals(2, panel.getComponentCount());
		assertSame(label, panel.getComponent(0));
	}

	@Test
	public void multiLineLabelClipsOverflowAtBothRows() {
		MultiLineLabelPanel panel = new MultiLineLabelPanel(2);
		JLabel first = (JLabel) panel.getComponent(0);
		JLabel last = (JLabel) panel.getComponent(1);
		String text = "Update the credentials of every site in the backup set";
		panel.setText(text);
		// Label texts are read only after painting, which sizes and lays the panel out to 80
		// pixels wide.
		paint(panel, 80, 40);
		// The first row keeps the head of the text and ends in "..". The last row starts with ".."
		// and keeps the tail.
		assertTrue(first.getText(), first.getText().endsWith("..") && first.getText().length() > 2);
		assertTrue(text.startsWith(first.getText().substring(0, first.getText().length() - 2)));
		assertTrue(last.getText(), last.getText().startsWith("..") && last.getText().length() > 2);
		assertTrue(text.endsWith(last.getText().substring(2)));

		panel.setText("Sites");
		paint(panel, 80, 40);
		assertEquals("Sites", first.getText());
	}

	private static Object imageSource(JIconCheckbox box) throws Exception {
		HTMLEditorKit kit = new HTMLEditorKit();
		Document document = kit.createDefaultDocument();
		kit.read(new StringReader(box.getText()), document, 0);
		// Parses the checkbox's HTML text with Swing's HTML kit and returns the src of its first
		// IMG tag.
		return ((HTMLDocument)document).getIterator(HTML.Tag.IMG).getAttributes().getAttribute(HTML.Attribute.SRC);
	}

	@Test
	public void iconCheckboxLabelHoldsIconAndText() throws Exception {
		JIconCheckbox box = new JIconCheckbox("Daily", new ImageIcon("images/daily.png"));
		// An icon loaded from a file is written as that file's URI. An icon loaded from a resource
		// is written as its URL. With no icon, the text stays plain.
		assertEquals(new File("images/daily.png").toURI().toString(), imageSource(box));
		assertTrue(box.getText().contains("<td>Daily</td>"));
		assertEquals("Daily", new JIconCheckbox("Daily", null).getText());
		URL url = getClass().getResource("/images/dot.png");
		assertEquals(url.toString(), imageSource(new JIconCheckbox("Daily", new ImageIcon(url))));
	}

	@Test
	public void unfocusableMenuItemIgnoresFocusMouseAndSelection() {
		UnfocusableMenuItem item = new UnfocusableMenuItem("Open");
		item.setFocusable(true);
		item.addMouseListener(new MouseAdapter() {
		});
		// A focusable flag and a mouse listener added after construction are both undone, and
		// selecting the item does not arm it.
		item.menuSelectionChanged(true);
		assertFalse(item.isFocusable());
		assertEquals(0, item.getMouseListeners().length);
		assertFalse(item.isArmed());
	}

	@Test
	public void gradientPanelPaintsColor1ToColor2() {
		JGradientPanel panel = new JGradientPanel();
		panel.setColor1(Color.RED);
		panel.setColor2(Color.BLUE);
		panel.setGradientDirection(JGradientPanel.GradientDirection.VERTICAL);
		BufferedImage image = paint(panel, 10, 100);
		assertColor(Color.RED, image, 5, 0);
		// Red falls from 255 to 0 and blue rises from 0 to 255 over 100 rows, so row 50 is about
		// half of each. The 12-step tolerance absorbs rounding.
		assertColor(new Color(128, 0, 127), image, 5, 50);
		assertColor(Color.BLUE, image, 5, 99);
	}

	@Test
	public void bubblePanelIsRoundedWithTitleStripLineAndBorder() {
		JBubblePanel panel = new JBubblePanel();
		BufferedImage image = paint(panel, 100, 80);
		// The rounded corner leaves the top-left pixel transparent.
		assertColor(new Color(0, 0, 0, 0), image, 0, 0);
		assertColor(Color.WHITE, image, 52, 15);
		assertColor(panel.getTitleColor2(), image, 97, 15);
		assertColor(panel.getLineColor(), image, 49, 30);
		assertColor(panel.getBackground(), image, 2, 30);
		assertColor(panel.getLineColor(), image, 50, 79);
		assertColor(panel.getBackground(), image, 50, 60);

		image = new BufferedImage(100, 80, BufferedImage.TYPE_INT_ARGB);
		Graphics g = image.getGraphics();
		// Clipped to the left 50 columns, painting reaches x 48 but leaves x 52 transparent.
		g.setClip(0, 0, 50, 80);
		panel.paint(g);
		g.dispose();
		assertColor(Color.WHITE, image, 48, 15);
		assertColor(new Color(0, 0, 0, 0), image, 52, 15);
	}

	@Test
	public void imagePanelPaintsImageAtCornerAndDividerLine() {
		JImagePanel panel = new JImagePanel();
		panel.setBackgroundImage(icon(10, 10, Color.RED), JImagePanel.ImagePosition.RIGHT_BOTTOM);
		panel.setDividerLineVisible(true);
		panel.setDividerLineColor(Color.BLUE);
		panel.setDividerLinePosition(20);
		panel.setDividerLineDensity(2);
		panel.setDividerLineGap1(5);
		panel.setDividerLineGap2(5);
		BufferedImage image = paint(panel, 40, 40);
		// The 10 by 10 image sits at the bottom-right of the 40 by 40 panel, covering x and y from
		// 30 to 39.
		assertColor(Color.RED, image, 35, 35);
		assertColor(panel.getBackground(), image, 25, 25);
		// A density of 2 draws the line at x 20 and 21. The 5-pixel gaps keep rows 0 to 4 and 36
		// to 39 clear, so the line runs from y 5 to 35.
		assertColor(Color.BLUE, image, 20, 5);
		assertColor(Color.BLUE, image, 21, 35);
		assertColor(panel.getBackground(), image, 22, 10);
		assertColor(panel.getBackground(), image, 20, 4);
		assertColor(panel.getBackground(), image, 20, 36);
	}

	@Test
	public void linePanelDrawsSolidHorizontalLineThroughTheMiddle() {
		JLinePanel panel = new JLinePanel();
		panel.setLineOrientation(JLinePanel.HORIZONTAL);
		panel.setLineFading(false);
		BufferedImage image = paint(panel, 20, 10);
		// Without fading, the line has one color from edge to edge on the middle row, y 5 of a
		// height of 10.
		assertColor(panel.getLineNormalColor(), image, 0, 5);
		assertColor(panel.getLineNormalColor(), image, 19, 5);
		assertColor(panel.getBackground(), image, 10, 4);
	}

	/**
	 * The ten-second timeout fails the test instead of letting it hang if painting never returns.
	 */
	@Test(timeout = 10000)
	public void repeatImagePanelTilesToTheEdgeAndEndsFlush() {
		RepeatImagePanel panel = new RepeatImagePanel(icon(5, 4, Color.GREEN), SwingConstants.HORIZONTAL);
		panel.setStartImage(icon(10, 4, Color.RED));
		panel.setEndImage(icon(6, 4, Color.BLUE));
		// The width 21 is the start image (10) plus one repeat tile (5) plus the end image (6).
		// The height is the images' 4.
		assertEquals(new Dimension(21, 4), panel.getPreferredSize());
		BufferedImage image = paint(panel, 40, 4);
		// At width 40 the start image covers x 0 to 9 and the end image covers 34 to 39. The
		// 5-pixel tiles fill 10 to 33.
		assertColor(Color.RED, image, 9, 2);
		assertColor(Color.GREEN, image, 10, 2);
		assertColor(Color.GREEN, image, 33, 2);
		assertColor(Color.BLUE, image, 34, 2);
		assertColor(Color.BLUE, image, 39, 2);

		panel.setRepeatImage(new ImageIcon("missing.png"));
		image = paint(panel, 40, 4);
		assertColor(Color.RED, image, 9, 2);
		// A repeat image that cannot be loaded leaves the middle transparent, while the start and
		// end images are still painted.
		assertColor(new Color(0, 0, 0, 0), image, 20, 2);
		assertColor(Color.BLUE, image, 39, 2);
	}
}
