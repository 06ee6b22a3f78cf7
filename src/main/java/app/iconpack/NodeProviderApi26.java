/*
 * Keeps the LottieCacheWriter it was created with and has no other state.
 */
package app.iconpack;

public class NodeProviderApi26 {
    public final LottieCacheWriter owner;

    public NodeProviderApi26(LottieCacheWriter owner) {
        this.owner = owner;
    }
}
