/*
 * Test helpers that the other tests share, plus one test that renders the home screen. launch
 * resolves the home intent, adds the home activity to the launcher activities through
 * installActivity, then builds, sets up and shows that activity. settle drives the main looper
 * until it stays quiet. The start test launches home, prints the visible texts and writes a PNG of
 * the window.
 */
package bitpit.launcher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.IncrementalStatesInfo;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherActivityInfoInternal;
import android.content.pm.LauncherApps;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.Process;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.FileOutputStream;

/** The start: runs the launcher as the OS does, prints the texts on its window and saves it as target/home.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    /** Resolves the home intent as the OS does and starts the activity that answers it. */
    public static Activity launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Limited to this app's package, so another installed home activity cannot answer the
        // intent.
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME).setPackage(app.getPackageName());
        ResolveInfo home = app.getPackageManager().resolveActivity(intent, 0);
        // Lists the home activity among launcher activities before it starts, so the app list it
        // loads includes it.
        installActivity(home.activityInfo);
        Class<? extends Activity> type = Class.forName(home.activityInfo.name).asSubclass(Activity.class);
        // setup runs the lifecycle to resumed and visible attaches the window, so views are
        // measured and laid out.
        Activity activity = Robolectric.buildActivity(type, intent).setup().visible().get();
        settle();
        return activity;
    }

    /** Lists the activity among the launcher activities, as the OS does for an installed app. */
    public static void installActivity(ActivityInfo info) {
        Application app = RuntimeEnvironment.getApplication();
        LauncherActivityInfoInternal internal = new LauncherActivityInfoInternal(info, new IncrementalStatesInfo(false, 1, 0), Process.myUserHandle());
        // LauncherActivityInfo has no public constructor, so it is built by reflection from the
        // context and the internal info.
        shadowOf(app.getSystemService(LauncherApps.class)).addActivity(Process.myUserHandle(), ReflectionHelpers.callConstructor(LauncherActivityInfo.class,
                ClassParameter.from(Context.class, app), ClassParameter.from(LauncherActivityInfoInternal.class, internal)));
    }

    /** Lets the work that the window started on other threads and the main thread finish: waits for a quiet main thread. */
    public static void settle() throws InterruptedException {
        long quietSince = System.currentTimeMillis();
        // Polls every 10 ms for at most 10 seconds, then returns without failing even if the
        // thread was never quiet.
        for (long end = quietSince + 10_000; System.currentTimeMillis() < end; Thread.sleep(10)) {
            if (!shadowOf(Looper.getMainLooper()).isIdle()) {
                // Runs whatever is due and restarts the quiet timer, since that work may post
                // more.
                shadowOf(Looper.getMainLooper()).idle();
                quietSince = System.currentTimeMillis();
            } else {
                long next = shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis();
                // 0 means nothing is scheduled. Only tasks due within 20 ms are pulled forward;
                // later ones are left to the clock.
                if (next > 0 && next - android.os.SystemClock.uptimeMillis() <= 20) {
                    // Runs what waits for the next frame, such as a layout pass.
                    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
                }
                // Returns only after 500 ms with nothing to run, which leaves time for work on
                // other threads to post back to the main thread.
                if (System.currentTimeMillis() - quietSince > 500) {
                    return;
                }
            }
        }
    }

    @Test
    public void start() throws Exception {
        View window = launch().getWindow().getDecorView();
        printTexts(window);
        // Sized from the laid-out decor view; a window of zero width or height would make
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the target directory must already
        // exist.
        try (FileOutputStream out = new FileOutputStream("target/home.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Window saved as target/home.png");
    }

    private static void printTexts(View view) {
        // Prints only views that are shown and have text, depth-first in child order.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
