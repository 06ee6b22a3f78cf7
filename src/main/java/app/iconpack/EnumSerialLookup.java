/*
 * valuesBySerial is a HashMap, so looking up a serial it does not hold returns null.
 */
package app.iconpack;

import java.util.HashMap;
import java.util.Map;

/** The values of an enum by their serial numbers. */
public class EnumSerialLookup {
    public final Map<Integer, Enum<?>> valuesBySerial = new HashMap<>();

    public EnumSerialLookup(TextJoin names) {
    }
}
