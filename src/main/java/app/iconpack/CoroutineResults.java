/*
 * Forwards to gson's US date-time formats and to kotlin's result check.
 */
package app.iconpack;

import com.google.gson.internal.PreJava9DateFormatProvider;

import java.text.DateFormat;

import kotlin.ResultKt;

public final class CoroutineResults {
    public static DateFormat getUsDateTimeFormat(int dateStyle, int timeStyle) {
        return PreJava9DateFormatProvider.getUsDateTimeFormat(dateStyle, timeStyle);
    }

    public static void throwOnFailure(Object result) {
        // Throws the carried exception when result is a failed kotlin Result; any other value
        // passes.
        ResultKt.throwOnFailure(result);
    }
}
