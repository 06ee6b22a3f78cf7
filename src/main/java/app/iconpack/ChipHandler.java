/*
 * One-method callback that receives a ChipModel and returns nothing.
 */
package app.iconpack;

public interface ChipHandler {
    void handle(ChipModel chip);
}
