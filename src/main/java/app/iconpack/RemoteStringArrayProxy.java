package app.iconpack;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.iconpack.xU9VSSn3VbHOh5dVfmwnl4UFj5;

public final class RemoteStringArrayProxy implements xU9VSSn3VbHOh5dVfmwnl4UFj5 {
    public final IBinder remote;

    public RemoteStringArrayProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final void h2HaVagTzDIm2MRV2FEy(String[] strings) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeInterfaceToken(xU9VSSn3VbHOh5dVfmwnl4UFj5.U9TSKIxSkOfzy);
            parcel.writeStringArray(strings);
            // One-way, so there is no reply parcel and the call returns without waiting for the
            // remote side. Code 1 and the token must match the receiving stub.
            this.remote.transact(1, parcel, null, IBinder.FLAG_ONEWAY);
        } finally {
            // Recycled even when transact throws.
            parcel.recycle();
        }
    }
}
