/*
 * An empty type; TextSource holds its only instance as Companion.
 */
package app.iconpack;

public final class TextSourceCompanion {
}
