/*
 * Writes one message through a LottieCacheWriter; each implementation chooses the fields.
 */
package app.iconpack;

public interface ProtoSchema {
    void writeTo(ProtoMessage message, LottieCacheWriter writer);
}
