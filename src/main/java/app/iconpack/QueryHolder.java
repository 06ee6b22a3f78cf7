/*
 * Owns one QueryState, made with the holder and never replaced.
 */
package app.iconpack;

public class QueryHolder {
    public final QueryState state = new QueryState();
}
