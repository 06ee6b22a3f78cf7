/*
 * A two-argument dialog handler. For kind 2 it dismisses the dialog and shows a new VotingScreen
 * on the navigator's host. For any other kind it hands the dialog and view to a new
 * EditIconsAction and returns that action's result.
 */
package app.iconpack;

/** Opens a screen of the icon settings: 2 voting, 3 editing icons one by one. */
public final class OpenScreenAction extends Lambda implements Function2 {
    private final Navigator navigator;
    private final IconPackController controller;
    private final int kind;

    public OpenScreenAction(Navigator navigator, IconPackController controller, Object subject, int kind) {
        super(2);
        this.navigator = navigator;
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object dialog, Object view) {
        if (kind != 2) {
            return new EditIconsAction(controller, kind, null).invoke(dialog, view);
        }
        ((AppDialog) dialog).dismiss();
        navigator.host.showScreen(new VotingScreen(navigator.host, new ItemActionDispatcher(), new DefaultConstantsHolder(), new ResourceProvider(),
                DependencyContainers.current().get(ErrorHandler.class)));
        return kotlin.Unit.INSTANCE;
    }
}
