/*
 * Reads bytes from a shared random-access file into a segmented buffer, starting at this source's
 * own position, and gives up its share of the file on close. Each read seeks and reads under the
 * handle's monitor. Each pass fills the buffer's tail segment up to 8192 bytes, and position
 * advances by the total bytes read. close decrements the handle's open stream count under its lock
 * and closes the file only when that count reaches zero and the handle is already marked closed.
 */
package app.iconpack;

import java.io.IOException;
import java.util.concurrent.locks.ReentrantLock;

public final class FileHandleSource implements ReadableSource {
    public final RandomAccessHandle fileHandle;
    /**
     * Absolute file offset of the next read; only a read that returns a non-negative length
     * advances it.
     */
    public long position;
    /**
     * Once set, read throws IllegalStateException and later close calls return at once.
     */
    public boolean closed;

    public FileHandleSource(RandomAccessHandle fileHandle, long position) {
        this.fileHandle = fileHandle;
        this.position = position;
    }

    @Override
    public final long read(SegmentBuffer sink, long byteCount) {
        try {
            if (closed) {
                throw new IllegalStateException("closed".toString());
            }
            long offset = this.position;
            if (byteCount < 0L) {
                String message = "byteCount < 0: " + byteCount;
                throw new IllegalArgumentException(message.toString());
            }
            // Exclusive end offset; for example, position 100 with byteCount 10000 gives an end of
            // 10100.
            long end = byteCount + offset;
            long current = offset;
            long length;
            while (true) {
                // With byteCount 0 the loop ends at once and read returns 0 without touching the
                // buffer.
                if (current < end) {
                    BufferSegment tail = sink.writableSegment(1);
                    byte[] data = tail.data;
                    int limit = tail.limit;
                    // Limited by the free room in the tail segment; for example, limit 8000 with
                    // 10000 bytes still wanted reads 192 bytes, and the next pass gets a new
                    // segment.
                    int toRead = (int) Math.min(end - current, 8192 - limit);
                    int readCount;
                    // Seek and read happen as one step under the handle's monitor, so another
                    // source sharing the handle cannot move the file pointer in between.
                    synchronized (fileHandle) {
                        fileHandle.file.seek(current);
                        readCount = 0;
                        // Keeps reading until toRead bytes arrive or end of file; -1 is kept only
                        // when the very first attempt hits end of file.
                        while (readCount < toRead) {
                            int read = fileHandle.file.read(data, limit + readCount, toRead - readCount);
                            if (read != -1) {
                                readCount += read;
                                continue;
                            }
                            if (readCount == 0) {
                                readCount = -1;
                            }
                            break;
                        }
                    }
                    // A short read at end of file still counts; the next pass then gets -1 and
                    // ends the loop.
                    if (readCount != -1) {
                        tail.limit += readCount;
                        long readLength = readCount;
                        current += readLength;
                        sink.size += readLength;
                        continue;
                    }
                    // Nothing was read: give the unused segment back.
                    if (tail.pos == tail.limit) {
                        sink.head = tail.pop();
                        SegmentRecycler.recycle(tail);
                    }
                    // End of file before any byte gives -1; otherwise the loop falls through and
                    // returns the bytes read so far.
                    if (offset == current) {
                        length = -1L;
                        break;
                    }
                }
                length = current - offset;
                break;
            }
            if (length != -1L) {
                this.position += length;
            }
            return length;
        } catch (Throwable thrown) {
            // Rethrows any failure unchanged, including an IOException from seek or read, without
            // wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final TimeoutPolicy timeout() {
        return TimeoutPolicy.NONE;
    }

    @Override
    public final void close() throws IOException {
        if (closed) {
            return;
        }
        closed = true;
        ReentrantLock lock = fileHandle.lock;
        lock.lock();
        try {
            // Other streams still hold the file open, so it stays open until the last one closes.
            if (--fileHandle.openStreamCount != 0) {
                return;
            }
            // The file stays open while the handle itself has not been closed, even when no
            // streams remain.
            if (!fileHandle.closed) {
                return;
            }
        } finally {
            lock.unlock();
        }
        // The file is closed outside the lock but under the monitor that reads use, so it cannot
        // interleave with a seek and read.
        synchronized (fileHandle) {
            fileHandle.file.close();
        }
    }

    // Rethrows checked I/O failures without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
