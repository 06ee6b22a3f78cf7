/*
 * Packs several one-argument callbacks into one class: the constructor stores three captured
 * values and a caseIndex, and invoke dispatches on caseIndex either to a helper or to inline code
 * for cases 10, 11, 13 and 14. Each helper switches on the same caseIndex and casts the captured
 * values to the types that case expects, so an index paired with the wrong captures fails with a
 * ClassCastException. The helpers fill dialog builders with titles, messages, items and buttons,
 * react to a Throwable, handle a view click, or draw a tinted bitmap onto an overlay. Case 13
 * returns a database insert result and case 14 returns Boolean.TRUE; every other path returns
 * Unit.
 */
package app.iconpack;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.database.SQLException;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.net.Uri;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.View;
import android.view.ViewTreeObserver;

import bitpit.launcher.R;
import bitpit.launcher.ui.PermissionUsageActivity;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.File;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import kotlin.Unit;

// Several lambdas merged into one class; caseIndex selects which behaviour runs.
public final class DialogAction2 extends Lambda implements Callback {
    /**
     * Chooses the behaviour: invoke and the helper it calls both switch on this value, so cases 1,
     * 2 and 17 reach handleClick, 4 and 5 applyOverlay, 3, 6, 12 and 16 buildConfirmDialog, 7, 9,
     * 15, 18 and 19 buildDialog, and 0, 8, 20, 21 and any higher index handleException.
     */
    public final int caseIndex;
    /**
     * The three captures are untyped, and their meaning depends on caseIndex; for case 18, for
     * example, the first is a title String or null, the second an ErrorListener and the third the
     * Exception to describe.
     */
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;

    public DialogAction2(Object captured1, Object captured2, Object captured3, int caseIndex) {
        // Passes 1 to the superclass, matching the single argument that invoke accepts.
        super(1);
        this.caseIndex = caseIndex;
        this.captured1 = captured1;
        this.captured2 = captured2;
        this.captured3 = captured3;
    }

    /**
     * Reacts to a Throwable for cases 0, 8, 20, 21 and every index above 21. Only case 0 uses the
     * Throwable; the other cases run their captured actions and ignore it.
     */
    public final void handleException(Throwable e) {
        int caseIndex = this.caseIndex;
        Object third = captured3;
        Object second = captured2;
        Object first = captured1;
        switch (caseIndex) {
            case 0:
                ((Callback) first).invoke(e);
                // Resumes the continuation with the cause before the loop, so the loop then reads
                // whatever results the continuation still holds.
                CoroutineState state = (CoroutineState) second;
                ((ResultSource) state.continuation).resumeWithException(e);
                // Hand every element still pending to the handler together with the cause
                Unit drained;
                // Each pass reads one result. A SuspendedMarker counts as null, and null ends the
                // loop; any other value goes with the cause to the third capture and the loop
                // repeats. Example: two pending values give two handler calls, then the third read
                // stops it.
                do {
                    Object next = ((ResultSource) state.continuation).getResult();
                    if (next instanceof SuspendedMarker) {
                        next = null;
                    }
                    if (next == null) {
                        drained = null;
                    } else {
                        ((SuspendFunction2) third).invoke(next, e);
                        drained = Unit.INSTANCE;
                    }
                } while (drained != null);
                return;
            // Binds the second capture into the first, then clears the PendingTask's pending
            // field.
            case 8:
                ((Bindable) first).bind((BindingData) second);
                ((PendingTask) third).pending = null;
                return;
            case 20:
                ViewTreeObserver observer = (ViewTreeObserver) second;
                PreDrawListener listener = (PreDrawListener) third;
                // Listeners cannot be removed from a ViewTreeObserver that is no longer alive, so
                // a dead captured observer is bypassed and removal goes through the view's current
                // observer instead.
                if (observer.isAlive()) {
                    observer.removeOnPreDrawListener(listener);
                } else {
                    ((ViewHolder) first).view.getViewTreeObserver().removeOnPreDrawListener(listener);
                }
                return;
            case 21:
                // A first capture equal to Sentinel.SENTINEL means there is no value, and nothing
                // is dispatched.
                if (first != Sentinel.SENTINEL) {
                    Events.dispatchIndexed(((DispatchTarget) second).index, first, ((Config) third).value);
                }
                return;
            default:
                // Reached for indices above 21; forwards the three captures to Events.dispatch
                // without the Throwable.
                Events.dispatch((Callback) first, second, (Listener) third);
                return;
        }
    }

