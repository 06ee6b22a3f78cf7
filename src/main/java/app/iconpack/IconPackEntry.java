/*
 * id is the string that select stores as the selected pack.
 */
package app.iconpack;

/** An icon pack that can be selected. */
public interface IconPackEntry {
    String id();
}
