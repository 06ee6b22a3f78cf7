/*
 * One-argument callback whose kind field chooses what it builds. Kind 0 sets up a DialogBuilder as
 * the icon pack default-icon dialog, with a shortcut preview and positive and negative buttons.
 * Kind 1 and any other kind cast the argument to ConfigBuilder and fill a customize sheet through
 * showCustomizeOptions. The seven Object fields are untyped slots that are cast to different types
 * for each kind, so a caller must supply values that match the kind it picks. Every path returns
 * Unit.
 */
package app.iconpack;

import android.graphics.drawable.Drawable;

import bitpit.launcher.R;

import java.io.Serializable;
import java.util.Collection;
import kotlin.Unit;

public final class IconPackDialog extends Lambda implements Callback {
	/**
	 * Selects the branch in both invoke and showCustomizeOptions: 0 gives the default-icon dialog,
	 * 1 the line-style sheet, and any other value the outline sheet.
	 */
	public final int kind;
	/**
	 * The meaning of each slot depends on kind; for example, iconPack is cast to DialogManager for
	 * kind 0 and to LineStyleHandler for every other kind.
	 */
	public final Object iconPack;
	public final Object secondary;
	public final Serializable selectedItem;

	public final Object preview;
	public final Object icon;
	public final Object tertiary;
	public final Object quaternary;

	public IconPackDialog(final Object iconPack, final Object secondary, final Serializable selectedItem, final Object preview,
			final Object icon, final Object tertiary, final Object quaternary, int kind) {
		super(1);
		this.kind = kind;
		this.iconPack = iconPack;
		this.secondary = secondary;
		this.selectedItem = selectedItem;
		this.preview = preview;
		this.icon = icon;
		this.tertiary = tertiary;
		this.quaternary = quaternary;
	}

	@Override
	public final Object invoke(final Object obj) {
		Unit unit = Unit.INSTANCE;
		switch (this.kind) {
		case 0:
			final DialogBuilder dialogBuilder = (DialogBuilder) obj;
			// The tag is set and the dialog manager is stored on the builder state before any
			// title, content or buttons are added.
			dialogBuilder.tag = "ICON_PACK";
			final DialogManager dialogManager = (DialogManager) this.iconPack;
			dialogBuilder.state.dialog = dialogManager;
			dialogBuilder.setTitle(dialogBuilder.getString(R.string.icon_pack_dialog_default_icon_title));
			final PackInfo packInfo = (PackInfo) this.secondary;
			final String selected = (String) this.selectedItem;
			// The same item goes to both the preview task and the negative button action, so
			// both act on one item.
			dialogBuilder.setOptions(true, true, new PackPreviewTask(packInfo, selected, null));
			final ReportCacheEntry entry = (ReportCacheEntry) this.preview;
			// The content is the shortcut preview layout, bound from the cache entry in preview
			// and the drawable in icon.
			dialogBuilder.setContent(R.layout.dialog_content_shortcut_preview,
					new PreviewBinder(entry, 3, (Drawable) this.icon));
			// The positive action is built from the pack, the cache entry and the IconStore held
			// in tertiary.
			BackupCoroutines.addPositiveButton(dialogBuilder,
					dialogBuilder.getString(R.string.icon_pack_dialog_default_icon_button_positive), null, false, true,
					false, new PositiveClickAction(packInfo, entry, (IconStore) this.tertiary, null), 22);
			// The negative action also receives the selected item and the ChipModel held in
			// quaternary.
			BackupCoroutines.addNegativeButton(dialogBuilder,
					dialogBuilder.getString(R.string.icon_pack_dialog_default_icon_button_negative),
					new NegativeClickAction(packInfo, entry, selected, (ChipModel) this.quaternary, null), 2);
			return unit;
		// Kind 1 and the default case run the same call, because showCustomizeOptions checks kind
		// again to choose the sheet.
		case 1:
			showCustomizeOptions((ConfigBuilder) obj);
			return unit;
		default:
			showCustomizeOptions((ConfigBuilder) obj);
			return unit;
		}
	}

