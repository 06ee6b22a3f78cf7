/*
 * Holds one registry for listeners of what is visible.
 */
package app.iconpack;

/** Hosts listeners: those of what is visible. */
public class ListenerHost {
    public final ListenerRegistry visible = new ListenerRegistry();
}
