/*
 * The accept method returns Object rather than boolean, so callers must interpret or cast the
 * answer themselves.
 */
package app.iconpack;

/** Decides whether a writer takes part in a backup. */
public interface BackupFilter {
    Object accept(BackupWriter writer);
}
