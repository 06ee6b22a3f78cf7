/*
 * Builds three kinds of dialog from one function object: an icon-shape picker sheet, the app-icon
 * pack chooser sheet, and an alert about a notification issue. Each constructor fixes kind at 0, 1
 * or 2 and packs its arguments into the same generic fields, so the casts in apply and buildDialog
 * hold only for the kind the object was built with. apply receives the builder that the dialog
 * code hands over. For kinds 0 and 1 it is a SheetBuilder passed on to buildDialog, and for kind 2
 * an AlertBuilder filled in directly. apply returns Unit in every case.
 */
package app.iconpack;

import android.content.Context;
import android.text.SpannableStringBuilder;

import bitpit.launcher.R;
import bitpit.launcher.util.SwitchCaseException;

import java.util.ArrayList;
import java.util.Collection;
import kotlin.Unit;
import java.util.Objects;

public final class IconPackDialogTask extends Lambda implements UnaryFunction {
    /**
     * Chooses the branch in apply and buildDialog; only the constructors set it.
     */
    public final int kind;
    /**
     * Per kind this is the alert title string resource, the missing-icon count for the pack sheet,
     * or the selected shape code for the shape sheet.
     */
    public final int value;
    /**
     * The six Object slots hold different types per kind; subject, for example, is a
     * NotificationIssue for kind 2, the IconPackController for kind 1 and IconShapeSettings for
     * kind 0.
     */
    public final Object content;
    public final Object subject;
    public final Object host;
    public final Object support;
    public final Object extra;
    public final Object finisher;

    /**
     * Alert variant, kind 2. The issue picks the action button, url backs the learn-more button,
     * and onDismiss is wrapped into the dismiss hook.
     */
    public IconPackDialogTask(int titleRes, SpannableStringBuilder message, NotificationIssue issue,
            Context context, AppCoroutineScope scope, String url, NoArgFunction onDismiss) {
        super(1);
        this.kind = 2;
        this.value = titleRes;
        this.content = message;
        this.subject = issue;
        this.host = context;
        this.support = scope;
        this.extra = url;
        this.finisher = onDismiss;
    }

    /**
     * Adds one checkable pack row keyed by IconKey(pack). It is checked when the settings'
     * selected package equals the pack's package name; Objects.equals treats two nulls as equal
     * and a single null as unequal without throwing.
     */
    public static final void addIconPackOption(SheetBuilder sheet, IconSettings iconSettings,
            IconPackController controller, IconPackInfo pack) {
        DialogHelpers.addChoice(sheet, new IconKey(pack), pack.label, null,
                new SelectPackAction(controller, pack, null, 0), null,
                Objects.equals(iconSettings.selectedPackage, pack.packageName),
                pack.highlighted, null, 308);
    }

    @Override
    public final Object apply(Object obj) {
        Unit unit = Unit.INSTANCE;
        // Kinds 0 and 1 share the sheet path, and buildDialog switches on kind again to choose the
        // content.
        switch (this.kind) {
            case 0:
                buildDialog((SheetBuilder) obj);
                return unit;
            case 1:
                buildDialog((SheetBuilder) obj);
                return unit;
            default:
                // Kind 2 ends up here. The title comes from the resource in value and the message
                // from content.
                AlertBuilder alert = (AlertBuilder) obj;
                alert.setTitle(alert.getText(this.value));
                DialogHelpers.setMessage(alert, (SpannableStringBuilder) this.content, true, false, 4);
                // The issue's ordinal picks the button. 0 and 1 also set the enable-setting
                // content layout and use OpenSettingsAction with 1 and 0 respectively. 2 builds an
                // ActionLambda2 from the scope and context, and 3 builds one from the context and
                // url. Any other ordinal gets no button.
                int ordinal = ((NotificationIssue) this.subject).ordinal();
                LayoutBinders binder = LayoutBinders.DEFAULT;
                if (ordinal == 0) {
                    alert.setContentLayout(R.layout.dialog_content_enable_setting, binder);
                    DialogHelpers.addButton(alert,
                            alert.getText(R.string.dialog_notifications_broken_button_battery),
                            null, false, false, false,
                            new OpenSettingsAction(1, (Context) this.host, null), 30);
                } else if (ordinal == 1) {
                    alert.setContentLayout(R.layout.dialog_content_enable_setting, binder);
                    DialogHelpers.addButton(alert,
                            alert.getText(R.string.dialog_notifications_broken_button_autostart),
                            null, false, false, false,
                            new OpenSettingsAction(0, (Context) this.host, null), 30);
                } else if (ordinal == 2) {
                    DialogHelpers.addButton(alert, alert.getText(R.string.button_change_settings), null, false,
                            false, false,
                            new ActionLambda2((AppCoroutineScope) this.support, (Context) this.host, null, 16), 30);
                } else if (ordinal == 3) {
                    DialogHelpers.addButton(alert, alert.getText(R.string.button_learn_more), null, false,
                            false, false,
                            new ActionLambda2((Context) this.host, (String) this.extra, null, 17), 30);
                }
                // The dismiss hook is attached for every issue, including those without a button.
                alert.setOnDismiss(new DismissAction((NoArgFunction) this.finisher, null, 1));
                return unit;
        }
    }

