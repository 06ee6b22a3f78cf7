/*
 * Robolectric tests for the long-press options sheet, checking which OptionId list it builds for
 * each kind of item and target. Some tests go through the real home activity, long-pressing an app
 * and tapping rows. Others build AppOptionsSheet directly from the application's Container through
 * sheet(). options() then reads the sheet's ids back in order, and the expected lists come from
 * menuAnd(), because every unpaid sheet here starts with the three MENU entries. BillingClient
 * purchases carry over between tests, so the @After hook clears them.
 */
package bitpit.launcher.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.LauncherApps;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.UserHandle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.iconpack.ActionsTest;
import app.iconpack.AppIconItem;
import app.iconpack.AppOptionsSheet;
import app.iconpack.CacheHolder;
import app.iconpack.ChipModel;
import app.iconpack.Container;
import app.iconpack.DeepShortcutItem;
import app.iconpack.FabTarget;
import app.iconpack.FavoritesCache;
import app.iconpack.LauncherItem;
import app.iconpack.LauncherRoot;
import app.iconpack.OptionFlags;
import app.iconpack.OptionId;
import app.iconpack.OptionItem;
import app.iconpack.OptionServices;
import app.iconpack.OptionsTarget;
import app.iconpack.PopUpChildTarget;
import app.iconpack.ReportCacheEntry;
import app.iconpack.SheetBehavior;
import app.iconpack.SheetCallbacks;
import app.iconpack.ShortcutItem;
import app.iconpack.ShortcutRecord;
import app.iconpack.SimpleItem;
import app.iconpack.SpringAnimator;
import app.iconpack.WidgetItem;
import bitpit.launcher.LauncherApplication;
import bitpit.launcher.R;
import bitpit.launcher.Start;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLauncherApps;

/** The long-press options sheet: its options by item and target, its header and its reveal. */
@RunWith(RobolectricTestRunner.class)
public class OptionsSheetTest {
    /**
     * The application context is cast to LauncherApplication to reach its container. Every
     * collaborator the sheet needs comes from that one container, so state such as the favorites
     * cache is shared with the running app.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private final Container container = ((LauncherApplication) context).container;
    /**
     * Every expected option list in these tests starts with these ids. Once a purchase is
     * recorded, LAUNCHER_PRO_SCREEN disappears from the list, as targetOptionsAndTheProEntry
     * shows.
     */
    private static final List<OptionId> MENU = List.of(OptionId.LAUNCHER_DIVIDER, OptionId.LAUNCHER_SETTINGS, OptionId.LAUNCHER_PRO_SCREEN);

    /**
     * Without this, a purchase added in one test would drop LAUNCHER_PRO_SCREEN from the lists in
     * later tests and break their MENU-based expectations.
     */
    @After
    public void unpaid() {
        BillingClient.clearPurchases();
    }

    /**
     * Builds a sheet for any OptionsTarget without a long press. The false passed to
     * SheetBehavior, the null argument and the fresh LauncherRoot, SheetCallbacks and OptionFlags
     * are the same in every call. Only the target varies.
     */
    private AppOptionsSheet sheet(Activity home, OptionsTarget target) {
        return new AppOptionsSheet((HomeActivity) home, new SheetBehavior(target, false), new LauncherRoot(), container.get(ChipModel.class),
                new SheetCallbacks(), null, new OptionFlags(), container.get(OptionServices.class));
    }

    /**
     * Covers the common case: wraps an item in a plain OptionsTarget, builds its sheet and returns
     * the option ids.
     */
    private List<OptionId> options(Activity home, ReportCacheEntry item) {
        return options(sheet(home, new OptionsTarget(item)));
    }

    /**
     * Walks optionList in order and keeps only each OptionItem's id. Comparisons therefore check
     * both which options appear and their order. An entry that is not an OptionItem would throw
     * ClassCastException here.
     */
    private static List<OptionId> options(AppOptionsSheet sheet) {
        List<OptionId> ids = new ArrayList<>();
        for (Object option : sheet.optionList) {
            ids.add(((OptionItem) option).id);
        }
        return ids;
    }

