/*
 * Checks the rules CompatUtils applies to billing offers and purchases, the notification store fed
 * by NotificationListener, and a group of platform and library helpers. Offers are built from tags
 * and pricing phases by the offer helper. Purchases are injected through BillingClient's static
 * purchase list, which is cleared after each test. Notification checks post StatusBarNotifications
 * to a Robolectric-built listener and then read the Notification and NotificationChannel tables
 * through the rows helper. The work update check uses an in-memory androidx WorkDatabase.
 */
package app.iconpack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Looper;
import android.os.Process;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkSpec;

import bitpit.launcher.Start;
import bitpit.launcher.notification.NotificationListener;
import bitpit.launcher.savesystem.Database;
import bitpit.launcher.util.PeriodParser;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** CompatUtils' rules: offers, purchases, the notification store and the library routines. */
@RunWith(RobolectricTestRunner.class)
public class CompatUtilsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * BillingClient.addPurchase is a static call, so added purchases would outlive a test without
     * this clearing.
     */
    @After
    public void clearPurchases() {
        BillingClient.clearPurchases();
    }

    /**
     * Builds an offer with at most one tag and the given pricing phases, where a null tag means no
     * tags. The tag list is put into a mutable ArrayList.
     */
    private static Subscription offer(String tag, Period... periods) {
        return new Subscription(new ArrayList<>(tag == null ? List.of() : List.of(tag)), new PricingPhases(List.of(periods)));
    }

    @Test
    public void subscriptionOffers() {
        Subscription restricted = offer("restriction-students", new Period("P1M", 100, 1, 0));
        Subscription monthly = offer(null, new Period("P1M", 1000, 1, 0));
        Subscription trial = offer("intro", new Period("P1W", 0, 2, 1), new Period("P1M", 1000, 1, 0));
        Subscription sameAsTrial = offer(null, new Period("P1W", 0, 2, 1), new Period("P1M", 1000, 1, 0));
        // filterSubscriptions drops the offer tagged restriction-students and keeps the rest in
        // order. A group typed inapp instead of subs is rejected.
        assertEquals(List.of(monthly, trial), CompatUtils.filterSubscriptions(new OfferGroup("subs", List.of(restricted, monthly, trial))));
        assertThrows(IllegalArgumentException.class, () -> CompatUtils.filterSubscriptions(new OfferGroup("inapp", List.of(monthly))));

        // The free first week makes trial cheaper than monthly. sameAsTrial has identical phases,
        // and assertSame shows that the earlier offer, trial, wins the tie. The restricted offer
        // is chosen only when its tag is in the given set, where its 100 beats 1000.
        assertSame(trial, CompatUtils.pickCheapestSubscription(new OfferGroup("subs", List.of(restricted, monthly, trial, sameAsTrial)), Set.of()));
        assertSame(restricted, CompatUtils.pickCheapestSubscription(new OfferGroup("subs", List.of(monthly, restricted)), Set.of("restriction-students")));

        // trial gives a FixedOffer of 7 days, which is one P1W week not scaled by the phase's
        // third argument of 2. monthly has no free phase and gets NoOffer.
        assertEquals(7, ((FixedOffer) CompatUtils.pickSubscriptionOffer(trial)).days);
        assertSame(NoOffer.INSTANCE, CompatUtils.pickSubscriptionOffer(monthly));
        // The expected 451.0834 equals 365.25 + 2 × 30.4167 + 3 × 7 + 4. A text that is not an ISO
        // 8601 period throws PeriodParsingException.
        assertEquals(451.0834, CompatUtils.parsePeriodDays(new Period("P1Y2M3W4D", 0, 1, 0)), 1e-9);
        assertThrows(PeriodParser.PeriodParsingException.class, () -> CompatUtils.parsePeriodDays(new Period("one month", 0, 1, 0)));
    }

    @Test
    public void purchasesAreTheirSingleProduct() throws Exception {
        Activity home = Start.launch();
        PurchaseManagerImpl purchases = DependencyContainers.current().get(PurchaseManagerImpl.class);
        // Restoring with no purchases leaves isPro false.
        SecretCommandsTest.type(home, "restorepurchases");
        assertFalse(purchases.isPro());

        // A purchase listing two products does not grant pro. One with the single product pro does
        // once restored, and the restore acknowledges it.
        Purchase two = new Purchase("{\"productIds\": [\"pro\", \"pro_yearly\"], \"orderId\": \"GPA.1\"}", "");
        BillingClient.addPurchase(two);
        assertFalse(purchases.isPro());
        Purchase one = new Purchase("{\"productId\": \"pro\"}", "");
        BillingClient.addPurchase(one);
        SecretCommandsTest.type(home, "restorepurchases");
        assertTrue(purchases.isPro());
        assertTrue(one.isAcknowledged());

        // getOrderId returns the orderId from the purchase JSON, or an empty string when there is
        // none.
        assertEquals("GPA.1", CompatUtils.getOrderId(two));
        assertEquals("", CompatUtils.getOrderId(one));
        assertEquals("Billing code 3: unavailable", CompatUtils.describeBillingCode(new BillingResponse(3, "unavailable")));
    }

    /**
     * Builds a notification from org.example.chat on the given channel, titled "Hi " plus the key.
     * Its id is the key's hash, so the same key always gives an equal notification.
     */
    private static StatusBarNotification posted(String key, String channel) {
        Notification notification = new Notification.Builder(RuntimeEnvironment.getApplication(), channel).setContentTitle("Hi " + key).build();
        return new StatusBarNotification("org.example.chat", "org.example.chat", key.hashCode(), key, 1000, 0, 0, notification,
                Process.myUserHandle(), 5);
    }

    /**
     * Runs the query on the app's database and joins each row's first two columns with "|", so
     * every query passed here must select at least two columns.
     */
    private static List<String> rows(String sql, String... arguments) {
        List<String> rows = new ArrayList<>();
        try (Cursor c = DependencyContainers.current().get(Database.class).getWritableDatabase().rawQuery(sql, arguments)) {
            while (c.moveToNext()) {
                rows.add(c.getString(0) + "|" + c.getString(1));
            }
        }
        return rows;
    }

    @Test
    public void notificationsAreStoredWithTheirChannelAndDroppedWithTheirProfile() {
        NotificationListener listener = Robolectric.setupService(NotificationListener.class);
        listener.onListenerConnected();
        listener.onNotificationPosted(posted("a", "messages"));
        // Two notifications on the same channel give one NotificationChannel row, and both
        // notifications point at its internal_id.
        listener.onNotificationPosted(posted("b", "messages"));
        List<String> channels = rows("SELECT internal_id, channel_id FROM NotificationChannel");
        assertEquals(1, channels.size());
        // split takes a regular expression, so the pipe has to be escaped.
        String channelId = channels.get(0).split("\\|")[0];
        assertEquals(List.of("Hi a|" + channelId, "Hi b|" + channelId), rows("SELECT title, channel_internal_id FROM Notification ORDER BY title"));

        // The broadcast is delivered on the main looper, so the looper is idled before checking
        // that removing this user's profile emptied both tables.
        context.sendBroadcast(new Intent(Intent.ACTION_MANAGED_PROFILE_REMOVED).putExtra(Intent.EXTRA_USER, Process.myUserHandle()));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(), rows("SELECT title, channel_internal_id FROM Notification"));
        assertEquals(List.of(), rows("SELECT internal_id, channel_id FROM NotificationChannel"));
        listener.onListenerDisconnected();
    }

    @Test
    public void aRemovedNotificationIsInTheUsageReportsPeriodWithItsReason() {
        NotificationListener listener = Robolectric.setupService(NotificationListener.class);
        listener.onListenerConnected();
        // start is taken before posting, so the window from start to now covers the removal time.
        String start = Long.toString(System.currentTimeMillis());
        listener.onNotificationPosted(posted("a", "messages"));
        listener.onNotificationPosted(posted("b", "messages"));
        listener.onNotificationRemoved(posted("a", "messages"), null, NotificationListenerService.REASON_CANCEL);
        // Only the removed notification a has a removed_time in the window, and it is stored with
        // REASON_CANCEL.
        assertEquals(List.of(posted("a", "messages").getKey() + "|" + NotificationListenerService.REASON_CANCEL), rows("SELECT `key`, removal_reason FROM Notification WHERE removed_time BETWEEN (?) AND (?)",
                start, Long.toString(System.currentTimeMillis())));

        // A notification with no title, also made active on the shadow listener, appears in the
        // batched summary as the package name, a colon and an empty title.
        StatusBarNotification untitled = new StatusBarNotification("org.example.chat", "org.example.chat", 3, "c", 1000, 0, 0,
                new Notification.Builder(context, "messages").build(), Process.myUserHandle(), 5);
        shadowOf(listener).addActiveNotification(untitled);
        listener.onNotificationPosted(untitled);
        Activity summary = Robolectric.setupActivity(bitpit.launcher.notification.batching.BatchedNotificationsActivity.class);
        assertEquals("org.example.chat: \n", ((android.widget.TextView) ((android.view.ViewGroup) summary.findViewById(android.R.id.content)).getChildAt(0))
                .getText().toString());
        listener.onListenerDisconnected();
    }

    @Test
    public void libraryRoutines() {
        // safeCallBoolean returns the task's result, true here.
        assertTrue(CompatUtils.safeCallBoolean("check", new Task() {
            @Override
            public Object invoke() {
                return true;
            }
        }));
        // One point gives a ConstantInterpolator and two points give a PiecewiseInterpolator.
        assertTrue(CompatUtils.createInterpolator(0, new double[]{0}, new double[][]{{1}}) instanceof ConstantInterpolator);
        assertTrue(CompatUtils.createInterpolator(1, new double[]{0, 1}, new double[][]{{0}, {1}}) instanceof PiecewiseInterpolator);

        Intent settings = new Intent();
        // The key goes both into a top-level extra and into the show_fragment_args bundle.
        CompatUtils.putFragmentArgs(settings, "notification_badging");
        assertEquals("notification_badging", settings.getStringExtra(":settings:fragment_args_key"));
        assertEquals("notification_badging", settings.getBundleExtra(":settings:show_fragment_args").getString(":settings:fragment_args_key"));

        PackageInfo info = new PackageInfo();
        // 1L << 33 is beyond int range, so the check shows that the full long version code is
        // read.
        info.setLongVersionCode(1L << 33);
        assertEquals(1L << 33, CompatUtils.getLongVersionCode(info));

        PopupWindow popup = new PopupWindow(context);
        // Both setters are applied to the popup and read back through its own getters.
        CompatUtils.setWindowLayoutType(popup, 1002);
        CompatUtils.setOverlapAnchor(popup, true);
        assertEquals(1002, popup.getWindowLayoutType());
        assertTrue(popup.getOverlapAnchor());

        EditorInfo editor = new EditorInfo();
        CompatUtils.onCreateInputConnection(new EditText(context), editor, new android.view.inputmethod.BaseInputConnection(new EditText(context), true));
        // For an EditText with no hint, hintText stays null.
        assertNull(editor.hintText);
    }

    @Test
    public void updateWorkRejectsUnknownWorkAndATypeChange() {
        WorkDatabase database = WorkDatabase.create(context, Runnable::run, true);
        WorkSpec oneTime = new WorkSpec("w", "Worker");
        // Updating work whose id has not been stored throws IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> CompatUtils.updateWork(null, database, null, List.of(), new WorkSpecRecord(oneTime), Set.of()));
        database.workSpecDao().insertWorkSpec(oneTime);
        WorkSpec periodic = new WorkSpec("w", "Worker");
        // Once the one-time spec is stored, updating it with a periodic spec of the same id throws
        // UnsupportedOperationException.
        periodic.setPeriodic(900_000);
        assertThrows(UnsupportedOperationException.class, () -> CompatUtils.updateWork(null, database, null, List.of(), new WorkSpecRecord(periodic), Set.of()));
    }
}
