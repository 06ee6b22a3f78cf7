/*
 * Holds the label under which a listener is requested.
 */
package app.iconpack;

/** A request for a listener under a label. */
public class ListenerRequest {
    public final Object label;

    public ListenerRequest(Object label) {
        this.label = label;
    }
}
