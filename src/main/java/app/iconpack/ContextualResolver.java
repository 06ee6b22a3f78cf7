/*
 * Static helpers for lazy values and map sizing, plus one method that maps a package name and a
 * list to a list.
 */
package app.iconpack;

import java.util.List;

public interface ContextualResolver {
    /** A value computed on first read, guarded as the mode says. */
    static LazyValue lazy(LazyMode mode, kotlin.jvm.functions.Function0 initializer) {
        // The mode's name must match a LazyThreadSafetyMode constant (SYNCHRONIZED, PUBLICATION or
        // NONE), or valueOf throws IllegalArgumentException.
        kotlin.Lazy lazy = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.valueOf(mode.name()), initializer);
        return new LazyValue() {
            @Override
            public Object getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }
        };
    }

    /** A map's initial capacity that holds the size without growing. */
    static int initialCapacity(int size) {
        return MapSizing.mapCapacity(size);
    }

    static LazyValue resolve(LazyMode mode, Task task) {
        // The task serves as the initializer and runs on the first getValue.
        return lazy(mode, task);
    }

    List resolve(String packageName, List apps);
}
