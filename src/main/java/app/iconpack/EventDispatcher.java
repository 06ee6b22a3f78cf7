/*
 * Empty base class with no state or behaviour; EventDispatcher2 extends it.
 */
package app.iconpack;

public class EventDispatcher {
}
