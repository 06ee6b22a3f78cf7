/*
 * Implementations also supply a TimeoutPolicy and must be closed after use.
 */
package app.iconpack;

import java.io.Closeable;

/** A source of bytes, read into a SegmentBuffer. */
public interface ReadableSource extends Closeable {
    long read(SegmentBuffer sink, long byteCount);

    TimeoutPolicy timeout();
}
