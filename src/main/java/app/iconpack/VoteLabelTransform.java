/*
 * A shared one-argument function that returns a ReportCacheEntry's email field; any other argument
 * type throws ClassCastException.
 */
package app.iconpack;

/** A vote as the confirmation lists it: its app's label. */
public final class VoteLabelTransform extends Lambda implements Function1 {
    public static final VoteLabelTransform INSTANCE = new VoteLabelTransform();

    private VoteLabelTransform() {
        super(1);
    }

    @Override
    public Object invoke(Object vote) {
        return ((ReportCacheEntry) vote).email;
    }
}
