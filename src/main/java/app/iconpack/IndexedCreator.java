/*
 * A Parcelable.Creator for ActivityResult. createFromParcel hands the parcel to ActivityResult's
 * parcel constructor, and newArray returns an array of the requested size whose slots are all
 * null.
 */
package app.iconpack;

import android.os.Parcel;
import android.os.Parcelable;

/** The Parcelable creators, one per index. */
public final class IndexedCreator implements Parcelable.Creator<ActivityResult> {
    public IndexedCreator(int index) {
    }

    @Override
    public ActivityResult createFromParcel(Parcel in) {
        return new ActivityResult(in);
    }

    @Override
    public ActivityResult[] newArray(int size) {
        return new ActivityResult[size];
    }
}
