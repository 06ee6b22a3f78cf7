/*
 * Declares four measurements that a list layout needs along one axis, each supplied by a subclass.
 */
package app.iconpack;

import android.view.View;

/** Measures a list's children along its orientation. */
public abstract class OrientationHelper {
    public abstract int getTotalSpace();

    public abstract int getDecoratedStart(View view);

    public abstract int getDecoratedEnd(View view);

    public abstract int getStartAfterPadding();
}
