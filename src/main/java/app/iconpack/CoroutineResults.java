package app.iconpack;

import com.google.gson.internal.PreJava9DateFormatProvider;

import java.text.DateFormat;

public final class CoroutineResults {
    public static DateFormat getUsDateTimeFormat(int dateStyle, int timeStyle) {
        return PreJava9DateFormatProvider.getUsDateTimeFormat(dateStyle, timeStyle);
    }
}
