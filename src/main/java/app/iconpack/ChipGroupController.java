/*
 * Holds one mutable ChipHandler, null until assigned.
 */
package app.iconpack;

public class ChipGroupController {
    public ChipHandler chipHandler;
}
