/*
 * Serves one entry's change-icon sheet as an IconCatalog. It owns an IconStore over the given
 * prefs, and apply writes a chosen source both to that store and to the entry's in-memory item.
 * The adapter and request hooks always throw UnsupportedOperationException. createInstance builds
 * a class through its no-argument constructor, findViewById has no views to return, and the editor
 * always reports itself enabled.
 */
package app.iconpack;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import java.lang.reflect.InvocationTargetException;

/** The icon catalog of one entry's change-icon sheet: resets and applies its icon. */
public class IconEditor extends IconCatalog {
    public final Context context;
    public final IconStore store;
    public final SharedPreferences prefs;

    public IconEditor(Context context, SharedPreferences prefs) {
        this.context = context;
        this.prefs = prefs;
        this.store = new IconStore(prefs);
    }

    /**
     * A null source deletes the stored choice, as IconStore.setIconSource does.
     */
    public void apply(ReportCacheEntry entry, String source) {
        store.setIconSource(entry.appItem.packageName, source);
        // The item is updated after the store, so a failing database write leaves the in-memory
        // value unchanged.
        entry.appItem.iconSource = source;
    }

    @Override
    public AdapterResult createAdapter(AdapterConfig config) {
        throw new UnsupportedOperationException("An icon editor makes no adapters");
    }

    @Override
    public Object createInstance(Class cls) throws IllegalAccessException, InvocationTargetException {
        // This check runs before any instance is built.
        assertInstantiable(cls);
        try {
            return cls.getDeclaredConstructor().newInstance();
        } catch (InstantiationException | NoSuchMethodException e) {
            // A missing no-argument constructor or an abstract class surfaces as
            // IllegalAccessException, carrying only the cause's message. InvocationTargetException
            // from the constructor passes through as it is.
            throw new IllegalAccessException(e.getMessage());
        }
    }

    @Override
    public RequestHandle createRequest(RequestParams requestParams) {
        throw new UnsupportedOperationException("An icon editor makes no requests");
    }

    @Override
    public View findViewById(int id) {
        return null;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
