package com.welvolin.continuity.client.common.util;

import javax.swing.JOptionPane;

/**
 * Shows alerts as modal JOptionPane dialogs with no parent frame. One shared instance serves all
 * callers.
 */
public class AlertConsole {

	private static AlertConsole alert = new AlertConsole();

	/**
	 * Get the shared alert console
	 * 
	 * @return the shared alert console
	 */
	public static AlertConsole getAlertConsole() {
		return alert;
	}

	/**
	 * An informative message
	 * 
	 * @param message the message
	 * @param detailedMessage the detailed message
	 */
	public void info(String message, String detailedMessage) {
		// The call blocks the calling thread until the user closes the dialog.
		JOptionPane.showMessageDialog(null, "Message: " + message + "\n\nDetailed Message: " + detailedMessage, "Info Alert", JOptionPane.INFORMATION_MESSAGE);
	}

	/**
	 * Shows a warning message.
	 * @param message the message
	 * @param detailedMessage the detailed message
	 */
	public void warning(String message, String detailedMessage) {
		JOptionPane.showMessageDialog(null, "Message: " + message + "\n\nDetailed Message: " + detailedMessage, "Warning Alert", JOptionPane.WARNING_MESSAGE);
	}

	/**
	 * Shows an error message (used for major system failures)
	 * 
	 * @param message the message
	 * @param detailedMessage the detailed message
	 * @param e the throwable whose stack trace is shown
	 */
	public void error(String message, String detailedMessage, Throwable e) {
		String displayMessage = "There was an error and the process will terminate...\n\nMessage: " + message + "\n\nDetailed Message: " + detailedMessage + "\n\nStack trace:\n";
		for (StackTraceElement element : e.getStackTrace()) {
			displayMessage += element + "\n";
		}
		Throwable t = e.getCause();
		if(t != null){
			// A blank line separates the cause's frames from those of e.
			displayMessage += "\n";
			for (StackTraceElement element : t.getStackTrace()) {
				displayMessage += element + "\n";
			}
		}
		JOptionPane.showMessageDialog(null, displayMessage, "Error Alert", JOptionPane.ERROR_MESSAGE);
	}
}
