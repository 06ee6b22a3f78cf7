/*
 * Callback interface that receives each UpdateEvent passed to onUpdate.
 */
package app.iconpack;

/** Handles updates. */
public interface UpdateHandler {
    void onUpdate(UpdateEvent event);
}
