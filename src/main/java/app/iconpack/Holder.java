/*
 * Wraps one DelegateTarget in a final field that is set once by the constructor.
 */
package app.iconpack;

public final class Holder {

    public final DelegateTarget delegate;


    public Holder(DelegateTarget delegate) {
        this.delegate = delegate;
    }
}
