/*
 * An empty class; Events.dispatch receives instances of it as the scope dialogs run on.
 */
package app.iconpack;

public class AppCoroutineScope {
}
