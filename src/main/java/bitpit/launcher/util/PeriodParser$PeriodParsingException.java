package bitpit.launcher.util;

/** A billing period that is not an ISO-8601 period such as P1Y2M3W4D. */
public class PeriodParser$PeriodParsingException extends RuntimeException {
    public PeriodParser$PeriodParsingException(String text, Throwable cause) {
        super("Cannot parse period: " + text, cause);
    }
}
