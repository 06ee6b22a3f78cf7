package app.iconpack;

import android.view.ViewGroup;

/**
 * -1 is MATCH_PARENT for both width and height; margins start at zero.
 */
public final class MatchParentLayoutParams extends ViewGroup.MarginLayoutParams {

    public MatchParentLayoutParams() {
        super(-1, -1);
    }
}
