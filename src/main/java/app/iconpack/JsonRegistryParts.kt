/*
 * Declares small Kotlin types that Java reaches through @JvmField and @JvmStatic members. Most
 * only hold their constructor values. The ones with logic are a name-to-type registry that keeps
 * registration order, a reader that fills a shared process name from /proc/self/cmdline, and two
 * helpers: one appends a string as quoted JSON through Gson, the other turns a wrapped value into
 * its text.
 */
package app.iconpack

import android.content.Context

/** The default configuration that a context maps to. */
object uhcdbE6k09yE0CxuRnu {
    /**
     * A plain Object created once with this object, so only its identity tells it apart.
     */
    @JvmField val M9iPahaCBD5PPXfdzauePJf = Any()
}

/** A work request's spec, as its two getters read it. */
interface tbBp4GkPux8FBa3Y6JkgqVtOr {
    fun qqFO0O9aA6lfmdRb(): Any?
    fun U2h0eJr3FuumYnK(): Any?
}

class O73k4jZaASwEHrP6moM

/** A store on a context. */
class dxNtZnRwH1ZgTmj6qvOErse7nl4(@JvmField val context: Context)

/** A JSON element, and two of its kinds. */
open class EMs54geAxZWYvxFETEa5x7FCpL
class plhwNbSwe2sNR3Cj(@JvmField val content: String) : EMs54geAxZWYvxFETEa5x7FCpL()
class GfM1uG6DTyOqM(@JvmField val entries: Map<String, EMs54geAxZWYvxFETEa5x7FCpL>) : EMs54geAxZWYvxFETEa5x7FCpL()

/** A holder of a key that a lookup resolves. */
class lWVj1RAn7waroXBpD1370bcZSdXL(@JvmField val U9TSKIxSkOfzy: Any?)

class OBDQp7VccV

object nwOo5nwPWmZ8 {
    @JvmField val gBDcnK4ETwZleT4OHeiK1pRck = OBDQp7VccV()
}

/** The lookup: the value itself, as found. */
object TuROT4dD4Kiz0yhrCbPX {
    /**
     * Returns the key exactly as given, null included, with no table consulted.
     */
    @JvmStatic fun gBDcnK4ETwZleT4OHeiK1pRck(key: Any?): Any? = key
}

/** The kinds of JSON element. */
enum class omA5ygmDsnVS { HaT7E4lahhlimurNEf3czLYjMGP, uB9cpepSO8lPlOx, h2HaVagTzDIm2MRV2FEy, hNumkspUDU1LbGRpvHG3AxY1QIPm, GipFr0WuoknDZaJ4TihGRdW1Z }

/** A registered JSON type: its kind. */
class HeF28DgLGWrpK(@JvmField val kind: omA5ygmDsnVS)

/** JSON types by name, in the order they were registered. */
class rhFT15kBzFFZ7DXQntA5CxgRrQIq {
    /**
     * LinkedHashMap iterates in first-insertion order, which here is registration order.
     */
    @JvmField val types = LinkedHashMap<String, HeF28DgLGWrpK>()

    companion object {
        @JvmStatic fun U9TSKIxSkOfzy(registry: rhFT15kBzFFZ7DXQntA5CxgRrQIq, name: String, type: HeF28DgLGWrpK) {
            // Registering a name that is already taken replaces its type but keeps the name's
            // original place in that order.
            registry.types[name] = type
        }
    }
}

class yFNicfWX7n

/** What a view tree's lifecycle is owned by. */
interface MSwfg1UM7VZ3xNrXq3YjF0Il5

/** A work spec: whether it repeats. */
fun interface BlJhoLUw7mt {
    fun PzCwfRUv5SmmStEMqa7jUdzB9o(): Boolean
}

/** A replacement made after corruption: whether it starts empty. */
class uzB7NuiYQ3yDCxyZSQGgo(@JvmField val empty: Boolean)

/** Reads the process name the old way, when the platform gives none. */
object Os6DWSpVpPnlyHTq {
    /**
     * Stays null until the read below runs, and goes back to null when a later read fails.
     */
    @JvmField var processName: String? = null

    @JvmStatic fun y1O4VbVZqXdadg03p5G1vhVnfT() {
        processName = try {
            // The file holds the process's arguments, each ended by a NUL byte. trimEnd drops only
            // the trailing NULs, so "proc.name\0" becomes "proc.name".
            java.io.File("/proc/self/cmdline").readText().trimEnd('\u0000')
        } catch (e: java.io.IOException) {
            null
        }
    }
}

/** A preference's key: its name. */
class GMJRjJu51ve(@JvmField val U9TSKIxSkOfzy: String)

/** Appends a JSON string, quoted and escaped. */
object qiNjbjQdlgeSuITifFwEXRZmtQ4t0 {
    @JvmStatic fun U9TSKIxSkOfzy(builder: StringBuilder, value: String) {
        builder.append(com.google.gson.Gson().toJson(value))
    }
}

/** A value to transform, and its default transform: the value's text. */
class sP5NLiMSY0KutHWxTN(@JvmField val value: Any?)

object pwFDzeAGtqvgjEGIATHqVD4q9v {
    /**
     * Kotlin's toString on null yields "null", so a holder of null transforms to that text rather
     * than to null.
     */
    @JvmStatic fun U9TSKIxSkOfzy(value: sP5NLiMSY0KutHWxTN): Any = value.value.toString()
}
