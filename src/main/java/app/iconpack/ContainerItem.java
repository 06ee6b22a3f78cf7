/*
 * The element type of Container's sink deque; it declares no members.
 */
package app.iconpack;

public class ContainerItem {
}
