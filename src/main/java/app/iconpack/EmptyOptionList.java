/*
 * The same instance as EmptyList.INSTANCE, under another name.
 */
package app.iconpack;

public final class EmptyOptionList {
    public static final java.util.List INSTANCE = EmptyList.INSTANCE;
}