    /**
     * apply calls this for kinds 0 and 1. Case 0 builds the shape picker, and every other kind
     * gets the pack chooser.
     */
    public final void buildDialog(SheetBuilder sheet) {
        switch (this.kind) {
            case 0: {
                sheet.setTitle(sheet.getString(R.string.anycons_customize_title));
                Collection collection = (Collection) this.content;
                PreviewHolder previewHolder;
                // With no preview items no preview tile is shown and previewHolder stays null, so
                // each ShapeSelectAction below receives null.
                if (!collection.isEmpty()) {
                    IconShapeSettings shapeSettings = (IconShapeSettings) this.subject;
                    previewHolder = new PreviewHolder(new ShapePreviewLoader(shapeSettings,
                            (ShapeStore) this.host, collection, (PreviewSource) this.support, null));
                    IconPreviews.showTileIconPreview(sheet, previewHolder, shapeSettings.previewSize);
                } else {
                    previewHolder = null;
                }
                // Shapes are offered as the fixed codes 2, 3 and 4, each mapped to its drawable
                // below; any other code would throw SwitchCaseException.
                Iterable shapes = (Iterable) DialogHelpers.listOf(new Integer[]{2, 3, 4});
                IconShapeSettings shapeSettings = (IconShapeSettings) this.subject;
                IconRenderer renderer = (IconRenderer) this.extra;
                ShapeStore shapeStore = (ShapeStore) this.host;
                int index = 0;
                for (Object shape : shapes) {
                    int nextIndex = index + 1;
                    // index goes negative only if the counter overflows. That case goes to
                    // DialogHelpers.throwIndexOverflow, and throw null ends the path should the
                    // helper return.
                    if (index < 0) {
                        DialogHelpers.throwIndexOverflow();
                        throw null;
                    }
                    int intValue = ((Number) shape).intValue();
                    int iconRes;
                    switch (intValue) {
                        case 2:
                            iconRes = R.drawable.ic_ip_act_circle;
                            break;
                        case 3:
                            iconRes = R.drawable.ic_ip_act_squircle;
                            break;
                        case 4:
                            iconRes = R.drawable.ic_ip_act_rounded_rectangle;
                            break;
                        default:
                            throw new SwitchCaseException(intValue);
                    }
                    // A row is checked when its code equals value, so a selectedShape of 3 checks
                    // the squircle row. The loop index is passed to ShapeIconFactory together with
                    // the code.
                    DialogHelpers.addChoice(sheet, intValue,
                            sheet.getString(IconShapeSettings.shapeLabel(shapeSettings, intValue)), null,
                            new ShapeIconFactory(iconRes, renderer, index, shapeSettings, intValue, null),
                            new ShapeSelectAction(shapeStore, intValue, previewHolder), intValue == this.value, false,
                            null, 404);
                    index = nextIndex;
                }
                // Cancelling is turned off here, and the continue button navigates through
                // NavigateAction with 0.
                sheet.cancelable = false;
                sheet.setPositiveButton(sheet.getString(R.string.button_continue), null,
                        new NavigateAction((Navigator) this.finisher, 0));
                return;
            }
            default: {
                Navigator navigator = (Navigator) this.finisher;
                // Back from this sheet navigates through NavigateAction with 2.
                sheet.backAction = new NavigateAction(navigator, 2);
                sheet.setTitle(sheet.getString(R.string.app_icons));
                IconPackController controller = (IconPackController) this.subject;
                // The assistant state is read once, so the switch shows its value as of build
                // time.
                boolean assistantEnabled = ((IconAssistantState) controller.state).enabled;
                EditIcon editIcon = EditIcon.INSTANCE;
                int missingCount = this.value;
                // With missing icons the edit tile goes at the top with a plural subtitle; a value
                // of 3, for example, asks getQuantityString for quantity 3 with 3 as the format
                // argument. With none, the tile appears after the divider instead, without a
                // subtitle and with OpenScreenAction.
                if (missingCount > 0) {
                    String quantityString = sheet.context.getResources()
                            .getQuantityString(R.plurals.replace_missing_icons, missingCount, Integer.valueOf(missingCount));
                    DialogHelpers.addAnyConsLinkTile(sheet, editIcon,
                            sheet.getString(R.string.edit_icons_individually), quantityString,
                            new TileIcon(R.drawable.ic_ip_act_edit, controller, null),
                            new EditIconsAction(controller, 4, (ChipModel) this.support), false, false, 208);
                }
                IconPackInfo selectedPack = (IconPackInfo) this.host;
                // The Default row uses an IconKey without a pack and is checked only when
                // selectedPack is null, whereas pack rows are checked against
                // iconSettings.selectedPackage.
                DialogHelpers.addChoice(sheet, new IconKey(null),
                        sheet.getString(R.string.option_default), null, new ActionLambda2(controller, null, 7), null,
                        selectedPack == null, false, null, 436);
                sheet.addSection(sheet.getString(R.string.anycons));
                // The voting tile appears only while the vote counter reports pending items.
                if (((VotingCounter) controller.votes).pendingCount() > 0L) {
                    DialogHelpers.addAnyConsLinkTile(sheet, VoteIcon.INSTANCE,
                            sheet.getString(R.string.anycons_voting_title),
                            sheet.getString(R.string.voting_tip_description),
                            new TileIcon(R.drawable.ic_ip_act_vote, controller, null),
                            new OpenScreenAction(navigator, controller, selectedPack, 2), false, false, 208);
                }
                // packs is walked twice so that built-in packs come first under the anycons
                // section, then installed ones; each group keeps the collection's iteration order.
                Iterable packs = (Iterable) (Collection) this.content;
                ArrayList builtInPacks = new ArrayList();
                for (Object pack : packs) {
                    if (((IconPackInfo) pack).builtIn) {
                        builtInPacks.add(pack);
                    }
                }
                IconSettings iconSettings = (IconSettings) this.extra;
                for (IconPackInfo pack : (ArrayList<IconPackInfo>) builtInPacks) {
                    addIconPackOption(sheet, iconSettings, controller, pack);
                }
                ArrayList installedPacks = new ArrayList();
                for (Object pack : packs) {
                    if (!((IconPackInfo) pack).builtIn) {
                        installedPacks.add(pack);
                    }
                }
                // The installed-packs header is added only when at least one non-built-in pack
                // exists.
                if (!installedPacks.isEmpty()) {
                    sheet.addSection(sheet.getString(R.string.installed_icon_packs));
                    for (IconPackInfo pack : (ArrayList<IconPackInfo>) installedPacks) {
                        addIconPackOption(sheet, iconSettings, controller, pack);
                    }
                }
                sheet.addDivider();
                if (missingCount <= 0) {
                    DialogHelpers.addAnyConsLinkTile(sheet, editIcon,
                            sheet.getString(R.string.edit_icons_individually), null,
                            new TileIcon(R.drawable.ic_ip_act_edit, controller, null),
                            new OpenScreenAction(navigator, controller, (ChipModel) this.support, 3), false, false, 212);
                }
                ChipModel chipModel = (ChipModel) this.support;
                DialogHelpers.addSwitchTile(sheet, PenToolIcon.INSTANCE,
                        sheet.getString(R.string.icon_assistant), null,
                        new TileIcon(R.drawable.ic_ip_act_pen_tool, controller, null),
                        new IconAssistantAction(navigator, controller, chipModel, 0), assistantEnabled, true, 20);
                // The menu action gets the same navigator, controller, chip model and settings
                // that the tiles use.
                sheet.menuAction = new MenuAction(navigator, controller, chipModel, iconSettings, 1);
                sheet.showMenu = true;
                // A pack or Default, chosen, is the selected one.
                DialogHelpers.setOnItemSelected(sheet, (kotlin.jvm.functions.Function1<Object, Object>) key -> {
                    Object pack = ((IconKey) key).getSource();
                    // Any source that is not an IconPackEntry, null included, is passed to select
                    // as null.
                    controller.select(pack instanceof IconPackEntry ? (IconPackEntry) pack : null);
                    return kotlin.Unit.INSTANCE;
                });
                return;
            }
        }
    }

    /**
     * Pack-chooser variant, kind 1. missingCount places the edit-icons tile, selectedPack drives
     * the Default check, and packs supplies the rows.
     */
    public IconPackDialogTask(IconPackController controller, int missingCount, IconPackInfo selectedPack,
            Collection packs, Navigator navigator, ChipModel chipModel, IconSettings iconSettings) {
        super(1);
        this.kind = 1;
        this.subject = controller;
        this.value = missingCount;
        this.host = selectedPack;
        this.content = packs;
        this.finisher = navigator;
        this.support = chipModel;
        this.extra = iconSettings;
    }

    /**
     * Shape-picker variant, kind 0. selectedShape is compared with each code 2 to 4 to mark the
     * current shape, and previewItems decides whether a preview is shown.
     */
    public IconPackDialogTask(Collection previewItems, IconShapeSettings shapeSettings, ShapeStore shapeStore,
            PreviewSource previewSource, int selectedShape, IconRenderer renderer, Navigator navigator) {
        super(1);
        this.kind = 0;
        this.content = previewItems;
        this.subject = shapeSettings;
        this.host = shapeStore;
        this.support = previewSource;
        this.value = selectedShape;
        this.extra = renderer;
        this.finisher = navigator;
    }
}
