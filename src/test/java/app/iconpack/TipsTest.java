/*
 * Robolectric tests of the tip cards under R.id.tips and the dialogs that open from them, plus the
 * icon assistant switch in the app icons menu. Each test sets preferences first when it needs
 * them, launches home through Start, taps a card by its title and reads the texts of the newest
 * window. Preferences come from DependencyContainers.current(), so changes made by the app can be
 * checked directly.
 */
package app.iconpack;

import static bitpit.launcher.ui.Windows.latest;
import static bitpit.launcher.ui.Windows.open;
import static bitpit.launcher.ui.Windows.tap;
import static bitpit.launcher.ui.Windows.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import bitpit.launcher.R;
import bitpit.launcher.Start;
import bitpit.launcher.ui.Windows;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The tip cards of the home screen and the dialogs they show; the icon assistant's switch. */
@RunWith(RobolectricTestRunner.class)
public class TipsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = DependencyContainers.current().get(SharedPreferences.class);

    /**
     * Finds the card by its title text under the tips container, taps it and waits for the dialog
     * to appear.
     */
    private static void card(Activity home, int title) throws InterruptedException {
        Windows.find(home.requireViewById(R.id.tips), home.getString(title)).performClick();
        Start.settle();
    }

    @Test
    public void animatedTipShowsItsPageOrIsDismissed() throws Exception {
        // Set before launch, because the learn-more address is built from this server URL.
        prefs.edit().putString("bitpit.launcher.key.SERVER_URL", "http://127.0.0.1:1/").commit();
        Activity home = Start.launch();
        // The three cards and their order, as the default state gives them.
        assertEquals(List.of(context.getString(R.string.redeem_invite_title), context.getString(R.string.anycons), context.getString(R.string.pref_home_widget_calendar)),
                texts(home.requireViewById(R.id.tips)));
        card(home, R.string.anycons);
        assertEquals(List.of(context.getString(R.string.anycons), context.getString(R.string.voting_tip_description), context.getString(R.string.button_dismiss),
                context.getString(R.string.button_learn_more)), texts(latest()));
        tap(latest(), context.getString(R.string.button_learn_more));
        // The address is the server URL with "voting" appended.
        assertEquals("http://127.0.0.1:1/voting", shadowOf(home).getNextStartedActivity().getDataString());
        card(home, R.string.anycons);
        tap(latest(), context.getString(R.string.button_dismiss));
        // After dismiss, the animated card is gone and the other two keep their order.
        assertEquals(List.of(context.getString(R.string.redeem_invite_title), context.getString(R.string.pref_home_widget_calendar)),
                texts(home.requireViewById(R.id.tips)));
    }

    @Test
    public void videoTipShowsItsTexts() throws Exception {
        Activity home = Start.launch();
        card(home, R.string.pref_home_widget_calendar);
        assertEquals(List.of(context.getString(R.string.pref_home_widget_calendar), context.getString(R.string.pref_calendar_agenda_launch_tip_short),
                context.getString(R.string.button_dismiss), context.getString(R.string.button_learn_more)), texts(latest()));
        // The video tip shows a video view beside its texts.
        assertTrue(latest().findViewById(R.id.video_view) != null);
    }

    @Test
    public void inviteTipOffersToRedeemAndAFailedAcceptKeepsIt() throws Exception {
        Activity home = Start.launch();
        card(home, R.string.redeem_invite_title);
        assertEquals(List.of(context.getString(R.string.redeem_invite_title), context.getString(R.string.button_continue)), texts(latest()));
        // Continue is tapped with no working invite to accept.
        tap(latest(), context.getString(R.string.button_continue));
        // The accept fails, so no interaction date is stored and the card stays on the home
        // screen.
        assertFalse(prefs.contains("bitpit.launcher.key.INTERACTED_WITH_INVITE_TIP_DATE"));
        assertTrue(texts(home.requireViewById(R.id.tips)).contains(context.getString(R.string.redeem_invite_title)));
    }

    @Test
    public void turningTheIconAssistantOffStoresItOff() throws Exception {
        // The assistant starts on, with an enable date stored, so turning it off must clear both.
        prefs.edit().putBoolean(IconAssistantState.KEY, true).putLong("bitpit.launcher.key.ICON_ASSISTANT_ENABLED_DATE", 1).commit();
        Activity home = Start.launch();
        tap(open(home, R.id.menu_app_icons), context.getString(R.string.icon_assistant));
        // The fallback true means this assertion passes only when false is actually stored.
        assertFalse(prefs.getBoolean(IconAssistantState.KEY, true));
        assertFalse(prefs.contains("bitpit.launcher.key.ICON_ASSISTANT_ENABLED_DATE"));
    }
}
