/*
 * An empty class with no fields or methods.
 */
package di;

public class IconResolver {
}
