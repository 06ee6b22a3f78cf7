/*
 * An empty type; Modules registers it among the types made by constructor.
 */
package app.iconpack;

public class Loader {
}
