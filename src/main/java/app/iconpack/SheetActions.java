/*
 * A no-argument callback that dismisses the sheet given at construction. The kind argument is
 * accepted but not stored.
 */
package app.iconpack;

/** What a sheet's presenter does to the sheet: closes it. */
public final class SheetActions extends Lambda implements kotlin.jvm.functions.Function0<Object> {
    private final OptionsSheetBase sheet;

    public SheetActions(int kind, OptionsSheetBase sheet) {
        super(0);
        this.sheet = sheet;
    }

    @Override
    public Object invoke() {
        sheet.dismiss();
        return kotlin.Unit.INSTANCE;
    }
}
