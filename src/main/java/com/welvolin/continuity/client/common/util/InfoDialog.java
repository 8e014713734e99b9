/*
 * Builds a modal information dialog with a gradient header, a multi-line message beside an
 * optional icon, a hyperlink-styled report button, and an OK button that hides the dialog. Each
 * part is created once by a lazy getter. getAllPanel stacks them in three grid rows: header,
 * content, then OK. The setters store each value in a field and push it straight into its
 * component, so they work before initialize runs; the full constructor relies on this to fill the
 * parts before the layout is built.
 */
package com.welvolin.continuity.client.common.util;

import com.jidesoft.swing.JideButton;
import com.jidesoft.swing.MultilineLabel;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * A dialog for displaying information
 *
 */
@SuppressWarnings("serial")
public class InfoDialog extends JDialog {
	private JGradientPanel headerGradientPanel = null;
	private JButton okButton = null;
	private JLabel headerLabel = null;
	private MultilineLabel descriptionLabel = null;
	private JPanel allPanel = null;
	private JPanel contentPanel = null;
	/**
	 * These copies back the getters. With the no-argument constructor, text and reportText stay
	 * empty while the labels show "Some text" and "Report", so the getters differ from the display
	 * until the setters run.
	 */
	protected String headerText = "Header";
	protected String text = "";
	protected String reportText = "";
	protected Icon icon = null;
	private JLabel iconLabel = null;
	private JideButton reportButton = null;

	public InfoDialog(){
		super();
		initialize();
	}
	
	public InfoDialog(JFrame parent, String title, String header, String text,
			String reportText, Icon icon) {
		// Passing true makes the dialog modal, so showing it blocks input to other windows until
		// OK hides it.
		super(parent, title, true);
		setHeaderText(header);
		setText(text);
		setReportText(reportText);
		setIcon(icon);
		// initialize runs after the setters, which already created the label, icon and button
		// components; the layout getters then reuse those instances instead of replacing them.
		initialize();
	}

	/**
	 * This method initializes this
	 * 
	 */
	private void initialize() {
		// A fixed size is set instead of calling pack, so the preferred sizes below only guide how
		// space is shared within 346 by 187 pixels.
		this.setSize(346, 187);
		this.setContentPane(getAllPanel());
	}

	/**
	 * This method initializes headerGradientPanel
	 * 
	 * @return com.welvolin.continuity.client.common.util.JGradientPanel
	 */
	private JGradientPanel getHeaderGradientPanel() {
		if (headerGradientPanel == null) {
			GridBagConstraints headerLabelConstraints = new GridBagConstraints();
			headerLabelConstraints.gridx = 0;
			headerLabelConstraints.weightx = 1.0;
			headerLabelConstraints.weighty = 1.0;
			headerLabelConstraints.insets = new Insets(5, 5, 5, 5);
			headerLabelConstraints.anchor = GridBagConstraints.CENTER;
			headerLabelConstraints.gridy = 0;
			headerGradientPanel = new JGradientPanel();
			headerGradientPanel.setLayout(new GridBagLayout());
			headerGradientPanel.setColor1(new Color(0, 51, 153));
			// The 40-pixel preferred height sets the header band, while the width comes from the
			// HORIZONTAL fill given in getAllPanel.
			headerGradientPanel.setPreferredSize(new Dimension(10, 40));
			headerGradientPanel.setColor2(new Color(78, 123, 224));
			headerGradientPanel.add(getHeaderLabel(), headerLabelConstraints);
		}
		return headerGradientPanel;
	}

	/**
	 * This method initializes okButton
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getOkButton() {
		if (okButton == null) {
			okButton = new JButton();
			okButton.setText("OK");
			okButton.setPreferredSize(new Dimension(65, 23));
			okButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Only hides the dialog without disposing it, so it can be shown again with
					// its current values.
					InfoDialog.this.setVisible(false);
				}
			});
		}
		return okButton;
	}

	/**
	 * This method initializes headerLabel
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getHeaderLabel() {
		if (headerLabel == null) {
			headerLabel = new JLabel();
			headerLabel.setText("Header");
			headerLabel.setForeground(Color.white);
			// deriveFont(16f) takes a float size, and the second call with an int picks the bold
			// style of that 16-point font.
			headerLabel.setFont(headerLabel.getFont().deriveFont(16f).deriveFont(
					Font.BOLD));
		}
		return headerLabel;
	}

	/**
	 * This method initializes descriptionLabel
	 * 
	 * @return com.jidesoft.swing.MultilineLabel
	 */
	private MultilineLabel getDescriptionLabel() {
		if (descriptionLabel == null) {
			descriptionLabel = new MultilineLabel();
			descriptionLabel.setText("Some text");
		}
		return descriptionLabel;
	}

