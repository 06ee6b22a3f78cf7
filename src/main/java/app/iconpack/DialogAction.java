/*
 * Builds several dialogs and one list section from a single callable, choosing the behaviour by
 * caseId. invoke is the entry point. Case ids 0, 2 and 4 fill a DialogBuilder through buildDialog,
 * and 1 and any id outside 0 to 4 fill a ConfirmDialogBuilder through buildConfirmDialog. Case 3
 * turns a list of entries into an ItemSection. What arg means and what type payload has both
 * depend on caseId, and each branch casts payload to the type it expects, so a mismatched pairing
 * fails with a ClassCastException when invoked.
 */
package app.iconpack;

import android.content.Context;

import bitpit.launcher.R;

import java.util.List;
import kotlin.Unit;

public final class DialogAction extends Lambda implements Callback {
    /**
     * The meaning depends on the case: a string resource for the optional summary (0), the vote
     * allowance (1), the missing-icon count (2), the section argument (3), the value handed to
     * ClockStyleAction (4) and the title string resource (other ids).
     */
    public final int arg;
    public final Object payload;
    /**
     * Selects the branch in invoke, buildDialog and buildConfirmDialog, and never changes after
     * construction.
     */
    public final int caseId;

    public DialogAction(int arg, int caseId, Object payload) {
        super(1);
        this.caseId = caseId;
        this.arg = arg;
        this.payload = payload;
    }

    /**
     * Shortcut for the section-building case: it fixes caseId at 3 and keeps the source as
     * payload.
     */
    public DialogAction(SectionSource source, int arg) {
        super(1);
        this.caseId = 3;
        this.payload = source;
        this.arg = arg;
    }

    /**
     * Case 0 is the analytics consent dialog and case 2 the missing-icons dialog; every other id
     * takes the default clock-style branch. invoke routes ids 0, 2 and 4 here.
     */
    public final void buildDialog(DialogBuilder builder) {
        switch (caseId) {
            case 0: {
                builder.setTitle(builder.getString(R.string.digital_wellbeing_initiative));
                // An arg of 0 means no extra summary; any other value is read as a string resource
                // id.
                if (arg != 0) {
                    BackupCoroutines.addSummary(builder, builder.getString(arg), false, 14);
                }
                BackupCoroutines.addItem(builder, 0, builder.getString(R.string.our_goal),
                        builder.getString(R.string.our_goal_summary),
                        builder.getDrawable(R.drawable.ic_ip_act_lotus), null, false, false, 176);
                builder.addSectionHeader(builder.getString(R.string.types_of_collected_data));
                BackupCoroutines.addItem(builder, 0,
                        builder.getString(R.string.device_usage_analytics_title),
                        builder.getString(R.string.device_usage_analytics_summary),
                        builder.getDrawable(R.drawable.ic_ip_act_smartphone), null, false, false, 176);
                builder.addSectionHeader(builder.getString(R.string.privacy_principles));
                BackupCoroutines.addItem(builder, 2, builder.getString(R.string.privacy_principle_no_misuse),
                        builder.getString(R.string.privacy_principle_no_misuse_summary),
                        builder.getDrawable(R.drawable.ic_ip_act_money_off), null, false, false, 176);
                BackupCoroutines.addItem(builder, 3,
                        builder.getString(R.string.privacy_principle_identity_protection),
                        builder.getString(R.string.privacy_principle_identity_protection_summary),
                        builder.getDrawable(R.drawable.ic_ip_act_shield), null, false, false, 176);
                BackupCoroutines.addItem(builder, 4,
                        builder.getString(R.string.privacy_principle_transparency_and_control),
                        builder.getString(R.string.privacy_principle_transparency_and_control_summary),
                        builder.getDrawable(R.drawable.ic_ip_act_sliders), null, false, false, 176);

                AnalyticsController controller = (AnalyticsController) payload;
                // Before the request has been made, the user gets an opt-in and an opt-out button.
                // Afterwards the dialog shows a data-request button plus a checkbox that starts
                // from the stored consent flag, which is false when unset.
                if (!((AnalyticsRequestState) controller.requestState).isRequested()) {
                    builder.addButton(builder.getString(R.string.button_count_me_in), null,
                            new ControllerAction(controller, 5));
                    builder.addButton(builder.getString(R.string.button_no_thanks), null,
                            new ControllerAction(controller, 6));
                } else {
                    builder.addButton(builder.getString(R.string.analytics_request_data), null,
                            new ControllerAction(controller, 7));
                    builder.addCheckbox(controller.prefs.getBoolean(AnalyticsController.KEY_CONSENT, false), null, new ControllerAction(controller, 8));
                }

                builder.addTextButton(builder.getString(R.string.button_learn_more),
                        new BuilderAction(builder, 1));
                return;
            }
            case 2: {
                Context context = builder.context;
                builder.setTitle(context.getResources()
                        .getQuantityString(R.plurals.missing_icons_title, arg, Integer.valueOf(arg)));
                MissingIconsData data = (MissingIconsData) this.payload;
                BackupCoroutines.addSummary(builder,
                        context.getString(R.string.missing_icons_message,
                                ((IconPackRepository) data.repository).getIconPackLabel()),
                        false, 14);
                // The automatic replacement choice is offered only while the icon assistant is not
                // already auto-enabled; the manual and do-not-replace choices are always listed.
                boolean offerAssistant = !((IconAssistantState) data.state).autoEnabled;
                BackupCoroutines.addActionItem(builder, MissingIconAction.REPLACE_MANUALLY,
                        builder.getString(R.string.missing_icons_button_manual), null,
                        builder.getDrawable(R.drawable.ic_ip_act_edit), null, false, false, null, 500);
                if (offerAssistant) {
                    BackupCoroutines.addActionItem(builder, MissingIconAction.ENABLE_ICON_ASSISTANT,
                            builder.getString(R.string.missing_icons_button_automatic),
                            builder.getString(R.string.reset_individual_icons_button_enable_icon_assistant),
                            builder.getDrawable(R.drawable.ic_ip_act_pen_tool), null, false, false, null, 496);
                }
                BackupCoroutines.addActionItem(builder, MissingIconAction.USE_DEFAULT_ICONS,
                        builder.getString(R.string.missing_icons_button_do_not_replace), null,
                        builder.getDrawable(R.drawable.ic_ip_act_clear), null, false, false, null, 500);
                return;
            }
            default:
                builder.setTitle(builder.getString(R.string.clock_style_dialog_title));
                // The clock-style dialog can be dismissed, and its custom layout is wired to
                // ClockStyleAction with arg and the payload callback.
                builder.cancelable = true;
                BackupCoroutines.addSummary(builder, builder.getString(R.string.clock_style_dialog_message), false, 14);
                builder.setCustomView(R.layout.clock_style_dialog, new ClockStyleAction(arg, (ClockStyleCallback) this.payload, builder));
                return;
        }
    }

