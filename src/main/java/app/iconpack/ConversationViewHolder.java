/*
 * Pairs a controller with a view; both are fixed at construction and shared with readers.
 */
package app.iconpack;

import android.view.View;

public class ConversationViewHolder {
    public final ConversationController controller;
    public final View view;

    public ConversationViewHolder(ConversationController controller, View view) {
        this.controller = controller;
        this.view = view;
    }
}
