package app.iconpack;

/** DbQueries, under the name the usage report reads it by. */
final class DbUtils extends DbQueries {
}
