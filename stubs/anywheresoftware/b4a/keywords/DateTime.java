/*
 * Stand-in for the B4A runtime's DateTime keywords (not the original library): ticks are
 * milliseconds, and one process-wide date pattern formats and parses dates.
 */
package anywheresoftware.b4a.keywords;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class DateTime {
	private static SimpleDateFormat format = new SimpleDateFormat("MM/dd/yyyy");

	public static void setDateFormat(String pattern) {
		format = new SimpleDateFormat(pattern);
	}

	public static String Date(long ticks) {
		return format.format(new java.util.Date(ticks));
	}

	public static long DateParse(String date) throws ParseException {
		return format.parse(date).getTime();
	}

	public static long getNow() {
		return System.currentTimeMillis();
	}

	public static long Add(long ticks, int years, int months, int days) {
		Calendar c = Calendar.getInstance();
		c.setTimeInMillis(ticks);
		c.add(Calendar.YEAR, years);
		c.add(Calendar.MONTH, months);
		c.add(Calendar.DAY_OF_MONTH, days);
		return c.getTimeInMillis();
	}
}
