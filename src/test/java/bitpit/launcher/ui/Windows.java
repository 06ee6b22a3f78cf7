/*
 * Helps tests drive the launcher under Robolectric and read what its windows show. Each action (a
 * menu click, a tap, a long press) is followed by Start.settle() before anything is read back, and
 * the dialog is then fetched as the one ShadowDialog saw last. Text lookups walk the view tree
 * depth-first, starting from a dialog's decor view. row climbs from a matching TextView to the
 * nearest view with a click listener, and tap and check are built on it.
 */
package bitpit.launcher.ui;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.TextView;

import app.iconpack.AppDialog;
import bitpit.launcher.Start;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.shadows.ShadowDialog;

/** Reads and taps what the windows show: the texts, and the rows that hold them. */
public final class Windows {
    public static AppDialog open(Activity activity, int menuItem) throws InterruptedException {
        shadowOf(activity).clickMenuItem(menuItem);
        Start.settle();
        return latest();
    }

    public static AppDialog latest() {
        // The cast throws ClassCastException when the newest dialog is of another class.
        return (AppDialog) ShadowDialog.getLatestDialog();
    }

    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // A view that is not VISIBLE is skipped with its whole subtree, and so is a TextView with
        // empty text. A parent's text comes before its children's, so a row's label precedes the
        // texts inside it.
        if (view.getVisibility() == View.VISIBLE && view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup && view.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    public static List<String> texts(Dialog dialog) {
        return texts(dialog.getWindow().getDecorView());
    }

    public static TextView find(View view, String text) {
        // Unlike texts, this ignores visibility. It gives the first exact match in depth-first
        // order, hidden or not, or null when nothing matches.
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The row of a text in the dialog: the first view holding it that a tap goes to. */
    public static View row(Dialog dialog, String text) {
        View row = row(dialog.getWindow().getDecorView(), text);
        // When this fails, the message lists the dialog's visible texts, so the test shows what
        // was there instead.
        assertNotNull(text + " in " + texts(dialog), row);
        return row;
    }

    private static View row(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            // The climb starts at the TextView itself and ends at the first view with a click
            // listener. It stops when a parent is not a View, which is the case at the window's
            // root.
            for (View up = view; up != null; up = up.getParent() instanceof View ? (View) up.getParent() : null) {
                if (up.hasOnClickListeners()) {
                    return up;
                }
            }
        }
        // A matching text with no clickable ancestor yields nothing here, so the search goes on to
        // later matches.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = row(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static void tap(Dialog dialog, String text) throws InterruptedException {
        row(dialog, text).performClick();
        Start.settle();
    }

    /** The check box, switch or radio button of a row. */
    public static Checkable check(Dialog dialog, String text) {
        ViewGroup row = (ViewGroup) row(dialog, text);
        // The row must be a ViewGroup whose last child is the control: a row of [icon, label,
        // switch] gives the switch. Any other shape makes a cast throw.
        return (Checkable) row.getChildAt(row.getChildCount() - 1);
    }

    /** The launcher settings, opened from the first app's options sheet. */
    public static AppDialog settings(Activity home) throws InterruptedException {
        ((ViewGroup) home.findViewById(bitpit.launcher.R.id.app_list)).getChildAt(0).performLongClick();
        Start.settle();
        ((ViewGroup) home.findViewById(bitpit.launcher.R.id.options_list)).getChildAt(1).performClick();
        Start.settle();
        return latest();
    }
}
