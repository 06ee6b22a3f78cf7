/*
 * An empty class; ItemFactory makes a new instance of it for each factory.
 */
package app.iconpack;

public class ItemEnvironment {
}
