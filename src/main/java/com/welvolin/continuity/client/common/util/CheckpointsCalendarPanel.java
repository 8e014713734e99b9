/*
 * Builds a calendar panel whose month and year choosers are wired to one shared checkpoint-aware
 * day chooser. The lazy getters create each child once and reuse it, so all of them refer to the
 * same instances. setLatestCheckPoint moves the calendar to a checkpoint's date, while setEnabled
 * and the day-color accessors forward to the children.
 */
package com.welvolin.continuity.client.common.util;

import com.welvolin.continuity.core.net.shared.CheckPoint;
import com.toedter.calendar.JMonthChooser;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridLayout;

import javax.swing.JPanel;

@SuppressWarnings("serial")
public class CheckpointsCalendarPanel extends JPanel {

	private JMonthChooser monthChooser = null;
	private JPanel topPanel = null;
	private CheckpointsDayChooser checkpointsDayChooser = null;
	private ExtYearChooser extYearChooser = null;
	/**
	 * Holds the last checkpoint given to setLatestCheckPoint; it is stored but not read elsewhere
	 * in this class.
	 */
	private CheckPoint latestCheckPoint;

	public CheckpointsCalendarPanel() {
		super();
		initialize();
	}

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize() {
		this.setLayout(new BorderLayout());
		this.setSize(227, 168);
		// Building the top panel also creates the year and month choosers, and through them the
		// day chooser, so the CENTER add below gets that same instance.
		this.add(getTopPanel(), BorderLayout.NORTH);
		this.add(getCheckpointsDayChooser(), BorderLayout.CENTER);
	}

	/**
	 * This method initializes monthChooser
	 * 
	 * @return com.toedter.calendar.JMonthChooser
	 */
	private JMonthChooser getMonthChooser() {
		if (monthChooser == null) {
			GridLayout gridLayout = new GridLayout();
			gridLayout.setRows(1);
			monthChooser = new JMonthChooser();
			monthChooser.setLayout(gridLayout);
			// Linking the shared day and year choosers lets month changes reach the checkpoint day
			// chooser, whose setMonth override reruns the checkpoint highlighting.
			monthChooser.setDayChooser(getCheckpointsDayChooser());
			monthChooser.setYearChooser(getExtYearChooser());
		}
		return monthChooser;
	}

	/**
	 * This method initializes topPanel
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getTopPanel() {
		if (topPanel == null) {
			topPanel = new JPanel();
			topPanel.setLayout(new BorderLayout());
			topPanel.setPreferredSize(new Dimension(10, 25));
			topPanel.add(getExtYearChooser(), BorderLayout.EAST);
			topPanel.add(getMonthChooser(), BorderLayout.CENTER);
		}
		return topPanel;
	}

	/**
	 * This method initializes checkpointsDayChooser
	 * 
	 * @return com.welvolin.continuity.client.common.util.CheckpointsDayChooser
	 */
	public CheckpointsDayChooser getCheckpointsDayChooser() {
		if (checkpointsDayChooser == null) {
			checkpointsDayChooser = new CheckpointsDayChooser();
			checkpointsDayChooser.setWeekOfYearVisible(true);
			// Fires an initial selection; no model is set yet at this point, so fireSelectedDay
			// notifies nobody.
			checkpointsDayChooser.fireSelectedDay();		}
		return checkpointsDayChooser;
	}

	/**
	 * This method initializes extYearChooser
	 * 
	 * @return com.welvolin.continuity.client.common.util.ExtYearChooser
	 */
	private ExtYearChooser getExtYearChooser() {
		if (extYearChooser == null) {
			extYearChooser = new ExtYearChooser();
			extYearChooser.setPreferredSize(new Dimension(50, 18));
			extYearChooser.setTextEditable(false);
			extYearChooser.setOpaque(false);
			// Points the year chooser at the same day chooser the month chooser uses, so year
			// changes refresh one grid.
			extYearChooser.setDayChooser(getCheckpointsDayChooser());
		}
		return extYearChooser;
	}

	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		this.getMonthChooser().setEnabled(enabled);
		this.getExtYearChooser().setEnabled(enabled);
		this.getCheckpointsDayChooser().setEnabled(enabled);
	}

	public void setDayColor(Color dayColor) {
		getCheckpointsDayChooser().setDayColor(dayColor);
	}

	public Color getDayColor() {
		return getCheckpointsDayChooser().getDayColor();
	}

	/**
	 * A null argument throws NullPointerException at the first getter call. Month is set first and
	 * year last, and setDay on the day chooser fires a selection event for the new day.
	 */
	public void setLatestCheckPoint(CheckPoint latestCheckpoint) {
		this.latestCheckPoint = latestCheckpoint;
		this.getMonthChooser().setMonth(this.latestCheckPoint.getMonth());
		this.getCheckpointsDayChooser().setDay(this.latestCheckPoint.getDay());
		this.getExtYearChooser().setYear(this.latestCheckPoint.getYear());
	}
}
