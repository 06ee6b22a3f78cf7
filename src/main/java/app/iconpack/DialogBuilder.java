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
    public Object backAction;
    public Object menuAction;
    public Object onDismiss;
    public Object onCancel;
    public CharSequence title;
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
    public static Object iconOf(int res) {
        return res;
    }

    public DialogRow addRow(int type, Object key, CharSequence title, CharSequence summary, Object icon, Object action, boolean checked) {
        DialogRow row = new DialogRow(type, key, title, summary, icon, action, checked);
        rows.add(row);
        return row;
    }

    /** The first title heads the dialog; a later one heads the rows that follow it. */
    public void setTitle(CharSequence title) {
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

    public void addDivider() {
        addRow(DialogRow.DIVIDER, null, null, null, null, null, false);
    }

    public void setMessage(CharSequence text) {
        addRow(DialogRow.TEXT, null, text, null, null, null, false);
    }

    /** A space of the given rows' height, where content is still to come. */
    public void addEntry(int rows, boolean visible) {
        addRow(DialogRow.SPACE, rows, null, null, null, null, false).visible = visible;
    }

    /** A layout as content, bound by the binder when shown. */
    public void setContent(int layout, Object binder) {
        addRow(DialogRow.CONTENT, layout, null, null, null, binder, false);
    }

    public void setContentLayout(int layout, Object binder) {
        setContent(layout, binder);
    }

    public void showDialog(int layout, Object binder) {
        setContent(layout, binder);
    }

    /** A text field, filled in advance with the text. */
    public void addInput(CharSequence hint, int inputType, String text) {
        addRow(DialogRow.INPUT, inputType, hint, null, null, null, false);
        inputText = text;
    }

    public void setEmail(String email) {
        inputText = email;
    }

    public void addButton(CharSequence text, Object icon, Object action) {
        buttons.add(new DialogRow(DialogRow.ITEM, null, text, null, icon, action, false));
    }

    public void setPositiveButton(CharSequence text, Object icon, Object action) {
        addButton(text, icon, action);
    }

    public void setNegativeButton(CharSequence text, Object action) {
        negativeButton = new DialogRow(DialogRow.ITEM, null, text, null, null, action, false);
    }

    /** Hides or shows the rows of the key. */
    public void setOptionVisible(Object key, boolean visible) {
        for (DialogRow row : rows) {
            if (row.key == key) {
                row.visible = visible;
            }
        }
    }

    public void setOptions(boolean cancelable, boolean dismissible, Object onCancel) {
        this.cancelable = cancelable;
        this.dismissible = dismissible;
        this.onCancel = onCancel;
    }

    public void setOnDismiss(Object action) {
        onDismiss = action;
    }
}
