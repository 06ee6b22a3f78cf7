/*
 * Supplies the coroutine blocks and click handlers behind an app options sheet's header, and the
 * dialogs they open. Tapping the icon closes the sheet and, in a fresh main scope, loads the icon
 * packs off the main thread and dispatches the change-icon sheet. Tapping the title closes the
 * sheet and dispatches the rename dialog. The dialog classes take a DialogBuilder as their only
 * argument and fill it in. The rename writes its label to SharedPreferences, and the pop-up editor
 * reads and toggles Shortcut rows in the database.
 */
package app.iconpack

import android.content.SharedPreferences
import android.view.View
import android.widget.ImageView
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The icon packs: the installed ones, then the app's own styles. */
suspend fun iconPacks(context: android.content.Context, container: Container): List<IconPackInfo> = withContext(Dispatchers.IO) {
    // Only the loader runs on the IO dispatcher; the mapping to IconPackInfo runs back on the
    // caller's context, with the style flag taken from the key and the last flag always false.
    IconPackStylesLoader(IconResolver(container, LauncherItem(context.packageName), context.packageName),
        container.get(SharedPreferences::class.java).getString(IconPackActions.KEY, null))()
}.map { IconPackInfo(it.key, it.label, IconPackKey.isStyleKey(it.key), false) }

/** An item's change-icon sheet: the packs to take its icon from, its reset, and the default icon. */
suspend fun openIconEditor(context: android.content.Context, container: Container, dialogs: AppCoroutineScope, entry: ReportCacheEntry) {
    val editor = IconEditor(context, container.get(SharedPreferences::class.java))
    // The icon source is filled in before the sheet is dispatched, so the sheet starts from the
    // source stored for that package.
    entry.appItem.iconSource = editor.store.iconSource(entry.appItem.packageName)
    val items = iconPacks(context, container).map { IconPackItem(it.packageName, it.label, it.builtIn) }
    Events.dispatch(dialogs, AccountMenuAction(entry, editor, entry.appItem.packageName, items, container.get(ChipModel::class.java), 0))
}

/** Loads the sheet's item icon into the header: its built-in icon, else its app's icon. */
class IconLoadBlock(private val view: ImageView, private val sheet: AppOptionsSheet, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val packageName = sheet.item.appItem.packageName
        val resolver = IconResolver(DependencyContainers.current(), sheet.item.appItem, packageName)
        val res = withContext(Dispatchers.IO) { resolver.resolveIconResId(packageName) }
        // A resolved id equal to the unknown-app drawable falls back to the app's own icon from
        // the package manager; if that lookup throws, the unknown-app drawable is used after all.
        view.setImageDrawable(if (res == bitpit.launcher.R.drawable.ic_ip_act_unknown_app) {
            runCatching { view.context.packageManager.getApplicationIcon(packageName) }.getOrNull() ?: view.context.getDrawable(res)
        } else view.context.getDrawable(res))
    }
}

/** Runs when the sheet shows for the first time: the header takes the focus, for it to be read out. */
class OnShowBlock(private val sheet: AppOptionsSheet, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The title must be made focusable in touch mode first, or requestFocus does nothing while
        // the device is in touch mode.
        sheet.titleView.isFocusableInTouchMode = true
        sheet.titleView.requestFocus()
    }
}

/** The header's taps: 0 the icon opens the item's change-icon sheet, 1 the title renames the item. */
class HeaderClickListener(private val sheet: AppOptionsSheet, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val container = DependencyContainers.current()
        val dialogs = container.get(AppCoroutineScope::class.java)
        val item = sheet.item
        // Dismissing first cancels the sheet's scope, which is why the icon editor is launched in
        // a new MainScope and not the sheet's.
        sheet.dismiss()
        if (kind == 0) {
            MainScope().launch { openIconEditor(sheet.context, container, dialogs, item) }
        } else {
            Events.dispatch(dialogs, RenameDialog(item, container.get(SharedPreferences::class.java)))
        }
    }
}

/** The rename dialog: the label in a text field; Submit keeps the new one. */
class RenameDialog(private val item: ReportCacheEntry, private val prefs: SharedPreferences) : (Any?) -> Any? {
    override fun invoke(builder: Any?): Any? {
        val dialog = builder as DialogBuilder
        dialog.setTitle(dialog.getString(bitpit.launcher.R.string.app_options_rename_title))
        dialog.addInput(null, android.text.InputType.TYPE_CLASS_TEXT, item.label.toString())
        dialog.addButton(dialog.getText(bitpit.launcher.R.string.button_submit), null, { shown: Any?, _: Any? ->
            val label = (shown as AppDialog).contentView!!.findViewById<android.widget.EditText>(bitpit.launcher.R.id.edit_text).text.toString().trim()
            // A blank or all-space entry is ignored, leaving both the label and the stored value
            // as they were.
            if (label.isNotEmpty()) {
                item.label = label
                prefs.edit().putString(CUSTOM_LABEL + item.appItem.packageName, label).apply()
            }
        })
        return Unit
    }

    companion object {
        /** Where an app's own label is kept, followed by its package. */
        const val CUSTOM_LABEL = "bitpit.launcher.key.CUSTOM_LABEL."
    }
}

/** An app's pop-up: its stored shortcuts, each shown above its options while its switch is on; a tap turns it on or off. */
class PopUpEditor(private val item: ReportCacheEntry, private val database: bitpit.launcher.savesystem.Database) : (Any?) -> Any? {
    override fun invoke(builder: Any?): Any? {
        val sheet = builder as DialogBuilder
        sheet.setTitle(sheet.getString(bitpit.launcher.R.string.app_options_edit_pop_up))
        database.writableDatabase.rawQuery("SELECT id, label, flags FROM Shortcut WHERE package_name = ? ORDER BY rank", arrayOf(item.appItem.packageName)).use {
            while (it.moveToNext()) {
                // The switch starts on when the hidden-in-pop-up bit is clear.
                sheet.addRow(DialogRow.SWITCH, it.getInt(0), it.getString(1), null, null, null, it.getInt(2) and ShortcutData.FLAG_HIDDEN_IN_POP_UP == 0)
            }
        }
        // Each selection toggles the hidden bit whatever the switch shows. With bit H set, (flags
        // | H) - (flags & H) is flags minus H; with it clear, the result is flags plus H. So 0b101
        // with H as 0b100 becomes 0b001, and 0b001 becomes 0b101.
        sheet.onItemSelected = { id: Any? ->
            database.writableDatabase.execSQL("UPDATE Shortcut SET flags = (flags | ?) - (flags & ?) WHERE id = ?",
                arrayOf<Any?>(ShortcutData.FLAG_HIDDEN_IN_POP_UP, ShortcutData.FLAG_HIDDEN_IN_POP_UP, id))
        }
        return Unit
    }
}
