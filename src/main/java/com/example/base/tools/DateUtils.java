package com.example.base.tools;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats times as "yyyy-MM-dd HH:mm:ss".
 */
public class DateUtils {
    private static final String PATTERN = "yyyy-MM-dd HH:mm:ss";

    private DateUtils() {
    }

    public static String formatDate(long millis) {
        // SimpleDateFormat is not thread-safe, so each call makes its own; the device's default
        // time zone applies.
        return new SimpleDateFormat(PATTERN, Locale.getDefault()).format(new Date(millis));
    }

    /**
     * A time the server sends as text: epoch milliseconds are formatted, a text that is already a
     * date is shown as it is, and no time gives "".
     */
    public static String formatDate(String time) {
        if (time == null || time.isEmpty()) {
            return "";
        }
        // Only plain digits count as epoch millis, e.g. "1000" is one second after 1970; negative
        // or decimal text is returned unchanged.
        if (time.matches("\\d+")) {
            return formatDate(Long.parseLong(time));
        }
        return time;
    }
}
