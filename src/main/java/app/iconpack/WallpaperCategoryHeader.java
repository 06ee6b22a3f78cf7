/*
 * Header row for a category in the wallpaper collection list, with its own layout. Another item
 * counts as the same only when it is also such a header whose kind matches under
 * ItemUtils.equalKinds.
 */
package app.iconpack;

import bitpit.launcher.R;

public final class WallpaperCategoryHeader extends HeaderBase {
    @Override
    public final boolean isSame(Object o) {
        // A non-null argument that is not a ListItem fails the cast with ClassCastException. Null
        // passes the cast and yields false.
        return isSameAs((ListItem) o);
    }

    @Override
    public final boolean isSameAs(ListItem other) {
        if (other instanceof WallpaperCategoryHeader) {
            WallpaperCategoryHeader wallpaperCategoryHeader = (WallpaperCategoryHeader) other;
            if (ItemUtils.equalKinds(this.kind, wallpaperCategoryHeader.kind)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.wallpaper_collection_category_header;
    }

    protected WallpaperCategoryHeader() {
        super(null, 0L, null);
    }
}
