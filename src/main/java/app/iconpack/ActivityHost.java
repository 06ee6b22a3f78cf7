/*
 * Gives its dialogs the Activity they are started from.
 */
package app.iconpack;

import android.app.Activity;

/** Holds the activity that its dialogs start from. */
public interface ActivityHost {
    Activity getActivity();
}
