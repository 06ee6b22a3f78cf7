/*
 * Declares a public class with no state or behaviour.
 */
package app.iconpack;

public class CoinFlipOptions {
}
