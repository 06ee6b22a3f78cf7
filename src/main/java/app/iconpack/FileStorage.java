package app.iconpack;

import android.content.Context;

public class FileStorage {
    public FileStorage(Context context) {
    }
}
