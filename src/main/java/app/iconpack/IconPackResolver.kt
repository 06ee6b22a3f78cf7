/*
 * Fetches the pack by package name from the owner's holder, then clears the owner and loads an
 * apply task, or posts IconPackEvent(8) when nothing is fetched.
 */
package app.iconpack

internal class IconPackResolver(
    private val owner: IconSourceOwner,
    private val iconPack: IconPackRef
) {
    suspend operator fun invoke() {
        val loaded = owner.holder.fetch(iconPack.packageName)
        if (loaded != null) {
            owner.clear()
            owner.iconLoader.load(owner.context, ApplyIconPackTask(loaded, null), false)
        } else {
            Events.post(owner.dispatcher, IconPackEvent(8, iconPack))
        }
    }
}
