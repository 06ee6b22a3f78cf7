/*
 * Passes Date.class to DateTransformer and hands back each date as the same object.
 */
package app.iconpack;

import java.util.Date;

/** The DateTransformer for java.util.Date, which keeps the date as it is. */
final class DateTransformerSetup extends DateTransformer {
    DateTransformerSetup() {
        super(Date.class);
    }

    @Override
    public Date adjustDate(Date date) {
        return date;
    }
}
