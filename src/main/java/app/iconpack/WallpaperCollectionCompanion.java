/*
 * Declares a final class with no members.
 */
package app.iconpack;

public final class WallpaperCollectionCompanion {
}
