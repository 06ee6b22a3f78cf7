/*
 * Pairs Resources with the package name they were loaded for; both fields are fixed.
 */
package app.iconpack;

import android.content.res.Resources;

/** An icon pack's resources, with the package they come from. */
public final class ResourceHolder {
    public final Resources resources;
    public final String packageName;

    public ResourceHolder(Resources resources, String packageName) {
        this.resources = resources;
        this.packageName = packageName;
    }
}
