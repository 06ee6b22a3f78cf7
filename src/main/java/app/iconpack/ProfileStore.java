/*
 * An empty class that declares no fields or methods.
 */
package app.iconpack;

public class ProfileStore {
}
