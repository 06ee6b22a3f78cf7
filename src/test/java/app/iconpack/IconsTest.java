/*
 * Robolectric tests of how an icon is picked for an app. Before each test, the server URL
 * preference is pointed at a fresh local BackendServer. IconResolver is then run inside
 * runBlocking, and the test checks which built-in drawable comes back. Other tests cover applying
 * an icon pack or reporting it missing through the repository's dispatcher, loading a drawable by
 * name, and listing pack styles. The last test drives the coin flip animation frame by frame on a
 * paused Choreographer.
 */
package app.iconpack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.ImageView;

import backend.BackendServer;
import bitpit.launcher.LauncherApplication;
import bitpit.launcher.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

@RunWith(RobolectricTestRunner.class)
public class IconsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final Container container = ((LauncherApplication) context).container;
    private final SharedPreferences preferences = (SharedPreferences) resolve(SharedPreferences.class);
    private BackendServer server;

    private Object resolve(Class type) {
        return container.resolve(null, ClassNameUtils.keyOf(type), null);
    }

    @Before
    public void startServer() throws Exception {
        server = new BackendServer();
        // The URL is committed synchronously before any lookup, so category requests in each test
        // reach the server created for that test.
        preferences.edit().putString("bitpit.launcher.key.SERVER_URL", server.url()).commit();
    }

    @After
    public void stopServer() {
        server.close();
    }

    /**
     * Builds a resolver for a bare LauncherItem and blocks the test thread until the suspending
     * lookup returns a drawable id.
     */
    private int iconOf(String packageName) throws InterruptedException {
        IconResolver resolver = new IconResolver(container, new LauncherItem(packageName), packageName);
        return (Integer) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> resolver.resolveIconResId(packageName, continuation));
    }

    /**
     * Adds a fake activity with an intent filter for the given action, so checks that query the
     * package manager find the package.
     */
    private void install(String packageName, String action) {
        ComponentName component = new ComponentName(packageName, packageName + ".Main");
        shadowOf(context.getPackageManager()).addActivityIfNotPresent(component);
        shadowOf(context.getPackageManager()).addIntentFilterForActivity(component, new IntentFilter(action));
    }

    @Test
    public void builtInIconsComeFromTableCategoryRoleOrUnknown() throws Exception {
        // com.whatsapp maps straight to an app-specific drawable, with no categories or install
        // needed.
        assertEquals(R.drawable.ic_ip_app_com_whatsapp, iconOf("com.whatsapp"));

        // The unknown first category is passed over, and chess game is chosen ahead of the broader
        // game.
        server.putCategories("org.example.chess", "no such category", "chess game", "game");
        assertEquals(R.drawable.ic_ip_cat_chess_game, iconOf("org.example.chess"));

        // With no server categories, the dialer is placed by its activity that handles
        // ACTION_DIAL.
        install("org.example.dialer", Intent.ACTION_DIAL);
        assertEquals(R.drawable.ic_ip_cat_calling, iconOf("org.example.dialer"));

        // With no table entry, no categories and no install, the unknown-app icon is the fallback.
        assertEquals(R.drawable.ic_ip_act_unknown_app, iconOf("org.example.unknown"));
    }

    @Test
    public void serverThatIsDownLeavesTheOtherSources() throws Exception {
        server.putCategories("org.example.dialer", "chess game");
        install("org.example.dialer", Intent.ACTION_DIAL);
        // The server holds a category but is closed before the lookup, and the role icon still
        // comes back, so a failed request falls through instead of failing the lookup.
        server.close();
        assertEquals(R.drawable.ic_ip_cat_calling, iconOf("org.example.dialer"));
    }

    @Test
    public void iconPackIsAppliedOrReportedMissing() throws Exception {
        IconPackRepository owner = IconPackRepository.iconStore(container);
        List<Object> events = new ArrayList<>();
        // Every event the dispatcher sends is collected here, in order.
        owner.dispatcher.listeners.add(events::add);

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> new IconPackResolver(owner, new IconPackRef("org.example.missing")).invoke(continuation));
        assertEquals(8, ((CallbackLambda) events.get(0)).label);
        assertNull(owner.holder.current);

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> new IconPackResolver(owner, new IconPackRef(context.getPackageName())).invoke(continuation));
        assertEquals(context.getPackageName(), owner.holder.current.packageName);
        // Applying the installed pack sends no further event, so only the event from the missing
        // pack is present.
        assertEquals(1, events.size());
    }

    @Test
    public void drawableIsLoadedByNameFromPackResources() {
        // Uses this app's own resources as the pack, so drawables are found by name in its
        // package.
        ResourceHolder pack = new ResourceHolder(context.getResources(), context.getPackageName());
        assertNotNull(new DrawableLoader(pack, "ic_ip_app_bitpit_launcher", null).invokeSuspend(Unit.INSTANCE));
        assertNull(new DrawableLoader(pack, "no_such_icon", null).invokeSuspend(Unit.INSTANCE));
        // A name starting with a digit gives null, as an unknown name does, instead of throwing.
        assertNull(new DrawableLoader(pack, "9lives", null).invokeSuspend(Unit.INSTANCE));
    }

    @Test
    public void stylesLoaderListsPacksThenStyles() throws Exception {
        // An activity for the THEMES action is what makes the package show up as an icon pack.
        install("org.example.pack", "org.adw.launcher.THEMES");
        IconResolver resolver = new IconResolver(container, new LauncherItem("org.example.pack"), "org.example.pack");
        List<PackageInfo> list = (List<PackageInfo>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> new IconPackStylesLoader(resolver, "~outline~FILL~THICK").invoke(continuation));
        // Installed packs come first in the list, followed by style keys that start with a tilde.
        assertEquals("org.example.pack", list.get(0).getKey());
        List<String> keys = new ArrayList<>();
        for (PackageInfo info : list) {
            keys.add(info.getKey());
        }
        assertTrue(keys.contains("~dots~"));
        assertTrue(keys.contains("~outline~FILL~THICK"));
        assertTrue(keys.contains("~material_you~VIVID~BOLD"));
        assertEquals(9, list.size());
    }

    @Test
    public void coinFlipSpinsWhileItsScopeLivesAndCounts() {
        // While paused, frames run only when the test advances the main looper.
        ShadowChoreographer.setPaused(true);
        ImageView logo = new ImageView(context);
        CoinFlipAnimation flip = new CoinFlipAnimation(preferences, 0xFF0000FF, (CoinFlipOptions) resolve(CoinFlipOptions.class), logo);
        Job job = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> flip.invoke((kotlinx.coroutines.CoroutineScope) scope, continuation));
        // Sixty 16 ms steps give about 960 ms of frames, after which exactly one flip has been
        // counted.
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
        assertEquals(1, preferences.getInt("bitpit.launcher.key.COIN_FLIP_COUNT", 0));
        assertNotNull(logo.getDrawable());
        assertTrue(job.isActive());
        // Cancelling the job stops the loop: one frame later the job is complete, and half a
        // second after that the logo still shows the same drawable.
        job.cancel(null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        assertTrue(job.isCompleted());
        Drawable stopped = logo.getDrawable();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertSame(stopped, logo.getDrawable());
    }
}
