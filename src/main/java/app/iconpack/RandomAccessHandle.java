/*
 * Shares one RandomAccessFile among streams, with a count of those still open, a closed flag and a
 * ReentrantLock beside them.
 */
package app.iconpack;

import java.io.RandomAccessFile;
import java.util.concurrent.locks.ReentrantLock;

/** An open file shared by the streams read from it; it closes with the last of them. */
public final class RandomAccessHandle {
    public final RandomAccessFile file;
    public final ReentrantLock lock = new ReentrantLock();
    public int openStreamCount;
    public boolean closed;

    public RandomAccessHandle(RandomAccessFile file) {
        this.file = file;
    }
}
