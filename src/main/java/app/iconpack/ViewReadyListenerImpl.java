/*
 * Forwards each ready view straight to the action given at construction, dropping whatever the
 * action returns.
 */
package app.iconpack;

import android.view.View;

/** Told when a view is ready: keeps the view and runs the action with it. */
public class ViewReadyListenerImpl {
    private final kotlin.jvm.functions.Function1<View, ?> action;

    public ViewReadyListenerImpl(kotlin.jvm.functions.Function1<View, ?> action) {
        this.action = action;
    }

    public void onViewReady(View view) {
        action.invoke(view);
    }
}