    /**
     * MENU is an immutable List.of, so it is copied into an ArrayList before the extra ids are
     * appended. Calling addAll on MENU itself would throw UnsupportedOperationException. With no
     * arguments the result equals MENU.
     */
    private static List<OptionId> menuAnd(OptionId... ids) {
        List<OptionId> all = new ArrayList<>(MENU);
        all.addAll(List.of(ids));
        return all;
    }

    /**
     * All test apps share the package "org.example.app" and the label "App". Only the flags
     * differ; they are OR-ed AppIconItem constants such as EDITABLE | PINNED_SHORTCUT |
     * IN_APP_LIST.
     */
    private static AppIconItem app(int flags) {
        return new AppIconItem(new LauncherItem("org.example.app"), "App", flags);
    }

    @Test
    public void longPressingAnAppShowsItsSheet() throws Exception {
        Activity home = Start.launch();
        // The first child of app_list is the app that gets long-pressed. Its text is later
        // compared with the sheet's title.
        TextView app = (TextView) ((ViewGroup) home.findViewById(R.id.app_list)).getChildAt(0);
        app.performLongClick();
        // The sheet is looked up only after settling, so whatever the long press posted has had a
        // chance to run.
        Start.settle();
        View sheet = home.findViewById(R.id.options_list);
        assertTrue(sheet.isShown());
        assertEquals(app.getText(), ((TextView) home.findViewById(R.id.options_title)).getText());
        assertNotNull(((android.widget.ImageView) home.findViewById(R.id.options_icon)).getDrawable());
        // Each row becomes its text, or "-" when it is not a TextView. That is how the divider
        // appears as the first element of the expected list.
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < ((ViewGroup) sheet).getChildCount(); i++) {
            View row = ((ViewGroup) sheet).getChildAt(i);
            rows.add(row instanceof TextView ? ((TextView) row).getText().toString() : "-");
        }
        // The expected order is divider, settings, pro, then the app's own rows. These follow the
        // same order as ADD_TO_CATEGORY, APP_INFO and SHORTCUT_PIN_AND_ADD_TO_APP_LIST in the
        // id-based tests.
        assertEquals(List.of("-", context.getString(R.string.launcher_settings), context.getString(R.string.launcher_pro),
                context.getString(R.string.app_options_edit_pop_up), context.getString(R.string.app_options_edit_icon_or_name),
                context.getString(R.string.app_options_add_to_category), context.getString(R.string.app_options_app_info), context.getString(R.string.app_options_pin_add_to_app_list)), rows);

