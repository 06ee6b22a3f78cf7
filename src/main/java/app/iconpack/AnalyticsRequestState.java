package app.iconpack;

/** The user's request for their data, as the consent dialog asks it. */
public interface AnalyticsRequestState {
    boolean isRequested();

    void setRequested(boolean requested);
}
