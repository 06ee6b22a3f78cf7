/*
 * Collects a dialog's description in mutable fields and lists that a filling lambda sets. Rows go
 * into rows in the order they are added, action buttons go into buttons, and the negative button
 * goes into its own field. Every row-adding method funnels into addRow, which wraps type, key,
 * title, summary, icon, action and checked in a DialogRow, and many methods are aliases that
 * forward to others, such as the content setters to setContent and the section adders to
 * addSection. Calls that change existing rows, like setEnabled, setShape and setOptionVisible,
 * only reach rows added before them, so the order of calls matters.
 */
package app.iconpack;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

/**
 * What a dialog or sheet shows, filled by a lambda: a title, rows and buttons. The dialog manager
 * shows it as an AppDialog. A row's icon is a Drawable, a drawable resource (iconOf) or a suspend
 * loader; a tap or button action gets the dialog and the view tapped.
 */
public class DialogBuilder {
    public final Context context;
    public final DialogState state = new DialogState();
    public String tag;
    public String category;
    public boolean cancelable = true;
    public boolean dismissible = true;
    public boolean fullWidth;
    public boolean scrollable;
    public boolean searchable;
    public boolean multiSelect;
    public boolean showMenu;
    public boolean dividerEnabled = true;
    /**
     * Defaults to true, as do cancelable, dismissible, dividerEnabled, enabled and hasPreview; the
     * other flags start false.
     */
    public boolean visible = true;
    /** The dialog's icon, shown by its title. */
    public Object icon;
    /** The builder's options: the builder itself, whose cancelable and dismissible they are. */
    public final DialogBuilder options = this;
    /** The key that the dialog's settings are found under. */
    public String key;
    public boolean expanded;
    public boolean persistent;
    public boolean enabled = true;
    public boolean hasPreview = true;
    public Object tipState;
    public Object onShow;
    /** What a choice without an action of its own runs, given the choice's key. */
    public Object onItemSelected;
    public Object onShapeChange;
    /**
     * Set by setShape; the CHOICE rows that end up checked are those whose key equals it.
     */
    public int shape;
    public Object backAction;
    public Object menuAction;
    public Object onDismiss;
    public Object onCancel;
    public CharSequence title;
    /**
     * Kept in the order rows are added; the methods that change rows afterwards walk this list.
     */
    public final List<DialogRow> rows = new ArrayList<>();
    public final List<DialogRow> buttons = new ArrayList<>();
    public DialogRow negativeButton;
    public String inputText;
    /** The key of the row last tapped among those without an action of their own. */
    public Object selected;

    public DialogBuilder(Context context) {
        this.context = context;
    }

    public String getString(int res) {
        return context.getString(res);
    }

    public CharSequence getText(int res) {
        return context.getText(res);
    }

    public Drawable getDrawable(int res) {
        return context.getDrawable(res);
    }

    /** A drawable resource as a row's icon. */
    public static ActionIcon iconOf(int res) {
        return new ActionIcon(res);
    }

    public static ActionIcon getIconRes(int res) {
        return iconOf(res);
    }

    public static ActionIcon drawableIcon(int res) {
        return iconOf(res);
    }

    public ActionIcon getIcon(int res) {
        return iconOf(res);
    }

    public void setIcon(Object icon) {
        this.icon = icon;
    }

    /**
     * Returns the new row, already appended, so a caller such as addEntry can still change it;
     * keys are never checked for duplicates, so several rows may share one.
     */
    public DialogRow addRow(int type, Object key, CharSequence title, CharSequence summary, Object icon, Object action, boolean checked) {
        DialogRow row = new DialogRow(type, key, title, summary, icon, action, checked);
        rows.add(row);
        return row;
    }

    /** The first title heads the dialog; a later one heads the rows that follow it. */
    public void setTitle(CharSequence title) {
        // setTitle(A) then setTitle(B) leaves title A and adds a section row B; a null argument
        // while the title is still null leaves it null, so the next call also becomes the title.
        if (this.title == null) {
            this.title = title;
        } else {
            addSection(title);
        }
    }

    public void setHeader(CharSequence header) {
        setTitle(header);
    }

    public void addSection(CharSequence title) {
        addRow(DialogRow.SECTION, null, title, null, null, null, false);
    }

    public void addHeader(CharSequence title) {
        addSection(title);
    }

    public void addCategory(CharSequence title) {
        addSection(title);
    }

    public void addSectionHeader(CharSequence title) {
        addSection(title);
    }

    public void addSpacer() {
        // One row high and visible.
        addEntry(1, true);
    }

    /** Fills in the first lambda if the condition holds, else the second. */
    public void addConditional(boolean condition, Object ifTrue, Object ifFalse) {
        ((kotlin.jvm.functions.Function1) (condition ? ifTrue : ifFalse)).invoke(this);
    }

    /** A check box row, checked or not, whose tap runs the action. */
    public void addCheckbox(boolean checked, Object icon, Object action) {
        addRow(DialogRow.SWITCH, null, null, null, icon, action, checked);
    }

    /** A row of an icon that says how something went: its key tells whether it went well. */
    public void addStatusItem(boolean success, boolean large, Object icon) {
        // The success flag becomes the row's key, boxed as a Boolean.
        addRow(DialogRow.ITEM, success, null, null, icon, null, false);
    }

    public void setEnabled(Object key, boolean enabled) {
        // Keys are matched with Objects.equals, so a null key reaches every keyless row, such as
        // sections, dividers and text rows.
        for (DialogRow row : rows) {
            if (java.util.Objects.equals(row.key, key)) {
                row.enabled = enabled;
            }
        }
    }

