/*
 * A subclass of Events that declares no members of its own.
 */
package app.iconpack;

public class DialogHelpers extends Events {
}
