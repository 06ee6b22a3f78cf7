/*
 * Appends each argument to the list given at construction, in call order, and returns Unit; the
 * list is shared with its creator, not copied.
 */
package app.iconpack;

import java.util.List;
import kotlin.Unit;

/** Adds each part it is given to its list. */
public final class CollectingLambda extends Lambda implements Callback {
    private final List list;

    public CollectingLambda(List list, int kind, ParseState state) {
        super(1);
        this.list = list;
    }

    @Override
    public Object invoke(Object part) {
        list.add(part);
        return Unit.INSTANCE;
    }
}
