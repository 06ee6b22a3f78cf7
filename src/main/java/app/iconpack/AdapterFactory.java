/*
 * A Gson TypeAdapterFactory that handles only java.util.Date: it returns a new DateTypeAdapter for
 * that type and null for every other type, so Gson goes on to its other factories.
 */
package app.iconpack;

import android.content.Context;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

import java.util.Date;

/** Gives Gson a DateTypeAdapter for java.util.Date. */
public final class AdapterFactory implements TypeAdapterFactory {
    /** What a grid adapter made here is made with: the context and the host of its items. */
    public Context context;
    public Object host;

    public AdapterFactory(int index) {
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        // The raw type must equal Date exactly, so a subclass such as java.sql.Timestamp gets null
        // here.
        return type.getRawType() == Date.class ? (TypeAdapter<T>) new DateTypeAdapter() : null;
    }
}
