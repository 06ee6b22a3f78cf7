/*
 * Subclass of EventDispatcher whose constructor takes an EventSource; it holds no fields.
 */
package app.iconpack;

public class EventDispatcher2 extends EventDispatcher {
    public EventDispatcher2(EventSource eventSource) {
    }
}
