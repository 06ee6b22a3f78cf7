/*
 * Declares one method that maps an Object to an Object.
 */
package app.iconpack;

public interface PfiTLZFYOsvKk {
    Object GdEkpRKajvHUqJsc1HcrCP0OYEv(Object value);
}
