/*
 * Component host that also exposes its container ViewGroup and its host behavior.
 */
package app.iconpack;

import android.view.ViewGroup;

public interface ViewGroupHost extends ComponentHost {

    ViewGroup getContainer();

    HostBehavior getBehavior();
}
