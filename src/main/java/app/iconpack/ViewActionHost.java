/*
 * One-method interface that exposes an untyped listener object.
 */
package app.iconpack;

/** Holds what is told when its view is ready. */
public interface ViewActionHost {
    Object getListener();
}
