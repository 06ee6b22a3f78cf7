/*
 * An empty type with no fields or methods of its own.
 */
package app.iconpack;

public class TaskRequest {
}
