package app.iconpack;

/**
 * A Function2 under another name; it adds no methods of its own.
 */
public interface BinaryFunction extends Function2 {
}