    /**
     * Fills a DialogBuilder for cases 7, 9, 15 and 18, and for 19 through the default branch; each
     * sets a title and buttons, and most also set a message.
     */
    public final void buildDialog(DialogBuilder dialog) {
        int caseIndex = this.caseIndex;
        Object third = captured3;
        Object second = captured2;
        Object first = captured1;
        switch (caseIndex) {
            case 7:
                dialog.setTitle(dialog.getText(R.string.dialog_permission_required_title));
                PermissionPrompt permissionInfo = (PermissionPrompt) first;
                Drawable drawable = permissionInfo.icon;
                // With no icon the preview view and the tutorial message are skipped, and the
                // dialog gets only its title and the change-settings button.
                if (drawable != null) {
                    TextFormatter formatter = (TextFormatter) second;
                    ShortcutPreview content = new ShortcutPreview(drawable, formatter, null);
                    CharSequence label = permissionInfo.label;
                    dialog.setCustomView(R.layout.dialog_content_shortcut_preview, new PreviewContent(label, content));
                    Context context = dialog.context;
                    // The three-step tutorial is filled with the button label, the permissions
                    // label and the app label. It is then embedded into the allow-permission text,
                    // which follows the styled third capture in the message.
                    Spanned change = AndroidUtils.getFormattedText(context, R.string.three_steps_tutorial, context.getText(R.string.button_change_settings), context.getText(R.string.permissions), label);
                    SpannableStringBuilder builder = new SpannableStringBuilder();
                    builder.append(formatter.format((String) third));
                    TextHelper.applyStyle(builder);
                    builder.append(AndroidUtils.getFormattedText(context, R.string.allow_permission_tutorial_text, change));
                    Events.setMessage(dialog, builder, false, false, 6);
                }
                // The change-settings button is added in both branches and uses the TextFormatter
                // from the second capture.
                Events.addButton(dialog, dialog.getText(R.string.button_change_settings), null, false, false, false, new ButtonAction((TextFormatter) second, null, 4), 30);
                dialog.setTag(null);
                return;
            case 9:
                InviteResult inviteResult = (InviteResult) first;
                Object[] accountArgs = {inviteResult.accountName};
                Context context3 = dialog.context;
                dialog.setTitle(context3.getString(R.string.account_signed_in_as, accountArgs));
                SpannableStringBuilder builder2 = new SpannableStringBuilder();
                String url = (String) second;
                builder2.append(context3.getText(R.string.account_link_purchase_explanation));
                // The manage-purchase link is appended only when a URL was captured. It is
                // separated by a space, and tapping it runs an ErrorDialogBlock that holds the
                // URL.
                if (url != null) {
                    builder2.append(' ');
                    builder2.append(context3.getText(R.string.purchase_manage), new ActionSpan(new ErrorDialogBlock(dialog, 18, url)), 0);
                }
                Events.setMessage(dialog, builder2, true, false, 4);
                Events.addButton(dialog, dialog.getText(R.string.button_okay), null, false, false, false, null, 62);
                // The negative button signs the account out using the PendingTask from the third
                // capture.
                Events.addNegativeButton(dialog, dialog.getText(R.string.account_sign_out), new SignOutAction((PendingTask) third, null, 2), 2);
                return;
            case 15:
                Object[] args = {(CharSequence) first};
                dialog.setTitle(dialog.context.getString(R.string.dialog_feature_and_privacy_title, args));
                Events.setIcon(dialog, R.drawable.ic_ip_act_shield, false, 6);
                Events.setMessage(dialog, (CharSequence) second, true, false, 4);
                Events.addButton(dialog, dialog.getText(R.string.button_okay), null, false, false, false, new ButtonAction2(5, null), 30);
                PermissionUsageActivity permissionUsageActivity = (PermissionUsageActivity) third;
                // The PermissionUsageActivity from the third capture is handed to the listener
                // that runs when the dialog is shown.
                dialog.setOnShowListener(new TipLambda(27, permissionUsageActivity));
                return;
            case 18:
                String str2 = (String) first;
                // A null title falls back to the generic something-went-wrong text.
                if (str2 != null) {
                    dialog.setTitle(str2);
                } else {
                    dialog.setTitle(dialog.getText(R.string.error_something_went_wrong));
                }
                ErrorListener listener = (ErrorListener) second;
                Exception exception = (Exception) third;
                // The six format arguments for exception_message are, in order, the exception
                // description, a build string, the device name, the OS version, a UTC timestamp
                // and the session token; the resource's placeholders rely on this order.
                Object[] objArr = new Object[6];
                objArr[0] = CrashReporter.describe(exception);
                objArr[1] = "1.11.5";
                objArr[2] = DeviceInfo.deviceName();
                objArr[3] = DeviceInfo.osVersion();
                long currentTimeMillis = System.currentTimeMillis();
                // Locale.US keeps the digits ASCII whatever the device locale, and the GMT zone
                // makes the literal trailing Z correct.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
                simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
                objArr[4] = simpleDateFormat.format(Long.valueOf(currentTimeMillis));
                PreferenceStore store = (PreferenceStore) listener.settings;
                objArr[5] = store.getSessionToken();
                Context context4 = listener.context;
                CharSequence string2 = context4.getString(R.string.exception_message, objArr);
                Integer notice = null;
                // Adds at most one notice: enabled auto-upload gives the enabled notice; disabled
                // auto-upload with no stored choice gives the disabled notice; a stored choice to
                // keep it off adds none. Any notice is followed by a blank line.
                if (store.isAutoUploadEnabled()) {
                    notice = R.string.error_auto_upload_enabled;
                } else if (!store.hasAutoUploadChoice()) {
                    notice = R.string.error_auto_upload_disabled;
                }
                SpannableStringBuilder builder3 = new SpannableStringBuilder();
                if (notice != null) {
                    builder3.append(context4.getText(notice.intValue())).append("\n\n");
                }
                // With the debug flag set, a monospace span covers the whole report text from
                // index 0 to its length.
                if (DebugFlags.monospaceErrors) {
                    SpannableString valueOf2 = SpannableString.valueOf(string2);
                    SpanRange range = new SpanRange(0, valueOf2.length());
                    SpanFactory.ensureInitialized();
                    valueOf2.setSpan(TypefaceSpans.create(Typeface.MONOSPACE), range.getStart(), range.getEnd(), 17);
                    string2 = valueOf2;
                }
                builder3.append(string2);
                Events.setMessage(dialog, builder3, false, true, 2);
                Events.addButton(dialog, dialog.getText(R.string.button_okay), null, false, false, false, null, 62);
                return;
            default:
                // Case 19 confirms a fixed weather location.
                dialog.setTitle(dialog.getText(R.string.weather_location_fixed));
                dialog.tag = "WEATHER_LOCATION";
                LocationResult locationResult = (LocationResult) first;
                Address address = locationResult.address;
                String addressLine;
                // Uses the first address line when there is an Address and that line is non-null;
                // otherwise it falls back to the location's displayName.
                if (address == null || (addressLine = address.getAddressLine(0)) == null) {
                    addressLine = locationResult.displayName();
                }
                Events.setMessage(dialog, addressLine, false, false, 6);
                PrefsHost prefsHost = (PrefsHost) second;
                // The OK button runs an ActionLambda2 over the prefs host and the location result.
                // The tag set after it holds another ActionLambda2, built from the captured
                // WeakReference.
                Events.addButton(dialog, dialog.getText(R.string.button_okay), null, false, true, false, new ActionLambda2(prefsHost, locationResult, null, 18), 22);
                dialog.setTag(new ActionLambda2(prefsHost, (WeakReference) third, null, 19));
                return;
        }
    }

