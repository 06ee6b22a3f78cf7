/*
 * Checks small value and adapter types one at a time, each built directly under Robolectric so
 * Parcel, Intent, Bitmap and Binder behave as on a device. The tests share no state and can run in
 * any order.
 */
package app.iconpack;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

import bitpit.launcher.util.exception.EntityException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SmallTypesTest {
    @Test
    public void intentWithLineBreakIsRefused() {
        // A value with a space passes through unchanged. Only the newline counts as a separator,
        // and it throws EntityException with a fixed message instead of returning a value.
        assertEquals("a b", IntentSeparatorCheck.INSTANCE.apply("a b"));
        EntityException e = assertThrows(EntityException.class, () -> IntentSeparatorCheck.INSTANCE.apply("a\nb"));
        assertEquals("intent contains separator", e.getMessage());
    }

    @Test
    public void labelKeysAreEqualByName() {
        assertEquals(new LabelKey("home"), new LabelKey("home"));
        // Equal names must also give equal hash codes, so a LabelKey can serve as a map or set
        // key.
        assertEquals(new LabelKey("home").hashCode(), new LabelKey("home").hashCode());
        assertNotEquals(new LabelKey("home"), new LabelKey("work"));
    }

    @Test
    public void activityResultIsReadBackFromParcel() {
        Parcel parcel = Parcel.obtain();
        new ActivityResult(new Intent("pick"), Activity.RESULT_OK).writeToParcel(parcel, 0);
        // Rewinding is required: after writing, the read position sits at the end, and
        // createFromParcel would find no data.
        parcel.setDataPosition(0);
        ActivityResult read = ActivityResult.CREATOR.createFromParcel(parcel);
        assertEquals(Activity.RESULT_OK, read.resultCode);
        assertEquals("pick", read.data.getAction());
        // toString shows the result code by its constant name, not its numeric value -1.
        assertEquals("ActivityResult{resultCode=RESULT_OK, data=Intent { act=pick }}", read.toString());
    }

    @Test
    public void booleanFlagsShowEachFlagUnderItsLabel() {
        // Each flag is printed as its one-based position and its value. Every entry, the last one
        // included, ends with a comma and a space before the closing parenthesis.
        assertEquals("E(1=true, 2=false, 3=false, 4=true, )", new BooleanFlags(true, false, false, true).toString());
    }

    @Test
    public void bitmapDrawableReportsBitmapSize() {
        // Width and height differ, so a swapped pair of sizes would fail one of the two
        // assertions.
        BitmapBackedDrawable drawable = new BitmapBackedDrawable(Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888));
        assertEquals(30, drawable.getIntrinsicWidth());
        assertEquals(20, drawable.getIntrinsicHeight());
    }

    @Test
    public void proxySendsStringsThroughBinder() throws RemoteException {
        // A one-element array lets the anonymous Binder hand back what it received, since an inner
        // class can only capture effectively final locals.
        String[][] received = new String[1][];
        Binder binder = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                // enforceInterface throws unless the parcel starts with the expected interface
                // token, so the proxy must write that token before the array.
                data.enforceInterface(xU9VSSn3VbHOh5dVfmwnl4UFj5.U9TSKIxSkOfzy);
                // The array is only kept when the transaction code is 1 and the flags are 1
                // (IBinder.FLAG_ONEWAY). A different code or a two-way call leaves null, and the
                // final assertion fails.
                received[0] = code == 1 && flags == 1 ? data.createStringArray() : null;
                return true;
            }
        };
        new RemoteStringArrayProxy(binder).h2HaVagTzDIm2MRV2FEy(new String[] {"a", "b"});
        assertArrayEquals(new String[] {"a", "b"}, received[0]);
    }
}
