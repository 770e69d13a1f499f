/*
 * Converts reminder times between Calendar and their stored text, and maps Calendar weekdays to
 * the Monday-first day flags.
 */
package app.alarms;

import java.text.DateFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Reminder times are stored as text in KEY_FORMAT ("yyyyMMddHHmm"), so the first 8 characters
 * (ConfigBuilder.getShortKey) are the day.
 */
public class CalendarUtils {

    private static final String KEY_FORMAT = "yyyyMMddHHmm";

    /**
     * An unreadable key gives the current time.
     */
    public static Calendar parse(String key) {
        Calendar calendar = Calendar.getInstance();
        try {
            // Locale.US keeps the digits ASCII whatever the device language; a failed parse leaves
            // the calendar at the current time.
            calendar.setTime(new SimpleDateFormat(KEY_FORMAT, Locale.US).parse(key));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return calendar;
    }

    public static String format(Calendar calendar) {
        return new SimpleDateFormat(KEY_FORMAT, Locale.US).format(calendar.getTime());
    }

    /**
     * Monday first, seven names in the default locale; index i matches the flag i of a reminder.
     */
    public static String[] getDayNames() {
        // getWeekdays is indexed by the Calendar day constants, so the names are picked by
        // constant rather than by position.
        String[] weekdays = new DateFormatSymbols(Locale.getDefault()).getWeekdays();
        return new String[]{
                weekdays[Calendar.MONDAY], weekdays[Calendar.TUESDAY], weekdays[Calendar.WEDNESDAY],
                weekdays[Calendar.THURSDAY], weekdays[Calendar.FRIDAY], weekdays[Calendar.SATURDAY],
                weekdays[Calendar.SUNDAY]
        };
    }

    /**
     * Index into getDayNames() of a Calendar.DAY_OF_WEEK value.
     */
    public static int dayIndex(int dayOfWeek) {
        // Shifts Sunday-first 1..7 to Monday-first 0..6: MONDAY 2 gives 0, SATURDAY 7 gives 5,
        // SUNDAY 1 gives 6.
        return (dayOfWeek + 5) % 7;
    }
}
