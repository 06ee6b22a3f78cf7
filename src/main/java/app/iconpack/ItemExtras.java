/*
 * Declares an item's package name and an int component key.
 */
package app.iconpack;

public interface ItemExtras {
    String getPackageName();

    int getComponentKey();
}
