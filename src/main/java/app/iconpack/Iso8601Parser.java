/*
 * Delegates to Gson's ISO8601Utils.parse, which reads a date from the text at the given position
 * and throws ParseException when it cannot.
 */
package app.iconpack;

import com.google.gson.internal.bind.util.ISO8601Utils;

import java.text.ParseException;
import java.text.ParsePosition;
import java.util.Date;

public final class Iso8601Parser {
    public static Date parse(String text, ParsePosition position) throws ParseException {
        return ISO8601Utils.parse(text, position);
    }
}
