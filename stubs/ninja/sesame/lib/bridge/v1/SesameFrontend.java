package ninja.sesame.lib.bridge.v1;

import android.content.ComponentName;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the Sesame bridge, another app's API (not served): the recent shortcuts that the
 * Sesame app holds for each component, as given to it.
 */
public final class SesameFrontend {
    private static final Map<ComponentName, List<SesameShortcut>> recent = new ConcurrentHashMap<>();

    /** What the Sesame app records as recently used for the component, newest first. */
    public static void putRecentComponentShortcuts(ComponentName component, List<SesameShortcut> shortcuts) {
        recent.put(component, shortcuts);
    }

    public static List<SesameShortcut> getRecentComponentShortcuts(ComponentName component, boolean includeDeepLinks, int limit) {
        List<SesameShortcut> shortcuts = new ArrayList<>();
        for (SesameShortcut shortcut : recent.getOrDefault(component, List.of())) {
            if (shortcuts.size() < limit && (includeDeepLinks || shortcut.actions.length == 0)) {
                shortcuts.add(shortcut);
            }
        }
        return shortcuts;
    }
}
