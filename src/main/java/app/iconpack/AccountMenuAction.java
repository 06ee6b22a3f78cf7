/*
 * Builds the contents of several account and icon-pack sheets and dialogs from one function object
 * whose kind field picks the branch. A constructor stores the caller's objects in five untyped
 * slots. When invoke runs, it receives the target builder and casts the slots back according to
 * kind. Kind 2 fills an email dialog, and every other kind hands an ActionSheet to populate.
 * There, kind 0 lists icon-pack options grouped by installed state, kind 1 sets up an icon
 * customization sheet, and any other kind lists membership management items.
 */
package app.iconpack;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;

import bitpit.launcher.R;
import bitpit.launcher.util.SwitchCaseException;

import java.util.ArrayList;
import java.util.Collection;
import kotlin.Unit;
import java.util.Objects;

public final class AccountMenuAction extends Lambda implements KotlinFunApi {

    /**
     * Selects the branch in invoke and populate: 0 and 1 build icon sheets, 2 the email dialog,
     * and any other value the membership sheet. It also fixes which type each slot must hold.
     */
    public final int kind;

    /**
     * Slots hold per-kind arguments as Object and are cast back where they are used, so a slot's
     * runtime type must match what its kind's branch expects, or the cast throws
     * ClassCastException.
     */
    public final Object slot0;
    public final Object slot1;
    public final Object slot2;
    public final Object slot3;
    public final Object slot4;

    /**
     * Kind 2 constructor for the email dialog. Note that email goes to slot2 and currentEmail to
     * slot0, which is the order invoke reads them in.
     */
    public AccountMenuAction(String email, String currentEmail, AccountRef accountRef, ContactInfo contactInfo, AccountListener accountListener) {
        super(1);
        this.kind = 2;
        this.slot2 = email;
        this.slot0 = currentEmail;
        this.slot1 = accountRef;
        this.slot3 = contactInfo;
        this.slot4 = accountListener;
    }

    /**
     * Kind 3 constructor for the membership sheet. The collection in slot3 later decides whether
     * sign-out is offered.
     */
    public AccountMenuAction(InviteResult inviteResult, SubscriptionType subscriptionType, Collection collection, AccountSession accountSession, Router router) {
        super(1);
        this.kind = 3;
        this.slot0 = inviteResult;
        this.slot1 = subscriptionType;
        this.slot3 = collection;
        this.slot2 = accountSession;
        this.slot4 = router;
    }

    /**
     * Stores each argument in the slot with the same number and takes the kind explicitly. slot3
     * is typed Collection because kind 0, kind 1 and the default branch all treat it as one.
     */
    public AccountMenuAction(Object slot0, Object slot1, Object slot2, Collection slot3, Object slot4, int kind) {
        super(1);
        this.kind = kind;
        this.slot0 = slot0;
        this.slot1 = slot1;
        this.slot2 = slot2;
        this.slot3 = slot3;
        this.slot4 = slot4;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unitResult = Unit.INSTANCE;
        switch (kind) {
            case 0:
                populate((ActionSheet) obj);
                return unitResult;
            case 1:
                populate((ActionSheet) obj);
                return unitResult;
            case 2:
                final DialogBuilder dialogBuilder = (DialogBuilder) obj;
                dialogBuilder.setEmail((String) slot2);
                String currentEmail = (String) slot0;
                // The title asks for an email when currentEmail is null and for a new email
                // otherwise. EmailSubmitAction is given the account, contact info, current email
                // and listener taken from the slots.
                Events.showEmailDialog(dialogBuilder, currentEmail, dialogBuilder.context.getString(currentEmail == null ? R.string.account_your_email : R.string.account_your_new_email), null, R.drawable.ic_ip_act_mail, 33, true, dialogBuilder.getText(R.string.button_submit), null, new EmailSubmitAction((AccountRef) slot1, (ContactInfo) slot3, currentEmail, (AccountListener) slot4), Defaults.defaultValue, 268);
                return unitResult;
            default:
                populate((ActionSheet) obj);
                return unitResult;
        }
    }

