/*
 * Shows an options sheet's rows in a RecyclerView, where each row's view type is its
 * OptionViewType ordinal. A divider becomes a thin plain view, and every other type becomes a text
 * row with an icon and a title. Rows are replaced all at once through items, and a tap on a text
 * row passes that row's option to the actions function.
 */
package app.iconpack;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** The option rows of a sheet: a divider, or an option's icon and title that a tap hands on. */
public class OptionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final OptionList items = new OptionList();
    private final kotlin.jvm.functions.Function1<Object, Object> actions;

    public OptionsAdapter(PresenterActions actions) {
        this.actions = actions;
    }

    /** The rows, replaced as a whole. */
    public final class OptionList extends ArrayList<OptionItem> {
        public void replaceWith(List options) {
            clear();
            addAll(options);
            // This is the outer adapter's notifyDataSetChanged, so every replacement redraws all
            // rows.
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).viewType.ordinal();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Option and overflow rows both get a TextView, while dividers are plain views that
        // onBindViewHolder leaves unbound.
        View view = viewType == OptionViewType.DVT_DIVIDER.ordinal() ? new View(parent.getContext()) : new TextView(parent.getContext());
        if (viewType == OptionViewType.DVT_DIVIDER.ordinal()) {
            // Two pixels high in white at alpha 0x33, about 20% opaque.
            view.setMinimumHeight(2);
            view.setBackgroundColor(0x33FFFFFF);
        }
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        OptionItem option = items.get(position);
        if (holder.itemView instanceof TextView) {
            TextView row = (TextView) holder.itemView;
            row.setText(option.title);
            row.setTextColor(0xFFFFFFFF);
            row.setCompoundDrawablesWithIntrinsicBounds(option.iconRes, 0, 0, 0);
            // The listener captures the option bound now, and a recycled row gets a new listener
            // with its new option.
            row.setOnClickListener(view -> actions.invoke(option));
        }
    }
}
