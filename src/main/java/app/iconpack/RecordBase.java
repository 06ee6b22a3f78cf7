/*
 * An abstract base that declares no members.
 */
package app.iconpack;

public abstract class RecordBase {
}
