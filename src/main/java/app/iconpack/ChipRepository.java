/*
 * A class whose only constructor takes a coroutine scope, two gates, the launcher, a pack listener
 * and a chip model.
 */
package app.iconpack;

public class ChipRepository {
    public ChipRepository(AppCoroutineScope appCoroutineScope, UserGate userGate, Launcher launcher, PackChangeListener packChangeListener, ChipModel chipModel, Gate gate) {
    }
}
