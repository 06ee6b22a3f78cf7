/*
 * An empty class that holds no state or behaviour of its own.
 */
package app.iconpack;

public class ActionInput {
}
