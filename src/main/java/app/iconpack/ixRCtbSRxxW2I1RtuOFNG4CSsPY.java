/*
 * Abstract base holding the completion given at construction; subclasses implement
 * RtSFblqttubKbRnqV1E0owBRJIF to map one result object to another.
 */
package app.iconpack;

public abstract class ixRCtbSRxxW2I1RtuOFNG4CSsPY {
    public final IjWpHUlNSuXyDXMK1tEt completion;

    public ixRCtbSRxxW2I1RtuOFNG4CSsPY(IjWpHUlNSuXyDXMK1tEt completion) {
        this.completion = completion;
    }

    public abstract Object RtSFblqttubKbRnqV1E0owBRJIF(Object result);
}
