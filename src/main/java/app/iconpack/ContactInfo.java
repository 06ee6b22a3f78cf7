/*
 * Has one method, which returns the account's contact email as a String.
 */
package app.iconpack;

/** Where the account can be reached. */
public interface ContactInfo {
    String getEmail();
}
