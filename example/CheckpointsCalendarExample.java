/*
 * Reads each argument as a strict calendar date, makes a checkpoint for each one and tracks the
 * latest, then builds the window on the Swing event thread. The chooser's model decides whether a
 * shown day holds a checkpoint by scanning the collected list. Its listener prints each selection
 * in the same yyyy-MM-dd form. The model and listener are installed before the panel moves to the
 * latest checkpoint, so that first move is already printed.
 */
import com.welvolin.continuity.client.common.util.AbstractCheckpointsDayChooserModel;
import com.welvolin.continuity.client.common.util.CheckpointsCalendarPanel;
import com.welvolin.continuity.client.common.util.CheckpointsDayChooserListener;
import com.welvolin.continuity.core.net.shared.CheckPoint;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

/**
 * Shows a checkpoint calendar for the checkpoint dates given as arguments (yyyy-MM-dd), on the
 * latest of them, and prints each day selected.
 */
public class CheckpointsCalendarExample {

	public static void main(String[] args) {
		final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		// Strict parsing rejects an impossible date such as 2024-02-30 instead of rolling it into
		// March.
		format.setLenient(false);
		final List<CheckPoint> checkPoints = new ArrayList<CheckPoint>();
		Date latest = null;
		for (String arg : args) {
			Date date;
			try {
				date = format.parse(arg);
			} catch (ParseException e) {
				// One bad argument ends the program before any window is made.
				System.out.println("Not a date (yyyy-MM-dd): " + arg);
				return;
			}
			checkPoints.add(new CheckPoint(date));
			// Strict after keeps the first of several equal dates; either one names the same day.
			if (latest == null || date.after(latest)) {
				latest = date;
			}
		}
		// Still null here only when no arguments were given.
		if (latest == null) {
			System.out.println("Usage: CheckpointsCalendarExample yyyy-MM-dd [yyyy-MM-dd ...]");
			return;
		}
		final CheckPoint latestCheckPoint = new CheckPoint(latest);
		// Parsing is done by now, so from here on the shared format and list are used only on the
		// event thread.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				CheckpointsCalendarPanel panel = new CheckpointsCalendarPanel();
				panel.getCheckpointsDayChooser().setModel(new AbstractCheckpointsDayChooserModel() {
					public boolean containsCheckpointFor(Calendar calendar) {
						for (CheckPoint checkPoint : checkPoints) {
							// Both months are 0-based, since both come from Calendar.MONTH. Each
							// day the chooser asks about costs one pass over the list.
							if (checkPoint.getYear() == calendar.get(Calendar.YEAR)
									&& checkPoint.getMonth() == calendar.get(Calendar.MONTH)
									&& checkPoint.getDay() == calendar.get(Calendar.DAY_OF_MONTH)) {
								return true;
							}
						}
						return false;
					}
				});
				panel.getCheckpointsDayChooser().addListener(new CheckpointsDayChooserListener() {
					public void checkpointsDaySelected(Calendar calendar) {
						System.out.println("checkpoints day: " + format.format(calendar.getTime()));
					}

					public void emptyDaySelected(Calendar calendar) {
						System.out.println("empty day: " + format.format(calendar.getTime()));
					}
				});
				panel.setLatestCheckPoint(latestCheckPoint);
				JFrame frame = new JFrame("Checkpoints");
				// Closing the window ends the JVM.
				frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
				frame.getContentPane().add(panel);
				frame.pack();
				frame.setVisible(true);
			}
		});
	}
}
