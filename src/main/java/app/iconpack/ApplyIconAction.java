/*
 * Handles Apply in the change-icon sheet as a two-argument function. Any selection that is not an
 * IconPackOption is ignored. An option carrying a pack item has that pack's icon applied to the
 * entry at once. An option without one opens an IconPackDialog through the sheet's dialog manager.
 */
package app.iconpack;

import bitpit.launcher.dialog.DialogManagerImpl;

/**
 * The change-icon sheet's Apply: a pack's icon is applied; the default icon is first shown in the
 * default-icon dialog.
 */
public final class ApplyIconAction extends Lambda implements Function2 {
    private final ReportCacheEntry entry;
    private final IconEditor editor;
    private final String defaultKey;
    private final ChipModel chipModel;

    public ApplyIconAction(ReportCacheEntry entry, IconCatalog catalog, String defaultKey, ChipModel chipModel) {
        super(2);
        this.entry = entry;
        // The catalog must be an IconEditor, or construction throws a ClassCastException.
        this.editor = (IconEditor) catalog;
        this.defaultKey = defaultKey;
        this.chipModel = chipModel;
    }

    @Override
    public Object invoke(Object dialog, Object view) {
        AppDialog sheet = (AppDialog) dialog;
        Object selected = sheet.builder.selected;
        if (!(selected instanceof IconPackOption)) {
            return kotlin.Unit.INSTANCE;
        }
        IconPackItem item = ((IconPackOption) selected).item;
        if (item != null) {
            editor.apply(entry, item.packageName);
            return kotlin.Unit.INSTANCE;
        }
        DialogManagerImpl manager = (DialogManagerImpl) ((DialogState) sheet.state).dialog;
        // The dialog starts from the stored pack, or from IconStore.DEFAULT when none is stored.
        String pack = editor.prefs.getString(IconPackActions.KEY, IconStore.DEFAULT);
        manager.show(new IconPackDialog(manager, new PackInfo(pack, editor.prefs), defaultKey, entry,
                editor.context.getDrawable(bitpit.launcher.R.drawable.ic_ip_act_unknown_app), editor.store, chipModel, 0));
        return kotlin.Unit.INSTANCE;
    }
}
