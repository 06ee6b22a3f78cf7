/*
 * A segment owns a fixed 8192-byte array, readable from pos up to limit, and next and prev link
 * segments into a circular list.
 */
package app.iconpack;

/** A piece of a SegmentBuffer: bytes from pos to limit, in a ring of segments. */
public final class BufferSegment {
    public final byte[] data = new byte[8192];
    public int pos;
    public int limit;
    public BufferSegment next;
    public BufferSegment prev;

    /** Takes this segment out of its ring and returns the one after it, or null if it was alone. */
    public BufferSegment pop() {
        // Only a segment linked to itself is alone; in ring A, B, C, popping B returns C and links
        // A to C.
        BufferSegment result = next != this ? next : null;
        prev.next = next;
        next.prev = prev;
        next = null;
        prev = null;
        return result;
    }
}
