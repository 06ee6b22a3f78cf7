package bitpit.launcher.ui;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import bitpit.launcher.Start;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    @Test
    public void launcherIntentShowsHomeWindow() throws Exception {
        Activity activity = Start.launch();
        assertTrue(activity instanceof HomeActivity);
        assertTrue(activity.getWindow().getDecorView().isShown());
    }
}
