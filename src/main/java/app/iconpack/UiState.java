/*
 * Declares a public class that has no state or behaviour.
 */
package app.iconpack;

public class UiState {
}