    /**
     * Case 1 is the vote confirmation. Any other id shows the enable-setting layout, with arg as
     * the title resource and payload as the OK action.
     */
    public final void buildConfirmDialog(ConfirmDialogBuilder builder) {
        switch (caseId) {
            case 1:
                builder.setTitle(builder.getString(R.string.confirm_votes_dialog_title));
                builder.tag = "confirm_vote";
                builder.addStatusItem(true, true, new IconAction(R.drawable.ic_ip_act_vote_sent, null));
                // payload is the list of chosen votes and arg is the allowance. With arg 5 and 3
                // chosen, remaining is 2 and the unused-votes paragraph is appended; a result of 0
                // or less leaves it out.
                int remaining = arg - ((List) this.payload).size();
                CharSequence unusedDescription = builder.getString(R.string.confirm_votes_dialog_description_unused_votes);

                // Each chosen item is turned into text by VoteLabelTransform and joined with the
                // localized comma separator.
                String labels = CollectionUtils.joinToString(
                        (List) this.payload,
                        builder.getString(R.string.concatenation_comma_standalone),
                        null, null, VoteLabelTransform.INSTANCE, 30);

                StringBuilder sb = new StringBuilder();
                sb.append(builder.getString(R.string.confirm_votes_dialog_description));
                sb.append('\n');
                sb.append(labels);
                if (remaining > 0) {
                    sb.append("\n\n");
                    sb.append(unusedDescription);
                }
                BackupCoroutines.setDialogMessage(builder, sb.toString(), false, false, 6);
                BackupCoroutines.setPositiveButton(
                        builder,
                        builder.getString(R.string.button_vote),
                        null, false, false, false, null, 62);
                builder.setDismissListener(null);
                return;
            default:
                builder.setTitle(builder.getString(arg));
                builder.setView(R.layout.dialog_content_enable_setting, ViewFlags.INSTANCE);
                BackupCoroutines.setPositiveButton(builder, builder.getString(R.string.button_okay),
                        null, false, false, false, (OkAction) this.payload, 30);
                builder.setDismissListener(null);
                return;
        }
    }

    @Override
    public final Object invoke(Object o) {
        // Ids 0, 2 and 4 share buildDialog, where 4 falls to its default clock-style branch; 1 and
        // unknown ids share buildConfirmDialog.
        switch (caseId) {
            case 0:
                buildDialog((DialogBuilder) o);
                return Unit.INSTANCE;
            case 1:
                buildConfirmDialog((ConfirmDialogBuilder) o);
                return Unit.INSTANCE;
            case 2:
                buildDialog((DialogBuilder) o);
                return Unit.INSTANCE;
            case 3: {
                List items = (List) o;
                // every item handed in has to be an entry
                boolean allEntries = true;
                for (Object item : items) {
                    if (!(item instanceof EntryItem)) {
                        allEntries = false;
                        break;
                    }
                }
                // An empty list passes this check, but a single non-entry item rejects the whole
                // call with IllegalArgumentException.
                if (!allEntries) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                return new ItemSection((SectionSource) this.payload, arg, 3, items, 16);
            }
            case 4:
                buildDialog((DialogBuilder) o);
                return Unit.INSTANCE;
            default:
                buildConfirmDialog((ConfirmDialogBuilder) o);
                return Unit.INSTANCE;
        }
    }

}
