/*
 * Provides the static release point for a BufferSegment that a buffer has finished with.
 */
package app.iconpack;

public final class SegmentRecycler {
    /** Segments are not pooled: a released one is left to the garbage collector. */
    public static void recycle(BufferSegment segment) {
    }
}
