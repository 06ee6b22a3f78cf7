/*
 * A binder interface whose descriptor is U9TSKIxSkOfzy; its one call sends a string array and may
 * throw RemoteException.
 */
package app.iconpack;

import android.os.IInterface;
import android.os.RemoteException;

public interface xU9VSSn3VbHOh5dVfmwnl4UFj5 extends IInterface {
    String U9TSKIxSkOfzy = "app.iconpack.xU9VSSn3VbHOh5dVfmwnl4UFj5";

    void h2HaVagTzDIm2MRV2FEy(String[] strings) throws RemoteException;
}
