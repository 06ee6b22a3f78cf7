/*
 * String and map helpers for dialog texts and integer entries.
 */
package app.iconpack;

import java.util.Map;

public final class SafeFormat {
    /** A title and its text, a blank line between them. */
    public static String joinStrings(DialogBuilder builder, int titleRes, int textRes) {
        return builder.getString(titleRes) + "\n\n" + builder.getString(textRes);
    }

    /**
     * Gives the same result as joinStrings.
     */
    public static String formatText(DialogBuilder builder, int titleRes, int textRes) {
        return joinStrings(builder, titleRes, textRes);
    }

    public static String format(String text, int value) {
        // Plain concatenation: format("Item ", 3) gives "Item 3".
        return text + value;
    }

    /** Puts four keys with their values; the first value comes before the map. */
    public static void putIcons(int first, Map map, String firstKey, int second, String secondKey, int third, String thirdKey, int fourth, String fourthKey) {
        map.put(firstKey, first);
        map.put(secondKey, second);
        map.put(thirdKey, third);
        // Later puts overwrite earlier ones, so a repeated key keeps the last value.
        map.put(fourthKey, fourth);
    }

    public static void putThreeEntries(Map map, String firstKey, Integer first, int second, String secondKey, int third, String thirdKey) {
        // first may be null, which the map must then accept.
        map.put(firstKey, first);
        map.put(secondKey, second);
        map.put(thirdKey, third);
    }
}
