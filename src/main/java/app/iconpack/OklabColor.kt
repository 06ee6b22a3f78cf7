/*
 * An immutable value with generated equals, hashCode and copy. @JvmField exposes the three fields
 * directly to Java.
 */
package app.iconpack

/** A colour in Oklab: lightness and the two opponent axes. */
data class OklabColor(@JvmField val lightness: Double, @JvmField val a: Double, @JvmField val b: Double) {
    companion object
}
