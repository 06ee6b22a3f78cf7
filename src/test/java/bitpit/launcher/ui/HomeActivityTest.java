/*
 * Checks that the launcher intent opens HomeActivity with a row per installed app, each row being
 * a TextView whose start compound drawable is the app icon. The second test installs an activity
 * with no icon or label through Start.installActivity and expects its row, labelled with the
 * package name, still to get an icon.
 */
package bitpit.launcher.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherApps;
import android.os.Process;
import android.widget.LinearLayout;
import android.widget.TextView;

import bitpit.launcher.R;
import bitpit.launcher.Start;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    @Test
    public void launcherIntentShowsHomeWithInstalledApps() throws Exception {
        Activity activity = Start.launch();
        assertTrue(activity instanceof HomeActivity);
        assertTrue(activity.getWindow().getDecorView().isShown());
        // The app list is a LinearLayout of TextViews; its first row is compared with the first
        // activity LauncherApps returns for the current user, so both are expected to be in the
        // same order.
        TextView app = (TextView) ((LinearLayout) activity.findViewById(R.id.app_list)).getChildAt(0);
        LauncherActivityInfo installed = activity.getSystemService(LauncherApps.class).getActivityList(null, Process.myUserHandle()).get(0);
        assertEquals(installed.getLabel().toString(), app.getText().toString());
        // Index 0 of getCompoundDrawables is the left drawable, where the row shows its icon.
        assertNotNull(app.getCompoundDrawables()[0]);
    }

    @Test
    public void appWithNoBuiltInIconShowsAnIcon() throws Exception {
        // The activity info sets only package, class and application package, with no icon and no
        // label, so the app has nothing built in to draw.
        ActivityInfo info = new ActivityInfo();
        info.packageName = "org.example.thing";
        info.name = "org.example.thing.Main";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        Start.installActivity(info);
        LinearLayout list = Start.launch().findViewById(R.id.app_list);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView row = (TextView) list.getChildAt(i);
            // With no label set, the row's text is the package name, which is how the row is
            // found.
            if (row.getText().toString().equals(info.packageName)) {
                assertNotNull(row.getCompoundDrawables()[0]);
                return;
            }
        }
        // Reached only when no row carries the package name.
        throw new AssertionError("no row for Thing");
    }
}
