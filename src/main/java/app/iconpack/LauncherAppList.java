/*
 * Lists installed apps by returning, as a raw List, the launcher activities that the AppListSource
 * base gathers for the context.
 */
package app.iconpack;

import android.content.Context;

import java.util.List;

/** The installed apps, as their launcher activities. */
public class LauncherAppList extends AppListSource {
    public LauncherAppList(Context context) {
        super(context);
    }

    @Override
    public List getApps() {
        return (List) getActivities();
    }
}
