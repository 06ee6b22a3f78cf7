/*
 * Declares Marker, an empty interface that types can implement as a tag.
 */
package app.iconpack;

public interface Marker {
}
