/*
 * One-method source of the current theme colour, returned as plain Object.
 */
package bitpit.launcher.theming;

/** Gives the current theme colour. */
public interface ThemeSource {
    Object current();
}
