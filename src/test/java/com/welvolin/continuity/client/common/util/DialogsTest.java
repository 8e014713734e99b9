/*
 * Checks InfoDialog's content and closing, and the text and type of each AlertConsole alert.
 * Windows are found by title, by polling the open windows. Components are found by walking the
 * component tree. Each alert is shown on its own thread and closed from the test. The alert helper
 * then requires that thread to finish within five seconds, so an alert call that does not return
 * after its dialog hides fails the test.
 */
package com.welvolin.continuity.client.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.junit.Test;

public class DialogsTest {

	/**
	 * Depth first, each child comes before its own descendants. Every child is cast to Container,
	 * which holds for Swing components.
	 */
	private static List<Component> all(Container container) {
		List<Component> found = new ArrayList<Component>();
		for (Component child : container.getComponents()) {
			found.add(child);
			found.addAll(all((Container) child));
		}
		return found;
	}

	/**
	 * Waits until a dialog with the title shows.
	 */
	private static JDialog showing(String title) throws InterruptedException {
		// Checks up to 100 times, 50 ms apart, for about five seconds in all.
		for (int i = 0; i < 100; i++) {
			for (Window window : Window.getWindows()) {
				if (window.isShowing() && window instanceof JDialog && title.equals(((JDialog) window).getTitle())) {
					return (JDialog) window;
				}
			}
			Thread.sleep(50);
		}
		throw new AssertionError("no dialog " + title);
	}

	@Test
	public void infoDialogShowsItsTextsAndOkHidesIt() throws Exception {
		ImageIcon icon = new ImageIcon(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB));
		final InfoDialog dialog = new InfoDialog(null, "Info", "Backup done", "All files saved.", "Show report", icon);
		List<String> texts = new ArrayList<String>();
		AbstractButton ok = null;
		boolean iconShown = false;
		// Gathers the texts of labels, text components and buttons, notes whether any label
		// carries the icon, and keeps the button labelled OK.
		for (Component component : all(dialog.getContentPane())) {
			if (component instanceof JLabel) {
				texts.add(((JLabel) component).getText());
				iconShown |= ((JLabel) component).getIcon() == icon;
			} else if (component instanceof JTextComponent) {
				texts.add(((JTextComponent) component).getText());
			} else if (component instanceof AbstractButton) {
				texts.add(((AbstractButton) component).getText());
				ok = "OK".equals(((AbstractButton) component).getText()) ? (AbstractButton) component : ok;
			}
		}
		assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Backup done", "All files saved.", "Show report", "OK")));
		assertTrue(iconShown);

		// invokeLater keeps the test thread free even if setVisible does not return until the
		// dialog closes.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				dialog.setVisible(true);
			}
		});
		showing("Info");
		final AbstractButton okButton = ok;
		// invokeAndWait makes sure the click has run on the event thread before visibility is
		// checked.
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				okButton.doClick();
			}
		});
		assertFalse(dialog.isVisible());
		dialog.dispose();
	}

	/**
	 * Shows the alert on another thread, closes its dialog and gives back its option pane.
	 */
	private static JOptionPane alert(Runnable show, String title) throws Exception {
		Thread thread = new Thread(show);
		thread.start();
		final JDialog dialog = showing(title);
		// The option pane is the first child of the dialog's content pane.
		JOptionPane pane = (JOptionPane) dialog.getContentPane().getComponent(0);
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				// Hiding the dialog on the event thread lets the blocked alert call return.
				dialog.setVisible(false);
			}
		});
		thread.join(5000);
		assertFalse(thread.isAlive());
		return pane;
	}

	@Test
	public void alertsShowTitleMessageAndTrace() throws Exception {
		final AlertConsole console = AlertConsole.getAlertConsole();
		JOptionPane info = alert(new Runnable() {
			public void run() {
				console.info("Saved", "3 files");
			}
		}, "Info Alert");
		// Info and warning messages share one format: "Message: ", the title, a blank line,
		// "Detailed Message: " and the detail.
		assertEquals("Message: Saved\n\nDetailed Message: 3 files", info.getMessage());
		assertEquals(JOptionPane.INFORMATION_MESSAGE, info.getMessageType());

		JOptionPane warning = alert(new Runnable() {
			public void run() {
				console.warning("Disk", "almost full");
			}
		}, "Warning Alert");
		assertEquals("Message: Disk\n\nDetailed Message: almost full", warning.getMessage());
		assertEquals(JOptionPane.WARNING_MESSAGE, warning.getMessageType());

		final Exception failure = new Exception("outer", new IllegalStateException("inner"));
		JOptionPane error = alert(new Runnable() {
			public void run() {
				console.error("Stopped", "no server", failure);
			}
		}, "Error Alert");
		String message = (String) error.getMessage();
		// An error adds a stack-trace section with one frame per line. The cause's frames follow
		// after a blank line.
		assertTrue(message, message.contains("Message: Stopped\n\nDetailed Message: no server\n\nStack trace:\n"
				+ failure.getStackTrace()[0] + "\n"));
		assertTrue(message, message.contains("\n\n" + failure.getCause().getStackTrace()[0] + "\n"));
		assertEquals(JOptionPane.ERROR_MESSAGE, error.getMessageType());
	}
}
