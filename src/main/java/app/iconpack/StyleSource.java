/*
 * A mutable pair of enum choices that implements Serializable; set picks which of the two to
 * replace by the parity of the code.
 */
package app.iconpack;

import java.io.Serializable;

/** The style being customized: its first choice (shade or outline type) and its thickness. */
public class StyleSource implements Serializable {
    public Enum first;
    public Enum second;

    public StyleSource(Enum first, Enum second) {
        this.first = first;
        this.second = second;
    }

    /** Even codes set the first choice, odd ones the thickness. */
    public void set(int code, Enum value) {
        // For example, code 4 sets first and code 3 sets second; a negative odd code leaves a
        // remainder of -1 and also sets second.
        if (code % 2 == 0) {
            first = value;
        } else {
            second = value;
        }
    }
}
