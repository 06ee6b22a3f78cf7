/*
 * Subclasses compute their serialized size against the schema they are given.
 */
package app.iconpack;

public abstract class BaseProtoMessage implements ProtoMessage {
    public abstract int serializedSize(ProtoSchema schema);
}
