/*
 * Declares one callback that receives the PointTarget to act on.
 */
package app.iconpack;

/** Handles a point for its target. */
public interface PointHandler {
    void handle(PointTarget target);
}
