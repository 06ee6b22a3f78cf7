package app.iconpack;

/**
 * Empty final class with no members.
 */
public final class FlushQueueCompanion {
}
