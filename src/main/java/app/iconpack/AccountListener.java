/*
 * One-method callback; AccountSession implements it to replace its cached email.
 */
package app.iconpack;

/** Told when the account's email changed. */
public interface AccountListener {
    void onEmailChanged(String email);
}
