package app.iconpack;

/** A coroutine scope of the app. */
public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {
}
