/*
 * Checks that Gson, with DateTypeAdapter's factory registered, reads date strings in more than one
 * format and maps JSON null to null. It also checks that text matching no format fails with a
 * JsonSyntaxException whose message is the raw text.
 */
package app.iconpack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

import java.util.Date;
import java.util.GregorianCalendar;

import org.junit.Test;

public class DateTypeAdapterTest {
    private final Gson gson = new GsonBuilder().registerTypeAdapterFactory(DateTypeAdapter.FACTORY).create();

    @Test
    public void readsDatesInEachFormatItTries() {
        assertEquals(new GregorianCalendar(2020, 0, 2, 15, 4, 5).getTime(),
                gson.fromJson("\"Jan 2, 2020 3:04:05 PM\"", Date.class));
        // 1577977445000 ms is 2020-01-02 15:04:05 UTC, so the trailing Z is read as UTC, while the
        // calendar above uses the default time zone.
        assertEquals(new Date(1577977445000L), gson.fromJson("\"2020-01-02T15:04:05Z\"", Date.class));
        assertNull(gson.fromJson("null", Date.class));
    }

    @Test
    public void textThatIsNoDateFails() {
        JsonSyntaxException e = assertThrows(JsonSyntaxException.class, () -> gson.fromJson("\"no date\"", Date.class));
        assertEquals("no date", e.getMessage());
    }
}
