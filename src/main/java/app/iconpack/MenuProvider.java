/*
 * Prepares a menu when asked.
 */
package app.iconpack;

public interface MenuProvider {
    void prepareMenu();
}
