/*
 * Makes the search bar's host view visible; the subject must be a SearchBar.
 */
package app.iconpack;

/** A deferred action: 17 shows the search bar. */
public final class RunnableLambda implements Runnable {
    private final Object subject;

    public RunnableLambda(int kind, Object subject) {
        this.subject = subject;
    }

    @Override
    public void run() {
        ((SearchBar) subject).host.setVisibility(android.view.View.VISIBLE);
    }
}
