/*
 * Exposes one shared instance through the static field U9TSKIxSkOfzy.
 */
package app.iconpack;

public final class mcjdwXerXKMGe2qhBX81JmZoftnZY {
    public static final mcjdwXerXKMGe2qhBX81JmZoftnZY U9TSKIxSkOfzy = new mcjdwXerXKMGe2qhBX81JmZoftnZY();
}
