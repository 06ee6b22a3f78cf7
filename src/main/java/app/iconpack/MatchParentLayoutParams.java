package app.iconpack;

import android.view.ViewGroup;

/**
 * MATCH_PARENT for both width and height; margins start at zero.
 */
public final class MatchParentLayoutParams extends ViewGroup.MarginLayoutParams {

    public MatchParentLayoutParams() {
        super(MATCH_PARENT, MATCH_PARENT);
    }
}
