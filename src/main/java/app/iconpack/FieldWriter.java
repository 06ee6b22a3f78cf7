package app.iconpack;

/**
 * Marker interface with no methods.
 */
public interface FieldWriter {
}
