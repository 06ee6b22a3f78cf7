/*
 * Declares an empty public class that holds no state and defines no behaviour.
 */
package app.iconpack;

public class SecondComponent {
}
