/*
 * Holds three untyped values fixed at construction; callers must know their real types to use
 * them.
 */
package app.iconpack;

/** A view's haptic effect: the SDK it needs, its name and its constant. */
public class ViewEffectItem {
    public final Object minSdk;
    public final Object name;
    public final Object effectId;

    public ViewEffectItem(Object minSdk, Object name, Object effectId) {
        this.minSdk = minSdk;
        this.name = name;
        this.effectId = effectId;
    }
}
