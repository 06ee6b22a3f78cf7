package app.iconpack;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

/**
 * Describes the state in which a view should be placed.
 */
public enum ViewState {
  REMOVED,
  VISIBLE,
  GONE,
  INVISIBLE;

  /** Apply this state to {@code view}; {@link #REMOVED} detaches it from its parent. */
  public final void applyToView(View view) {
    switch (this) {
      case REMOVED: {
        ViewParent parent = view.getParent();
        // A null parent, or one that is not a ViewGroup, leaves REMOVED with nothing to do.
        ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
        if (viewGroup != null) {
          viewGroup.removeView(view);
        }
        break;
      }
      case VISIBLE: {
        view.setVisibility(View.VISIBLE);
        break;
      }
      case GONE: {
        view.setVisibility(View.GONE);
        break;
      }
      case INVISIBLE: {
        view.setVisibility(View.INVISIBLE);
        break;
      }
    }
  }
}
