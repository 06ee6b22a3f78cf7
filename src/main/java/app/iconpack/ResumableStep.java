/*
 * Holds the suspended state of a step on its owner: the resume value, a label, and slots for an
 * owner and an int kept across the pause. Resuming passes this object back into the owner's
 * method.
 */
package app.iconpack;

import app.iconpack.GyQPp3fukN6MOwKghGrsXe;
import app.iconpack.IjWpHUlNSuXyDXMK1tEt;
import app.iconpack.ixRCtbSRxxW2I1RtuOFNG4CSsPY;

public final class ResumableStep extends ixRCtbSRxxW2I1RtuOFNG4CSsPY {
    public GyQPp3fukN6MOwKghGrsXe spilledOwner;
    public int spilledInt;
    public Object result;
    public final GyQPp3fukN6MOwKghGrsXe owner;
    public int label;

    public ResumableStep(GyQPp3fukN6MOwKghGrsXe owner, IjWpHUlNSuXyDXMK1tEt completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object RtSFblqttubKbRnqV1E0owBRJIF(Object obj) {
        this.result = obj;
        // OR with MIN_VALUE sets only the sign bit, so label 1 becomes 0x80000001 and the other
        // bits stay as they were.
        this.label |= Integer.MIN_VALUE;
        return this.owner.gBDcnK4ETwZleT4OHeiK1pRck(this);
    }
}
