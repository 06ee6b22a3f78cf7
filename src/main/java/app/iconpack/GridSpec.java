/*
 * Holds one layout object, set once in the constructor.
 */
package app.iconpack;

/** A grid's layout. */
public class GridSpec {
    public final Object layoutInfo;

    public GridSpec(Object layoutInfo) {
        this.layoutInfo = layoutInfo;
    }
}
