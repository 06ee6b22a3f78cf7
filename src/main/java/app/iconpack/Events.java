/*
 * Static helpers that forward events to dispatchers and fill a DialogBuilder. Most fill calls are
 * aliases that end in a few builder operations: addButton, setNegativeButton, setMessage,
 * addInput, and addRow with a row kind (ITEM, CHOICE, SWITCH or TEXT). A change to a base method
 * such as addButton, addItem or addMessage therefore reaches every alias that forwards to it. The
 * boolean, option and mask parameters are passed along each chain unchanged. Dialogs are shown
 * through dispatch, which hands a filler to the dialog manager.
 */
package app.iconpack;

import java.util.List;

import bitpit.launcher.dialog.DialogManagerImpl;

/**
 * Posting events, and filling dialogs: each group of names below (buttons, messages, rows, choices)
 * is one call. The last int of a fill call is its caller's default-argument mask.
 */
public class Events {
    public static void post(Dispatcher dispatcher, Object event) {
        dispatcher.post(event);
    }

    public static kotlinx.coroutines.flow.Flow runOn(kotlinx.coroutines.flow.Flow flow, kotlinx.coroutines.CoroutineDispatcher dispatcher) {
        // flowOn moves the upstream flow's work onto the dispatcher; collection still runs in the
        // collector's own context.
        return kotlinx.coroutines.flow.FlowKt.flowOn(flow, dispatcher);
    }

    /** Shows the dialog that the lambda fills. */
    public static void dispatch(AppCoroutineScope manager, Object filler) {
        ((DialogManagerImpl) manager).show(filler);
    }

    public static List listOf(Object[] values) {
        // Returns a fixed-size list backed by the array: setting an element changes the array, and
        // adding or removing throws.
        return kotlin.collections.ArraysKt.asList(values);
    }

    public static void throwIndexOverflow() {
        // Always throws, through Kotlin's helper, the ArithmeticException for an index counter
        // that overflowed Int.
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }

    public static void addButton(DialogBuilder builder, CharSequence text, Object icon, boolean first, boolean second, boolean third, Object action, int mask) {
        // Base of the button aliases: addPositiveButton, setPositiveButton and showButtons all end
        // here with the same arguments.
        builder.addButton(text, icon, action);
    }

    public static void addPositiveButton(DialogBuilder builder, CharSequence text, Object icon, boolean first, boolean second, boolean third, Object action, int mask) {
        addButton(builder, text, icon, first, second, third, action, mask);
    }

    public static void setPositiveButton(DialogBuilder builder, CharSequence text, Object icon, boolean first, boolean second, boolean third, Object action, int mask) {
        addButton(builder, text, icon, first, second, third, action, mask);
    }

    public static void addNegativeButton(DialogBuilder builder, CharSequence text, Object action, int mask) {
        // Base of the negative-button pair; setNegativeButton forwards here.
        builder.setNegativeButton(text, action);
    }

    public static void setNegativeButton(DialogBuilder builder, CharSequence text, Object action, int mask) {
        addNegativeButton(builder, text, action, mask);
    }

    /**
     * A text field, filled in advance, and a button that confirms it: the handler gets the dialog,
     * the field's layout and the field, and the dialog closes unless it answers false.
     */
    public static void addTextInput(DialogBuilder builder, CharSequence hint, Object icon, String text, int inputType, int maxLength, boolean first,
            Object second, Object third, Object handler, Object fourth, int mask) {
        // An inputType of 0 means plain text and becomes TYPE_CLASS_TEXT, while any other value,
        // such as TYPE_CLASS_NUMBER, passes through unchanged.
        builder.addInput(hint, inputType == 0 ? android.text.InputType.TYPE_CLASS_TEXT : inputType, text, handler);
        // The OK button wraps the same handler in an ActionLambda2, so the field and the button
        // both hold it.
        builder.addButton(builder.getText(bitpit.launcher.R.string.button_okay), null, new ActionLambda2(handler, null, 5));
        // Set last, as showEmailDialog also does, so the input dialog is not dismissible.
        builder.dismissible = false;
    }

    public static void setOnItemSelected(DialogBuilder builder, Object action) {
        // Replaces any earlier selection action on the builder; only one is kept.
        builder.onItemSelected = action;
    }

    /** Runs the action on the host's thread: a view's, or a handler's. */
    public static void postTo(Object host, Runnable action) {
        // A host that is not a View is cast to Handler, so another type throws ClassCastException
        // and null throws NullPointerException at post.
        if (host instanceof android.view.View) {
            ((android.view.View) host).post(action);
        } else {
            ((android.os.Handler) host).post(action);
        }
    }

    public static void setMessage(DialogBuilder builder, CharSequence text, boolean first, boolean second, int mask) {
        // Base of the two-flag message group: showMessage, addParagraph and setDialogMessage
        // forward here.
        builder.setMessage(text);
    }

