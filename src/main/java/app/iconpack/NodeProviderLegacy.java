/*
 * Keeps the LottieCacheWriter it was created with and has no other state.
 */
package app.iconpack;

public class NodeProviderLegacy {
    public final LottieCacheWriter owner;

    public NodeProviderLegacy(LottieCacheWriter owner) {
        this.owner = owner;
    }
}