	/**
	 * Fills the customize sheet: kind 1 offers shades and line thickness, any other kind outline types and
	 * thickness variants.
	 */
	public final void showCustomizeOptions(final ConfigBuilder configBuilder) {
		switch (this.kind) {
		case 1:
			// Both branches make the sheet non-cancelable, full width and scrollable, under the
			// same customize header.
			configBuilder.cancelable = false;
			configBuilder.setHeader(configBuilder.getString(R.string.anycons_customize_title));
			configBuilder.fullWidth = true;
			configBuilder.scrollable = true;
			final LineStyleHandler lineHandler = (LineStyleHandler) this.iconPack;
			final StyleSource styleSource = (StyleSource) this.selectedItem;
			// This one PickerCallback is passed both to the tile preview and to every SelectAction
			// below.
			final PickerCallback onStepSelected = new PickerCallback(
					new LineOptionsProvider(lineHandler, (Collection) this.secondary, styleSource, null));
			CompatUtils.showTileIconPreview(configBuilder, onStepSelected, lineHandler.resources);
			configBuilder.setTitle(configBuilder.getString(R.string.anycons_material_shade));
			// Adds one choice per LineStyle constant; the boolean argument is true only for the
			// constant equal to the lineStyle of the ChipState in preview.
			for (LineStyle style : LineStyle.values()) {
				BackupCoroutines.addChoice(configBuilder, style, configBuilder.getString(style.labelRes), null,
						new ValueAction(lineHandler, styleSource, style, null, 3),
						new SelectAction(style, styleSource, configBuilder, onStepSelected, 0),
						style == ((ChipState) this.preview).lineStyle, false,
						(ChoiceOptions) this.icon, 148);
			}
			configBuilder.setTitle(configBuilder.getString(R.string.anycons_material_line_thickness));
			// Thickness choices use the same handler and picker, but take their ChoiceOptions from
			// tertiary instead of icon.
			for (final Thickness thn : Thickness.values()) {
				BackupCoroutines.addChoice(configBuilder, thn, configBuilder.getString(thn.labelRes), null,
						new ValueAction(lineHandler, styleSource, thn, null, 4),
						new SelectAction(thn, styleSource, configBuilder, onStepSelected, 1),
						((ChipState) this.preview).thickness == thn, false, (ChoiceOptions) this.tertiary,
						148);
			}
			// When the checker reports enabled, a Continue button is added; otherwise hiddenOption
			// is set to not visible.
			if (((DeviceStateChecker) lineHandler.checker).isEnabled()) {
				configBuilder.addButton(configBuilder.getString(R.string.button_continue), null,
						new ContinueAction((ContinueState) this.quaternary, 4));
			} else {
				configBuilder.setOptionVisible(lineHandler.hiddenOption, false);
			}
			return;
		default:
			// Same steps as kind 1, but with OutlineProvider, OutlineType and ThicknessVariant,
			// and with preview read as an OutlineState.
			configBuilder.cancelable = false;
			configBuilder.setHeader(configBuilder.getString(R.string.anycons_customize_title));
			configBuilder.fullWidth = true;
			configBuilder.scrollable = true;
			final LineStyleHandler outlineHandler = (LineStyleHandler) this.iconPack;
			final StyleSource outlineSource = (StyleSource) this.selectedItem;
			var outlinePicker = new PickerCallback(
					new OutlineProvider(outlineHandler, (Collection) this.secondary, outlineSource, null));
			CompatUtils.showTileIconPreview(configBuilder, outlinePicker, outlineHandler.resources);
			configBuilder.setTitle(configBuilder.getString(R.string.anycons_outline_type));
			for (final OutlineType t : OutlineType.values()) {
				BackupCoroutines.addChoice(configBuilder, t, configBuilder.getString(t.labelRes), null,
						new ValueAction(outlineHandler, outlineSource, t, null, 5),
						new SelectAction(t, outlineSource, configBuilder, outlinePicker, 2),
						t == ((OutlineState) this.preview).outlineType, false, (ChoiceOptions) this.icon, 148);
			}
			configBuilder.setTitle(configBuilder.getString(R.string.anycons_material_line_thickness));
			for (final ThicknessVariant tv : ThicknessVariant.values()) {
				BackupCoroutines.addChoice(configBuilder, tv, configBuilder.getString(tv.labelRes), null,
						new ValueAction(outlineHandler, outlineSource, tv, null, 6),
						new SelectAction(tv, outlineSource, configBuilder, outlinePicker, 3),
						tv == ((OutlineState) this.preview).thickness, false, (ChoiceOptions) this.tertiary, 148);
			}
			if (((DeviceStateChecker) outlineHandler.checker).isEnabled()) {
				configBuilder.addButton(configBuilder.getString(R.string.button_continue), null,
						new ContinueAction((ContinueState) this.quaternary, 5));
			} else {
				configBuilder.setOptionVisible(outlineHandler.hiddenOption, false);
			}
			return;
		}
	}
}
