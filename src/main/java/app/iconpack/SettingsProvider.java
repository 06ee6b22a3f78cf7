package app.iconpack;

/** Gives the settings of items. */
public class SettingsProvider {
}
