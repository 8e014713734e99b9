/*
 * Extends the JCalendar day chooser so that days holding checkpoints are drawn in bold and
 * selection events tell whether the chosen day has checkpoints. A CheckpointsDayChooserModel
 * answers per-date queries. The chooser registers with the model and reruns refresh when the model
 * reports changes or when the month or year changes. refresh restyles the day buttons, then either
 * selects the last checkpoint day or clears the selection; both paths end in fireSelectedDay,
 * which notifies the registered listeners.
 */
package com.welvolin.continuity.client.common.util;

import com.toedter.calendar.JDayChooser;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Calendar;

import javax.swing.JButton;

@SuppressWarnings("serial")
public class CheckpointsDayChooser extends JDayChooser implements CheckpointsDayChooserModelListener {

	private CheckpointsDayChooserModel model;
	/**
	 * Selection listeners are notified in the order they were added; null listeners are ignored.
	 */
	private ArrayList<CheckpointsDayChooserListener> listeners = new ArrayList<CheckpointsDayChooserListener>();
	private Color dayColor = null;

	public CheckpointsDayChooser() {
		super();
		refresh();
		this.setOpaque(false);
		this.dayPanel.setOpaque(false);
		this.weekPanel.setOpaque(false);
	}

	public void setDayColor(Color dayColor) {
		this.dayColor = dayColor;
	}

	public Color getDayColor() {
		return this.dayColor;
	}
	
	public void addListener(CheckpointsDayChooserListener listener) {
		if (listener != null) {
			this.listeners.add(listener);
		}
	}
	
	public void removeListener(CheckpointsDayChooserListener listener) {
		if (listener != null) {
			this.listeners.remove(listener);
		}
	}

	public void removeAllListeners() {
		this.listeners.removeAll(this.listeners);
	}
	
	public void fireSelectedDay() {
		// Syncs the shared calendar's day with the current day before the model is asked; without
		// a model, no listener is told anything.
		calendar.set(Calendar.DAY_OF_MONTH, getDay());
		if (model != null) {
			if (model.containsCheckpointFor(calendar)) {
				fireCheckpointsDaySelected(calendar);
			} else {
				fireEmptyDaySelected(calendar);
			}
		}
	}
	
	public void setModel(CheckpointsDayChooserModel model) {
		if (model == null) {
			throw new IllegalArgumentException("CheckpointsDayChooserModel [model] argument cannot be null");
		}
		this.model = model;
		// Registering makes model changes call checkpointsChanged, which reruns refresh.
		model.addModelListener(this);
	}
	
	public void actionPerformed(ActionEvent e) {
		super.actionPerformed(e);
	}

	public void setDay(int day) {
		super.setDay(day);
		fireSelectedDay();
	}

	public void setMonth(int month) {
		super.setMonth(month);
		refresh();
	}

	public void setYear(int year) {
		super.setYear(year);
		refresh();
	}

	public void checkpointsChanged() {
		refresh();
	}

	/**
	 * Only buttons from index 7 up whose text is all digits are treated as days. Example: if the
	 * model has checkpoints on the 3rd and the 17th, both buttons become bold, lastDay ends as 17,
	 * and the 17th is selected.
	 */
	private void refresh() {
		int lastDay = 0;
		for (int i=7; i<49; i++) {
			JButton button = days[i];
			String buttonText = button.getText();
			if (buttonText != null && buttonText.matches("[0-9]+")) {
				// Restores the library's normal day background, clearing any earlier highlight
				// before the font is restyled.
				if (!button.getBackground().equals(oldDayBackgroundColor)) {
					button.setBackground(oldDayBackgroundColor);
				}
				int day = Integer.parseInt(buttonText);
				// Works on a clone so that querying each day leaves the shared calendar unchanged.
				Calendar tmpCalendar = (Calendar) calendar.clone();
				tmpCalendar.set(Calendar.DAY_OF_MONTH, day);
				if (this.model != null) {
					boolean containsCheckpoint = this.model.containsCheckpointFor(tmpCalendar);
					if (containsCheckpoint) {
						lastDay = day;
						button.setFont(button.getFont().deriveFont(Font.BOLD));
					} else {
						button.setFont(button.getFont().deriveFont(Font.PLAIN));
					}
				}
			}
		}
		// lastDay stays 0 when no shown day has a checkpoint or no model is set; the selection is
		// then cleared, and listeners get an event for the calendar's current day.
		if (lastDay != 0) {
			setDay(lastDay);
		} else {
			selectedDay = null;
			fireSelectedDay();
		}
	}

	private void fireCheckpointsDaySelected(Calendar calendar) {
		for (CheckpointsDayChooserListener listener : listeners) {
			listener.checkpointsDaySelected(calendar);
		}
	}

	public void fireEmptyDaySelected(Calendar calendar) {
		for (CheckpointsDayChooserListener listener : listeners) {
			listener.emptyDaySelected(calendar);
		}
	}

}
