/*
 * A readable and writable flag that records whether the request was made.
 */
package app.iconpack;

/** The consent dialog's state: whether the consent was asked and answered, and the user's request for their data. */
public interface AnalyticsRequestState {
    boolean isRequested();

    void setRequested(boolean requested);
}
