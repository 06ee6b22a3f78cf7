/*
 * A dialog button action that turns off favorites suggestions by saving true under
 * FavoritesManager's no-suggestions key.
 */
package app.iconpack

import kotlin.coroutines.Continuation

/** A dialog's button acting on a holder: 5, on the favorites, stops their suggestions. */
class DialogActionLambda(private val subject: Any?, completion: Continuation<*>?, private val kind: Int) : suspend (Any?, Any?) -> Any? {
    /**
     * The subject must be a FavoritesManager or the cast throws; apply saves the flag without
     * waiting for the write to finish.
     */
    override suspend fun invoke(dialog: Any?, view: Any?): Any? {
        (subject as FavoritesManager).prefs.edit().putBoolean(FavoritesManager.KEY_NO_SUGGESTIONS, true).apply()
        // Unit comes back whatever dialog and view were passed.
        return Unit
    }
}
