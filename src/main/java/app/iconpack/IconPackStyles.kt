/*
 * Models the app's built-in icon styles and their keys. A style's key is an empty string, its name
 * and each choice's enum name, joined by "~". forPackage parses such a key back into a
 * StyleOption, and labelRes maps each style to its name string. Two sealed intermediates expose
 * the two-choice styles' choices under named fields. The enums give choices their label resources,
 * and the typealiases let styles name them differently.
 */
package app.iconpack

import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import bitpit.launcher.R

/** An entry of the icon pack list: its key (a package or a style) and its label. */
data class PackageInfo(val key: String, val label: String)

/** The activities that answer the intent; with matchAll, the disabled ones too. */
fun PackageManager.queryIntentActivities(intent: Intent, matchAll: Boolean): List<ResolveInfo> =
    queryIntentActivities(intent, if (matchAll) PackageManager.MATCH_ALL else 0)

/**
 * labelRes holds a string resource id for each choice. AppColors and Tint carry none, but their
 * names still go into keys.
 */
enum class LineStyle(@JvmField val labelRes: Int) { VIVID(R.string.anycons_shade_vivid), MUTED(R.string.anycons_shade_muted) }
enum class Thickness(@JvmField val labelRes: Int) { REGULAR(R.string.anycons_thickness_regular), BOLD(R.string.anycons_thickness_bold) }
/**
 * These aliases are the same enums, so MaterialYou's and Outline's choices parse with the same
 * valueOf names.
 */
typealias MaterialStyle = LineStyle
typealias FontWeight = Thickness
/**
 * Example key: Watercolor(APP_COLORS) gives "~watercolor~APP_COLORS".
 */
enum class AppColors { APP_COLORS, MONOCHROME }
enum class Tint { WHITE, BLACK }
enum class OutlineType(@JvmField val labelRes: Int) { NO_FILL(R.string.anycons_outline_no_fill), FILL(R.string.anycons_outline_fill) }
enum class ThicknessVariant(@JvmField val labelRes: Int) { THIN(R.string.anycons_stroke_thin), THICK(R.string.anycons_stroke_thick) }
typealias FillMode = OutlineType
typealias Stroke = ThicknessVariant

/** The Material You style's choices, as the customize sheet shows them. */
sealed class ChipState(@JvmField val lineStyle: LineStyle, @JvmField val thickness: Thickness) : StyleOption("material_you", lineStyle, thickness)

/** The outline style's choices, as the customize sheet shows them. */
sealed class OutlineState(@JvmField val outlineType: OutlineType, @JvmField val thickness: ThicknessVariant) : StyleOption("outline", outlineType, thickness)

/**
 * Agrees with key(), whose output always starts with "~" because its list begins with an empty
 * string.
 */
object IconPackKey {
    /** Style keys start with "~"; other keys are packages. */
    fun isStyleKey(key: String) = key.startsWith("~")
}

/** A style of the built-in icons. Its key is "~", its name and its choices, joined by "~". */
sealed class StyleOption(private val name: String, private vararg val choices: Enum<*>) {
    /**
     * Open so that Hatching and Gradient can override it with true; every other style keeps false.
     */
    open val experimental = false

    /**
     * For example, MaterialYou(VIVID, BOLD) gives listOf("", "material_you", "VIVID", "BOLD"),
     * which joins to "~material_you~VIVID~BOLD". A style with no choices, such as Filled, gives
     * "~filled". Renaming an enum constant changes the keys, so keys already stored would no
     * longer parse.
     */
    fun key() = (listOf("", name) + choices.map { it.name }).joinToString("~")

    /** The style's name, as the sheets show it. */
    val labelRes
        get() = when (this) {
            is Outline -> R.string.anycons_style_outline
            is MaterialYou -> R.string.anycons_style_material_you
            is Sticker -> R.string.anycons_style_sticker
            is Marble -> R.string.anycons_style_marble
            is Watercolor -> R.string.anycons_style_watercolor
            is Filled -> R.string.anycons_style_filled
            is Hatching -> R.string.anycons_style_hatching
            is Gradient -> R.string.anycons_style_gradient
            is Texture -> R.string.anycons_style_texture
        }

    /**
     * Every subclass needs a branch in labelRes, whose when must be exhaustive over this sealed
     * class, and a branch in forPackage so that its key parses back.
     */
    class MaterialYou(style: MaterialStyle, weight: FontWeight) : ChipState(style, weight)
    /**
     * Key like "~sticker~MONOCHROME".
     */
    class Sticker(val colors: AppColors) : StyleOption("sticker", colors)
    class Watercolor(val colors: AppColors) : StyleOption("watercolor", colors)
    /**
     * Key like "~marble~BLACK".
     */
    class Marble(val tint: Tint) : StyleOption("marble", tint)
    /**
     * Key like "~outline~FILL~THIN", with fill before stroke, as OutlineState passes them.
     */
    class Outline(fill: FillMode, stroke: Stroke) : OutlineState(fill, stroke)
    class Filled : StyleOption("filled")
    class Texture : StyleOption("texture")
    /**
     * Experimental; its key has no choices: "~hatching".
     */
    class Hatching : StyleOption("hatching") {
        override val experimental = true
    }
    class Gradient : StyleOption("gradient") {
        override val experimental = true
    }

    companion object {
        /** The style that a key names, or null. */
        fun forPackage(key: String): StyleOption? {
            // For example, "~sticker~MONOCHROME" splits into "", "sticker", "MONOCHROME". drop(1)
            // leaves the name first, and choices is ["MONOCHROME"]. A package key without "~"
            // leaves parts empty, so the when gives null.
            val parts = key.split("~").drop(1)
            val choices = parts.drop(1)
            // runCatching turns an unknown enum name (valueOf's IllegalArgumentException) or a
            // missing choice (IndexOutOfBoundsException) into null. So "~marble" and "~marble~RED"
            // both give null. Extra trailing choices are ignored.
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