    /**
     * Returns Unit.INSTANCE for every case except 13, which returns the DAO insert result or
     * null, and 14, which always returns Boolean.TRUE. The input is cast per case, so its runtime
     * type must match the caseIndex.
     */
    @Override
    public final Object invoke(Object input) {
        Object unit = Unit.INSTANCE;
        // Only case 13 assigns this, and only when insert returns without throwing.
        Object inserted = null;
        Object third = this.captured3;
        Object second = this.captured2;
        Object first = this.captured1;
        switch (caseIndex) {
            case 0:
                handleException((Throwable) input);
                return unit;
            case 1:
                handleClick((View) input);
                return unit;
            case 2:
                handleClick((View) input);
                return unit;
            case 3:
                buildConfirmDialog((ChoiceDialogBuilder) input);
                return unit;
            case 4:
                applyOverlay((Overlay) input);
                return unit;
            case 5:
                applyOverlay((Overlay) input);
                return unit;
            case 6:
                buildConfirmDialog((ChoiceDialogBuilder) input);
                return unit;
            case 7:
                buildDialog((DialogBuilder) input);
                return unit;
            case 8:
                handleException((Throwable) input);
                return unit;
            case 9:
                buildDialog((DialogBuilder) input);
                return unit;
            case 10:
                EntryHost host = (EntryHost) input;
                FlagHolder flag = (FlagHolder) first;
                // Because of short-circuiting, addEntry is not called once flag.done is set, and
                // the flag is set only when addEntry returns true. Repeated calls with the same
                // FlagHolder therefore succeed at most once.
                if (!flag.done && host.addEntry((EntryKey) second, (CharSequence) third)) {
                    flag.done = true;
                }
                return unit;
            case 11:
                BadgeInfo badge = (BadgeInfo) input;
                Number count;
                // A null BadgeInfo clears both the provider's badge and the button's content
                // description.
                if (badge != null) {
                    count = badge.count;
                } else {
                    count = null;
                }
                FallbackProvider fallbackProvider = (FallbackProvider) first;
                // A Badge is built only from a non-null count, using the style in the third
                // capture; for example, a count of 3 gives new Badge(style, 3).
                fallbackProvider.badge = count != null ? new Badge((BadgeStyle) third, count.intValue()) : null;
                FloatingActionButton fab = (FloatingActionButton) second;
                CharSequence label = null;
                if (badge != null) {
                    label = badge.label;
                }
                fab.setContentDescription(label);
                BadgeStyle style = (BadgeStyle) third;
                LauncherTask2 applyIcon = new LauncherTask2(fab, 8, fallbackProvider);
                boolean isShown = fab.GHt5dlYa7vRme2ivwYURut9cb2Xl();
                // hasValue comes from the provider's live data, not from the incoming badge, so a
                // null badge can still take the hasValue branch.
                boolean hasValue = fallbackProvider.liveData.getValue() != null;
                // The first branch hands applyIcon to ShowAction. The second branch runs it
                // immediately before choosing between the two calls.
                if (isShown) {
                    if (hasValue) {
                        fab.ZoMre6BvKng8Ewb4n(new ShowAction(style, fallbackProvider, applyIcon), true);
                    } else {
                        // Without a live-data value, the same call is made whether or not the
                        // button is shown.
                        fab.PzCwfRUv5SmmStEMqa7jUdzB9o();
                    }
                } else {
                    applyIcon.compute();
                    if (hasValue) {
                        fab.AMI0iImh91gHZpJSK(true);
                    } else {
                        fab.PzCwfRUv5SmmStEMqa7jUdzB9o();
                    }
                }
                return unit;
            case 12:
                buildConfirmDialog((ChoiceDialogBuilder) input);
                return unit;
            case 13:
                // Records an opened link. It resolves the activity that would handle a VIEW intent
                // for the captured URI, then inserts a report row carrying that activity's
                // package.
                ReportDao reportDao = (ReportDao) input;
                LinkHolder holder = (LinkHolder) first;
                LaunchContext launchContext = holder.launchSource.get();
                String linkKey = (String) second;
                Uri uri = (Uri) third;
                Intent intent = new Intent("android.intent.action.VIEW").setData(uri);
                // getOrNull turns a failed resolution into null, so an unresolvable URI leads to
                // an empty package name below rather than an exception.
                ResolveInfo info = (ResolveInfo) ResultUtils.getOrNull(PackageResolver.resolveActivity(launchContext.context.getPackageManager(), intent, false, true, 2));
                ActivityInfo activityInfo;
                if (info != null) {
                    activityInfo = info.activityInfo;
                } else {
                    activityInfo = null;
                }
                String link = uri.toString();
                String packageName;
                if (activityInfo != null) {
                    packageName = activityInfo.packageName;
                } else {
                    packageName = null;
                }
                // Empty string replaces null, so the record always holds a non-null package value.
                String resolvedPackage = packageName == null ? "" : packageName;
                long userId = ((Owner) launchContext.owner).userId;
                ReportStore store = (ReportStore) launchContext.store;
                // The category and label are looked up by the same link key that the record
                // stores.
                ReportCategory categoryOf = store.categoryOf(linkKey);
                String name = store.labelOf(linkKey);
                ReportRecord entry = new ReportRecord(0, resolvedPackage, "", userId, link, "", "", linkKey, categoryOf, name, 2, null, System.currentTimeMillis(), 4, 0, 0, null, null, 0, 3805440);
                // An SQLException is logged rather than thrown, and inserted stays null in that case.
                try {
                    inserted = reportDao.insert(entry);
                } catch (SQLException e) {
                    CrashReporter.logError(e);
                }
                return inserted;
            case 14:
                // The clicked view is not used; the file task over the icon cache and captured
                // File is handed to runAsync with the list item's items, and TRUE is returned in
                // every case.
                View view = (View) input;
                ListItem listItem = (ListItem) first;
                Storage iconCache = (Storage) second;
                Events.runAsync(listItem.items, new FileTask(iconCache, 0, (File) third));
                return Boolean.TRUE;
            case 15:
                buildDialog((DialogBuilder) input);
                return unit;
            case 16:
                buildConfirmDialog((ChoiceDialogBuilder) input);
                return unit;
            case 17:
                handleClick((View) input);
                return unit;
            case 18:
                buildDialog((DialogBuilder) input);
                return unit;
            case 19:
                buildDialog((DialogBuilder) input);
                return unit;
            case 20:
                handleException((Throwable) input);
                return unit;
            case 21:
                handleException((Throwable) input);
                return unit;
            default:
                handleException((Throwable) input);
                return unit;
        }
    }

