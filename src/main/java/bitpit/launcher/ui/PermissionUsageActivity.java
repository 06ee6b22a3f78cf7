/*
 * Answers the system's request to explain why a permission group is used: it shows a dialog titled
 * with the group's label above the privacy summary text.
 */
package bitpit.launcher.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.PermissionGroupInfo;
import android.os.Bundle;

import app.iconpack.DependencyContainers;
import app.iconpack.DialogAction2;

import bitpit.launcher.R;
import bitpit.launcher.dialog.DialogManagerImpl;

/** Why the launcher uses a permission group, as the system asks it to tell: the feature and privacy dialog. */
public class PermissionUsageActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The name comes from the intent's extra and may be absent.
        String group = getIntent().getStringExtra(Intent.EXTRA_PERMISSION_GROUP_NAME);
        CharSequence feature = group;
        try {
            // The label is looked up from the package manager; an unknown group, or a null name
            // that raises NullPointerException, keeps the raw name as the title, which is null
            // when the extra was missing.
            PermissionGroupInfo info = getPackageManager().getPermissionGroupInfo(group, 0);
            feature = info.loadLabel(getPackageManager());
        } catch (PackageManager.NameNotFoundException | NullPointerException e) {
            // The group's name stands for it.
        }
        DialogManagerImpl dialogs = DependencyContainers.current().get(DialogManagerImpl.class);
        // The activity is registered before show, so the manager already holds it when the dialog
        // appears.
        dialogs.register(this);
        dialogs.show(new DialogAction2(feature, getText(R.string.privacy_principle_transparency_and_control_summary), this, 15));
    }
}
