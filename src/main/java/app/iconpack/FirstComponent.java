/*
 * Empty class with no members.
 */
package app.iconpack;

public class FirstComponent {
}
