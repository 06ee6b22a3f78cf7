/*
 * Works as one adapter around a single untyped `target` object, and each method casts `target` to
 * the type it needs. The constructor used decides what `target` is, so calling a method whose cast
 * does not match it throws ClassCastException. The methods cover naming and filling files in the
 * network cache directory, writing protobuf-style tagged fields through a ProtoOutput, and running
 * toolbar menu preparation and delayed submenu hover. They also route log messages to level
 * channels, map serial numbers back to enum values, and forward change, network-result, analytics
 * and task calls. Beyond `target` the class holds no state, and the ProtoOutput constructor links
 * the output back to this writer so nested schemas write through it.
 */
package app.iconpack;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlinx.serialization.SerializationException;

public class LottieCacheWriter implements
    MenuCallback,
    MenuHoverListener,
    ChangeListener,
    NetworkResultListener,
    AnalyticsEventListener,
    FieldWriter,
    ValueProvider,
    SerialEnumConverter {

    /**
     * Set once by a constructor (left null by the CreationMarker one) and read by every delegating
     * method through a cast.
     */
    public Object target;

    /**
     * Builds the cache file name as "lottie_cache_" plus a sanitized key plus the type's
     * extension, with ".temp" joined in for temporary files.
     */
    public static String cacheFileName(String key, CacheFileType cacheControl, boolean isTemp) {
        String target = cacheControl.extension;
        if(isTemp) {
            target = TextJoin.join(".temp", target);
        }
        key = key.replaceAll("\\W+", "");
        // Caps the key so prefix, key and suffix fit a file name; a 10-character suffix leaves 232
        // characters for the key.
        int maxLength = 242 - target.length();
        if(key.length() > maxLength) {
            MessageDigest md;
            try {
                md = MessageDigest.getInstance("MD5");
            } catch (NoSuchAlgorithmException e) {
                // Without MD5 the key is cut to maxLength rather than hashed.
                key = key.substring(0, maxLength);
                return "lottie_cache_" + key + target;
            }
            // An MD5 digest is 16 bytes, so an over-long key always becomes 32 lowercase hex
            // characters; getBytes uses the platform default charset.
            byte[] bytes = md.digest(key.getBytes());
            StringBuilder result = new StringBuilder();
            for (int i = 0; i < bytes.length; i++){
                result.append(String.format("%02x", bytes[i]));
            }
            key = result.toString();
        }
        return "lottie_cache_" + key + target;
    }

    @Override
    public final void dispatchPrepareMenu(MenuModel menu) {
        // Provider preparation is skipped while the toolbar's overflow menu is already showing.
        boolean overflowShowing;
        OverflowPresenter presenter = ((Toolbar) this.target).M9iPahaCBD5PPXfdzauePJf.q12meu5BBiQs;
        if (presenter != null && presenter.isOverflowShowing()) {
            overflowShowing = true;
        } else {
            overflowShowing = false;
        }
        if (!overflowShowing) {
            // Iterating a CopyOnWriteArrayList walks a snapshot, so providers added or removed
            // during prepareMenu do not disturb this loop.
            for (MenuProviderEntry entry : (CopyOnWriteArrayList<MenuProviderEntry>) ((Toolbar) this.target).u2mLWiAaE40tmqo0ltE4qSuiR.Q3TAkf7TIrvLGzuT5jS2osfw) {
                entry.provider.prepareMenu();
            }
        }
    }

    /**
     * Returns null for every id.
     */
    public NodeInfo getChildAt(int id) {
        return null;
    }

    public final void writeInt32Value(int fieldNumber, int value) {
        ((ProtoOutput) this.target).writeFieldTag(fieldNumber, 0);
        ((ProtoOutput) this.target).writeInt32NoTag(value);
    }

    /**
     * Returns the "lottie_network_cache" directory under the app cache dir, creating it if needed.
     */
    public final File getNetworkCacheDir() {
        NetworkCacheProvider cacheProvider = (NetworkCacheProvider) this.target;
        // Throws NullPointerException here if `target` is null, before any file work.
        cacheProvider.getClass();
        File networkCacheDir = new File(cacheProvider.appContext.getCacheDir(), "lottie_network_cache");
        // A plain file with the directory's name would block mkdirs, so it is deleted first.
        if (networkCacheDir.isFile()) {
            networkCacheDir.delete();
        }
        if (!networkCacheDir.exists()) {
            networkCacheDir.mkdirs();
        }
        return networkCacheDir;
    }

    /**
     * Zigzag maps signed to unsigned so small negatives stay short: 0→0, -1→1, 1→2, -2→3; for -1,
     * (-1>>31) is -1 and (-1<<1) is -2, and -1 ^ -2 = 1.
     */
    public final void writeTag(int fieldNumber, int value) {
        ((ProtoOutput) this.target).writeFieldTag(fieldNumber, 0);
        // zigzag encoding
        ((ProtoOutput) this.target).writeUInt32NoTag((value >> 31) ^ (value << 1));
    }

    /**
     * Returns null for every id.
     */
    public NodeInfo getChildAtOrNull(int id) {
        return null;
    }

    /**
     * Clears every pending hover callback, then schedules one for the menu after the hovered one,
     * 200 ms from now.
     */
    @Override
    public final void postDelayedDispatch(MenuModel menu, MenuEntry item) {
        SubmenuPopup popup = (SubmenuPopup) this.target;
        // A null token removes all callbacks and messages, not only those for this menu.
        popup.hoverHandler.removeCallbacksAndMessages(null);
        // Stays -1 when the menu is not among the showing menus, and then nothing is posted.
        int menuIndex = -1;
        for (int index = 0; index < popup.showingMenus.size(); index++) {
            if (menu == ((ShownMenuInfo) popup.showingMenus.get(index)).menu) {
                menuIndex = index;
                break;
            }
        }
        if (menuIndex != -1) {
            int nextIndex = menuIndex + 1;
            ShownMenuInfo noInfo = null;
            // For the last showing menu there is no next entry, so the runnable gets null.
            ShownMenuInfo nextInfo = nextIndex < popup.showingMenus.size() ? (ShownMenuInfo) popup.showingMenus.get(nextIndex) : noInfo;
            SubmenuHoverRunnable runnable = new SubmenuHoverRunnable(this, nextInfo, item, menu, 0);
            // The menu is the token, so cancelPendingDispatch can remove exactly this callback by
            // menu.
            popup.hoverHandler.postAtTime(runnable, menu, SystemClock.uptimeMillis() + 200);
        }
    }

    public final void writeFixed32Field(int fieldNumber, long value) {
        ((ProtoOutput) this.target).writeFieldTag(fieldNumber, 0);
        ((ProtoOutput) this.target).writeVarint64(value);
    }

    @Override
    public final void notifyTargetChanged() {
        ((ChangeNotifier) this.target).listener.onChanged();
    }

    /**
     * Takes the double's bits already as a long and writes them as 8 fixed bytes under wire type
     * 1.
     */
    public final void writeDoubleField(int fieldNumber, long value) {
        ((ProtoOutput) this.target).writeFieldTag(fieldNumber, 1);
        ((ProtoOutput) this.target).writeFixed64NoTag(value);
    }

    public final void writeBoolField(int fieldNumber, boolean value) {
        ((ProtoOutput) this.target).writeFieldTag(fieldNumber, 0);
        ((ProtoOutput) this.target).writeRawByte(value ? (byte) 1 : 0);
    }

    public boolean onTransact(int id, int action, Bundle bundle) {
        return false;
    }

    /**
     * Writes a length-delimited (wire type 2) nested message: tag, byte size, then body.
     */
    public final void writeMessageField(int fieldNumber, ProtoSchema schema, Object obj) {
        ProtoMessage message = (ProtoMessage) obj;
        ((ProtoOutput) this.target).writeFieldTag(fieldNumber, 2);
        ProtoOutput output = (ProtoOutput) this.target;
        BaseProtoMessage baseMessage = (BaseProtoMessage) message;
        // The size must be written before the body, since a reader uses it to find where the
        // nested message ends.
        output.writeUInt32NoTag(baseMessage.serializedSize(schema));
        // The schema writes through `wrapper`, which the ProtoOutput constructor points back at
        // this writer.
        schema.writeTo(message, output.wrapper);
    }

    public final void writeDoubleValue(double value, int fieldNumber) {
        ProtoOutput output = (ProtoOutput) this.target;
        // Raw bits keep NaN payloads as they are instead of folding them into one canonical NaN.
        long doubleToRawLongBits = Double.doubleToRawLongBits(value);
        output.writeFieldTag(fieldNumber, 1);
        output.writeFixed64NoTag(doubleToRawLongBits);
    }

    @Override
    public final void onNetworkResult(String key, int code, Throwable error, byte[] body, Map headers) {
        ((NetworkResultHandler) this.target).handleResult(key, code, error, body, headers);
    }

    public final void writeFloatField(int fieldNumber, float value) {
        ProtoOutput output = (ProtoOutput) this.target;
        // Raw int bits of the float go out as 4 fixed bytes under wire type 5.
        int floatToRawIntBits = Float.floatToRawIntBits(value);
        output.writeFieldTag(fieldNumber, 5);
        output.writeRawFixed32(floatToRawIntBits);
    }

    /**
     * Copies the stream into a temp-named file in the network cache directory and returns that
     * file.
     */
    public final File writeStreamToCache(String key, InputStream inputStream, CacheFileType cacheControl) throws IOException {
        String cacheFileName = cacheFileName(key, cacheControl, true);
        File file = new File(getNetworkCacheDir(), cacheFileName);
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            try {
                // Copies in 1024-byte chunks until read returns -1 at end of stream.
                byte[] buffer = new byte[1024];
                while (true) {
                    int read = inputStream.read(buffer);
                    if (read == -1) {
                        break;
                    } else {
                        fileOutputStream.write(buffer, 0, read);
                    }
                }
                fileOutputStream.flush();
            } finally {
                // The inner finally closes the file even if a read or write throws.
                fileOutputStream.close();
            }
        } finally {
            // The outer finally closes the input stream even if the file could not be opened.
            inputStream.close();
        }
        return file;
    }

    public final void writeInt32Field(int fieldNumber, int value) {
        ((ProtoOutput) this.target).writeFieldTag(fieldNumber, 0);
        ((ProtoOutput) this.target).writeInt32NoTag(value);
    }

    @Override
    public final Object createFactory() {
        // Reads the context from the module behind `target`, checks it is not null, and wraps it
        // in a new ContextService.
        Context context = ((ContextModuleProvider) (ValueProvider) this.target).module.context;
        Checks.checkNotNull(context);
        return new ContextService(context);
    }

    @Override
    public final void logAnalyticsEvent(Bundle bundle) {
        // Passes the bundle on with fixed origin and event-name strings.
        AnalyticsEventLogger logger = (AnalyticsEventLogger) (EventLogger) this.target;
        logger.logEvent("clx", "_ae", bundle);
    }

    public final void writeEnumField(int fieldNumber, ByteData bytes) {
        ((ProtoOutput) this.target).writeFieldTag(fieldNumber, 2);
        ((ProtoOutput) this.target).writeBytesNoTag(bytes);
    }

    @Override
    public final void cancelPendingDispatch(MenuModel menu, MenuItem item) {
        ((SubmenuPopup) this.target).hoverHandler.removeCallbacksAndMessages(menu);
    }

    public final void writeUInt64Field(int fieldNumber, long value) {
        ((ProtoOutput) this.target).writeFieldTag(fieldNumber, 0);
        ((ProtoOutput) this.target).writeVarint64(value);
    }

    public final void writeBoolValue(int fieldNumber) {
        ((ProtoOutput) this.target).writeFieldTag(fieldNumber, 4);
    }

    public final void enqueueTask(TaskRequest request, ArrayList items) {
        ((TaskQueue) (TaskExecutor) this.target).enqueue(new PendingTask(request, items));
    }

    /**
     * Maps a serial number back to a NotificationRemovalReason through the lookup's map.
     */
    public final NotificationRemovalReason fromSerialValue(int serial) {
        Integer key = Integer.valueOf(serial);
        Enum<?> value = (Enum) ((Map) ((EnumSerialLookup) this.target).valuesBySerial).get(key);
        if (value != null) {
            return (NotificationRemovalReason) value;
        }
        // Any serial with no entry, including one whose mapped value is null, ends in
        // SerializationException naming the key.
        throw new SerializationException("Invalid serialized form: " + key);
    }

    @Override
    public final boolean onMenuItemSelected(MenuModel menu, MenuItem item) {
        // Always reports the item as not handled.
        return false;
    }

    /**
     * 64-bit zigzag: (value >> 63) is 0 for non-negatives and -1 for negatives, so -3 becomes 5
     * and 3 becomes 6.
     */
    public final void writeSInt64Field(int fieldNumber, long value) {
        ((ProtoOutput) this.target).writeFieldTag(fieldNumber, 0);
        // zigzag encoding
        ((ProtoOutput) this.target).writeVarint64((value >> 63) ^ (value << 1));
    }

    public final void writeFixed32Value(int fieldNumber) {
        ((ProtoOutput) this.target).writeFieldTag(fieldNumber, 3);
    }

    public final void writeFloatValue(int fieldNumber, int value) {
        ((ProtoOutput) this.target).writeFieldTag(fieldNumber, 5);
        ((ProtoOutput) this.target).writeRawFixed32(value);
    }

    public final void writeFixed32Pair(int fieldNumber, int value) {
        ((ProtoOutput) this.target).writeFieldTag(fieldNumber, 5);
        ((ProtoOutput) this.target).writeRawFixed32(value);
    }

    public final void writeSInt32Field(int fieldNumber, int value) {
        ((ProtoOutput) this.target).writeFieldTag(fieldNumber, 0);
        ((ProtoOutput) this.target).writeUInt32NoTag(value);
    }

    public final void writeDoubleBits(int fieldNumber, long value) {
        ((ProtoOutput) this.target).writeFieldTag(fieldNumber, 1);
        ((ProtoOutput) this.target).writeFixed64NoTag(value);
    }

    /**
     * Chooses a channel from the mapped level and flags, then logs the message with up to three
     * arguments.
     */
    public final void dispatchLogEvent(int level, String message, List args, boolean isService, boolean isInternal) {
        int[] ordinals = LogLevelSwitch.ordinals;
        // Level 0 has no slot in the table, since lookups use level - 1; `throw null` raises
        // NullPointerException.
        if (level == 0) {
            throw null;
        }
        LogChannel channel;
        // Looks the level up in LogLevelSwitch.ordinals; any mapped value other than 1 to 4 uses
        // the verbose channel.
        switch (ordinals[level - 1]) {
            case 1:
                channel = ((LogSource) this.target).channels().errorChannel;
                break;
            case 2:
                // When both flags are set, isService wins over isInternal; the info case below
                // follows the same rule.
                channel = !isService ? !isInternal ? ((LogSource) this.target).channels().warnChannel : ((LogSource) this.target).channels().warnInternalChannel : ((LogSource) this.target).channels().warnServiceChannel;
                break;
            case 3:
                channel = !isService ? !isInternal ? ((LogSource) this.target).channels().infoChannel : ((LogSource) this.target).channels().infoInternalChannel : ((LogSource) this.target).channels().infoServiceChannel;
                break;
            case 4:
                channel = ((LogSource) this.target).channels().debugChannel;
                break;
            default:
                channel = ((LogSource) this.target).channels().verboseChannel;
                break;
        }
        int size = args.size();
        // With no arguments or more than three, only the message is logged and the arguments are
        // dropped.
        if (size == 0 || size > 3) {
            channel.log(message);
        } else if (size == 1) {
            channel.logWithArg(message, args.get(0));
        } else if (size == 2) {
            // The two-argument form takes the arguments before the message, unlike the one- and
            // three-argument forms.
            channel.logWithTwoArgs(args.get(0), args.get(1), message);
        } else if (size == 3) {
            channel.logWithThreeArgs(message, args.get(0), args.get(1), args.get(2));
        }
    }

    /**
     * Writes a group: a start tag (wire type 3), the schema's body, then an end tag (wire type 4)
     * with the same field number.
     */
    public final void writeGroupField(int fieldNumber, ProtoSchema schema, Object obj) {
        ProtoMessage message = (ProtoMessage) obj;
        ((ProtoOutput) this.target).writeFieldTag(fieldNumber, 3);
        schema.writeTo(message, ((ProtoOutput) this.target).wrapper);
        ((ProtoOutput) this.target).writeFieldTag(fieldNumber, 4);
    }

    /**
     * Leaves `target` null, so any delegating call fails until it is set.
     */
    public LottieCacheWriter(CreationMarker marker) {
    }

    public LottieCacheWriter(Object object) {
        this.target = object;
    }

    /**
     * Kind 7 makes `target` a serial lookup for fromSerialValue; any other kind makes a node
     * provider chosen by API level.
     */
    public LottieCacheWriter(int kind) {
        if (kind != 7) {
            // On API 26 and later the Api26 provider is used, otherwise the legacy one; both
            // receive this writer.
            if (Build.VERSION.SDK_INT >= 26) {
                this.target = new NodeProviderApi26(this);
                return;
            } else {
                this.target = new NodeProviderLegacy(this);
                return;
            }
        } else {
            this.target = new EnumSerialLookup((TextJoin) null);
        }
    }

    /**
     * Rejects a null output with NullPointerException("output").
     */
    public LottieCacheWriter(ProtoOutput output) {
        Charset charset = ProtoCharsets.defaultCharset;
        if (output != null) {
            this.target = output;
            // The back-link lets nested schemas written through the output call back into this
            // writer's field methods.
            output.wrapper = this;
            return;
        }
        throw new NullPointerException("output");
    }
}
