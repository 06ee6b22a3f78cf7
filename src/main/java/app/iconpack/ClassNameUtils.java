/*
 * All three key methods return the same KClass for a Java class, so keys made by any of them
 * compare equal.
 */
package app.iconpack;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** The container's type keys: a class's KClass. */
public final class ClassNameUtils {
    public static KClass keyOf(Class type) {
        return Reflection.getOrCreateKotlinClass(type);
    }

    public static KClass typeOf(Class type) {
        return keyOf(type);
    }

    public static KClass getKotlinClass(Class type) {
        return keyOf(type);
    }

    /** The class's qualified name, as Kotlin reports it. */
    public static String nameOf(Class type) {
        // Kotlin reports no qualified name for local and anonymous classes, so nameOf returns null
        // for them.
        return keyOf(type).getQualifiedName();
    }
}
