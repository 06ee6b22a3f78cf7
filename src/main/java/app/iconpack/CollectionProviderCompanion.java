/*
 * Declares a public final class with no members.
 */
package app.iconpack;

public final class CollectionProviderCompanion {
}
