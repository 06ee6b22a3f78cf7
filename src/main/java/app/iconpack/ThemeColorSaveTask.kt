/*
 * Writes the selected colour under the theme colour override key that ThemeColors reads; apply
 * stores it without blocking the coroutine. content.preferences must be a SharedPreferences.
 */
package app.iconpack

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Stores the colour chosen as the theme colour. */
class ThemeColorSaveTask(
    private val section: SettingsSection, private val content: TipContent, private val selection: ColorSelection, completion: Continuation<*>?,
) : suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (content.preferences as android.content.SharedPreferences).edit().putInt("bitpit.launcher.key.THEME_COLOR_OVERRIDE", selection.color).apply()
    }
}