    public static void showMessage(DialogBuilder builder, CharSequence text, boolean first, boolean second, int mask) {
        setMessage(builder, text, first, second, mask);
    }

    public static void showButtons(DialogBuilder builder, CharSequence text, Object icon, boolean first, boolean second, boolean third, Object action, int mask) {
        addButton(builder, text, icon, first, second, third, action, mask);
    }

    public static void addParagraph(DialogBuilder builder, CharSequence text, boolean first, boolean second, int mask) {
        setMessage(builder, text, first, second, mask);
    }

    public static void addNotice(DialogBuilder builder, CharSequence text, boolean first, int mask) {
        addMessage(builder, text, first, mask);
    }

    public static void addMessage(DialogBuilder builder, CharSequence text, boolean first, int mask) {
        // Base of the one-flag message group (addNotice, addDescription, addText, addCategoryHint,
        // addSummary); it makes the same builder.setMessage call as setMessage, so both groups set
        // the same message.
        builder.setMessage(text);
    }

    public static void addDescription(DialogBuilder builder, CharSequence text, boolean first, int mask) {
        addMessage(builder, text, first, mask);
    }

    public static void addText(DialogBuilder builder, CharSequence text, boolean first, int mask) {
        addMessage(builder, text, first, mask);
    }

    public static void addCategoryHint(DialogBuilder builder, CharSequence text, boolean first, int mask) {
        addMessage(builder, text, first, mask);
    }

    public static void addSummary(DialogBuilder builder, CharSequence text, boolean first, int mask) {
        addMessage(builder, text, first, mask);
    }

    public static void setDialogMessage(DialogBuilder builder, CharSequence text, boolean first, boolean second, int mask) {
        setMessage(builder, text, first, second, mask);
    }

    public static void addItem(DialogBuilder builder, Object key, CharSequence title, CharSequence summary, Object icon, Object action, boolean first, boolean second, int mask) {
        // Base of the plain-row group: addEntry, addPreference, addActionItem and
        // addAnyConsLinkTile all make an ITEM row here, never checked.
        builder.addRow(DialogRow.ITEM, key, title, summary, icon, action, false);
    }

    public static void addEntry(DialogBuilder builder, Object key, CharSequence title, CharSequence summary, Object icon, Object action, boolean first, boolean second, int mask) {
        addItem(builder, key, title, summary, icon, action, first, second, mask);
    }

    public static void addPreference(DialogBuilder builder, Object key, CharSequence title, CharSequence summary, Object icon, Object action, boolean first, boolean second, int mask) {
        addItem(builder, key, title, summary, icon, action, first, second, mask);
    }

    public static void addActionItem(DialogBuilder builder, Object key, CharSequence title, CharSequence summary, Object icon, Object action, boolean first, boolean second, Object options, int mask) {
        addItem(builder, key, title, summary, icon, action, first, second, mask);
    }

    public static void addAnyConsLinkTile(DialogBuilder builder, Object key, CharSequence title, CharSequence summary, Object icon, Object action, boolean first, boolean second, int mask) {
        addItem(builder, key, title, summary, icon, action, first, second, mask);
    }

    public static void addChoice(DialogBuilder builder, Object key, CharSequence title, CharSequence summary, Object icon, Object action, boolean checked, boolean highlighted, Object options, int mask) {
        // CHOICE row carrying the checked state; addRadioItem forwards here.
        builder.addRow(DialogRow.CHOICE, key, title, summary, icon, action, checked);
    }

    public static void addRadioItem(DialogBuilder builder, Object key, CharSequence title, CharSequence summary, Object icon, Object action, boolean checked, boolean highlighted, Object options, int mask) {
        addChoice(builder, key, title, summary, icon, action, checked, highlighted, options, mask);
    }

    public static void addSwitchTile(DialogBuilder builder, Object key, CharSequence title, CharSequence summary, Object icon, Object action, boolean checked, boolean first, int mask) {
        // SWITCH row carrying the checked state; addSwitch forwards here.
        builder.addRow(DialogRow.SWITCH, key, title, summary, icon, action, checked);
    }

    public static void addSwitch(DialogBuilder builder, Object key, CharSequence title, CharSequence summary, Object icon, Object action, boolean checked, boolean first, int mask) {
        addSwitchTile(builder, key, title, summary, icon, action, checked, first, mask);
    }

    /** A row that plays something: disabled unless it can. */
    public static void addPrimitiveItem(DialogBuilder builder, Object key, CharSequence title, CharSequence summary, Object icon, Object action, boolean enabled, boolean first, int mask) {
        // The row is enabled when enabled is true or bit 64 of the mask is set. With enabled
        // false, mask 64 still gives an enabled row and mask 0 a disabled one.
        builder.addRow(DialogRow.ITEM, key, title, summary, icon, action, false).enabled = enabled || (mask & 64) != 0;
    }

