/*
 * A client whose constructor takes a context and a config and stores neither.
 */
package app.iconpack;

import android.content.Context;

public class NetworkClient {
    public NetworkClient(Context context, AppConfig appConfig) {
    }
}
