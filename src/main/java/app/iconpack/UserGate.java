/*
 * Declares a public class with no members, usable only as a type.
 */
package app.iconpack;

public class UserGate {
}
