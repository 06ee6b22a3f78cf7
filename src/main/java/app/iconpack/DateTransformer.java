package app.iconpack;

import java.util.Date;

/**
 * Subclasses supply adjustDate. The constructor ignores its type argument.
 */
public abstract class DateTransformer {
    static {
        // Instantiated only for its side effects.
        new DateTransformerSetup();
    }

    public DateTransformer(Class type) {}

    public abstract Date adjustDate(Date date);
}
