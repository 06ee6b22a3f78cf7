/*
 * Handles drops by requesting the event's drag-and-drop permissions and wrapping its ClipData in a
 * content payload. The payload is passed to ContentReceiver.performReceive on the target view. The
 * text variant first moves the cursor to the drop point, so received content lands there. Both
 * methods always report the drop as handled.
 */
package app.iconpack;

import android.app.Activity;
import android.content.ClipData;
import android.os.Build;
import android.text.Selection;
import android.text.Spannable;
import android.view.DragEvent;
import android.view.View;
import android.widget.TextView;

public abstract class DragDropHelper {
    public static boolean handleDrop(DragEvent event, View view, Activity activity) {
        // Permissions are requested before the clip data is read, so that content URIs carried by
        // the drag can be opened.
        activity.requestDragAndDropPermissions(event);
        ClipData clipData = event.getClipData();
        // Build the dropped content with the API 31 builder where available
        ContentReceiver.performReceive(view,
                (Build.VERSION.SDK_INT >= 31 ? new ContentBuilderApi31(clipData, 3)
                : new ContentBuilderLegacy(clipData, 3)).build());
        return true;
    }

    public static boolean handleTextDrop(DragEvent event, TextView view, Activity activity) {
        activity.requestDragAndDropPermissions(event);
        // Converts the drop coordinates into a character offset in the text.
        int offsetForPosition = view.getOffsetForPosition(event.getX(), event.getY());
        // The batch edit groups the cursor move with the insertion. The finally block ends it even
        // when receiving throws, keeping begin and end balanced.
        view.beginBatchEdit();
        try {
            Selection.setSelection((Spannable) view.getText(), offsetForPosition);
            ClipData clipData = event.getClipData();
            ContentReceiver.performReceive(view,
                    (Build.VERSION.SDK_INT >= 31 ? new ContentBuilderApi31(clipData, 3)
                    : new ContentBuilderLegacy(clipData, 3)).build());
        } finally {
            view.endBatchEdit();
        }
        return true;
    }
}