    /**
     * Builds choice dialogs for cases 3, 6 and 12, and for 16 through the default branch. The
     * boxed 0 and 1 are the keys of the two fixed items in cases 3 and 6.
     */
    public final void buildConfirmDialog(ChoiceDialogBuilder dialog) {
        Integer valueOf = 0;
        Integer valueOf2 = 1;
        int caseIndex = this.caseIndex;
        Object third = captured3;
        Object second = captured2;
        Object first = captured1;
        switch (caseIndex) {
            case 3:
                dialog.tag = "confirm_individual_vote";
                dialog.setTitle(dialog.getText(R.string.confirm_choice_dialog_title));
                Object[] args = new Object[1];
                Object[] args2 = new Object[1];
                ChoiceItem item = (ChoiceItem) first;
                args2[0] = item.label;
                Context context = dialog.context;
                // The choice label is first wrapped in quotation marks, and that quoted text then
                // fills the description.
                args[0] = context.getString(R.string.quotation_marks, args2);
                Events.setBody(dialog, context.getString(R.string.confirm_choice_dialog_description, args), false, 14);
                ChoiceState dialogState = (ChoiceState) second;
                // Keys 0 and 1 give the two options. Both ChoiceActions share the dialog state and
                // the chosen item, and differ only in their final argument.
                Events.addItem(dialog, valueOf, dialog.getText(R.string.option_default), null, new ChoiceAction(dialogState, item, null, 0), null, false, false, 164);
                Events.addItem(dialog, valueOf2, dialog.getText(R.string.anycons), null, new ChoiceAction(dialogState, item, null, 1), null, false, false, 180);
                dialog.setPositiveButton(dialog.getText(R.string.button_confirm), null, new ConfirmAction((FlagHolder) third, 1));
                dialog.setNegativeButton(context.getText(R.string.button_go_back), null);
                return;
            case 6:
                Object[] args3 = new Object[1];
                Context context2 = dialog.context;
                args3[0] = context2.getString(R.string.app_categorization_title);
                dialog.setTitle(context2.getString(R.string.allow_dialog_title, args3));
                // The suggestions item appears only for modes with ordinal 0 or 1; any other mode
                // goes straight to the privacy notice.
                switch (((CategorizationMode) first).ordinal()) {
                    case 0:
                    case 1:
                        Events.addItem(dialog, valueOf, context2.getString(R.string.app_categorization_feature_icon_suggestions_title), context2.getString(R.string.app_categorization_feature_icon_suggestions_description), dialog.getDrawable(R.drawable.ic_ip_act_suggestion), null, false, false, 176);
                        break;
                }
                Events.addItem(dialog, valueOf2, context2.getString(R.string.app_categorization_notice_privacy), context2.getString(R.string.app_categorization_notice_privacy_description), dialog.getDrawable(R.drawable.ic_ip_act_shield), IconPlaceholder.NONE, false, false, 208);
                dialog.setNegativeButton(dialog.getText(R.string.button_learn_more), new LearnMoreAction(dialog, 2));
                dialog.show();
                // The four setting names are joined into one path string: pref_title, separator,
                // pref_advanced, separator, analytics, separator, app_categorization_title, with a
                // space on each side of every separator.
                int[] items = {R.string.pref_title, R.string.pref_advanced, R.string.analytics, R.string.app_categorization_title};
                String string = context2.getString(R.string.sequence_separator);
                StringBuilder builder = new StringBuilder();
                // The bound of 4 matches the array length, and i < 3 puts separators only between
                // entries, so there is no trailing one.
                for (int i = 0; i < 4; i++) {
                    builder.append(context2.getText(items[i]));
                    if (i < 3) {
                        builder.append(" " + string + " ");
                    }
                }
                Events.setBody(dialog, context2.getString(R.string.disable_at_any_time, builder), true, 12);
                ListenerHolder listenerHolder = (ListenerHolder) second;
                // Continue and Cancel both use the second capture's ListenerHolder, and only
                // Continue also receives the FlagHolder.
                dialog.setPositiveButton(dialog.getText(R.string.button_continue), null, new ErrorDialogBlock(listenerHolder, 15, (FlagHolder) third));
                CancelAction action2 = new CancelAction(21, listenerHolder);
                dialog.setNegativeButton(dialog.getText(R.string.button_cancel), action2);
                return;
            case 12:
                dialog.setTitle(dialog.getText(R.string.pref_changelog));
                Events.setBody(dialog, dialog.getText(R.string.changelog_dialog_message), false, 14);
                ChangelogState changelogState = (ChangelogState) second;
                // Adds one row per changelog item, keyed by the item itself, with its own title
                // and icon resources and a click action bound to that item. A final row with a
                // null key gets a click action built on the third capture's View.
                for (ChangelogItem item2 : (Iterable<ChangelogItem>) (List) first) {
                    Events.addItem(dialog, item2, dialog.getText(item2.titleRes), null, dialog.getDrawable(item2.iconRes), new ChangelogClickAction(changelogState, 14, item2), false, false, 212);
                }
                Events.addItem(dialog, null, dialog.getText(R.string.changelog_dialog_button_more), null, ChoiceDialogBuilder.iconOf(R.drawable.ic_ip_act_launch), new ViewClickAction((View) third, 1), false, false, 212);
                return;
            default:
                dialog.setTitle(dialog.getText(R.string.survey_app_overuse_title));
                Events.setBody(dialog, dialog.getText(R.string.survey_app_overuse_message), false, 14);
                Collection usages = (Collection) first;
                Context context4 = (Context) second;
                for (AppUsage usage : (Iterable<AppUsage>) usages) {
                    ReportCacheEntry entry = usage.entry;
                    // The open count shown is openCount plus extraCount; for example, 5 and 2 show
                    // 7.
                    String openCountText = context4.getString(R.string.dialog_top_apps_open_count, Integer.valueOf(usage.openCount + usage.extraCount));
                    Resources resources = context4.getResources();
                    // The duration is converted to hours and cast to int, and that one number
                    // selects the plural form and fills it. A value converting to 3 uses the
                    // plural form for 3, wrapped in the approximated-number text.
                    int hours = (int) TimeUtils.convert(usage.durationMillis, TimeScale.HOURS);
                    String duration = resources.getString(R.string.approximated_number, resources.getQuantityString(R.plurals.duration_hours_shortest, hours, Integer.valueOf(hours)));
                    Events.addAppItem(dialog, entry, entry.title, context4.getString(R.string.survey_app_overuse_app_info_text, openCountText, duration), new ActionLambda2(entry, null, 12), false, 240);
                }
                // A fresh FlagHolder is shared by the selection updater and the confirm button's
                // action, which links what is selected to what is confirmed.
                FlagHolder selectionState = new FlagHolder();
                dialog.multiSelect = false;
                DataCoordinator coordinator = (DataCoordinator) third;
                dialog.selectionUpdater = new SelectionUpdater(selectionState, usages, coordinator, 7);
                dialog.cancelable = false;
                dialog.setPositiveButton(dialog.getText(R.string.button_confirm_selection), null, new ConfirmAction(selectionState, 8));
                // Declining runs a ThemeColorLambda over the same DataCoordinator that the
                // selection updater receives.
                ThemeColorLambda rollback = new ThemeColorLambda(23, coordinator);
                dialog.setNegativeButton(dialog.getText(R.string.survey_answer_decline), rollback);
                Events.setBody(dialog, dialog.getText(R.string.survey_part_of_wellbeing_initiative), true, 12);
                return;
        }
    }

