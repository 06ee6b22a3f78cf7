/*
 * Declares no members; its instances differ only by identity.
 */
package app.iconpack;

public class CreationMarker {
}
