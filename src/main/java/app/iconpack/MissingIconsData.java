/*
 * Holds an icon pack repository and an icon assistant state, kept as plain objects.
 */
package app.iconpack;

/** What the missing-icons dialog names: the pack selected, and the icon assistant. */
public class MissingIconsData {
    public final Object repository;
    public final Object state;

    public MissingIconsData(IconPackRepository repository, IconAssistantState state) {
        this.repository = repository;
        this.state = state;
    }
}
