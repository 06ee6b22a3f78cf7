/*
 * Pairs an activity's result code with its optional Intent as a Parcelable: writeToParcel writes
 * them, and the Parcel constructor reads them back in the same order.
 */
package app.iconpack;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class ActivityResult implements Parcelable {

    public static final Parcelable.Creator<ActivityResult> CREATOR = new IndexedCreator(0);

    public final int resultCode;
    public final Intent data;

    public ActivityResult(Intent data, int resultCode) {
        this.resultCode = resultCode;
        this.data = data;
    }

    @Override
    public int describeContents() {
        // Nothing written here is a file descriptor, so no content flags are reported.
        return 0;
    }

    @Override
    public String toString() {
        // RESULT_OK (-1) and RESULT_CANCELED (0) print by name and any other code prints as its
        // number, so code 1 prints "resultCode=1" and a null intent prints "data=null".
        return "ActivityResult{resultCode="
                + (resultCode != android.app.Activity.RESULT_OK ? (resultCode == android.app.Activity.RESULT_CANCELED ? "RESULT_CANCELED" : String.valueOf(resultCode)) : "RESULT_OK")
                + ", data="
                + data
                + '}';
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(resultCode);
        // A presence flag goes before the intent so a null data survives the round trip; the
        // Parcel constructor must read the fields in this exact order.
        out.writeInt(data == null ? 0 : 1);
        if (data != null) data.writeToParcel(out, flags);
    }

    public ActivityResult(Parcel in) {
        resultCode = in.readInt();
        // A zero flag means no intent was written, so nothing more is read for it.
        data = in.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(in);
    }
}
