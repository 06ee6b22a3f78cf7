/*
 * Opens each ThemeColorLambda dialog from the place the launcher opens it (a menu, a settings
 * entry, a secret command or an activity) and checks the texts the dialog shows. The newest dialog
 * is read through the shared Windows helpers. Purchases added to the static billing client are
 * cleared after every test so that membership does not carry over between tests.
 */
package app.iconpack;

import static app.iconpack.SecretCommandsTest.type;
import static bitpit.launcher.ui.Windows.latest;
import static bitpit.launcher.ui.Windows.open;
import static bitpit.launcher.ui.Windows.settings;
import static bitpit.launcher.ui.Windows.tap;
import static bitpit.launcher.ui.Windows.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.IPinItemRequest;
import android.content.pm.LauncherApps;
import android.content.pm.ShortcutInfo;

import backend.BackendServer;
import bitpit.launcher.R;
import bitpit.launcher.Start;
import bitpit.launcher.shortcut.AddItemActivity;
import bitpit.launcher.util.SwitchCaseException;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;

import java.lang.reflect.Proxy;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** ThemeColorLambda's dialogs, each from where the launcher opens it. */
@RunWith(RobolectricTestRunner.class)
public class ThemeColorDialogsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = DependencyContainers.current().get(SharedPreferences.class);

    @After
    public void clearPurchases() {
        BillingClient.clearPurchases();
    }

    /**
     * Gives the text of a dialog that shows its title and message together, separated by a blank
     * line.
     */
    private String joined(int title, int text) {
        return context.getString(title) + "\n\n" + context.getString(text);
    }

    @Test
    public void changingThePlanAsksForAnEmailFirst() throws Exception {
        // try-with-resources closes the server even when an assertion fails.
        try (BackendServer server = new BackendServer()) {
            prefs.edit().putString("bitpit.launcher.key.SERVER_URL", server.url()).commit();
            server.signIn("PLAY_PURCHASE", null);
            BillingClient.addPurchase(new Purchase("{\"productId\":\"sub_monthly\"}", ""));
            Activity home = Start.launch();
            // Signed in through a store purchase and holding a monthly subscription, tapping
            // upgrade to yearly shows the email-required dialog with only a continue button.
            tap(open(home, R.id.menu_membership), context.getString(R.string.sub_button_upgrade_to_yearly));
            assertEquals(List.of(joined(R.string.account_please_enter_email, R.string.purchase_email_required), context.getString(R.string.button_continue)),
                    texts(latest()));
        }
    }

    @Test
    public void deepSearchIsDescribedWithProAndFoundUnpaid() throws Exception {
        Activity home = Start.launch();
        // Without pro, the menu shows only the discovery text. After the pro purchase is added, it
        // shows the title with its description, and the builder is expanded.
        assertEquals(List.of(context.getString(R.string.pro_feature_discovered)), texts(open(home, R.id.menu_deep_search)));
        BillingClient.addPurchase(new Purchase("{\"productId\":\"pro\"}", ""));
        assertEquals(List.of(joined(R.string.deep_search, R.string.deep_search_description)), texts(open(home, R.id.menu_deep_search)));
        assertTrue(latest().builder.expanded);
    }

    @Test
    public void editingFavoritesWithNoneSaysSo() throws Exception {
        Dialog list = settings(Start.launch());
        // With no favorites, editing them opens an explanation dialog instead. Choosing the
        // negative button stores the no-suggestions preference.
        tap(list, context.getString(R.string.app_options_edit_favorites));
        assertEquals(List.of(joined(R.string.dialog_no_favorites_title, R.string.add_to_favorites_explanation),
                context.getString(R.string.dialog_no_favorites_negative), context.getString(R.string.dialog_no_favorites_positive)), texts(latest()));
        tap(latest(), context.getString(R.string.dialog_no_favorites_negative));
        assertTrue(prefs.getBoolean(FavoritesManager.KEY_NO_SUGGESTIONS, false));
    }

    @Test
    public void appLinkTestTakesALinkAndRequestingDataSendsIt() throws Exception {
        Activity home = Start.launch();
        type(home, "applink");
        assertEquals(context.getString(R.string.dialog_app_link_title), texts(latest()).get(0));

        prefs.edit().putBoolean(AnalyticsController.KEY_CONSENT, true).commit();
        tap(open(home, R.id.menu_analytics), context.getString(R.string.analytics_request_data));
        // Searches every dialog shown so far for a non-dismissible AppDialog whose title is the
        // request-data text, rather than reading only the latest one.
        boolean shown = false;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            shown |= dialog instanceof AppDialog && !((AppDialog) dialog).builder.dismissible
                    && context.getString(R.string.analytics_request_data).equals(String.valueOf(((AppDialog) dialog).builder.title));
        }
        assertTrue(shown);
    }

    /**
     * Builds a confirm-pin intent whose request is backed by a dynamic proxy. getShortcutInfo
     * returns a shortcut labelled Pinned, other methods returning boolean give true, and all
     * remaining methods return null.
     */
    private static Intent pinRequest(int type) {
        IPinItemRequest inner = (IPinItemRequest) Proxy.newProxyInstance(IPinItemRequest.class.getClassLoader(), new Class[]{IPinItemRequest.class},
                (proxy, method, args) -> method.getName().equals("getShortcutInfo")
                        ? new ShortcutInfo.Builder(RuntimeEnvironment.getApplication(), "pinned").setShortLabel("Pinned").build()
                        : method.getReturnType() == boolean.class ? (Object) true : null);
        return new Intent(LauncherApps.ACTION_CONFIRM_PIN_SHORTCUT).putExtra(LauncherApps.EXTRA_PIN_ITEM_REQUEST, new LauncherApps.PinItemRequest(inner, type));
    }

    @Test
    public void aPinRequestAsksToAddItAndAnotherTypeIsRefused() throws Exception {
        Start.launch();
        Robolectric.buildActivity(AddItemActivity.class, pinRequest(LauncherApps.PinItemRequest.REQUEST_TYPE_SHORTCUT)).setup();
        Start.settle();
        // A shortcut request shows the add-to-home-screen dialog with the shortcut's label. A
        // request type of 3, which no case handles, throws SwitchCaseException while the activity
        // is being set up.
        assertEquals(List.of(context.getString(R.string.app_options_add_to_home_screen), "Pinned", context.getString(R.string.button_okay)), texts(latest()));
        assertThrows(SwitchCaseException.class, () -> Robolectric.buildActivity(AddItemActivity.class, pinRequest(3)).setup());
    }
}
