package app.iconpack;

/** What a LocationFetcher delivers to its listener. */
public interface LocationQuery {
    void notifyListener(Object listener);
}
