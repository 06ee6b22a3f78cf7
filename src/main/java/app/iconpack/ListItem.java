/*
 * Rows of a list that give a label, with one executor shared by all of them.
 */
package app.iconpack;

/** A row of a list, with its label. */
public interface ListItem {
    /** Where the list's background work runs. */
    java.util.concurrent.Executor items = android.os.AsyncTask.THREAD_POOL_EXECUTOR;

    CharSequence getLabel();
}
