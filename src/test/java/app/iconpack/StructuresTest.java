/*
 * Drives internal data structures directly through their package-visible fields and atomic
 * updaters: an immutable list over part of an array, a circular doubly linked node list with
 * removal markers, a file-backed byte source that fills a ring of buffer segments, and a queue
 * that batches entries on the main looper before storing them. Several tests set fields by hand to
 * reach states that normal use would produce, then check what follows from them.
 */
package app.iconpack;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.ref.WeakReference;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.Random;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StructuresTest {
    @Test
    public void immutableListOverItsArray() {
        // The size argument 2 limits the list to the first two array slots, so the third element
        // is never seen by equals, get or copyIntoArray.
        ImmutableObjectList list = new ImmutableObjectList(2, new Object[] {"a", "b", "unused"});
        assertEquals(Arrays.asList("a", "b"), list);
        Object[] copy = new Object[2];
        assertEquals(2, list.copyIntoArray(copy));
        assertArrayEquals(new Object[] {"a", "b"}, copy);
        assertThrows(IndexOutOfBoundsException.class, () -> list.get(2));
        assertThrows(UnsupportedOperationException.class, () -> list.add("c"));
    }

    /**
     * Splices node in after prev. The node's own links are set before the compare-and-set
     * publishes it through prev, so any walk that reaches it finds complete links. The
     * compare-and-set must succeed here because nothing else changes the list during the test.
     */
    private static void addAfter(LinkedNode prev, LinkedNode node) {
        Object next = prev.getNext();
        LinkedNode.prevUpdater.set(node, prev);
        LinkedNode.nextUpdater.set(node, next);
        assertTrue(LinkedNode.nextUpdater.compareAndSet(prev, next, node));
        node.removeNode((LinkedNode) next);
    }

    @Test
    public void linkedNodesAreAddedRemovedAndWalked() {
        LinkedNode head = new LinkedNode();
        LinkedNode a = new LinkedNode();
        LinkedNode b = new LinkedNode();
        addAfter(head, a);
        addAfter(a, b);
        // After the two inserts the ring is head, a, b, and back to head, so b's next valid node
        // is head and head's previous valid node is b.
        assertSame(b, a.nextValid());
        assertSame(head, b.nextValid());
        assertSame(b, head.prevValid());

        // Swapping a's next link for a RemovedNode that wraps b marks a as removed but keeps its
        // successor. correctPrev on b is then expected to unlink a, leaving head and b pointing at
        // each other.
        LinkedNode.nextUpdater.set(a, new RemovedNode(b));
        assertTrue(a.isRemoved());
        b.correctPrev();
        assertSame(b, head.nextValid());
        assertSame(head, b.prevValid());
    }

    @Test
    public void fileHandleSourceReadsToTheEndAndCloses() throws IOException {
        File file = File.createTempFile("source", ".bin");
        byte[] bytes = new byte[10000];
        new Random(1).nextBytes(bytes);
        Files.write(file.toPath(), bytes);
        RandomAccessHandle handle = new RandomAccessHandle(new RandomAccessFile(file, "r"));
        // The handle is put by hand into the state of one open stream, so closing this single
        // source with closed set is expected to close the file, as the read after close checks.
        handle.openStreamCount = 1;
        FileHandleSource source = new FileHandleSource(handle, 0);
        SegmentBuffer sink = new SegmentBuffer();
        // Reads in requests of up to 8192 bytes until -1 marks the end of the file. The 10000
        // bytes need at least two reads that return data.
        while (source.read(sink, 8192) != -1) {
        }
        ByteArrayOutputStream read = new ByteArrayOutputStream();
        BufferSegment segment = sink.head;
        // The segments form a ring, so the walk stops when it comes back to head. Each segment
        // holds valid bytes only between pos and limit.
        do {
            read.write(segment.data, segment.pos, segment.limit - segment.pos);
            segment = segment.next;
        } while (segment != sink.head);
        assertEquals(10000, sink.size);
        assertArrayEquals(bytes, read.toByteArray());

        handle.closed = true;
        source.close();
        assertThrows(IOException.class, () -> handle.file.read());
        // A read after close throws IllegalStateException, not IOException.
        assertThrows(IllegalStateException.class, () -> source.read(sink, 1));
    }

    /**
     * Builds an Entry that equals any entry with the same name and compares equal to every entry.
     * Its targetRef weakly holds a new Stable whose id is targetId.
     */
    private static Entry entry(String name, long targetId) {
        Stable target = new Stable();
        target.id = targetId;
        Entry entry = new Entry() {
            @Override
            public String getName() {
                return name;
            }

            @Override
            public int compareWith(Entry other) {
                return 0;
            }

            @Override
            public boolean equals(Object other) {
                return other instanceof Entry && name.equals(((Entry) other).getName());
            }
        };
        entry.targetRef = new WeakReference<>(target);
        return entry;
    }

    @Test
    public void flushQueueFlushesEntriesInOrder() {
        Store store = new Store();
        Entry b = entry("b", 1);
        // The queue starts out holding entry b.
        FlushQueue queue = new FlushQueue(b, new Owner(), new Handler(Looper.getMainLooper()), store);
        Entry a = entry("a", 2);
        queue.add(a);
        // Adding a second entry named b replaces the first one and records the replaced entry's
        // target id, 1, as previousId.
        Entry newB = entry("b", 3);
        queue.add(newB);
        assertEquals(Long.valueOf(1), newB.previousId);

        // Advancing the main looper by 250 ms runs the delayed flush. The store then receives a
        // before the new b, since the replacement takes its place after a, and the queue is left
        // empty.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        assertEquals(2, store.entries.size());
        assertSame(a, store.entries.get(0));
        assertSame(newB, store.entries.get(1));
        assertTrue(queue.entries.isEmpty());
    }
}
