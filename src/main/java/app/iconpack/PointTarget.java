package app.iconpack;

/** What a point is handled for. */
public interface PointTarget {
}
