package app.iconpack;

import android.content.Context;

public class ThemeProvider {
    public ThemeProvider(Context context) {
    }
}
