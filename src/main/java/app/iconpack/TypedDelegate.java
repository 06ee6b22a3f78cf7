/*
 * Wraps one object m together with an int type code t, and passes calls from several interfaces on
 * to it. These cover menu closing and opening, protobuf-style field writes, a big-endian byte
 * reader, list updates, JSON output and crash handling. Each constructor sets t and the class
 * stored in m. Only the two menu callbacks branch on t. Every other method casts m to the class it
 * needs, so a caller must use only the methods that fit its constructor, or the cast throws
 * ClassCastException.
 */
package app.iconpack;

import android.content.Context;
import android.util.Log;
import android.util.SparseArray;
import android.view.GestureDetector;
import android.view.Window;

import androidx.work.impl.WorkDatabase;

import com.google.android.material.button.MaterialButtonToggleGroup;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class TypedDelegate implements MenuPresenter, SchemaWriter, MessageSerializer, BufferEncoder, ObjectBuilder {
    /**
     * Wrapped target; its runtime class is set by the constructor and goes with t.
     */
    public Object m;
    /**
     * Type code set by the constructor; onCloseMenu and canOpenMenu treat 1 as the popup-panel
     * path and any other value as a MenuDelegate.
     */
    public int t;

    public TypedDelegate(int type, Object value) {
        this.t = type; m = value;
    }
    public TypedDelegate(Context ctx, GestureDetector.SimpleOnGestureListener listener) {
        this.t = 4; m = new GestureDetector(ctx, listener, null);
    }
    public TypedDelegate(Source src) {
        this.t = 12; m = src.m;
    }
    public TypedDelegate(ByteBuffer buf) {
        // Sets big-endian order on the caller's buffer itself, so readUInt32 decodes bytes 00 00
        // 01 00 as 256, and the buffer keeps that order afterwards.
        this.t = 6; m = buf; buf.order(ByteOrder.BIG_ENDIAN);
    }
    public TypedDelegate(int type) {
        this.t = type;
        // Type 13 leaves m null, type 23 gets a default TimeoutPolicy, and any other code gets an
        // empty SparseArray.
        if (type != 13) {
            if (type != 23) {
                m = new SparseArray<>();
                return;
            }
            // same as the TimeUnit constructor with minutes
            m = new TimeoutPolicy(Timeouts.DEFAULT_TIMEOUT, TimeUnit.MINUTES);
            return;
        }
        m = null;
    }
    public TypedDelegate(WorkDatabase store) {
        this.t = 8; m = store;
    }
    public TypedDelegate(FontRequestCallback cb) {
        this.t = 3; m = cb;
    }
    public TypedDelegate(TimeoutPolicy p) {
        this.t = 23; m = p;
    }
    public TypedDelegate(TimeUnit u) {
        this(new TimeoutPolicy(Timeouts.DEFAULT_TIMEOUT, u));
    }
    public TypedDelegate(CodedOutput out) {
        this.t = 5;
        Charset charset = Encodings.UTF_8;
        if (out == null) {
            throw new NullPointerException("output");
        } else {
            this.m = out;
            // Back-link from the output to this delegate: writeGroupField passes output.owner to
            // the codec, so nested fields are written through this same delegate.
            out.owner = this;
        }
    }
    public TypedDelegate(MaterialButtonToggleGroup v) {
        this(16, v);
    }

    public final void enableLongPress() {
        ((GestureDetector)m).setIsLongpressEnabled(true);
    }
    public final long readUInt32() {
        // Reads four bytes as a signed int and masks it to the low 32 bits, so bytes FF FF FF FF
        // give 4294967295 instead of -1; the position moves forward by 4.
        return ((long)((int)((ByteBuffer)m).getInt()) & 4294967295L);
    }
    /**
     * Moves the position relative to where it is now; a negative count moves back, and a result
     * outside 0..limit makes Buffer.position throw IllegalArgumentException.
     */
    public final void skipBytes(int count) {
        ((Buffer) (ByteBuffer) m).position(((ByteBuffer)m).position() + count);
    }

    @Override
    public final void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
        int index = 0;
        switch (t) {
            case 1: {
                MenuBuilder parentMenu = menu.getParentMenu();
                boolean isSubMenu = parentMenu != menu;
                PopupHelper helper = (PopupHelper) m;
                // A menu whose parent is itself is a root; for a submenu, the search below looks
                // for the panel that owns its parent instead.
                if (isSubMenu) {
                    menu = parentMenu;
                }
                // Linear scan for the first panel holding that menu; a null panels array counts as
                // empty and leaves panel null, so nothing is closed.
                PanelState[] panels = helper.panels;
                int count = panels != null ? panels.length : 0;
                PanelState panel;
                while (true) {
                    if (index >= count) {
                        panel = null;
                        break;
                    }
                    panel = panels[index];
                    if (panel != null && panel.menu == menu) {
                        break;
                    }
                    index++;
                }
                if (panel != null) {
                    // Closing a submenu reports the close along with the parent menu and then
                    // closes the whole panel; closing a root menu passes allMenusAreClosing
                    // through.
                    if (isSubMenu) {
                        ((PopupHelper) m).callOnPanelClosed(panel.featureId, panel, parentMenu);
                        ((PopupHelper) m).closePanel(panel, true);
                    } else {
                        ((PopupHelper) m).closePanel(panel, allMenusAreClosing);
                    }
                }
                return;
            }
            default: {
                // Closing a submenu item also closes its parent menu, with false so other open
                // menus stay open, before the presenter is told.
                if (menu instanceof SubMenuItem) {
                    menu.getParentMenu().close(false);
                }
                MenuPresenter presenter = ((MenuDelegate) m).presenter;
                if (presenter != null) {
                    presenter.onCloseMenu(menu, allMenusAreClosing);
                }
                return;
            }
        }
    }

    @Override
    public final boolean canOpenMenu(MenuBuilder subMenu) {
        switch (t) {
            case 1: {
                // Only a root menu (its own parent) triggers the window callback; submenus skip
                // it, and this path returns true either way.
                if (subMenu == subMenu.getParentMenu()) {
                    PopupHelper helper = ((PopupHelper) m);
                    if (helper.hasMenu) {
                        Window.Callback callback = helper.getWindowCallback();
                        if (callback != null && !((PopupHelper) m).isMenuCallbackSuppressed) {
                            callback.onMenuOpened(108, subMenu);
                        }
                    }
                }
                return true;
            }
            default:
                // Passes the call to the presenter only for menus other than currentMenu;
                // reopening the current menu, or having no presenter, answers false.
                if (subMenu != ((MenuDelegate) m).currentMenu) {
                    MenuPresenter presenter = ((MenuDelegate) m).presenter;
                    if (presenter != null) {
                        return presenter.canOpenMenu(subMenu);
                    }
                }
                return false;
        }
    }

    public final void writeBool(int field, boolean value) throws IOException {
        ((CodedOutput)m).writeBoolNoTag(field, value);
    }
    public final void writeInt32(int field, int value) throws IOException {
        ((CodedOutput)m).writeRawInt(field, value);
    }
    public final void writeFloat(int field, float value) throws IOException {
        CodedOutput output = (CodedOutput)m;
        // Writes the float's exact bit pattern, NaN payloads included, as a fixed 32-bit field;
        // 1.0f goes out as 0x3F800000.
        output.writeFixed32Field(field, Float.floatToRawIntBits(value));
    }
    /**
     * Takes the value before the field number, unlike the other writers.
     */
    public final void writeDouble(double value, int field) throws IOException {
        CodedOutput output = (CodedOutput)m;
        // Raw 64-bit pattern of the double as a fixed field; 1.0 goes out as 0x3FF0000000000000.
        output.writeFixed64Field(field, Double.doubleToRawLongBits(value));
    }
    public final void writeFixed64(int field, long value) throws IOException {
        ((CodedOutput)m).writeFixed64Field(field, value);
    }
    public final void writeFixed32Value(int field, int value) throws IOException {
        ((CodedOutput)m).writeFixed32Field(field, value);
    }
    public final void writeBytes(int field, ByteString value) throws IOException {
        ((CodedOutput)m).writeBytesField(field, value);
    }
    public final void writeGroupField(int fieldNumber, FieldCodec fieldCodec, Object value) throws IOException {
        CodedOutput output = (CodedOutput)m;
        androidx.datastore.preferences.protobuf.SY2lR3q0SHoW0msaPo5Q7mpmqyjkf message = (androidx.datastore.preferences.protobuf.SY2lR3q0SHoW0msaPo5Q7mpmqyjkf)value;
        // Group encoding: a start-group tag (wire type 3), then the message body written by the
        // codec through output.owner, then an end-group tag (wire type 4) with the same field
        // number.
        output.writeTag(fieldNumber, 3);
        fieldCodec.writeTo(message, output.owner);
        output.writeTag(fieldNumber, 4);
    }
    public final void writeMessage(int field, FieldCodec parser, Object value) throws IOException {
        ((CodedOutput)m).writeMessageField(field, (androidx.datastore.preferences.protobuf.SY2lR3q0SHoW0msaPo5Q7mpmqyjkf)value, parser);
    }
    public final void writeVarint32(int field, int value) throws IOException {
        ((CodedOutput)m).writeUInt32Field(field, value);
    }
    public final void writeVarint32Field(int field, int value) throws IOException {
        ((CodedOutput)m).writeFixed32Field(field, value);
    }
    public final void writeUInt32(int field, int value) throws IOException {
        ((CodedOutput)m).writeUInt32Field(field, value);
    }
    public final void writeUInt64(int field, long value) throws IOException {
        ((CodedOutput)m).writeInt64Field(field, value);
    }
    public final void writeSInt32(int field, int value) throws IOException {
        ((CodedOutput)m).writeRawInt(field, value >> 31 ^ value << 1);
    }
    public final void writeSInt64(int field, long value) throws IOException {
        ((CodedOutput)m).writeInt64Field(field, value >> 63 ^ value << 1);
    }
    public final void writeInt64(int field, long value) throws IOException {
        ((CodedOutput)m).writeInt64Field(field, value);
    }
    public final void writeSFixed64(int field, long value) throws IOException {
        ((CodedOutput)m).writeFixed64Field(field, value);
    }

    public final void setItems(ItemsKey key, List value) {
        // Bundles key and list into one update so the adapter receives them together.
        ItemsUpdate update = new ItemsUpdate(key, value);
        ((ItemsAdapter)m).submitItems(update);
    }

    @Override
    public final void refresh() {
        ((Presenter)m).refresh();
    }

    @Override
    public final void notifyChanged(int position) {
        ((Presenter)m).notifyChanged(position);
    }

    @Override
    public final Object createBuilder() {
        // A new DefaultBuilder on every call, whatever t and m hold.
        return new DefaultBuilder();
    }

    public final String writeToString(Object customObject) {
        StringWriter writer = new StringWriter();

        // If an IOException escapes writeTo, the text written up to that point is still returned.
        try {
            this.writeTo(customObject, writer);
        } catch (IOException e) {
        }
        return writer.toString();
    }

    public final void writeTo(Object customObject, Writer writer) throws IOException {
        SerializerConfig config = (SerializerConfig)m;
        // All formatting options come from the SerializerConfig held in m.
        JsonWriter jsonWriter = new JsonWriter(writer, config.indent, config.sortKeys, config.escapeHtml, config.prettyPrint);
        jsonWriter.write(customObject);
        // finish runs before the flush, so any closing output it produces reaches the writer.
        jsonWriter.finish();
        jsonWriter.out.flush();
    }

    public final void handleUncaughtException(ExceptionInfo info, Thread t, Throwable ex) {
        CrashHandler handler = (CrashHandler)m;
        // Locks the handler so concurrent uncaught exceptions are recorded one at a time.
        synchronized(handler) {
            Objects.toString(ex);
            t.getName();
            Log.isLoggable("FirebaseCrashlytics", 3);
            // Timestamp taken on the crashing thread before the task is queued.
            long currentTimeMillis = System.currentTimeMillis();
            Task task = handler.backend.submitTask(new ExceptionTask(handler, currentTimeMillis, ex, t, info));

            try {
                // Blocks until the recording task completes; any exception from the wait is
                // dropped, so the method returns normally.
                TaskWaiter.awaitTask(task);
            } catch (Exception ignored) {
            }
        }
    }
}
