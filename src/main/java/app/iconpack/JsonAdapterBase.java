/*
 * Lets subclasses parse Gson input through a JsonTokenReader instead of Gson's JsonReader, and
 * makes the adapter read-only. Gson calls the final read, which wraps the reader and hands off to
 * the abstract read.
 */
package app.iconpack;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

/** A Gson TypeAdapter that reads through a JsonTokenReader. */
public abstract class JsonAdapterBase extends TypeAdapter<Object> {
    public abstract Object read(JsonTokenReader reader);

    @Override
    public final Object read(JsonReader in) {
        return read(new JsonTokenReader(in));
    }

    @Override
    public void write(JsonWriter out, Object value) {
        // Serialising a value through this adapter always throws UnsupportedOperationException.
        throw new UnsupportedOperationException("read-only adapter");
    }
}
