/*
 * An empty class with no fields or methods.
 */
package app.iconpack;

public class n0Hm9ca3FEPTrPlaceholder {
}
