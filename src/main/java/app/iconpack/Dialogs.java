/*
 * Casts the manager to DialogManagerImpl and returns the AppDialog that its show builds from the
 * filler.
 */
package app.iconpack;

import bitpit.launcher.dialog.DialogManagerImpl;

public final class Dialogs {
    public static AppDialog show(Object manager, Object filler) {
        return ((DialogManagerImpl) manager).show(filler);
    }
}
