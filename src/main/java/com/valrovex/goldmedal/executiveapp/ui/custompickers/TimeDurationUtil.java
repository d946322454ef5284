package com.valrovex.goldmedal.executiveapp.ui.custompickers;

import java.util.Locale;

/**
 * Text forms of a duration given in milliseconds.
 */
public class TimeDurationUtil {

    /**
     * "HH:MM:SS" with every part two digits, e.g. 5,580,000 ms gives "01:33:00".
     */
    public static String formatDuration(long duration) {
        return String.format(Locale.ROOT, "%02d:%02d:%02d", hoursOf(duration), minutesOf(duration), secondsOf(duration));
    }

    /**
     * "H:MM", e.g. 5,580,000 ms gives "1:33".
     */
    public static String formatHoursMinutes(long duration) {
        return String.format(Locale.ROOT, "%d:%02d", hoursOf(duration), minutesOf(duration));
    }

    /**
     * "H:MM:SS", e.g. 3,725,000 ms gives "1:02:05".
     */
    public static String formatHoursMinutesSeconds(long duration) {
        return String.format(Locale.ROOT, "%d:%02d:%02d", hoursOf(duration), minutesOf(duration), secondsOf(duration));
    }

    static long hoursOf(long duration) {
        return duration / 3_600_000L;
    }

    static long minutesOf(long duration) {
        return duration / 60_000L % 60;
    }

    static long secondsOf(long duration) {
        return duration / 1000L % 60;
    }
}
