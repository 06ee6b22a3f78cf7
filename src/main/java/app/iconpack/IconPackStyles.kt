package app.iconpack

import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo

/** An entry of the icon pack list: its key (a package or a style) and its label. */
data class PackageInfo(val key: String, val label: String)

/** The activities that answer the intent; with matchAll, the disabled ones too. */
fun PackageManager.queryIntentActivities(intent: Intent, matchAll: Boolean): List<ResolveInfo> =
    queryIntentActivities(intent, if (matchAll) PackageManager.MATCH_ALL else 0)

enum class MaterialStyle { VIVID, MUTED }
enum class FontWeight { REGULAR, BOLD }
enum class AppColors { APP_COLORS, MONOCHROME }
enum class Tint { WHITE, BLACK }
enum class FillMode { NO_FILL, FILL }
enum class Stroke { THIN, THICK }

object IconPackKey {
    /** Style keys start with "~"; other keys are packages. */
    fun isStyleKey(key: String) = key.startsWith("~")
}

/** A style of the built-in icons. Its key is "~", its name and its choices, joined by "~". */
sealed class StyleOption(private val name: String, private vararg val choices: Enum<*>) {
    open val experimental = false

    fun key() = (listOf("", name) + choices.map { it.name }).joinToString("~")

    class MaterialYou(val style: MaterialStyle, val weight: FontWeight) : StyleOption("material_you", style, weight)
    class Sticker(val colors: AppColors) : StyleOption("sticker", colors)
    class Watercolor(val colors: AppColors) : StyleOption("watercolor", colors)
    class Marble(val tint: Tint) : StyleOption("marble", tint)
    class Outline(val fill: FillMode, val stroke: Stroke) : StyleOption("outline", fill, stroke)
    class Filled : StyleOption("filled")
    class Texture : StyleOption("texture")
    class Hatching : StyleOption("hatching") {
        override val experimental = true
    }
    class Gradient : StyleOption("gradient") {
        override val experimental = true
    }

    companion object {
        /** The style that a key names, or null. */
        fun forPackage(key: String): StyleOption? {
            val parts = key.split("~").drop(1)
            val choices = parts.drop(1)
            return runCatching {
                when (parts.firstOrNull()) {
                    "material_you" -> MaterialYou(MaterialStyle.valueOf(choices[0]), FontWeight.valueOf(choices[1]))
                    "sticker" -> Sticker(AppColors.valueOf(choices[0]))
                    "watercolor" -> Watercolor(AppColors.valueOf(choices[0]))
                    "marble" -> Marble(Tint.valueOf(choices[0]))
                    "outline" -> Outline(FillMode.valueOf(choices[0]), Stroke.valueOf(choices[1]))
                    "filled" -> Filled()
                    "texture" -> Texture()
                    "hatching" -> Hatching()
                    "gradient" -> Gradient()
                    else -> null
                }
            }.getOrNull()
        }
    }
}
