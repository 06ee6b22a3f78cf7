/*
 * Declares a single call that gathers a raw Collection from a context and a config.
 */
package app.iconpack;

import android.content.Context;

import java.util.Collection;

public interface DataProvider {
    Collection collect(Context context, AppConfig config);
}
