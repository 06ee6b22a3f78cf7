/*
 * Wraps Gson's JsonReader so callers need not handle IOException. Each read rethrows one as Gson's
 * unchecked JsonIOException, with the original as cause.
 */
package app.iconpack;

import com.google.gson.JsonIOException;
import com.google.gson.stream.JsonReader;

import java.io.IOException;

/** A JsonReader whose tokens are numbered from 1 (9 is NULL). */
public final class JsonTokenReader {
    private final JsonReader reader;

    public JsonTokenReader(JsonReader reader) {
        this.reader = reader;
    }

    public int peek() {
        try {
            // Token kinds are JsonToken ordinals shifted up by one: BEGIN_ARRAY gives 1, STRING
            // gives 6, NULL gives 9 and END_DOCUMENT gives 10.
            return reader.peek().ordinal() + 1;
        } catch (IOException e) {
            throw new JsonIOException(e);
        }
    }

    public String nextString() {
        try {
            return reader.nextString();
        } catch (IOException e) {
            throw new JsonIOException(e);
        }
    }

    public void nextNull() {
        try {
            reader.nextNull();
        } catch (IOException e) {
            throw new JsonIOException(e);
        }
    }
}
