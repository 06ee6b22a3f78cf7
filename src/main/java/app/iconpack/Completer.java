/*
 * A future completed from outside; fail returns false when the future had already been completed.
 */
package app.iconpack;

import java.util.concurrent.CompletableFuture;

/** A result to complete later, or fail. */
public class Completer extends CompletableFuture<Object> {
    public boolean fail(Throwable error) {
        return completeExceptionally(error);
    }
}
