/*
 * One callback, notifyTargetChanged, taking no arguments and returning nothing.
 */
package app.iconpack;

public interface ChangeListener {
    void notifyTargetChanged();
}
