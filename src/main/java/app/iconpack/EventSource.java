/*
 * Empty class with no members; EventDispatcher2's constructor takes an instance.
 */
package app.iconpack;

public class EventSource {
}
