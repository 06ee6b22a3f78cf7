/*
 * A daemon thread that blocks in wait on its own monitor until interrupted; being a daemon, it
 * does not keep the process alive.
 */
package app.iconpack;

/** The thread that keeps the module loader's class loader; it waits until it is interrupted. */
public final class DynamiteLoaderThread extends Thread {
    public DynamiteLoaderThread(ThreadGroup group) {
        super(group, "GmsDynamite");
        setDaemon(true);
    }

    @Override
    public void run() {
        synchronized (this) {
            try {
                wait();
            } catch (InterruptedException e) {
                // wait clears the interrupt flag when it throws, so this sets it again; run then
                // returns and the thread ends.
                interrupt();
            }
        }
    }
}
