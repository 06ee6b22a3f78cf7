/*
 * A marker interface with no methods, for the messages a ProtoSchema writes.
 */
package app.iconpack;

public interface ProtoMessage {
}