    /**
     * Handles a view click for cases 1 and 2, and for 17 through the default branch; only the
     * default case uses the clicked view.
     */
    public final void handleClick(View view) {
        int i = this.caseIndex;
        Object obj = this.captured3;
        Object obj2 = this.captured2;
        Object obj3 = this.captured1;
        switch (i) {
            case 1:
                // Reports the captured Exception together with the captured String through the
                // source's error handler, which is cast to ErrorListener.
                ErrorHandler errorHandler = ((ErrorSource) obj3).errorHandler;
                ((ErrorListener) errorHandler).report((Exception) obj2, (String) obj);
                return;
            // Marks the flag done before replacing the dialog's items with the repository's items.
            case 2:
                ((FlagHolder) obj3).done = true;
                ((ChoiceDialogBuilder) obj2).setItems(((AppRepository) obj).items);
                return;
            default:
                ClickHandler clickHandler = (ClickHandler) obj3;
                // A null handler ignores the click.
                if (clickHandler != null) {
                    clickHandler.onClick(view, (ClickTarget) obj2, ((ClickOwner) obj).target);
                }
                return;
        }
    }

    /**
     * Draws a captured bitmap into the captured Rect with the captured color applied as an
     * OVERLAY-mode PorterDuff filter. Cases 4 and 5 differ only in the type that holds the bitmap
     * and the boolean passed to draw.
     */
    public final void applyOverlay(Overlay overlay) {
        switch (this.caseIndex) {
            case 4:
                Bitmap icon = ((ShadowBitmap) this.captured1).bitmap;
                int color = ((ColorSpec) this.captured2).color;
                Rect destRect = (Rect) this.captured3;
                PorterDuff.Mode mode = PorterDuff.Mode.OVERLAY;
                PaintHolder holder = overlay.paintHolder;
                ((Paint) holder.paint).setColorFilter(new PorterDuffColorFilter(color, mode));
                // The paint belongs to the overlay's PaintHolder, so the filter set just before is
                // removed straight after this draw. Leaving it in place would tint whatever that
                // paint draws next.
                overlay.draw(icon, destRect, true);
                ((Paint) holder.paint).setColorFilter(null);
                return;
            default:
                Bitmap icon2 = ((IconBitmap) this.captured1).bitmap;
                int color2 = ((ColorSpec) this.captured2).color;
                Rect destRect2 = (Rect) this.captured3;
                PorterDuff.Mode mode2 = PorterDuff.Mode.OVERLAY;
                PaintHolder holder2 = overlay.paintHolder;
                ((Paint) holder2.paint).setColorFilter(new PorterDuffColorFilter(color2, mode2));
                // Uses the same set, draw and clear order as case 4, with false as the last
                // argument to draw.
                overlay.draw(icon2, destRect2, false);
                ((Paint) holder2.paint).setColorFilter(null);
                return;
        }
    }
}
