/*
 * A CompletableFuture with an added fail method; only the first completion or failure counts.
 */
package app.iconpack;

import java.util.concurrent.CompletableFuture;

/** The result of a task: completed with a value, or failed. */
public class ResultCompletion extends CompletableFuture<Object> {
    public void fail(Exception e) {
        completeExceptionally(e);
    }
}
