/*
 * Implementers supply the hosting object and the EventLogger that the prompt reports to.
 */
package app.iconpack;

/** The prompt to turn on notification dots: the activity it shows on and the analytics it reports to. */
public interface NotificationBadgingPrompt {
    Object getHost();

    EventLogger getAnalytics();
}
