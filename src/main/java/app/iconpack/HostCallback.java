/*
 * Immutable link from a listener host to one request; variant picks which event the host reports.
 */
package app.iconpack;

/** A host's listener for a request: 0 told when it shows, 1 when it hides. */
public final class HostCallback {
    public final ListenerHost host;
    public final ListenerRequest request;
    public final int variant;

    public HostCallback(ListenerHost host, ListenerRequest request, int variant) {
        this.host = host;
        this.request = request;
        this.variant = variant;
    }
}
