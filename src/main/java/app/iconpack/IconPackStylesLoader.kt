/*
 * Builds the icon pack picker list: installed apps that answer any launcher intent action from a
 * resource array, sorted by label, followed by a dots entry and the non-experimental style
 * options, also sorted. Each entry is a PackageInfo of key and label.
 */
package app.iconpack

import android.content.Intent
import android.content.pm.PackageManager
import bitpit.launcher.R

internal class IconPackStylesLoader(
    private val resolver: IconResolver,
    private val iconPackPackage: String?
) {
    suspend operator fun invoke(): List<PackageInfo> {
        val packageManager = resolver.context.packageManager
        // Case-insensitive by label, so "apex" sorts before "Beta" instead of after it.
        val comparator = compareBy<PackageInfo, String>(String.CASE_INSENSITIVE_ORDER) { it.label }

        // An app matching several actions is returned once per action.
        val packages = listOf(
            *resolver.context.resources.getStringArray(
                R.array.icon_pack_launchers
            )
        ).flatMap { action ->
            packageManager.queryIntentActivities(Intent(action), true)
        }.fold(LinkedHashSet<PackageInfo>()) { acc, resolveInfo ->
            resolveInfo.activityInfo.packageName.loadPackageInfo(packageManager)?.let { acc.add(it) }
            acc
        }.sortedWith(comparator)

        val styles = mutableListOf<PackageInfo>().apply {
            add(PackageInfo("~dots~", resolver.context.getString(R.string.icon_pack_dots)))

            @Suppress("NAME_SHADOWING")
            val iconPackPackage = if (iconPackPackage != null &&
                IconPackKey.isStyleKey(iconPackPackage)
            ) {
                StyleOption.forPackage(iconPackPackage)
            } else {
                null
            }

            arrayOf(
                StyleOption.MaterialYou(MaterialStyle.VIVID, FontWeight.BOLD),
                StyleOption.Sticker(AppColors.APP_COLORS),
                StyleOption.Watercolor(AppColors.APP_COLORS),
                StyleOption.Marble(Tint.WHITE),
                StyleOption.Outline(FillMode.NO_FILL, Stroke.THIN),
                StyleOption.Filled(),
                StyleOption.Texture()
            ).filter { !it.experimental }.forEach {
                add(
                    (if (iconPackPackage?.javaClass == it.javaClass) iconPackPackage else it).let { style ->
                        PackageInfo(
                            style.key(),
                            resolver.context.getString(style.labelRes).let {
                                if (style.experimental) {
                                    resolver.context.getString(
                                        R.string.anycons_experimental_pack_notice,
                                        it
                                    )
                                } else {
                                    it
                                }
                            }
                        )
                    }
                )
            }
        }.sortedWith(comparator)

        // Installed packs come first, then styles; the dots entry is sorted among the styles, not
        // pinned first.
        return packages + styles
    }

    private suspend fun String.loadPackageInfo(packageManager: PackageManager): PackageInfo? =
        resolver.loadPackageInfo(this, packageManager)
}
