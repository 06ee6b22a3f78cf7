/*
 * Node of a lock-free doubly linked list whose next and prev links are changed only by
 * compare-and-set through static field updaters. When the next link holds an Operation, it is a
 * pending step that readers perform before going on. When it holds a RemovedNode, this node is
 * removed, and the marker's ref points onward. getNext, nextValid and isRemoved read forward;
 * correctPrev and prevValid repair the back link by walking from prev. removeNode sets node's prev
 * after checking that this node's next is node.
 */
package app.iconpack;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class LinkedNode {
	/**
	 * Both links start as this, so a new node forms a one-element ring.
	 */
	private volatile Object _next = this;
	private volatile Object _prev = this;
	private volatile Object _removedRef;

	/**
	 * Walks back from the stored previous node, unlinking removed nodes, until it finds the node whose next is
	 * this one; returns null when this node itself is removed.
	 */
	public final LinkedNode correctPrev() {
		retry: while (true) {
			AtomicReferenceFieldUpdater updater = prevUpdater;
			LinkedNode oldPrev = (LinkedNode) updater.get(this);
			LinkedNode prev = oldPrev;
			while (true) {
				LinkedNode last = null;
				while (true) {
					AtomicReferenceFieldUpdater updater2 = nextUpdater;
					Object node = updater2.get(prev);
					boolean updated = true;
					if (node == this) {
						// If the stored back link is already correct, nothing is written.
						if (oldPrev == prev) {
							return prev;
						}
						// The CAS is retried only while prev still holds oldPrev; if another
						// thread changed it, the whole walk restarts.
						while (!updater.compareAndSet(this, oldPrev, prev)) {
							if (updater.get(this) != oldPrev) {
								updated = false;
								break;
							}
						}
						if (!updated) {
							continue retry;
						}
						return prev;
					}

					if (isRemoved()) {
						return null;
					}

					if (node == null) {
						return prev;
					}
					if (node instanceof Operation) {
						((Operation) node).perform(prev);
						continue retry;
					}
					// A removed node met before any live predecessor: keep stepping back through
					// its prev link.
					if (node instanceof RemovedNode) {
						if (last == null) {
							prev = (LinkedNode) updater.get(prev);
							continue;
						}
						LinkedNode ref = ((RemovedNode) node).ref;
						// Otherwise unlink it by pointing last's next at the marker's ref, then
						// re-examine from last.
						while (!updater2.compareAndSet(last, prev, ref)) {
							if (updater2.get(last) != prev) {
								updated = false;
								break;
							}
						}
						if (!updated) {
							continue retry;
						}
						prev = last;
						break;
					}
					LinkedNode following = (LinkedNode) node;
					last = prev;
					prev = following;
				}
			}
		}
	}

	public final Object getNext() {
		Object next;
		while (true) {
			AtomicReferenceFieldUpdater next2 = nextUpdater;
			next = next2.get(this);
			// Pending Operations are performed until a plain link or a RemovedNode is read.
			if (!(next instanceof Operation)) {
				break;
			}
			((Operation) next).perform(this);
		}

		return next;
	}

	public final LinkedNode nextValid() {
		Object next = getNext();
		RemovedNode removedNode;

		if (next instanceof RemovedNode) {
			removedNode = (RemovedNode) next;
		} else {
			removedNode = null;
		}

		// For a removed node, the successor is the ref held by its RemovedNode marker.
		if (removedNode != null) {
			LinkedNode ref;
			ref = removedNode.ref;
			if (ref != null) {
				return ref;
			}
		}
		return (LinkedNode) next;
	}

	public boolean isRemoved() {
		return getNext() instanceof RemovedNode;
	}

	public final void removeNode(LinkedNode node) {
		while (true) {
			while (true) {
				boolean updated = true;
				AtomicReferenceFieldUpdater updater = prevUpdater;
				Object next1 = updater.get(node);
				// Gives up as soon as this node's next is no longer node.
				if (this.getNext() != node) {
					return;
				}

				while (true) {
					// Points node's prev at this; if node's prev changes first, the loop rereads
					// it and tries again.
					while (!updater.compareAndSet(node, next1, this)) {
						if (updater.get(node) != next1) {
							updated = false;
							break;
						}
					}

					if (updated) {
						// If this node was removed in the meantime, node's back link may now point
						// at it, so correctPrev repairs it.
						if (this.isRemoved()) {
							node.correctPrev();
						}
						return;
					}
					break;
				}
			}
		}
	}

	public final LinkedNode prevValid() {
		LinkedNode next1 = this.correctPrev();
		// correctPrev returns null when this node is removed, so prev links are followed past
		// removed nodes instead.
		if (next1 == null) {
			AtomicReferenceFieldUpdater updater = prevUpdater;
			Object prev;
			for (next1 = (LinkedNode) updater.get(this); next1.isRemoved(); next1 = (LinkedNode) updater
					.get(prev)) {
				prev = next1;
			}
		}
		return next1;
	}

	@Override
	public String toString() {
		return new ToStringHelper(this).toString() + '@' + ErrorReports.identityHex(this);
	}

	public static final AtomicReferenceFieldUpdater prevUpdater = AtomicReferenceFieldUpdater
			.newUpdater(LinkedNode.class, Object.class, "_prev");
	public static final AtomicReferenceFieldUpdater nextUpdater = AtomicReferenceFieldUpdater
			.newUpdater(LinkedNode.class, Object.class, "_next");
	public static final AtomicReferenceFieldUpdater removedRefUpdater = AtomicReferenceFieldUpdater
			.newUpdater(LinkedNode.class, Object.class, "_removedRef");
}