    /**
     * invoke never routes kind 2 here, so the default branch serves kind 3 and any other value
     * besides 0 and 1.
     */
    public final void populate(ActionSheet actionSheet) {
        switch (kind) {
            case 0: {
                ReportCacheEntry reportCacheEntry = (ReportCacheEntry) slot0;
                actionSheet.setTitle(actionSheet.context.getString(R.string.change_app_icon, reportCacheEntry.email));
                actionSheet.tag = "selectMoreCustomIcons";
                actionSheet.category = "ICON_PACK";
                IconCatalog iconCatalog = (IconCatalog) slot1;
                // The reset item is added only while the entry reports isPending.
                if (reportCacheEntry.isPending()) {
                    Events.addItem(actionSheet, DialogStyle.INSTANCE, actionSheet.getText(R.string.edit_reset_icon), null, IconCatalog.loadIcon(iconCatalog, R.drawable.ic_ip_act_replay), new IndexedAction(iconCatalog, 5, reportCacheEntry), false, false, 212);
                }
                String defaultKey = (String) slot2;
                ChipModel chipModel = (ChipModel) slot4;
                // The default option, built with a null IconPackOption, is added only when a
                // default key was supplied in slot2.
                if (defaultKey != null) {
                    Events.addItem(actionSheet, new IconPackOption(null), actionSheet.getText(R.string.option_default), null, IconCatalog.loadIcon(iconCatalog, R.drawable.ic_ip_act_squircle), null, false, false, 244);
                }
                Collection<IconPackItem> collection = (Collection) slot3;
                ArrayList<IconPackItem> installed = new ArrayList<>();
                ArrayList<IconPackItem> notInstalled = new ArrayList<>();
                // Splits the packs by their installed flag and keeps collection order within each
                // group. For example, packs A (installed), B (not) and C (installed) give A, C
                // under the first header and B under the second.
                for (IconPackItem iconPackItem : collection) {
                    if (iconPackItem.installed) {
                        installed.add(iconPackItem);
                    } else {
                        notInstalled.add(iconPackItem);
                    }
                }
                actionSheet.addHeader(actionSheet.getText(R.string.anycons));
                for (IconPackItem item : installed) {
                    Events.addItem(actionSheet, new IconPackOption(item), item.label, null, new IconPackClickAction(iconCatalog, item, null, 1), null, false, false, 244);
                }
                actionSheet.addHeader(actionSheet.getText(R.string.installed_icon_packs));
                for (IconPackItem item : notInstalled) {
                    Events.addItem(actionSheet, new IconPackOption(item), item.label, null, new IconPackClickAction(iconCatalog, item, null, 1), null, false, false, 244);
                }
                // The footer's ApplyIconAction receives the entry, the catalog, the default key
                // (possibly null) and the chip model from slot4.
                Events.addFooter(actionSheet, new ApplyIconAction(reportCacheEntry, iconCatalog, defaultKey, chipModel));
                return;
            }
            case 1: {
                IconSettings iconSettings = (IconSettings) slot0;
                Collection packs = (Collection) slot3;
                CustomIcons customIcons = (CustomIcons) slot1;
                // The same customViewState object is passed to the tile preview and to the
                // customize dialog's IndexedAction, so both work on one shared state.
                CustomViewState customViewState = new CustomViewState(new CustomViewConfig(iconSettings, packs, customIcons, null));
                actionSheet.setTitle(actionSheet.getText(R.string.anycons_customize_title));
                actionSheet.searchable = true;
                actionSheet.multiSelect = false;
                actionSheet.dismissible = true;
                CompatUtils.showTileIconPreview(actionSheet, customViewState, iconSettings.packs);
                CustomizeDialog customizeDialog = new CustomizeDialog(actionSheet, customIcons, new IndexedAction(customIcons, 7, customViewState));
                ((KotlinFunApi) slot2).invoke(customizeDialog);
                // When the checker is ready, the sheet ends with a continue button that navigates
                // through the Navigator in slot4. Otherwise it gets an entry built from spanCount.
                if (((DeviceStateChecker) iconSettings.checker).isReady()) {
                    actionSheet.addButton(actionSheet.getText(R.string.button_continue), null, new NavigateAction((Navigator) slot4, 3));
                    return;
                } else {
                    actionSheet.addEntry(iconSettings.spanCount, false);
                    return;
                }
            }
            default: {
                actionSheet.setTitle(actionSheet.getText(R.string.manage_membership));
                final InviteResult inviteResult = (InviteResult) slot0;
                final Router router = (Router) slot4;
                final AccountSession accountSession = (AccountSession) slot2;
                // A null invite result yields a null plan, so the organization notice is skipped.
                PurchaseSource plan = inviteResult != null ? inviteResult.getPlan() : null;
                if (plan == PurchaseSource.ORGANIZATION) {
                    Context context = actionSheet.context;
                    Drawable icon = AndroidUtils.loadDrawableCompat(context, R.drawable.ic_ip_act_organization);
                    // The message starts with a single space carrying an IconSpan, so the
                    // organization icon is drawn inline before the text.
                    SpannableStringBuilder message = new SpannableStringBuilder().append(" ", new IconSpan(icon, 1.8f, true), 0).append(" ");
                    message.append(context.getText(R.string.purchase_member_through_organization));
                    Events.addMessage(actionSheet, message, false, 14);
                }
                SubscriptionType subscriptionType = (SubscriptionType) slot1;
                // position is that of the next item and goes up after each item added. Example:
                // a Play-manageable monthly plan with a null invite result puts Play at 0, the
                // plan change at 1 and help at 2.
                int position = 0;
                if (subscriptionType.canManageOnPlay) {
                    Events.addItem(actionSheet, 0, actionSheet.getText(R.string.purchase_button_manage_on_google_play), actionSheet.getText(R.string.purchase_button_manage_on_google_play_description), actionSheet.iconOf(R.drawable.ic_ip_act_launch), new AccountClickAction(accountSession, 3), false, false, 208);
                    position = 1;
                }
                if (subscriptionType == SubscriptionType.SUB_MONTHLY || subscriptionType == SubscriptionType.SUB_YEARLY) {
                    // Only monthly or yearly reach here. Ordinal 1 selects the
                    // downgrade-to-monthly label, ordinal 2 the upgrade-to-yearly label, and any
                    // other ordinal throws SwitchCaseException.
                    int ordinal = subscriptionType.ordinal();
                    int textRes;
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new SwitchCaseException(subscriptionType);
                        }
                        textRes = R.string.sub_button_upgrade_to_yearly;
                    } else {
                        textRes = R.string.sub_button_downgrade_to_monthly;
                    }
                    Events.addItem(actionSheet, position, actionSheet.getText(textRes), null, actionSheet.iconOf(R.drawable.ic_ip_act_calendar), new AccountAction(router, accountSession, 0), false, false, 212);
                    position++;
                }
                if (inviteResult != null) {
                    PurchaseSource invitePlan = inviteResult.getPlan();
                    // Example: with no Play or plan-change item, an external purchase with an
                    // email and a non-empty collection puts manage at 0, change email at 1 and
                    // help at 2.
                    if (invitePlan == PurchaseSource.EXTERNAL_PURCHASE) {
                        Events.addItem(actionSheet, position, actionSheet.getText(R.string.purchase_manage), null, actionSheet.iconOf(R.drawable.ic_deprecated_credit_card), new ExternalPurchaseAction(router, accountSession, inviteResult, 4), false, false, 212);
                        position++;
                    }
                    final String email = inviteResult.email;
                    if (email == null) {
                        Events.addItem(actionSheet, position, actionSheet.getText(R.string.account_add_email), actionSheet.getText(R.string.purchase_button_add_email_description), actionSheet.iconOf(R.drawable.ic_ip_act_mail), new AccountAction(router, accountSession, 1), false, false, 208);
                        position++;
                    } else {
                        // next reserves the slot right after change-email, so sign-out, when
                        // shown, sits directly below it.
                        int next = position + 1;
                        Events.addItem(actionSheet, position, actionSheet.getText(R.string.account_change_email), email, actionSheet.iconOf(R.drawable.ic_ip_act_mail), new AccountClickAction(accountSession, 4), false, false, 208);
                        // Sign-out is only offered when the collection is empty
                        if (!((Collection) slot3).isEmpty()) {
                            position = next;
                        } else {
                            Events.addItem(actionSheet, next, actionSheet.getText(R.string.account_sign_out), null, actionSheet.iconOf(R.drawable.ic_deprecated_sign_out), new AccountAction(router, accountSession, 2), false, false, 212);
                            position = next + 1;
                        }
                    }
                    if (email != null && invitePlan == PurchaseSource.PLAY_PURCHASE) {
                        // Objects.equals treats a missing or null preference as not TRUE. Removal
                        // is therefore offered unless the flag is stored as TRUE, and only for a
                        // Play purchase that has an email.
                        if (!Objects.equals(((PreferenceStore) accountSession.settings.store).get("disallow_delete_niagarald_account"), Boolean.TRUE)) {
                            Events.addItem(actionSheet, position, actionSheet.getText(R.string.account_remove_email), null, actionSheet.iconOf(R.drawable.ic_ip_act_delete), new AccountAction(router, accountSession, 3), false, false, 212);
                            position++;
                        }
                    }
                }
                // Help always comes last, at whatever position the optional items left. With none
                // of them added it goes at 0.
                Events.addItem(actionSheet, position, actionSheet.getText(R.string.button_help), null, actionSheet.iconOf(R.drawable.ic_ip_act_help), new TipLambda(16, router), false, false, 212);
                return;
            }
        }
    }
}
