/*
 * Holds one mutable DataSetObserver, null until assigned.
 */
package app.iconpack;

import android.database.DataSetObserver;

public class ChangeNotifier {
    public DataSetObserver listener;
}
