/*
 * An empty class; the AppListStore and AppScanner constructors take one as a parameter.
 */
package app.iconpack;

public class AppHost {
}
