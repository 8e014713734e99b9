/*
 * Drives CheckpointsCalendarPanel through its day chooser. The model answers from a list of day
 * keys, and a listener logs every selection in order. The tests move the panel to a checkpoint and
 * change the month. They read the results from the log and from the bold font of the day buttons.
 */
package com.welvolin.continuity.client.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.toedter.calendar.JMonthChooser;
import com.welvolin.continuity.core.net.shared.CheckPoint;

import java.awt.Container;
import java.awt.Font;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import javax.swing.JButton;

import org.junit.Test;

public class CheckpointsCalendarPanelTest {

	/**
	 * Keys have the form year-month-day with a 1-based month, so April 2, 2024 is "2024-4-2".
	 */
	private final List<String> checkpoints = new ArrayList<String>();
	private final List<String> told = new ArrayList<String>();
	private final CheckpointsCalendarPanel panel = new CheckpointsCalendarPanel();
	private final CheckpointsDayChooser chooser = panel.getCheckpointsDayChooser();
	private final AbstractCheckpointsDayChooserModel model = new AbstractCheckpointsDayChooserModel() {
		public boolean containsCheckpointFor(Calendar calendar) {
			return checkpoints.contains(key(calendar));
		}
	};

	/**
	 * The model and listener go in before any test moves the chooser, so the first selection is
	 * logged too.
	 */
	public CheckpointsCalendarPanelTest() {
		chooser.setModel(model);
		chooser.addListener(new CheckpointsDayChooserListener() {
			public void checkpointsDaySelected(Calendar calendar) {
				told.add("checkpoint " + key(calendar));
			}

			public void emptyDaySelected(Calendar calendar) {
				told.add("empty " + key(calendar));
			}
		});
	}

	private static String key(Calendar calendar) {
		return calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1) + "-" + calendar.get(Calendar.DAY_OF_MONTH);
	}

	private String last() {
		return told.get(told.size() - 1);
	}

	private JMonthChooser monthChooser() {
		// The panel's first child holds the year chooser at index 0 and the month chooser at index
		// 1.
		return (JMonthChooser) ((Container) panel.getComponent(0)).getComponent(1);
	}

	private boolean bold(int day) {
		Container days = (Container) chooser.getComponent(0);
		// Skips the first seven components of the day grid and searches the next 42 buttons for
		// the day's text. It fails if none matches.
		for (int i = 7; i < 49; i++) {
			JButton button = (JButton) days.getComponent(i);
			if (button.getText().equals(String.valueOf(day))) {
				return button.getFont().isBold();
			}
		}
		throw new AssertionError("no button for day " + day);
	}

	@Test
	public void landsOnLatestCheckpointAndTellsEachSelection() {
		checkpoints.add("2024-3-5");
		checkpoints.add("2024-3-20");
		checkpoints.add("2024-4-2");
		panel.setLatestCheckPoint(new CheckPoint(new GregorianCalendar(2024, Calendar.APRIL, 2).getTime()));
		assertEquals(2, chooser.getDay());
		assertEquals("checkpoint 2024-4-2", last());
		assertTrue(bold(2));
		assertFalse(bold(3));
		assertFalse(((ExtYearChooser) ((Container) panel.getComponent(0)).getComponent(0)).isTextEditable());

		// March is expected to land on its latest checkpoint: 20, not 5 and not the previous day
		// 2.
		monthChooser().setMonth(Calendar.MARCH);
		assertEquals("checkpoint 2024-3-20", last());
		assertTrue(bold(5));

		monthChooser().setMonth(Calendar.JUNE);
		assertTrue(last().startsWith("empty 2024-6-"));
	}

	@Test
	public void checkpointsChangedMarksNewDayBold() {
		panel.setLatestCheckPoint(new CheckPoint(new GregorianCalendar(2025, Calendar.JULY, 14).getTime()));
		assertFalse(bold(14));
		checkpoints.add("2025-7-14");
		// A checkpoint added while its day is already shown stays plain until this event. The
		// event restyles the day and reports it again.
		model.fireCheckpointsChanged();
		assertTrue(bold(14));
		assertEquals("checkpoint 2025-7-14", last());
	}
}
