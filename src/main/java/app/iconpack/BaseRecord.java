/*
 * Abstract subclass of RecordBase; it adds no members of its own.
 */
package app.iconpack;

public abstract class BaseRecord extends RecordBase {
}
