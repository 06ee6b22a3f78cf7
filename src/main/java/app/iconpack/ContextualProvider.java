/*
 * Declares no members; a ProviderTaskBlock takes one along with its task.
 */
package app.iconpack;

public class ContextualProvider {
}
