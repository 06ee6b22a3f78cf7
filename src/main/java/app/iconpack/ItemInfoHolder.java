/*
 * Holds one package name, fixed at construction.
 */
package app.iconpack;

public class ItemInfoHolder {
    public final String packageName;

    public ItemInfoHolder(String packageName) {
        this.packageName = packageName;
    }
}
