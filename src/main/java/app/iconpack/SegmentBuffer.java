/*
 * Grows a circular, doubly linked ring of BufferSegment objects and returns the segment the next
 * write should fill; writableSegment leaves size unchanged.
 */
package app.iconpack;

/** Bytes held in a ring of segments, from head onwards. */
public final class SegmentBuffer {
    public BufferSegment head;
    public long size;

    /** The tail segment, or a new one after it when it has less than minimumCapacity bytes free. */
    public BufferSegment writableSegment(int minimumCapacity) {
        if (head == null) {
            head = new BufferSegment();
            head.next = head;
            head.prev = head;
            return head;
        }
        BufferSegment tail = head.prev;
        // A new segment is added when the request would pass the tail's array, e.g. limit 8100 in
        // an 8192-byte array with a request of 200.
        if (tail.limit + minimumCapacity > tail.data.length) {
            BufferSegment segment = new BufferSegment();
            segment.prev = tail;
            segment.next = head;
            tail.next = segment;
            head.prev = segment;
            tail = segment;
        }
        return tail;
    }
}
