/*
 * An empty base class, which ItemRepository extends.
 */
package app.iconpack;

public class ItemState {
}
