/*
 * Parses ISO-8601 date periods one signed group at a time.
 */
package app.iconpack;

import java.util.regex.Pattern;

public final class PeriodPatterns {
    /** Sign, then years, months, weeks and days, each optional. */
    public static final Pattern pattern = Pattern.compile("([-+]?)P(?:([-+]?[0-9]+)Y)?(?:([-+]?[0-9]+)M)?(?:([-+]?[0-9]+)W)?(?:([-+]?[0-9]+)D)?",
            Pattern.CASE_INSENSITIVE);

    /** The group's number times the sign; 0 for a group that did not match. */
    public static int parseGroup(int start, int end, int sign, String text) {
        // A start below 0 is what Matcher.start returns for an unmatched group. parseGroup(1, 2,
        // -1, "P3M") returns -3, and a product outside int range throws ArithmeticException.
        return start < 0 ? 0 : Math.multiplyExact(Integer.parseInt(text.substring(start, end)), sign);
    }
}
