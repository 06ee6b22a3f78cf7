/*
 * Takes seven dependencies in its constructor, keeps none of them, and has no other members.
 */
package app.iconpack;

import android.content.Context;

public class PageStore {
    public PageStore(ApplicationScope applicationScope, Context context, ViewHost viewHost, LazyAppSettings lazyAppSettings, ItemState itemState, Clipboard clipboard, Registry registry) {
    }
}
