/*
 * Robolectric tests that drive low-level helpers directly. One test checks a protobuf field writer
 * byte for byte. Others apply TypedFunction constants to small inputs and exercise the shared
 * pending-result slot of FontRequestCallback. Menu callbacks are routed through TypedDelegate,
 * either to a window's panels or to a presenter. The remaining tests cover AndroidUtils rules and
 * a mixed set: buffer reads, JSON writing, crash reports, font callbacks posted to the main
 * thread, and scale and capacity arithmetic. TypedDelegate's behaviour depends on the argument or
 * int tag it is built with.
 */
package app.iconpack;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.datastore.preferences.protobuf.SY2lR3q0SHoW0msaPo5Q7mpmqyjkf;

import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Library code of app.iconpack: protobuf writing, the JSON registry, pending results, menus and AndroidUtils. */
@RunWith(RobolectricTestRunner.class)
public class LibraryCodeTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Narrows each int to a byte, so values such as 0xFF can be written as plain positive
     * literals.
     */
    private static byte[] bytes(int... values) {
        byte[] bytes = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            bytes[i] = (byte) values[i];
        }
        return bytes;
    }

    @Test
    public void protobufFieldsAreWrittenAsTheirOutputCallsName() throws Exception {
        // A null output is rejected at construction with a NullPointerException whose message is
        // the parameter name output.
        assertEquals("output", assertThrows(NullPointerException.class, () -> new TypedDelegate((CodedOutput) null)).getMessage());
        CodedOutput output = new CodedOutput();
        TypedDelegate writer = new TypedDelegate(output);
        // Building the writer registers it on the output as its owner.
        assertSame(writer, output.owner);
        // A codec that writes one int32 field; it serves as the body of both the nested message
        // and the group.
        FieldCodec codec = (message, fields) -> {
            try {
                fields.writeInt32(1, 5);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        };
        SY2lR3q0SHoW0msaPo5Q7mpmqyjkf message = new SY2lR3q0SHoW0msaPo5Q7mpmqyjkf() { };
        writer.writeFixed32Value(1, 1);
        writer.writeUInt64(2, 1);
        writer.writeSFixed64(3, 1);
        writer.writeVarint32Field(4, 1);
        writer.writeBool(5, true);
        writer.writeSInt32(6, -1);
        writer.writeBytes(7, new ByteString(bytes(9)));
        writer.writeMessage(8, codec, message);
        writer.writeGroupField(9, codec, message);
        writer.writeUInt32(10, 300);
        // Every call appends to the output at once and in call order, so the whole stream can be
        // compared as one array.
        assertArrayEquals(bytes(0x0D, 1, 0, 0, 0, 0x10, 1, 0x19, 1, 0, 0, 0, 0, 0, 0, 0, 0x25, 1, 0, 0, 0, 0x28, 1, 0x30, 1, 0x3A, 1, 9,
                0x42, 2, 0x08, 5, 0x4B, 0x08, 5, 0x4C, 0x50, 0xAC, 0x02), output.toByteArray());
    }

    @Test
    public void jsonTypesAreRegisteredInOrderAndTheOtherFunctionsAnswer() {
        rhFT15kBzFFZ7DXQntA5CxgRrQIq registry = new rhFT15kBzFFZ7DXQntA5CxgRrQIq();
        // The resulting key list shows that the types map keeps registration order.
        TypedFunction.REGISTER_JSON_TYPES.GdEkpRKajvHUqJsc1HcrCP0OYEv(registry);
        assertEquals(List.of("JsonPrimitive", "JsonNull", "JsonLiteral", "JsonObject", "JsonArray"), new ArrayList<>(registry.types.keySet()));
        assertSame(omA5ygmDsnVS.GipFr0WuoknDZaJ4TihGRdW1Z, registry.types.get("JsonArray").kind);
        rhFT15kBzFFZ7DXQntA5CxgRrQIq none = new rhFT15kBzFFZ7DXQntA5CxgRrQIq();
        // The no-op descriptor leaves a fresh registry with no types.
        TypedFunction.NO_OP_DESCRIPTOR.GdEkpRKajvHUqJsc1HcrCP0OYEv(none);
        assertTrue(none.types.isEmpty());

        FrameLayout parent = new FrameLayout(context);
        View child = new View(context);
        parent.addView(child);
        assertSame(parent, TypedFunction.VIEW_PARENT.GdEkpRKajvHUqJsc1HcrCP0OYEv(child));
        // A view with no parent gives null.
        assertNull(TypedFunction.VIEW_PARENT.GdEkpRKajvHUqJsc1HcrCP0OYEv(new View(context)));
        // The first formatter indents by two spaces and writes name = value; the alternative
        // writes a quoted key, a colon and the value, with no spaces.
        assertEquals("  size = 4", TypedFunction.ENTRY_FORMATTER.GdEkpRKajvHUqJsc1HcrCP0OYEv(Map.entry(new GMJRjJu51ve("size"), 4)));
        assertEquals("\"a\":1", TypedFunction.ENTRY_FORMATTER_ALT.GdEkpRKajvHUqJsc1HcrCP0OYEv(Map.entry("a", 1)));
        assertEquals("Periodic", TypedFunction.WORK_TYPE_LABEL.GdEkpRKajvHUqJsc1HcrCP0OYEv((BlJhoLUw7mt) () -> true));
        assertEquals(Boolean.TRUE, TypedFunction.IS_NULL_CHECK.GdEkpRKajvHUqJsc1HcrCP0OYEv(null));
        assertTrue(((uzB7NuiYQ3yDCxyZSQGgo) TypedFunction.CORRUPTION_INIT.GdEkpRKajvHUqJsc1HcrCP0OYEv(null)).empty);
    }

    @Test
    public void pendingResultIsHandedBackAndClearedOnceItFailed() {
        // obtain always returns the slot's result. While the status is not -1 the slot keeps it;
        // once the status is -1 the result is still returned, but the slot is cleared.
        PendingResult result = new PendingResult(null);
        FontRequestCallback.sPendingResults[0] = result;
        assertSame(result, FontRequestCallback.obtain());
        assertSame(result, FontRequestCallback.sPendingResults[0]);
        result.status = -1;
        assertSame(result, FontRequestCallback.obtain());
        assertNull(FontRequestCallback.sPendingResults[0]);
    }

    @Test
    public void menusCloseTheirPanelAndTellTheWindowOrThePresenter() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        List<Integer> opened = new ArrayList<>();
        Window.Callback original = activity.getWindow().getCallback();
        // The proxy records the feature id of each onMenuOpened call and forwards every other call
        // to the original window callback.
        activity.getWindow().setCallback((Window.Callback) Proxy.newProxyInstance(Window.Callback.class.getClassLoader(), new Class[]{Window.Callback.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("onMenuOpened")) {
                        opened.add((Integer) args[0]);
                        return true;
                    }
                    return method.invoke(original, args);
                }));
        PopupHelper helper = new PopupHelper(activity.getWindow());
        MenuBuilder root = new MenuBuilder(activity);
        PanelState panel = new PanelState(0, root);
        helper.panels = new PanelState[]{panel};
        TypedDelegate window = new TypedDelegate(1, helper);
        // Both the root menu and a submenu may open through the window's panel.
        assertTrue(window.canOpenMenu(root));
        assertTrue(window.canOpenMenu(new SubMenuItem(activity, root)));
        helper.isMenuCallbackSuppressed = true;
        window.canOpenMenu(root);
        // Across the three calls, the window hears onMenuOpened once, with id 108.
        assertEquals(List.of(108), opened);
        // Closing from a submenu closes the panel with its root menu, so the panel records the
        // root and is no longer open.
        window.onCloseMenu(new SubMenuItem(activity, root), false);
        assertSame(root, panel.closedWith);
        assertFalse(panel.isOpen);

        List<Object> told = new ArrayList<>();
        MenuPresenter presenter = new MenuPresenter() {
            @Override
            public void onCloseMenu(MenuBuilder menu, boolean all) {
                told.add(menu);
            }

            @Override
            public boolean canOpenMenu(MenuBuilder subMenu) {
                return true;
            }
        };
        TypedDelegate delegate = new TypedDelegate(2, new MenuDelegate(presenter, root));
        // In presenter mode the root menu is refused and a submenu is accepted; closing that
        // submenu passes it to the presenter.
        assertFalse(delegate.canOpenMenu(root));
        MenuBuilder sub = new SubMenuItem(activity, root);
        assertTrue(delegate.canOpenMenu(sub));
        delegate.onCloseMenu(sub, false);
        assertEquals(List.of(sub), told);
        // With neither presenter nor root menu, even a submenu is refused.
        assertFalse(new TypedDelegate(2, new MenuDelegate(null, null)).canOpenMenu(sub));
    }

    @Test
    public void androidUtilsRules() {
        // -1 and 0 are PackageManager's PERMISSION_DENIED and PERMISSION_GRANTED; granting the
        // permission on the shadow application switches the result.
        assertEquals(-1, AndroidUtils.checkOpPermission(context, android.Manifest.permission.READ_CALENDAR));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_CALENDAR);
        assertEquals(0, AndroidUtils.checkOpPermission(context, android.Manifest.permission.READ_CALENDAR));
        // The argument is inserted as plain text inside the resource's quotation marks, so < is
        // kept and not read as markup.
        assertEquals("“a<b”", AndroidUtils.getFormattedText(context, bitpit.launcher.R.string.quotation_marks, "a<b").toString());
        // Opaque white gives Oklab lightness 1 with no a or b component.
        OklabColor white = AndroidUtils.colorToOklab(0xFFFFFFFF);
        assertEquals(1, white.lightness, 1e-3);
        assertEquals(0, white.a, 1e-3);
        assertEquals(0, white.b, 1e-3);
        // The application context is rejected, while an activity under the default configuration
        // reports that dark mode is off.
        assertThrows(IllegalArgumentException.class, () -> AndroidUtils.isDarkModeActive(context));
        assertFalse(AndroidUtils.isDarkModeActive(Robolectric.setupActivity(Activity.class)));
    }

    @Test
    public void theRestAsCoded() throws Exception {
        // Reads are unsigned and big-endian: 0,0,0,1 gives 1, and four 0xFF bytes give 4294967295,
        // not -1. Skipping zero bytes leaves the position where it was.
        TypedDelegate buffer = new TypedDelegate(ByteBuffer.wrap(bytes(0, 0, 0, 1, 0xFF, 0xFF, 0xFF, 0xFF)));
        assertEquals(1, buffer.readUInt32());
        buffer.skipBytes(0);
        assertEquals(4294967295L, buffer.readUInt32());

        TypedDelegate json = new TypedDelegate(7, new SerializerConfig("", true, false, false));
        // Map.of has no fixed order, so the a-before-b output shows keys are sorted; the < is
        // written as is, unescaped.
        assertEquals("{\"a\":1,\"b\":\"<\"}", json.writeToString(Map.of("b", "<", "a", 1)));

        CrashHandler handler = new CrashHandler();
        new TypedDelegate(9, handler).handleUncaughtException(new ExceptionInfo(true), Thread.currentThread(), new IllegalStateException("boom"));
        // The report ends with the thread name, a space and the exception's toString.
        assertTrue(handler.reports.get(0).endsWith(Thread.currentThread().getName() + " java.lang.IllegalStateException: boom"));

        List<PendingResult> delivered = new ArrayList<>();
        PendingResult result = new PendingResult(null);
        // With a null second argument, the result is passed straight to the consumer.
        FontRequestCallback.dispatchResult(result, null, delivered::add);
        assertEquals(List.of(result), delivered);

        List<Object> fonts = new ArrayList<>();
        FontRequestCallback callback = new FontRequestCallback(0) {
            public void applyTransform(float x, float y, Transform transform) { }
            public boolean canReuse(CacheItem item, Bookmark bookmark, Bookmark existing) { return false; }
            public void dispatchTo(Bookmark bookmark, Thread thread) { }
            public boolean isUsable() { return true; }
            public boolean matchesRequest(CacheItem item, RequestEntry existing, RequestEntry request) { return false; }
            public void onCallbackReady(ReadyCallback ready) { }
            public void onFailed(int error) { fonts.add(error); }
            public void onStateChanged(Bookmark old, Bookmark bookmark) { }
            public void onTypefaceChanged(Typeface typeface) { fonts.add(typeface); }
            public boolean shouldRetry(CacheItem item, Object first, Object second) { return false; }
        };
        // Both callbacks are posted to the main looper: nothing arrives until it is idled, and
        // then they arrive in call order.
        callback.onFontRetrieved(Typeface.DEFAULT);
        callback.onFontFailed(3);
        assertTrue(fonts.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(Typeface.DEFAULT, 3), fonts);

        // Mode 1 takes the larger ratio and mode 2 the smaller: 200/50 gives 4 and 200/100 gives
        // 2. Mode 0 throws NullPointerException, and any other value throws
        // NoWhenBranchMatchedException.
        assertEquals(4.0, FontRequestCallback.computeScaleForMode(100, 50, 200, 200, 1), 0);
        assertEquals(2.0, FontRequestCallback.computeScaleForMode(100, 50, 200, 200, 2), 0);
        assertThrows(NullPointerException.class, () -> FontRequestCallback.computeScaleForMode(1, 1, 1, 1, 0));
        assertThrows(kotlin.NoWhenBranchMatchedException.class, () -> FontRequestCallback.computeScaleForMode(1, 1, 1, 1, 3));
        // A capacity of 4 asked to hold at least 10 grows to 16.
        assertEquals(16, FontRequestCallback.growCapacity(4, 10));
    }
}
