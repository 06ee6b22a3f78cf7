/*
 * Turns a package's declared app category into its localized category title, or an empty string
 * when there is none.
 */
package app.iconpack;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/** An app's tags: the category that it declares, by its title. */
public class TagProvider {
    private final Context context;

    public TagProvider(Context context, ContextualProvider contextualProvider) {
        this.context = context;
    }

    public String tagsOf(String packageName) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(packageName, 0);
            // An undefined category gives a null title, and so an empty string.
            CharSequence category = ApplicationInfo.getCategoryTitle(context, info.category);
            return category == null ? "" : category.toString();
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
