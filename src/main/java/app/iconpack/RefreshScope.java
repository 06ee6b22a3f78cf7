/*
 * Aliases three BackupMode constants, so each name refers to the very same enum value.
 */
package app.iconpack;

/** The refresh scopes, as the commands name them: each is a BackupMode. */
public final class RefreshScope {
    public static final BackupMode ALL_LABELS = BackupMode.ALL_LABELS;
    public static final BackupMode ALL_ICONS = BackupMode.ALL_ICONS;
    public static final BackupMode APP_ALL_PROPERTIES = BackupMode.APP_ALL_PROPERTIES;
}
