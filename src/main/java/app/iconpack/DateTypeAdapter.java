/*
 * Reads JSON date values by trying several DateFormat parsers in turn and falling back to an ISO
 * 8601 parser. The constructor fills the format list once, and read consults it while holding the
 * instance lock.
 */
package app.iconpack;

import com.google.gson.JsonSyntaxException;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

public final class DateTypeAdapter extends JsonAdapterBase {
    public static final AdapterFactory FACTORY = new AdapterFactory(1);
    public final ArrayList formats = new ArrayList();

    /**
     * Formats are tried in insertion order: medium date and time in the US locale first, the
     * default locale's only when it differs, and on Java 9 or later one more from
     * CoroutineResults.
     */
    public DateTypeAdapter() {
        Locale locale = Locale.US;
        this.formats.add(DateFormat.getDateTimeInstance(2, 2, locale));
        if (!Locale.getDefault().equals(locale)) {
            this.formats.add(DateFormat.getDateTimeInstance(2, 2));
        }
        if (JavaVersionInfo.majorVersion >= 9) {
            this.formats.add(CoroutineResults.getUsDateTimeFormat(2, 2));
        }
    }

    @Override
    public final Object read(JsonTokenReader jsonTokenReader) {
        // When peek reports 9, the token is consumed with nextNull and read as null; any other
        // token is read as a string.
        if (jsonTokenReader.peek() != 9) {
            String text = jsonTokenReader.nextString();
            // DateFormat instances are not thread-safe, so parsing is serialized on this adapter.
            synchronized (this) {
                Iterator it = this.formats.iterator();
                while (true) {
                    if (it.hasNext()) {
                        try {
                            // The first format whose parse succeeds wins; a ParseException only
                            // moves on to the next format.
                            return ((DateFormat) it.next()).parse(text);
                        } catch (ParseException unused) {
                        }
                    } else {
                        try {
                            // makes the checked ParseException catch below legal
                            if (false) {
                                throw (ParseException) null;
                            }
                            // This is reached only after every format has failed; an ISO failure
                            // is rethrown as JsonSyntaxException carrying the original text.
                            return Iso8601Parser.parse(text, new ParsePosition(0));
                        } catch (ParseException e) {
                            throw new JsonSyntaxException(text, e);
                        }
                    }
                }
            }
        } else {
            jsonTokenReader.nextNull();
            return null;
        }
    }
}
