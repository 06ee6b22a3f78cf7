/*
 * Lists the three choices for apps whose icon a pack lacks.
 */
package app.iconpack;

/** What to do about the apps that a pack has no icon for. */
public enum MissingIconAction {
    REPLACE_MANUALLY, ENABLE_ICON_ASSISTANT, USE_DEFAULT_ICONS
}
