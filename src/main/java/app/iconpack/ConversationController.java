/*
 * Declares no members; a ConversationViewHolder pairs one with a view.
 */
package app.iconpack;

public class ConversationController {
}
