/*
 * Returns the unknown-app drawable, loaded through the given context, as the action's result.
 */
package app.iconpack;

/** A context action that loads the app's default icon. */
public class DefaultContextAction implements ContextAction {
    @Override
    public Object run(android.content.Context context, Object continuation) {
        return context.getDrawable(bitpit.launcher.R.drawable.ic_ip_act_unknown_app);
    }
}
