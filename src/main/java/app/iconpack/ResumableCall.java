/*
 * Holds the suspended state of a call on its owner: the value it resumes with, a label, and a slot
 * for an owner reference kept across the pause. Resuming re-enters the owner's method with this
 * object.
 */
package app.iconpack;

import app.iconpack.IjWpHUlNSuXyDXMK1tEt;
import app.iconpack.WL2yIUrKyNYh53Ze2ysgKuc;
import app.iconpack.ixRCtbSRxxW2I1RtuOFNG4CSsPY;

public final class ResumableCall extends ixRCtbSRxxW2I1RtuOFNG4CSsPY {
    public WL2yIUrKyNYh53Ze2ysgKuc spilledOwner;
    public Object result;
    public final WL2yIUrKyNYh53Ze2ysgKuc owner;
    public int label;

    public ResumableCall(WL2yIUrKyNYh53Ze2ysgKuc owner, IjWpHUlNSuXyDXMK1tEt completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object RtSFblqttubKbRnqV1E0owBRJIF(Object obj) {
        this.result = obj;
        // Sets bit 31 and keeps the lower bits, so label 2 becomes 0x80000002 and reads as
        // negative.
        this.label |= Integer.MIN_VALUE;
        return this.owner.Y7cxo6sx9hhCg7cRV6fR6084AIQVj(this);
    }
}
