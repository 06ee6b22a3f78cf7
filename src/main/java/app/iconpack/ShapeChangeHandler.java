/*
 * Keeps the last chosen shape and reshape flag in its public fields. After every choice it writes
 * both values together to the icon settings' preferences, so neither stored value falls behind the
 * other.
 */
package app.iconpack;

/**
 * The shape sheet's choices: a shape, or the reshape switch (key Integer.MIN_VALUE), each stored with
 * the other as it stands; it starts with the values the sheet was built with.
 */
public final class ShapeChangeHandler extends Lambda implements Function2 {
    public int shape;
    public boolean reshape;
    public final IconShapeSettings settings;

    public ShapeChangeHandler(int shape, boolean reshape, IconShapeSettings settings) {
        super(2);
        this.shape = shape;
        this.reshape = reshape;
        this.settings = settings;
    }

    @Override
    public Object invoke(Object dialog, Object key) {
        // Every key except Integer.MIN_VALUE is taken as a shape; for example, key 2 sets shape 2
        // and leaves reshape unchanged.
        if ((Integer) key == Integer.MIN_VALUE) {
            reshape = !reshape;
        } else {
            // The same key twice stores the same values again; a repeated MIN_VALUE, though, flips
            // reshape back.
            shape = (Integer) key;
        }
        ((IconSettingsImpl) settings.settings).prefs.edit().putInt(ShapeStore.KEY, shape).putBoolean(IconSettingsImpl.KEY_RESHAPE, reshape).apply();
        return kotlin.Unit.INSTANCE;
    }
}
