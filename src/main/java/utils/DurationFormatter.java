/*
 * Splits milliseconds into hours, minutes and seconds using integer division, and drops any
 * leftover milliseconds.
 */
package utils;

/**
 * Formats a duration in milliseconds as the video lists show it.
 */
public class DurationFormatter {

    /**
     * mm:ss, or hh:mm:ss once an hour is reached; hours do not wrap at 24. 125,000 gives "02:05"
     * and 3,725,000 gives "01:02:05".
     */
    public static String format(Long duration) {
        int seconds = (int) (duration / 1000) % 60;
        int minutes = (int) ((duration / (1000 * 60)) % 60);
        // Hours come from the total seconds with no modulo, so 90,000,000 ms prints as "25:00:00".
        int hours = (int) (duration / 1000) / 3600;

        if (hours > 0) {
            return String.format("%02d:%02d:%02d", hours, minutes, seconds);
        } else {
            return String.format("%02d:%02d", minutes, seconds);
        }
    }
}
