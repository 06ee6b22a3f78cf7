/*
 * A single-method callback, so it can be given as a lambda.
 */
package app.iconpack;

/** Told whether to prompt for setting the launcher as home: the referrer's status, and whether the prompt is suppressed. */
public interface PromptListener {
    void onPromptState(Object status, boolean suppressed);
}
