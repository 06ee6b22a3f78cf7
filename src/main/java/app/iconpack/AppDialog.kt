/*
 * Builds a platform Dialog at construction from a DialogBuilder: an optional title, one view per
 * row, a button bar, all inside a ScrollView. Every row, button and lifecycle action goes through
 * run, which launches it on the given scope and calls it through call, so an action may be a
 * suspend lambda, a plain function or a Runnable. rowViews maps each built row to its view, so tap
 * and setChecked can update checks and highlights later. A button tap marks the builder state's
 * actionPerformed unless it is the negative button, and closes the dialog afterwards when the
 * builder is dismissible.
 */
package app.iconpack

import android.app.Dialog
import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.ScrollView
import android.widget.Switch
import android.widget.TextView
import bitpit.launcher.R
import kotlin.Function1
import kotlin.Function2
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.core.widget.doAfterTextChanged

/** A dialog's content view; its views are looked up by id, and must be there. */
class DialogContent(@JvmField val view: View) {
    /**
     * requireViewById throws IllegalArgumentException for a missing id, so a wrong id fails at
     * once instead of yielding null.
     */
    fun <T : View> findViewById(id: Int): T = view.requireViewById(id)
}

/** A dialog or sheet on the screen, showing what its builder holds. */
class AppDialog(context: Context, @JvmField val builder: DialogBuilder, private val scope: CoroutineScope) : Dialog(context) {
    /**
     * The same object as builder.state, so flags set through the builder, such as actionPerformed,
     * are seen here too.
     */
    @JvmField val state: Any = builder.state
    /**
     * Set while a CONTENT or INPUT row is built; with several such rows, the last one built wins.
     */
    @JvmField var contentView: DialogContent? = null
    /** Told when the dialog is dismissed. */
    @JvmField var listener: Any? = null
    /**
     * The padding is 32 raw pixels on each side, not dp.
     */
    private val list = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL; setPadding(32, 32, 32, 32) }
    private val rowViews = HashMap<DialogRow, View>()

    init {
        // Has to come before setContentView, because the platform requires window features to be
        // requested before content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setCancelable(builder.cancelable)
        builder.title?.let { title ->
            list.addView(TextView(context).apply { text = title; textSize = 20f; builder.icon?.let { setCompoundDrawablesWithIntrinsicBounds((it as ActionIcon).res, 0, 0, 0) } })
        }
        // Visibility and enabled state are copied once, at build time; changing the row afterwards
        // does not update its view.
        for (row in builder.rows) rowView(row)?.let {
            list.addView(it)
            rowViews[row] = it
            it.visibility = if (row.visible) View.VISIBLE else View.GONE
            it.isEnabled = row.enabled
        }
        val bar = LinearLayout(context)
        // The bar's order is the negative button first, then the builder's buttons as listed, then
        // the menu button.
        builder.negativeButton?.let { bar.addView(button(it)) }
        for (row in builder.buttons) bar.addView(button(row))
        // The menu button runs menuAction with the button as its view and never dismisses.
        if (builder.showMenu) bar.addView(Button(context).apply { setText(R.string.menu); setOnClickListener { run(builder.menuAction, it, false) } })
        list.addView(bar)
        setContentView(ScrollView(context).apply { addView(list) })
        // The show, cancel and dismiss hooks all get the row list as their view; a cancel is
        // followed by a dismiss, so onCancel runs and then every dismiss hook runs.
        setOnShowListener { run(builder.onShow, list, false) }
        setOnCancelListener { run(builder.onCancel, list, false) }
        setOnDismissListener {
            run(builder.onDismiss, list, false)
            // The three dismiss hooks are launched one after another (the builder's, an
            // OptionsBuilder's dismissListener, then listener), each as its own coroutine.
            run((builder as? OptionsBuilder)?.dismissListener, list, false)
            run(listener, list, false)
        }
    }

    private fun button(row: DialogRow) = Button(context).apply {
        text = row.title
        // Only the negative button leaves actionPerformed as it was; when the builder is
        // dismissible, the dialog closes after the action completes.
        setOnClickListener { v ->
            if (row !== builder.negativeButton) builder.state.actionPerformed = true
            run(row.action, v, builder.dismissible)
        }
    }

    /**
     * Each row type maps to one kind of view; CHOICE, SWITCH and any type not listed get the icon,
     * title and summary row, with a trailing check only for CHOICE and SWITCH.
     */
    private fun rowView(row: DialogRow): View? = when (row.type) {
        DialogRow.TEXT -> TextView(context).apply { text = row.title }
        DialogRow.SECTION -> TextView(context).apply { text = row.title; setTypeface(typeface, Typeface.BOLD) }
        DialogRow.DIVIDER -> View(context).apply { layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 2); setBackgroundColor(0x33000000) }
        // The height is 48 raw pixels per unit of the key, so a key of 2 gives a 96 px gap; the
        // key must be an Int.
        DialogRow.SPACE -> View(context).apply { minimumHeight = 48 * (row.key as Int) }
        DialogRow.IMAGE -> ImageView(context).also { loadIcon(row.icon, it) }
        // The key is the layout id; inflating without attaching leaves adding to the caller, and a
        // one-argument action gets the inflated view to fill in.
        DialogRow.CONTENT -> LayoutInflater.from(context).inflate(row.key as Int, list, false).also { view ->
            contentView = DialogContent(view)
            (row.action as? Function1<Any?, Any?>)?.invoke(view)
        }
        DialogRow.INPUT -> LayoutInflater.from(context).inflate(R.layout.dialog_text_input, list, false).also { view ->
            contentView = DialogContent(view)
            view.requireViewById<EditText>(R.id.edit_text).apply {
                // The field is bound through TaskRunnable before the text watcher is added, so the
                // initial text does not reach the handler.
                TaskRunnable(TextInputBinder, InputFieldSpec(row.title, row.key as Int, builder.inputText), view, this, 1).invoke()
                (row.action as? InputHandler)?.let { handler ->
                    doAfterTextChanged { ActionLambda(handler, DialogHolder(this@AppDialog), view, this, 4).invoke(it ?: "") }
                }
            }
        }
        else -> LinearLayout(context).apply {
            val image = ImageView(context)
            // The icon is 96 by 96 raw pixels; the text column has width 0 and weight 1, so it
            // fills the space between the icon and the check.
            addView(image, 96, 96)
            loadIcon(row.icon, image)
            addView(LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                addView(TextView(context).apply { text = row.title })
                row.summary?.let { addView(TextView(context).apply { text = it }) }
            }, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            val check: CompoundButton? = when (row.type) {
                DialogRow.CHOICE -> RadioButton(context)
                DialogRow.SWITCH -> Switch(context)
                else -> null
            }
            // The check cannot be clicked itself, so taps reach the row's listener and tap decides
            // the new state.
            check?.let { it.isChecked = row.checked; it.isClickable = false; addView(it) }
            // Without a check, the row layout itself is passed on as the view.
            setOnClickListener { tap(row, check ?: this) }
        }
    }

    private fun loadIcon(icon: Any?, image: ImageView) {
        // A Drawable, resource id, ActionIcon or FeaturePreview is set directly; a suspend loader
        // is launched on the scope and its result is used only if it is a Drawable; anything else
        // leaves the image empty.
        when (icon) {
            is Drawable -> image.setImageDrawable(icon)
            is Int -> image.setImageResource(icon)
            is ActionIcon -> image.setImageResource(icon.res)
            is FeaturePreview -> image.setImageResource(icon.image)
            is Function3<*, *, *, *> -> scope.launch { (call(icon, this@AppDialog, context) as? Drawable)?.let { image.setImageDrawable(it) } }
        }
    }

    /** Back goes where the builder's back action leads, if it has one. */
    @Deprecated("Dialogs still take Back here")
    override fun onBackPressed() {
        // With a backAction set, the default Back handling, which would cancel the dialog, is
        // skipped entirely.
        builder.backAction?.let { run(it, list, false) } ?: super.onBackPressed()
    }

    /** A choice is checked alone among the choices whose keys are of its kind; a switch flips. */
    private fun tap(row: DialogRow, view: View) {
        if (row.type == DialogRow.CHOICE) {
            // Only choices whose key has the same runtime class as this row's key are in its
            // group, so Int keys and String keys form two separate groups, and null keys group
            // together.
            for (other in builder.rows) if (other.type == DialogRow.CHOICE && other.key?.javaClass == row.key?.javaClass) setChecked(other, other === row)
        } else if (row.type == DialogRow.SWITCH) {
            // A switch toggles only its own row.
            setChecked(row, !row.checked)
        } else if (row.action == null && row.key != null) {
            // A plain row with a key but no action becomes the builder's selection and is shown
            // activated, and every other row is deactivated.
            builder.selected = row.key
            for ((other, view) in rowViews) view.isActivated = other === row
        }
        // The first non-null handler wins: onItemSelected, then onShapeChange, then a
        // ChoiceDialogBuilder's selectionUpdater.
        val onChoice = builder.onItemSelected ?: builder.onShapeChange ?: (builder as? ChoiceDialogBuilder)?.selectionUpdater
        // Choice and switch rows without their own action report their key to that handler; every
        // other tap runs the row's action with the view, and no tap dismisses.
        if (row.action == null && onChoice != null && (row.type == DialogRow.CHOICE || row.type == DialogRow.SWITCH)) run(onChoice, row.key, false)
        else run(row.action, view, false)
    }

    private fun setChecked(row: DialogRow, checked: Boolean) {
        if (row.type != DialogRow.CHOICE && row.type != DialogRow.SWITCH) return
        // The row's flag changes first; its check is found as the last child of the row layout,
        // which rowView always adds last.
        row.checked = checked
        ((rowViews[row] as? ViewGroup)?.let { it.getChildAt(it.childCount - 1) } as? CompoundButton)?.isChecked = checked
    }

    private fun run(action: Any?, view: Any?, dismiss: Boolean) {
        // A null action still honours dismiss, and does so at once.
        if (action == null) {
            if (dismiss) dismiss()
            return
        }
        // Dismissal waits for the action to finish, suspended work included, so the dialog stays
        // open until then.
        scope.launch {
            call(action, this@AppDialog, view)
            if (dismiss) dismiss()
        }
    }

    /**
     * The order of checks matters: a two-argument suspend lambda is a Function3 whose last
     * argument is the continuation, so it is tested first and may suspend the caller. A Function2
     * gets both arguments and a Function1 only the second, the view or context; a Runnable returns
     * Unit and any other type returns null.
     */
    companion object {
        /** Calls an action or loader: a suspend function of (dialog, view or context), or a plain function (of the view, if it takes one). */
        @Suppress("UNCHECKED_CAST")
        suspend fun call(action: Any?, first: Any?, second: Any?): Any? = when (action) {
            is Function3<*, *, *, *> -> suspendCoroutineUninterceptedOrReturn { (action as Function3<Any?, Any?, Any?, Any?>)(first, second, it) }
            is Function2<*, *, *> -> (action as Function2<Any?, Any?, Any?>)(first, second)
            is Function1<*, *> -> (action as Function1<Any?, Any?>)(second)
            is Function0<*> -> action()
            is Runnable -> action.run()
            else -> null
        }
    }
}
