/*
 * Holds the unchecked exception thrown for billing period text that cannot be parsed; the message
 * names the text and keeps the cause.
 */
package bitpit.launcher.util;

public final class PeriodParser {
    /** A billing period that is not an ISO-8601 period such as P1Y2M3W4D. */
    public static class PeriodParsingException extends RuntimeException {
        public PeriodParsingException(String text, Throwable cause) {
            super("Cannot parse period: " + text, cause);
        }
    }
}
