/*
 * Declares a class whose only constructor takes thirteen collaborators, from a Context to a
 * LaunchController, and keeps none of them as fields.
 */
package app.iconpack;

import android.content.Context;

public class LaunchGraph {
    public LaunchGraph(Context context, UserGate userGate, PackChangeListener packChangeListener, Gatekeeper gatekeeper, LazyAppSettings lazyAppSettings, Frontend frontend, Terminal terminal, Zone zone, ItemState itemState, Journal journal, Router router, Dispatcher dispatcher, LaunchController launchController) {
    }
}
