/*
 * Session provider that builds a new SessionStream on each createSession call and reports every
 * package name as unsupported. It holds app config, context, device info, storage and a logger.
 * Its dispatcher is resolved during construction through AndroidUtils.resolveDefaultContextual,
 * using a ServiceLazyInit bound to this instance.
 */
package app.iconpack;

import android.content.Context;

public final class ServiceConfig extends SessionProvider {
    public final DeviceStateProvider storage;
    public final ServiceLogger logger;
    public final Context context;
    public final EventDispatcher2 appConfig;
    public final DeviceInfo deviceInfo;
    public final LazyValue dispatcher;

    public ServiceConfig(EventDispatcher2 appConfig, Context context, DeviceInfo deviceInfo, DeviceStateProvider storage, ServiceLogger logger) {
        this.appConfig = appConfig;
        this.context = context;
        this.deviceInfo = deviceInfo;
        this.storage = storage;
        this.logger = logger;
        this.dispatcher = AndroidUtils.resolveDefaultContextual(new ServiceLazyInit(this, 1));
    }

    @Override
    public final SessionStream createSession(String sessionId, String origin) {
        // Each stream wraps its own block, built from this config and the session id alone.
        SessionStreamBlock operation = new SessionStreamBlock(this, sessionId, null);
        return new SessionStream(operation);
    }

    @Override
    public final boolean isSupported(String packageName) {
        return false;
    }
}