        ((ViewGroup) sheet).getChildAt(1).performClick();
        // The click just above hits child 1, which is the settings row because index 0 is the
        // divider. After settling, the options list must be gone from the hierarchy, so
        // findViewById returns null.
        Start.settle();
        assertNull(home.findViewById(R.id.options_list));
    }

    @Test
    public void appOptionsFollowTheApp() throws Exception {
        Activity home = Start.launch();
        // Flags decide the app rows. With EDITABLE, PINNED_SHORTCUT and IN_APP_LIST the sheet
        // shows the prominent edit rows and removal from the app list, but no APP_INFO.
        // PINNED_SHORTCUT alone gives pin-and-add plus removal from feeds. No flags gives APP_INFO
        // and pin-and-add.
        assertEquals(menuAnd(OptionId.EDIT_POP_UP_PROMINENT, OptionId.EDIT_ICON_OR_NAME_PROMINENT, OptionId.ADD_TO_CATEGORY, OptionId.SHORTCUT_REMOVE_FROM_APP_LIST),
                options(home, app(AppIconItem.EDITABLE | AppIconItem.PINNED_SHORTCUT | AppIconItem.IN_APP_LIST)));
        assertEquals(menuAnd(OptionId.ADD_TO_CATEGORY, OptionId.SHORTCUT_PIN_AND_ADD_TO_APP_LIST, OptionId.SHORTCUT_REMOVE_FROM_FEEDS),
                options(home, app(AppIconItem.PINNED_SHORTCUT)));
        assertEquals(menuAnd(OptionId.ADD_TO_CATEGORY, OptionId.APP_INFO, OptionId.SHORTCUT_PIN_AND_ADD_TO_APP_LIST), options(home, app(0)));
    }

    @Test
    public void widgetOptionsFollowTheWidget() throws Exception {
        Activity home = Start.launch();
        AppWidgetProviderInfo provider = new AppWidgetProviderInfo();
        provider.provider = new ComponentName("org.example.app", "org.example.app.Widget");
        provider.widgetFeatures = AppWidgetProviderInfo.WIDGET_FEATURE_RECONFIGURABLE;
        // Binds widget id 7 in Robolectric's AppWidgetManager to a provider with
        // WIDGET_FEATURE_RECONFIGURABLE. The WidgetItem below uses the same id 7, and its expected
        // list is the only one here that includes WIDGET_EDIT.
        shadowOf(AppWidgetManager.getInstance(context)).addBoundWidget(7, provider);
        WidgetItem reconfigurable = new WidgetItem(new LauncherItem("org.example.app"), "Widget", 7, 0, false);
        ((FavoritesCache) container.get(CacheHolder.class)).favorites.add(reconfigurable);
        assertEquals(menuAnd(OptionId.FAVORITES_EDIT, OptionId.APP_INFO, OptionId.WIDGET_MOVE_AND_RESIZE, OptionId.WIDGET_EDIT,
                OptionId.WIDGET_FILL_SCREEN, OptionId.WIDGET_REPLACE_CLOCK, OptionId.WIDGET_ADD, OptionId.WIDGET_REMOVE), options(home, reconfigurable));
        // Id 8 has no bound provider, the LauncherItem is null and the last argument is true. The
        // list then offers WIDGET_RESIZE instead of the move, edit, fill-screen and replace-clock
        // entries.
        assertEquals(menuAnd(OptionId.WIDGET_RESIZE, OptionId.WIDGET_ADD, OptionId.WIDGET_REMOVE),
                options(home, new WidgetItem(null, "Widget", 8, 0, true)));
        // This uses the same id 7 but a null LauncherItem and a fourth argument of 0x20.
        // FAVORITES_EDIT, APP_INFO, WIDGET_MOVE_AND_RESIZE and WIDGET_EDIT drop out, while fill
        // screen, replace clock, add and remove stay.
        assertEquals(menuAnd(OptionId.WIDGET_FILL_SCREEN, OptionId.WIDGET_REPLACE_CLOCK, OptionId.WIDGET_ADD, OptionId.WIDGET_REMOVE),
                options(home, new WidgetItem(null, "Widget", 7, 0x20, false)));
    }

    @Test
    public void shortcutAndSimpleItemOptions() throws Exception {
        Activity home = Start.launch();
        // A ShortcutItem and a DeepShortcutItem get the same two pin entries. A SimpleItem gets
        // nothing beyond MENU.
        List<OptionId> pins = menuAnd(OptionId.SHORTCUT_PIN_AND_ADD_TO_FAVORITES, OptionId.SHORTCUT_PIN_AND_ADD_TO_APP_LIST);
        assertEquals(pins, options(home, new ShortcutItem(null, null, new ShortcutRecord("org.example.app", "s", "Shortcut", 0), null)));
        assertEquals(pins, options(home, new DeepShortcutItem(new LauncherItem("org.example.app"), "Deep")));
        assertEquals(MENU, options(home, new SimpleItem(new LauncherItem("org.example.app"), "Simple")));
    }

    @Test
    public void targetOptionsAndTheProEntry() throws Exception {
        Activity home = Start.launch();
        AppIconItem child = app(0);
        // A PopUpChildTarget pairs a child with its parent. A parent flagged EDITABLE_POP_UP adds
        // EDIT_PARENT_POP_UP ahead of the child's own rows; the plain parent on the next line does
        // not.
        assertEquals(menuAnd(OptionId.EDIT_PARENT_POP_UP, OptionId.ADD_TO_CATEGORY, OptionId.APP_INFO, OptionId.SHORTCUT_PIN_AND_ADD_TO_APP_LIST),
                options(sheet(home, new PopUpChildTarget(child, app(AppIconItem.EDITABLE_POP_UP)))));
        assertEquals(menuAnd(OptionId.ADD_TO_CATEGORY, OptionId.APP_INFO, OptionId.SHORTCUT_PIN_AND_ADD_TO_APP_LIST), options(sheet(home, new PopUpChildTarget(child, app(0)))));
        // Here the editability comes from the child rather than the parent, which adds
        // EDIT_ICON_OR_NAME_PROMINENT.
        assertEquals(menuAnd(OptionId.EDIT_ICON_OR_NAME_PROMINENT, OptionId.ADD_TO_CATEGORY, OptionId.APP_INFO, OptionId.SHORTCUT_PIN_AND_ADD_TO_APP_LIST),
                options(sheet(home, new PopUpChildTarget(app(AppIconItem.EDITABLE), app(0)))));
        // A FabTarget replaces all item rows with the three NIAGARA_BUTTON entries, even though
        // its SimpleItem alone would give only MENU.
        assertEquals(menuAnd(OptionId.NIAGARA_BUTTON_TAP_ACTION, OptionId.NIAGARA_BUTTON_SWIPE_UP_ACTION, OptionId.NIAGARA_BUTTON_ICON_TYPE),
                options(sheet(home, new FabTarget(new SimpleItem(new LauncherItem("bitpit.launcher"), "Button")))));

        // A purchase with product id "pro" shortens the menu to the divider and settings. The
        // @After hook removes it again.
        BillingClient.addPurchase(new Purchase("{\"productId\":\"pro\"}", ""));
        assertEquals(List.of(OptionId.LAUNCHER_DIVIDER, OptionId.LAUNCHER_SETTINGS), options(home, new SimpleItem(new LauncherItem("a"), "A")));
    }

    @Test
    public void headerTapsEditTheIconAndRenameOnlyWhenAllowed() throws Exception {
        Activity home = Start.launch();
        // Without EDITABLE, neither the header icon nor the title gets a click listener. This
        // sheet is dismissed before the next one is built.
        AppOptionsSheet locked = sheet(home, new OptionsTarget(app(0)));
        assertFalse(locked.iconView.hasOnClickListeners());
        assertFalse(locked.titleView.hasOnClickListeners());
        locked.dismiss();

        AppOptionsSheet editable = sheet(home, new OptionsTarget(app(AppIconItem.EDITABLE)));
        assertEquals(context.getString(R.string.app_options_edit_icon), editable.iconView.getContentDescription());
        // The rename description is formatted with the item's label, "App".
        assertEquals(context.getString(R.string.app_options_rename, "App"), editable.titleView.getContentDescription());
        editable.titleView.performClick();
        Start.settle();
        // find() returns null when the title text is absent, so this line fails with a
        // NullPointerException unless the rename dialog holds a TextView showing
        // app_options_rename_title.
        assertEquals(context.getString(R.string.app_options_rename_title), ((TextView) find(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                context.getString(R.string.app_options_rename_title))).getText().toString());

        // A fresh editable sheet is built for the icon tap. The change-icon dialog is found by its
        // text formatted with "App".
        sheet(home, new OptionsTarget(app(AppIconItem.EDITABLE))).iconView.performClick();
        Start.settle();
        assertNotNull(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), context.getString(R.string.change_app_icon, "App")));
    }

    /**
     * Depth-first search through a view tree, visiting children in index order. It returns the
     * first TextView whose whole text equals the given string, or null when none does.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void onShowRunsOnceAndRevealSpringsToFullScale() throws Exception {
        Activity home = Start.launch();
        // This behavior is built with true, unlike sheet(), and is kept so that pendingOnShow can
        // be read after onShown().
        SheetBehavior behavior = new SheetBehavior(new OptionsTarget(app(0)), true);
        AppOptionsSheet sheet = new AppOptionsSheet((HomeActivity) home, behavior, new LauncherRoot(), container.get(ChipModel.class),
                new SheetCallbacks(), null, new OptionFlags(), container.get(OptionServices.class));
        // The first onShown() clears pendingOnShow and focuses the title. The second call, made
        // after focus is cleared, leaves the title unfocused, which shows the work runs only once.
        sheet.onShown();
        Start.settle();
        assertFalse(behavior.pendingOnShow);
        assertTrue(sheet.titleView.isFocused());
        sheet.titleView.clearFocus();
        sheet.onShown();
        Start.settle();
        assertFalse(sheet.titleView.isFocused());

        View header = sheet.view;
        // The header starts at half scale so the reveal has a distance to spring over.
        header.setScaleX(0.5f);
        header.setScaleY(0.5f);
        SpringAnimator animator = AppOptionsSheet.animateReveal(sheet, header);
        // Advances the main looper by three seconds of virtual time, which is enough for the
        // spring to stop. The scale is then compared with 1 to within 0.01.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(animator.animation.isRunning());
        assertEquals(1f, header.getScaleX(), 0.01f);
        assertEquals(1f, header.getScaleY(), 0.01f);
    }

    /** Records the app whose details page is opened, which Robolectric's LauncherApps does not do. */
    @Implements(LauncherApps.class)
    public static class DetailsLauncherApps extends ShadowLauncherApps {
        /**
         * Written by the shadow and read by appInfoOpensTheAppsSystemPage. It is static and never
         * reset, so it keeps the last component from any test that used this shadow.
         */
        static ComponentName shown;

        @Implementation
        @Override
        protected void startAppDetailsActivity(ComponentName component, UserHandle user, Rect bounds, Bundle options) {
            shown = component;
        }
    }

    /**
     * Long-presses the first app in app_list, settles, and returns the texts of the view with the
     * given id inside the new sheet. Each call opens a fresh sheet, so it reflects actions taken
     * earlier in the test.
     */
    private static List<String> texts(Activity home, int list) throws InterruptedException {
        ((ViewGroup) home.findViewById(R.id.app_list)).getChildAt(0).performLongClick();
        Start.settle();
        return Windows.texts(home.findViewById(list));
    }

    @Test
    @Config(shadows = DetailsLauncherApps.class)
    public void appInfoOpensTheAppsSystemPage() throws Exception {
        Activity home = Start.launch();
        ActionsTest.option(home, R.string.app_options_app_info);
        // The expected component is the home activity's own, so the first app in the list is this
        // launcher.
        assertEquals(home.getComponentName(), DetailsLauncherApps.shown);
    }

    @Test
    public void pinningMarksTheAppInTheListAndRemovingUndoesIt() throws Exception {
        Activity home = Start.launch();
        // After pinning, a reopened sheet offers removal from the app list. Removing it brings the
        // pin entry back, so the two options toggle each other.
        ActionsTest.option(home, R.string.app_options_pin_add_to_app_list);
        assertTrue(texts(home, R.id.options_list).contains(context.getString(R.string.app_options_remove_from_app_list)));
        ActionsTest.option(home, R.string.app_options_remove_from_app_list);
        assertTrue(texts(home, R.id.options_list).contains(context.getString(R.string.app_options_pin_add_to_app_list)));
    }

    @Test
    public void editPopUpChoosesTheShortcutsAboveTheOptions() throws Exception {
        Activity home = Start.launch();
        for (String label : new String[]{"Tide", "Water"}) {
            // Bind arguments fill package, class and shortcut id from the home activity, then
            // label and normalized label from the same string. Both rows therefore point at this
            // launcher's own component.
            container.get(bitpit.launcher.savesystem.Database.class).getWritableDatabase().execSQL("INSERT INTO Shortcut (package_name, class_name, user, shortcut_id, "
                    + "launch_intents, categories, label, normalized_label, flags, icon_color, original_icon_color, time_stamp, type, fallback_app_id, app_id, usage, rank) "
                    + "VALUES (?, ?, 0, ?, '', '', ?, ?, 0, 0, 0, 0, 2, 0, 0, 0, 0)", new Object[]{home.getPackageName(), HomeActivity.class.getName(), label, label, label});
        }
        // Both inserted shortcuts appear above the options, in insertion order.
        assertEquals(List.of("Tide", "Water"), texts(home, R.id.options_shortcuts));
        ActionsTest.option(home, R.string.app_options_edit_pop_up);
        // Tapping "Tide" in the dialog opened by the edit-pop-up row leaves only "Water" in the
        // sheet's shortcut list.
        Windows.tap(Windows.latest(), "Tide");
        assertEquals(List.of("Water"), texts(home, R.id.options_shortcuts));
    }

    @Test
    public void launcherProOpensTheMembershipSheetUnpaid() throws Exception {
        Activity home = Start.launch();
        ActionsTest.option(home, R.string.launcher_pro);
        // With no purchase recorded, the pro row opens a sheet whose first text is
        // manage_membership.
        assertEquals(context.getString(R.string.manage_membership), Windows.texts(Windows.latest()).get(0));
    }
}
