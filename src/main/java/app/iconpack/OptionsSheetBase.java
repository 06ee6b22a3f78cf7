/*
 * Creates an options sheet's view from the options_sheet layout and attaches it to the host's
 * container during construction, with the label already in the header title. The list gets a
 * LinearLayoutManager, which lays rows out vertically. dismiss undoes the attach and cancels the
 * sheet's own main-thread scope, so work launched there stops with the sheet.
 */
package app.iconpack;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bitpit.launcher.R;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/** A sheet of options over its host's container: a header with the item's icon and label, and the options. */
public abstract class OptionsSheetBase {
    public final ViewGroupHost host;
    public final Context context;
    public final Object behavior;
    public final View view;
    public final RecyclerView recyclerView;
    public final View optionsContainer;
    public final ImageView iconView;
    public final TextView titleView;
    public final CoroutineScope sheetScope = CoroutineScopeKt.MainScope();

    protected OptionsSheetBase(ViewGroupHost host, SheetBehavior behavior, SheetCallbacks callbacks, CharSequence label) {
        this.host = host;
        this.context = host.getContainer().getContext();
        this.behavior = behavior;
        // Inflated without attaching so the container's layout params apply, then added explicitly
        // at the end of the constructor.
        view = LayoutInflater.from(context).inflate(R.layout.options_sheet, host.getContainer(), false);
        recyclerView = view.findViewById(R.id.options_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        optionsContainer = view.findViewById(R.id.options_container);
        iconView = view.findViewById(R.id.options_icon);
        titleView = view.findViewById(R.id.options_title);
        titleView.setText(label);
        host.getContainer().addView(view);
    }

    /** The sheet is on the screen. */
    public void onShown() {
        view.setVisibility(View.VISIBLE);
    }

    public void dismiss() {
        host.getContainer().removeView(view);
        // After this the scope cannot launch again, so a dismissed sheet cannot run new coroutine
        // work in sheetScope.
        CoroutineScopeKt.cancel(sheetScope, null);
    }
}
