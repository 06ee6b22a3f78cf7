/*
 * Runnable that calls release() on the wrapped Releasable each time it runs.
 */
package app.iconpack;

public final class ReleaseRunnable implements Runnable {
	public final Releasable owner;

	public ReleaseRunnable(final Releasable releasable) {
		owner = releasable;
	}

	@Override
	public final void run() {
		this.owner.release();
	}
}
