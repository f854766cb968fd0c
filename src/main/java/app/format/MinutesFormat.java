package app.format;

/**
 * String joins with numbers inside: the number goes between the text parts in reading order.
 */
public final class MinutesFormat {

    private MinutesFormat() {
    }

    /** prefix + first + middle + second + suffix */
    public static String join(String prefix, int first, String middle, String suffix, int second) {
        return prefix + first + middle + second + suffix;
    }

    /** prefix + value + suffix */
    public static String join(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** prefix + value + suffix */
    public static String surround(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** prefix + value + suffix */
    public static String format(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** prefix + first + middle + second + suffix */
    public static String format(String prefix, int first, String middle, String suffix, int second) {
        return prefix + first + middle + second + suffix;
    }
}
