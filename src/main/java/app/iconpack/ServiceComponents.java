/*
 * Immutable holder that groups a service engine, an app config, an Android context and a service
 * handler so they travel as one object; the constructor sets each field once.
 */
package app.iconpack;

import android.content.Context;

public final class ServiceComponents {
    public final ServiceEngine engine;
    public final AppConfig config;
    public final Context context;
    public final ServiceHandler handler;

    public ServiceComponents(ServiceEngine engine, AppConfig config, Context context, ServiceHandler handler) {
        this.engine = engine;
        this.config = config;
        this.context = context;
        this.handler = handler;
    }
}
