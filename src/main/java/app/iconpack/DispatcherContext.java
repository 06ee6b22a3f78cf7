package app.iconpack;

/** A coroutine context that dispatches: the type of the dispatchers the database runs on. */
public interface DispatcherContext extends kotlin.coroutines.CoroutineContext {
}
