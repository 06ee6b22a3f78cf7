/*
 * Packs a query's arguments into a block that withContext can run; ContextualExecutor.execute
 * sends it to a dispatcher.
 */
package app.iconpack;

import kotlinx.coroutines.CoroutineScope;

/** The favourites query (limit, offset, since), run as a block on a dispatcher. */
public final class ContextualArgs implements kotlin.jvm.functions.Function2<CoroutineScope, kotlin.coroutines.Continuation<? super Object>, Object> {
    public final Integer limit;
    public final Integer offset;
    public final ContextualSerializer serializer;
    public final Long since;

    public ContextualArgs(Integer limit, Integer offset, ContextualSerializer serializer, Long since, Continuation completion) {
        this.limit = limit;
        this.offset = offset;
        this.serializer = serializer;
        this.since = since;
    }

    @Override
    public Object invoke(CoroutineScope scope, kotlin.coroutines.Continuation<? super Object> continuation) {
        // The arguments reach query in query's own order, since first, then limit and offset, with
        // nulls passed on as given.
        return serializer.query(since, limit, offset);
    }
}