	/**
	 * This method initializes iconLabel
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getIconLabel() {
		if (iconLabel == null) {
			iconLabel = new JLabel();
			iconLabel.setText("");
		}
		return iconLabel;
	}

	/**
	 * This method initializes allPanel
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getAllPanel() {
		if (allPanel == null) {
			// Row 0 holds the header, stretched across. Row 1 holds the content, which takes all
			// spare space through its weights. Row 2 holds OK at its preferred size.
			GridBagConstraints okConstraints = new GridBagConstraints();
			okConstraints.gridx = 0;
			okConstraints.insets = new Insets(5, 5, 5, 5);
			okConstraints.anchor = GridBagConstraints.CENTER;
			okConstraints.gridy = 2;
			GridBagConstraints contentConstraints = new GridBagConstraints();
			contentConstraints.gridx = 0;
			contentConstraints.weightx = 1.0;
			contentConstraints.weighty = 1.0;
			contentConstraints.fill = GridBagConstraints.BOTH;
			contentConstraints.gridy = 1;
			GridBagConstraints headerConstraints = new GridBagConstraints();
			headerConstraints.gridx = 0;
			headerConstraints.weightx = 1.0;
			headerConstraints.fill = GridBagConstraints.HORIZONTAL;
			headerConstraints.gridy = 0;
			allPanel = new JPanel();
			allPanel.setLayout(new GridBagLayout());
			allPanel.add(getHeaderGradientPanel(), headerConstraints);
			allPanel.add(getContentPanel(), contentConstraints);
			allPanel.add(getOkButton(), okConstraints);
		}
		return allPanel;
	}

	/**
	 * This method initializes contentPanel
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getContentPanel() {
		if (contentPanel == null) {
			// The icon sits in column 0 and the message in column 1 of row 0; the report button
			// spans both columns in row 1.
			GridBagConstraints reportConstraints = new GridBagConstraints();
			reportConstraints.gridx = 0;
			reportConstraints.anchor = GridBagConstraints.CENTER;
			reportConstraints.insets = new Insets(5, 5, 5, 5);
			reportConstraints.gridwidth = 2;
			reportConstraints.gridy = 1;
			GridBagConstraints iconConstraints = new GridBagConstraints();
			iconConstraints.gridx = 0;
			iconConstraints.insets = new Insets(5, 5, 5, 5);
			iconConstraints.fill = GridBagConstraints.BOTH;
			iconConstraints.gridheight = 1;
			iconConstraints.gridy = 0;
			GridBagConstraints descriptionConstraints = new GridBagConstraints();
			descriptionConstraints.fill = GridBagConstraints.HORIZONTAL;
			descriptionConstraints.gridy = 0;
			descriptionConstraints.weightx = 1.0;
			descriptionConstraints.weighty = 1.0;
			descriptionConstraints.anchor = GridBagConstraints.WEST;
			descriptionConstraints.insets = new Insets(5, 5, 5, 5);
			descriptionConstraints.gridx = 1;
			contentPanel = new JPanel();
			contentPanel.setLayout(new GridBagLayout());
			// Transparent so that the color given to setBackground on the all-panel shows through
			// behind the message.
			contentPanel.setOpaque(false);
			contentPanel.add(getDescriptionLabel(), descriptionConstraints);
			contentPanel.add(getIconLabel(), iconConstraints);
			contentPanel.add(getReportButton(), reportConstraints);
		}
		return contentPanel;
	}

	/**
	 * This method initializes reportButton
	 * 
	 * @return com.jidesoft.swing.JideButton
	 */
	private JideButton getReportButton() {
		if (reportButton == null) {
			reportButton = new JideButton("Report");
			// Hyperlink style draws the button as a link in the blue set below, rather than as a
			// raised button.
			reportButton.setButtonStyle(JideButton.HYPERLINK_STYLE);
			reportButton.setForeground(new Color(37, 87, 188));
		}
		return reportButton;
	}
	
	public void setHeaderText(String headerText) {
		this.headerText = headerText;
		getHeaderLabel().setText(headerText);
	}

	public void setText(String text) {
		this.text = text;
		getDescriptionLabel().setText(text);
	}

	public void setReportText(String reportText) {
		this.reportText = reportText;
		getReportButton().setText(reportText);
	}

	public void setIcon(Icon icon) {
		this.icon = icon;
		// A null icon leaves the icon label empty, so the message column takes the space.
		getIconLabel().setIcon(icon);
	}

	@Override
	public void setBackground(Color c) {
		super.setBackground(c);
		// The content pane covers the dialog's own background, so it is colored too; the
		// transparent content panel then shows the same color.
		getAllPanel().setBackground(c);
	}

	public String getHeaderText() {
		return headerText;
	}

	public String getText() {
		return text;
	}

	public String getReportText() {
		return reportText;
	}

	public Icon getIcon() {
		return icon;
	}	
}
