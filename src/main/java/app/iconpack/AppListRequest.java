/*
 * Holds the launcher item that an app-list request is for.
 */
package app.iconpack;

public class AppListRequest {
    public final LauncherItem target;

    public AppListRequest(LauncherItem target) {
        this.target = target;
    }
}
