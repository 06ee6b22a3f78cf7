/*
 * Both lookups return null for a null title.
 */
package app.iconpack;

import java.util.Locale;

/** Labels and icons by title: the label is the title as written, the icon the app's own icon of that name, if any. */
public class DefaultIconRepository extends IconRepository {
    public String getLabel(String title) {
        return title == null ? null : title.trim();
    }

    public Integer getIcon(String title) {
        // The title is lower-cased with Locale.ROOT but not trimmed, so "Games" looks up "games";
        // a title missing from the map gives null.
        return title == null ? null : IconCatalog.categoryIconMap().get(title.toLowerCase(Locale.ROOT));
    }
}
