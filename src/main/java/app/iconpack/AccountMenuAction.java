package app.iconpack;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;

import bitpit.launcher.R;
import bitpit.launcher.util.SwitchCaseException;

import java.util.ArrayList;
import java.util.Collection;

/**
 * One function object serving several menus. The case number fixed at construction decides how
 * invoke and populate cast the five stored slots, so every constructor must put its arguments in
 * the slots that case reads.
 */
public final class AccountMenuAction extends ArityLambda implements KotlinFunApi {

    public final int _KotlinCallbackCases;

    public final Object thatUsesTypedArg_0;
    public final Object thatUsesTypedArg_1;
    public final Object thatUsesTypedArg_2;
    public final Object thatUsesTypedArg_3;
    public final Object thatUsesTypedArg_4;

    /**
     * Case 2, the email dialog. The second string goes in slot 0 and picks the title. The first
     * string fills the field in advance.
     */
    public AccountMenuAction(String str, String str2, AccountRef accountRef, ContactInfo contactInfo, AccountListener accountListener) {
        super(1);
        this._KotlinCallbackCases = 2;
        this.thatUsesTypedArg_2 = str;
        this.thatUsesTypedArg_0 = str2;
        this.thatUsesTypedArg_1 = accountRef;
        this.thatUsesTypedArg_3 = contactInfo;
        this.thatUsesTypedArg_4 = accountListener;
    }

    /**
     * Case 3, the membership sheet, which the default branch of populate draws.
     */
    public AccountMenuAction(InviteResult inviteResult, SubscriptionType subscriptionType, Collection collection, AccountSession accountSession, Router router) {
        super(1);
        this._KotlinCallbackCases = 3;
        this.thatUsesTypedArg_0 = inviteResult;
        this.thatUsesTypedArg_1 = subscriptionType;
        this.thatUsesTypedArg_3 = collection;
        this.thatUsesTypedArg_2 = accountSession;
        this.thatUsesTypedArg_4 = router;
    }

    /**
     * The caller picks the case, so each argument's type must match what that case casts its slot
     * to.
     */
    public AccountMenuAction(Object obj, Object obj2, Object obj3, Collection collection, Object obj4, int i) {
        super(1);
        this._KotlinCallbackCases = i;
        this.thatUsesTypedArg_0 = obj;
        this.thatUsesTypedArg_1 = obj2;
        this.thatUsesTypedArg_2 = obj3;
        this.thatUsesTypedArg_3 = collection;
        this.thatUsesTypedArg_4 = obj4;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this._KotlinCallbackCases;
        UnitResult unitResult = UnitResult.INSTANCE;
        Object obj2 = this.thatUsesTypedArg_4;
        Object obj3 = this.thatUsesTypedArg_3;
        Object obj4 = this.thatUsesTypedArg_2;
        Object obj5 = this.thatUsesTypedArg_1;
        Object obj6 = this.thatUsesTypedArg_0;
        // Case 2 fills a dialog; every other case fills an action sheet, so the argument's type
        // depends on the case.
        switch (i) {
            case 0:
                populate((ActionSheet) obj);
                return unitResult;
            case 1:
                populate((ActionSheet) obj);
                return unitResult;
            case 2:
                final DialogBuilder dialogBuilder = (DialogBuilder) obj;
                dialogBuilder.setEmail((String) obj4);
                // With no current address the title asks for an email; otherwise it asks for the
                // new one.
                String str = (String) obj6;
                Events.showEmailDialog(dialogBuilder, str, dialogBuilder.context.getString(str == null ? R.string.account_your_email : R.string.account_your_new_email), null, R.drawable.ic_ip_act_mail, 33, true, dialogBuilder.getText(R.string.button_submit), null, new EmailSubmitAction((AccountRef) obj5, (ContactInfo) obj3, str, (AccountListener) obj2), Defaults.defaultValue, 268);
                return unitResult;
            default:
                populate((ActionSheet) obj);
                return unitResult;
        }
    }

