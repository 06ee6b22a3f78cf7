/*
 * Inflates a layout with the parent's context and layout params, but leaves attaching the view to
 * the caller.
 */
package app.iconpack;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class Views {
    public static View inflate(ViewGroup parent, int layout) {
        return LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
    }
}
