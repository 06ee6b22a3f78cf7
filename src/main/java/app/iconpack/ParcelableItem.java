/*
 * Marker interface extending Parcelable without adding any methods of its own.
 */
package app.iconpack;

import android.os.Parcelable;

public interface ParcelableItem extends Parcelable {
}
