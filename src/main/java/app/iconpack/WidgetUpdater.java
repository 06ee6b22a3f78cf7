/*
 * Constructed from an event dispatcher and a scheduler, with no members.
 */
package app.iconpack;

public class WidgetUpdater {
    public WidgetUpdater(EventDispatcher eventDispatcher, Scheduler scheduler) {
    }
}
