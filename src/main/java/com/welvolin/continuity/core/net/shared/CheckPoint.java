package com.welvolin.continuity.core.net.shared;

import java.util.Calendar;
import java.util.Date;

/**
 * A checkpoint's point in time. The month is 0-based, as Calendar.MONTH gives it.
 */
public class CheckPoint {

	private Calendar calendar = Calendar.getInstance();

	public CheckPoint(Date date) {
		this.calendar.setTime(date);
	}

	public int getYear() {
		return calendar.get(Calendar.YEAR);
	}

	public int getMonth() {
		return calendar.get(Calendar.MONTH);
	}

	public int getDay() {
		return calendar.get(Calendar.DAY_OF_MONTH);
	}
}
