/*
 * Returns the view context's text classifier from TextClassificationManager, or
 * TextClassifier.NO_OP when that manager lookup returns null.
 */
package app.iconpack;

import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;
import android.widget.TextView;

public abstract class TextClassifierUtil {

    public static TextClassifier getTextClassifier(TextView view) {
        TextClassificationManager textClassificationManager = view.getContext().getSystemService(TextClassificationManager.class);

        if (textClassificationManager != null) {
            return textClassificationManager.getTextClassifier();
        }
        return TextClassifier.NO_OP;
    }
}
