package app.iconpack;

import android.util.Log;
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
          // The toString calls run only when verbose logging is enabled.
          if (LogGate.isEnabled(Log.VERBOSE)) {
            view.toString();
            viewGroup.toString();
          }
          viewGroup.removeView(view);
        }
        break;
      }
      case VISIBLE: {
        if (LogGate.isEnabled(Log.VERBOSE)) {
          view.toString();
        }
        view.setVisibility(View.VISIBLE);
        break;
      }
      case GONE: {
        if (LogGate.isEnabled(Log.VERBOSE)) {
          view.toString();
        }
        view.setVisibility(View.GONE);
        break;
      }
      case INVISIBLE: {
        if (LogGate.isEnabled(Log.VERBOSE)) {
          view.toString();
        }
        view.setVisibility(View.INVISIBLE);
        break;
      }
    }
  }
}
