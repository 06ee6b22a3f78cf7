/*
 * Declares a public class with no state or behaviour of its own.
 */
package app.iconpack;

public class CacheHolder {
}
