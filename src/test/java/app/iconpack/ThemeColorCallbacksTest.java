/*
 * Checks ThemeColorLambda, a callback that takes an integer variant and one captured object. Each
 * variant is either reached through the launcher's UI or invoked directly. Each direct case first
 * puts the captured object into a known state, invokes the lambda with an argument of the type
 * that variant expects, and then checks the effect on that object.
 */
package app.iconpack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.CancellationSignal;
import android.view.View;

import bitpit.launcher.Start;
import bitpit.launcher.theming.BackgroundTintView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** ThemeColorLambda's taps and callbacks: where the launcher runs them, and the rules of the small ones. */
@RunWith(RobolectricTestRunner.class)
public class ThemeColorCallbacksTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void clockTapOpensTheDateSettings() throws Exception {
        Activity home = Start.launch();
        // Tapping the clock view starts the system date settings action.
        home.requireViewById(bitpit.launcher.R.id.clock).performClick();
        assertEquals("android.settings.DATE_SETTINGS", shadowOf(home).getNextStartedActivity().getAction());
    }

    @Test
    public void restoringPurchasesAcknowledgesThemAndDecliningTheSurveyWithdrawsTheRequest() throws Exception {
        Activity home = Start.launch();
        // An unacknowledged purchase of pro is added to the static billing client. The
        // restorepurchases command must acknowledge it, and the purchases are then cleared so
        // later steps start empty.
        Purchase purchase = new Purchase("{\"productId\":\"pro\"}", "");
        BillingClient.addPurchase(purchase);
        SecretCommandsTest.type(home, "restorepurchases");
        assertTrue(purchase.isAcknowledged());
        BillingClient.clearPurchases();

        SharedPreferences prefs = DependencyContainers.current().get(SharedPreferences.class);
        prefs.edit().putBoolean(TakeoutRequestState.KEY, true).commit();
        // Variant 23, invoked with any view, sets the takeout request flag to false. Reading it
        // back with a default of true means a removed key would also fail the assertion.
        new ThemeColorLambda(23, DependencyContainers.current().get(DataCoordinator.class)).invoke(new View(context));
        assertFalse(prefs.getBoolean(TakeoutRequestState.KEY, true));
    }

    @Test
    public void closingTheReferrerConnectionTwiceUnbindsOnce() {
        ReferrerClientImpl client = new ReferrerClientImpl(context);
        // startConnection binds the referrer service. Each variant 0 call then closes the
        // connection.
        client.startConnection(() -> { });
        new ThemeColorLambda(0, client).invoke(null);
        new ThemeColorLambda(0, client).invoke(null);
        // After two closes the state is 3 and the connection reference is null, yet only one
        // unbind happened, so the second close unbinds nothing.
        assertEquals(3, client.clientState);
        assertNull(client.serviceConnection);
        assertEquals(1, shadowOf(RuntimeEnvironment.getApplication()).getUnboundServiceConnections().size());
    }

    @Test
    public void smallCallbacksFollowTheirRules() {
        View host = new View(context);
        SearchBar bar = new SearchBar(host);
        host.setVisibility(View.GONE);
        // Variant 18 returns true while the host view is GONE, whatever the argument. Once the bar
        // is attached, the argument true gives false even though the host is still GONE.
        assertEquals(true, new ThemeColorLambda(18, new SearchHolder(bar)).invoke(false));
        assertEquals(true, new ThemeColorLambda(18, new SearchHolder(bar)).invoke(true));
        bar.attached = true;
        assertEquals(false, new ThemeColorLambda(18, new SearchHolder(bar)).invoke(true));

        AppWidgetProviderInfo widget = new AppWidgetProviderInfo();
        widget.provider = new ComponentName("org.example.clock", "Widget");
        // Variant 29 accepts a widget only when its provider's package equals the filter's
        // package.
        assertEquals(true, new ThemeColorLambda(29, new PackageFilter("org.example.clock")).invoke(widget));
        assertEquals(false, new ThemeColorLambda(29, new PackageFilter("org.example.other")).invoke(widget));

        CancellationSignal signal = new CancellationSignal();
        // Variant 28 cancels the captured signal for any throwable it is given.
        new ThemeColorLambda(28, signal).invoke(new RuntimeException());
        assertTrue(signal.isCanceled());
        boolean[] ended = {false};
        View animated = new View(context);
        animated.animate().alpha(0).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                ended[0] = true;
            }
        });
        // Variant 27 receives the animator that already has a listener set. After the call, that
        // listener's end callback has not run.
        new ThemeColorLambda(27, animated.animate()).invoke(new RuntimeException());
        assertFalse(ended[0]);

        ItemListController list = new ItemListController();
        ListItem item = () -> "item";
        list.items.add(item);
        list.pendingRemoval = item;
        // Variant 10, given the item that is pending removal, removes it from the list and clears
        // the pending reference.
        new ThemeColorLambda(10, list).invoke(item);
        assertNull(list.pendingRemoval);
        assertTrue(list.items.isEmpty());

        ColorListBuilder colors = new ColorListBuilder();
        // Variant 25 appends a ColorItem holding the given ARGB value unchanged.
        new ThemeColorLambda(25, colors).invoke(0xFF0000FF);
        assertEquals(0xFF0000FF, ((ColorItem) ((List) colors.items).get(0)).color);
        LazyAppSettings settings = new LazyAppSettings();
        // Variant 14 loads settings for the entry's key. A later load for an equal key returns the
        // very same object, so results are cached by key.
        Object loaded = new ThemeColorLambda(14, settings).invoke(new KeyedEntry(new ItemKey(1, 0)));
        assertSame(loaded, settings.loadSettings(new ItemKey(1, 0), false));
        BackgroundTintView tint = new BackgroundTintView(context);
        // With true, the background becomes a ColorDrawable of black at alpha 0x66, which is 102
        // of 255, or 40%.
        new ThemeColorLambda(8, tint).invoke(true);
        assertEquals(0x66000000, ((android.graphics.drawable.ColorDrawable) tint.getBackground()).getColor());
        PointTarget target = new PointTarget() { };
        Object[] handled = {null};
        // Variant 4 passes its captured target to the handler it is given.
        new ThemeColorLambda(4, target).invoke((PointHandler) t -> handled[0] = t);
        assertSame(target, handled[0]);
        AdapterFactory factory = new AdapterFactory(1);
        factory.context = context;
        // Variant 11 builds an ItemGridAdapter for the grid spec, and the adapter takes its
        // context from the factory.
        assertSame(context, ((ItemGridAdapter) new ThemeColorLambda(11, factory).invoke(new GridSpec("grid"))).context);
    }
}