    public static void addDivider(DialogBuilder builder) {
        builder.addDivider();
    }

    /** The battery at a glance: its level, as the home screen shows it; a tap runs the action. */
    public static void addGlance(DialogBuilder builder, Object deviceState, Object theme, boolean isTv, boolean first, Object options, Object action, int mask) {
        android.os.BatteryManager battery = builder.context.getSystemService(android.os.BatteryManager.class);
        // With no battery manager the level is 0, so the summary reads "0%". Otherwise the
        // capacity property is the percentage, and a capacity of 57 becomes "57%".
        int level = battery == null ? 0 : battery.getIntProperty(android.os.BatteryManager.BATTERY_PROPERTY_CAPACITY);
        // The row has no key and no icon; its title is the battery preference's string.
        addItem(builder, null, builder.getString(bitpit.launcher.R.string.pref_show_battery), level + "%", null, action, first, false, mask);
    }

    /** A button under the rows that runs the action; its text is the builder's to give. */
    public static void addFooter(DialogBuilder builder, Object action) {
        // Same builder call as addButton, with the apply string as text and no icon.
        builder.addButton(builder.getText(bitpit.launcher.R.string.button_apply), null, action);
    }

    /** A text field (filled with the email set, else the current one) and a button that submits it. */
    public static void showEmailDialog(DialogBuilder builder, String current, CharSequence title, CharSequence hint, int iconRes, int inputType,
            boolean singleLine, CharSequence buttonText, Object neutral, Object action, Object defaults, int mask) {
        builder.setTitle(title);
        // Text the builder already holds in inputText wins over current; current is used only when
        // inputText is null.
        builder.addInput(hint, inputType, builder.inputText != null ? builder.inputText : current);
        builder.addButton(buttonText, null, action);
        builder.dismissible = false;
    }

    /** Hands an element that was not delivered to the function that takes it back; the listener is where it was sent. */
    public static void dispatch(Callback function, Object element, Listener listener) {
        function.invoke(element);
    }

    /**
     * The function must be a Kotlin Function1, or the cast throws; it gets the element alone.
     */
    public static void dispatchIndexed(Object function, Object element, Object context) {
        ((kotlin.jvm.functions.Function1) function).invoke(element);
    }

    public static void setIcon(DialogBuilder builder, int res, boolean large, int mask) {
        // The resource id is turned into an icon by DialogBuilder.iconOf before it is set.
        builder.setIcon(DialogBuilder.iconOf(res));
    }

    public static void setBody(DialogBuilder builder, CharSequence text, boolean atEnd, int mask) {
        // A TEXT row: the text is its title, with no key, summary, icon or action, and it is never
        // checked.
        builder.addRow(DialogRow.TEXT, null, text, null, null, null, false);
    }

    /** An app's row to choose: its icon loaded by the loader. */
    public static void addAppItem(DialogBuilder builder, ReportCacheEntry entry, CharSequence title, String summary, Object iconLoader, boolean checked, int mask) {
        // The cache entry is the row's key and the loader fills the icon slot; the row has no
        // action.
        builder.addRow(DialogRow.CHOICE, entry, title, summary, iconLoader, null, checked);
    }

    /**
     * The executor must be an Executor, or the cast throws ClassCastException.
     */
    public static void runAsync(Object executor, Runnable task) {
        ((java.util.concurrent.Executor) executor).execute(task);
    }

    /** A row that can be switched on, with its icon loader. */
    public static void addItem(DialogBuilder builder, long key, CharSequence title, CharSequence summary, Object icon, boolean checked, int mask) {
        // Unlike the Object-keyed addItem, this overload makes a SWITCH row with no action; the
        // long key is boxed to Long.
        builder.addRow(DialogRow.SWITCH, key, title, summary, icon, null, checked);
    }

    /** Lets more than one row be chosen. */
    public static void finishSetup(DialogBuilder builder) {
        builder.multiSelect = true;
    }

    public static void addCategory(DialogBuilder builder, int key, CharSequence title, CharSequence summary, Object icon, Object action, boolean first, boolean second, int mask) {
        // An ITEM row like addItem's, with its int key boxed to Integer.
        builder.addRow(DialogRow.ITEM, key, title, summary, icon, action, false);
    }

    public static void sendTip(DialogBuilder builder, Object tip) {
        builder.setTip(tip);
    }

    public static void setAction(DialogBuilder builder, CharSequence text, Object icon, boolean first, boolean second, boolean third, Object action, int mask) {
        // The same builder call as addButton, made directly.
        builder.addButton(text, icon, action);
    }

    public static void setNegative(DialogBuilder builder, CharSequence text, Object action, int mask) {
        // The same builder call as addNegativeButton, made directly.
        builder.setNegativeButton(text, action);
    }
}