    public void addDivider() {
        addRow(DialogRow.DIVIDER, null, null, null, null, null, false);
    }

    public void setMessage(CharSequence text) {
        addRow(DialogRow.TEXT, null, text, null, null, null, false);
    }

    /** A space of the given rows' height, where content is still to come. */
    public void addEntry(int rows, boolean visible) {
        // The row count is stored as the row's key, and visibility is set after the row is added.
        addRow(DialogRow.SPACE, rows, null, null, null, null, false).visible = visible;
    }

    /** A layout as content, bound by the binder when shown. */
    public void setContent(int layout, Object binder) {
        // The layout id is stored as the key and the binder as the row's action.
        addRow(DialogRow.CONTENT, layout, null, null, null, binder, false);
    }

    public void setContentLayout(int layout, Object binder) {
        setContent(layout, binder);
    }

    public void showDialog(int layout, Object binder) {
        setContent(layout, binder);
    }

    public void setCustomView(int layout, Object binder) {
        setContent(layout, binder);
    }

    public void setView(int layout, Object binder) {
        setContent(layout, binder);
    }

    /** A text field, filled in advance with the text. */
    public void addInput(CharSequence hint, int inputType, String text) {
        addInput(hint, inputType, text, null);
    }

    /** A text field, whose changes the handler is told of. */
    public void addInput(CharSequence hint, int inputType, String text, Object handler) {
        // The input type is stored as the key and the hint as the title.
        addRow(DialogRow.INPUT, inputType, hint, null, null, handler, false);
        // One shared field, so a later addInput or setEmail replaces this text.
        inputText = text;
    }

    /** An image under the title: a drawable resource, or what holds one. */
    public void setImage(Object image, boolean large) {
        addRow(DialogRow.IMAGE, null, null, null, image, null, false);
    }

    /** Shows the dialog as filled, the listener told when it shows. */
    public void show(Object listener) {
        // Only records the listener; a null one leaves any earlier onShow in place.
        if (listener != null) {
            onShow = listener;
        }
    }

    public void onShow(Object action) {
        // Unlike show, this sets onShow even when the action is null.
        onShow = action;
    }

    public void setTip(Object tip) {
        tipState = tip;
    }

    public void setContentView(int layout, Object binder) {
        setContent(layout, binder);
    }

    public void addSubheader(CharSequence title) {
        addSection(title);
    }

    /** A row that names a feature; its key is the feature. */
    public void addItem(Object feature, boolean checked) {
        // String.valueOf turns a null feature into the title null.
        addRow(DialogRow.ITEM, feature, String.valueOf(feature), null, null, null, checked);
    }

    /** The shape chosen: its choice is checked. */
    public void setShape(int shape) {
        this.shape = shape;
        // With CHOICE rows keyed 0, 1 and 2, setShape(1) checks only the second; a key that isn't
        // an Integer, such as a Long 1, never equals the boxed shape.
        for (DialogRow row : rows) {
            if (row.type == DialogRow.CHOICE) {
                row.checked = java.util.Objects.equals(row.key, shape);
            }
        }
    }

    public void setEmail(String email) {
        inputText = email;
    }

    public void addButton(CharSequence text, Object icon, Object action) {
        // Buttons go into their own list, so each call, setPositiveButton included, appends
        // another button rather than replacing one.
        buttons.add(new DialogRow(DialogRow.ITEM, null, text, null, icon, action, false));
    }

    public void setPositiveButton(CharSequence text, Object icon, Object action) {
        addButton(text, icon, action);
    }

    public void addTextButton(CharSequence text, Object action) {
        addButton(text, null, action);
    }

    public void setNegativeButton(CharSequence text, Object action) {
        // Only one negative button is kept, and a later call replaces it.
        negativeButton = new DialogRow(DialogRow.ITEM, null, text, null, null, action, false);
    }

    /** Hides or shows the rows of the key. */
    public void setOptionVisible(Object key, boolean visible) {
        for (DialogRow row : rows) {
            // Keys are compared by identity, not equals, so only the very object given as key
            // matches; an equal but distinct String or a large boxed number leaves the rows as
            // they were.
            if (row.key == key) {
                row.visible = visible;
            }
        }
    }

    public void setOptions(boolean cancelable, boolean dismissible, Object onCancel) {
        this.cancelable = cancelable;
        this.dismissible = dismissible;
        // Stored as given; setCancelAction passes the same action it based cancelable on.
        this.onCancel = onCancel;
    }

    /** What a cancel does; none: the dialog can't be cancelled. */
    public void setCancelAction(Object action) {
        // A null action turns cancelling off and any other action turns it on, while dismissible
        // stays as it was.
        setOptions(action != null, dismissible, action);
    }

    public void setOnDismiss(Object action) {
        onDismiss = action;
    }

    public void setDismissListener(Object action) {
        setOnDismiss(action);
    }

    /** What runs when the dialog is dismissed. */
    public void setTag(Object action) {
        setOnDismiss(action);
    }

    public void setOnShowListener(Object action) {
        onShow(action);
    }

    /** A note under the title; a tap opens its link. */
    public void setSubtitle(String text, String link) {
        // The link is parsed only when the row is tapped, using the builder's context; the row has
        // no key, so setEnabled with a null key reaches it too.
        addRow(DialogRow.ITEM, null, text, null, null, (kotlin.jvm.functions.Function1<Object, Object>) view -> {
            CompatUtils.startActivitySafely(context, new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(link)), null);
            return kotlin.Unit.INSTANCE;
        }, false);
    }

    public void setDismissAction(Object action) {
        setOnDismiss(action);
    }
}
