/*
 * Appends each pulse as a three-float array in the order amplitude, count, delay, with the two
 * ints widened to float.
 */
package app.iconpack;

import java.util.ArrayList;
import java.util.List;

/** A vibration pattern: each pulse's amplitude (0 to 1), count and delay. */
public class PatternBuilder {
    public final List<float[]> pulses = new ArrayList<>();

    public void addVibration(float amplitude, int count, int delay) {
        pulses.add(new float[]{amplitude, count, delay});
    }
}
