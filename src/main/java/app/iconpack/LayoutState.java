package app.iconpack;

import androidx.recyclerview.widget.RecyclerView;

/** The state of a list's layout pass: how many items it lays out. */
public class LayoutState extends RecyclerView.State {
}
