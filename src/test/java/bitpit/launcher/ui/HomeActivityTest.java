package bitpit.launcher.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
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
        TextView app = (TextView) ((LinearLayout) activity.findViewById(R.id.app_list)).getChildAt(0);
        LauncherActivityInfo installed = activity.getSystemService(LauncherApps.class).getActivityList(null, Process.myUserHandle()).get(0);
        assertEquals(installed.getLabel().toString(), app.getText().toString());
        assertNotNull(app.getCompoundDrawables()[0]);
    }
}
