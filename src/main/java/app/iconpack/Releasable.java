/*
 * One method, release, for objects that hold something to let go of.
 */
package app.iconpack;

public interface Releasable {
    void release();
}
