/*
 * A class that declares no members of its own.
 */
package app.iconpack;

public class DisplayInfo {
}
