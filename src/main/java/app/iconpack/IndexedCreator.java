package app.iconpack;

import android.os.Parcel;
import android.os.Parcelable;

/** The Parcelable creators, one per index. */
public final class IndexedCreator implements Parcelable.Creator<ActivityResult2> {
    public IndexedCreator(int index) {
    }

    @Override
    public ActivityResult2 createFromParcel(Parcel in) {
        return new ActivityResult2(in);
    }

    @Override
    public ActivityResult2[] newArray(int size) {
        return new ActivityResult2[size];
    }
}
