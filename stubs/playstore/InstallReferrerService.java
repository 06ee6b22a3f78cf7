package playstore;

import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;

/**
 * Stand-in for the Play Store's install referrer service (the store can't run here): answers the referrer
 * that a test sets, the link the app was installed from and when it was clicked.
 */
public final class InstallReferrerService extends Binder {
    private static final String DESCRIPTOR = "com.google.android.finsky.externalreferrer.IGetInstallReferrerService";
    private final String referrer;
    private final long clickSeconds;

    public InstallReferrerService(String referrer, long clickSeconds) {
        this.referrer = referrer;
        this.clickSeconds = clickSeconds;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        if (code != 1) {
            return false;
        }
        data.enforceInterface(DESCRIPTOR);
        Bundle answer = new Bundle();
        // Only two keys are given. The store's bundle also carries the install's begin time and an
        // instant-app flag.
        answer.putString("install_referrer", referrer);
        answer.putLong("referrer_click_timestamp_seconds", clickSeconds);
        reply.writeNoException();
        reply.writeInt(1);
        answer.writeToParcel(reply, 0);
        return true;
    }
}
