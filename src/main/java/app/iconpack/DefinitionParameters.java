/*
 * Subclasses Args without adding any members, so it is a distinct Args type.
 */
package app.iconpack;

public class DefinitionParameters extends Args {
}