    public final void populate(ActionSheet actionSheet) {
        int i2 = this._KotlinCallbackCases;
        Object obj = this.thatUsesTypedArg_4;
        Object obj2 = this.thatUsesTypedArg_3;
        Object obj3 = this.thatUsesTypedArg_2;
        Object arg2 = this.thatUsesTypedArg_1;
        Object obj4 = this.thatUsesTypedArg_0;
        switch (i2) {
            case 0: {
                ReportCacheEntry reportCacheEntry = (ReportCacheEntry) obj4;
                actionSheet.setTitle(actionSheet.context.getString(R.string.change_app_icon, reportCacheEntry.email));
                actionSheet.tag = "selectMoreCustomIcons";
                actionSheet.category = "ICON_PACK";
                // The reset entry is offered only while the entry is pending.
                boolean isPending = reportCacheEntry.isPending();
                IconCatalog iconCatalog2 = (IconCatalog) arg2;
                if (isPending) {
                    Events.addItem(actionSheet, DialogStyle.INSTANCE, actionSheet.getText(R.string.edit_reset_icon), null, IconCatalog.loadIcon(iconCatalog2, R.drawable.ic_ip_act_replay), new IndexedAction(iconCatalog2, 5, reportCacheEntry), false, false, 212);
                }
                String str3 = (String) obj3;
                ChipModel chipModel3 = (ChipModel) obj;
                // A non-null slot 2 string adds a default option backed by an option with no pack.
                if (str3 != null) {
                    Events.addItem(actionSheet, new IconPackOption(null), actionSheet.getText(R.string.option_default), null, IconCatalog.loadIcon(iconCatalog2, R.drawable.ic_ip_act_squircle), null, false, false, 244);
                }
                // Items keep the collection's order within each group. Items with installed set go
                // under the first header and the rest under the second. Both headers are added
                // even when a group is empty.
                Collection<IconPackItem> collection = (Collection) obj2;
                ArrayList<IconPackItem> arrayList = new ArrayList<>();
                ArrayList<IconPackItem> arrayList2 = new ArrayList<>();
                for (IconPackItem iconPackItem : collection) {
                    if (iconPackItem.installed) {
                        arrayList.add(iconPackItem);
                    } else {
                        arrayList2.add(iconPackItem);
                    }
                }
                actionSheet.addHeader(actionSheet.getText(R.string.anycons));
                for (IconPackItem iconPackItem2 : arrayList) {
                    Events.addItem(actionSheet, new IconPackOption(iconPackItem2), iconPackItem2.label, null, new IconPackClickAction(iconCatalog2, iconPackItem2, null, 1), null, false, false, 244);
                }
                actionSheet.addHeader(actionSheet.getText(R.string.installed_icon_packs));
                for (IconPackItem iconPackItem3 : arrayList2) {
                    Events.addItem(actionSheet, new IconPackOption(iconPackItem3), iconPackItem3.label, null, new IconPackClickAction(iconCatalog2, iconPackItem3, null, 1), null, false, false, 244);
                }
                Events.addFooter(actionSheet, new ApplyIconAction(reportCacheEntry, iconCatalog2, str3, chipModel3));
                return;
            }
            case 1: {
                IconSettings iconSettings = (IconSettings) obj4;
                Collection collection2 = (Collection) obj2;
                CustomIcons customIcons2 = (CustomIcons) arg2;
                CustomViewState customViewState = new CustomViewState(new CustomViewConfig(iconSettings, collection2, customIcons2, null));
                actionSheet.setTitle(actionSheet.getText(R.string.anycons_customize_title));
                actionSheet.searchable = true;
                actionSheet.multiSelect = false;
                actionSheet.dismissible = true;
                CompatUtils.showTileIconPreview(actionSheet, customViewState, iconSettings.packs);
                CustomizeDialog customizeDialog = new CustomizeDialog(actionSheet, customIcons2, new IndexedAction(customIcons2, 7, customViewState));
                ((KotlinFunApi) obj3).invoke(customizeDialog);
                // Continue appears only once the checker is ready; until then an entry sized by
                // spanCount takes its place.
                if (((DeviceStateChecker) iconSettings.checker).isReady()) {
                    actionSheet.addButton(actionSheet.getText(R.string.button_continue), null, new NavigateAction((Navigator) obj, 3));
                    return;
                } else {
                    actionSheet.addEntry(iconSettings.spanCount, false);
                    return;
                }
            }
            default: {
                actionSheet.setTitle(actionSheet.getText(R.string.manage_membership));
                final InviteResult inviteResult = (InviteResult) obj4;
                final Router router = (Router) obj;
                final AccountSession accountSession = (AccountSession) obj3;
                // A null invite result counts as no plan, so the organization note and every
                // invite-based row are left out.
                PurchaseSource plan = inviteResult != null ? inviteResult.getPlan() : null;
                if (plan == PurchaseSource.ORGANIZATION) {
                    Context context = actionSheet.context;
                    int i7 = R.drawable.ic_ip_act_organization;
                    Drawable loadDrawable = AndroidUtils.loadDrawable(context, i7);
                    // The first space carries the icon span at 1.8 scale, and the second space
                    // separates the icon from the text.
                    SpannableStringBuilder append = new SpannableStringBuilder().append(" ", new IconSpan(loadDrawable, 1.8f, true), 0).append(" ");
                    append.append(context.getText(R.string.purchase_member_through_organization));
                    // The message takes no position index, so the first item still gets 0.
                    Events.addMessage(actionSheet, append, false, 14);
                }
                SubscriptionType subscriptionType = (SubscriptionType) arg2;
                boolean z = subscriptionType.canManageOnPlay;
                // i8 is the position of the next item and goes up after each item added. Example:
                // a Play-manageable monthly plan with a null invite result puts Play at 0, the
                // plan change at 1 and help at 2.
                int i8 = 0;
                if (z) {
                    Events.addItem(actionSheet, 0, actionSheet.getText(R.string.purchase_button_manage_on_google_play), actionSheet.getText(R.string.purchase_button_manage_on_google_play_description), actionSheet.iconOf(R.drawable.ic_ip_act_launch), new AccountClickAction(accountSession, 3), false, false, 208);
                    i8 = 1;
                }
                if (subscriptionType == SubscriptionType.SUB_MONTHLY || subscriptionType == SubscriptionType.SUB_YEARLY) {
                    // Ordinal 1 shows the downgrade-to-monthly label and 2 the upgrade-to-yearly
                    // one. Any other ordinal throws SwitchCaseException.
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
                    int i9 = i8 + 1;
                    Events.addItem(actionSheet, i8, actionSheet.getText(textRes), null, actionSheet.iconOf(R.drawable.ic_ip_act_calendar), new AccountAction(router, accountSession, 0), false, false, 212);
                    i8 = i9;
                }
                if (inviteResult != null) {
                    PurchaseSource plan2 = inviteResult.getPlan();
                    if (plan2 == PurchaseSource.EXTERNAL_PURCHASE) {
                        Events.addItem(actionSheet, i8, actionSheet.getText(R.string.purchase_manage), null, actionSheet.iconOf(R.drawable.ic_deprecated_credit_card), new ExternalPurchaseAction(router, accountSession, inviteResult, 4), false, false, 212);
                        i8++;
                    }
                    final String str2 = inviteResult.email;
                    // With no stored email the row offers to add one. Otherwise change-email shows
                    // the current address as its subtitle.
                    if (str2 == null) {
                        Events.addItem(actionSheet, i8, actionSheet.getText(R.string.account_add_email), actionSheet.getText(R.string.purchase_button_add_email_description), actionSheet.iconOf(R.drawable.ic_ip_act_mail), new AccountAction(router, accountSession, 1), false, false, 208);
                        i8++;
                    } else {
                        int i10 = i8 + 1;
                        Events.addItem(actionSheet, i8, actionSheet.getText(R.string.account_change_email), str2, actionSheet.iconOf(R.drawable.ic_ip_act_mail), new AccountClickAction(accountSession, 4), false, false, 208);
                        // Sign-out is only offered when the collection is empty
                        if (!((Collection) obj2).isEmpty()) {
                            i8 = i10;
                        } else {
                            Events.addItem(actionSheet, i10, actionSheet.getText(R.string.account_sign_out), null, actionSheet.iconOf(R.drawable.ic_deprecated_sign_out), new AccountAction(router, accountSession, 2), false, false, 212);
                            i8 = i10 + 1;
                        }
                    }
                    if (str2 != null && plan2 == PurchaseSource.PLAY_PURCHASE) {
                        // Remove-email needs an email and a Play purchase. It is hidden only when
                        // the stored flag equals Boolean.TRUE, and any other stored value keeps
                        // it.
                        if (!ObjectUtils.equal(((PreferenceStore) accountSession.settings.store).get("disallow_delete_niagarald_account"), Boolean.TRUE)) {
                            Events.addItem(actionSheet, i8, actionSheet.getText(R.string.account_remove_email), null, actionSheet.iconOf(R.drawable.ic_ip_act_delete), new AccountAction(router, accountSession, 3), false, false, 212);
                            i8++;
                        }
                    }
                }
                // Help is always added, in the last position.
                Events.addItem(actionSheet, i8, actionSheet.getText(R.string.button_help), null, actionSheet.iconOf(R.drawable.ic_ip_act_help), new TipLambda(16, router), false, false, 212);
                return;
            }
        }
    }
}
