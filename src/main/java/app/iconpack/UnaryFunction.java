/*
 * Single-method interface that maps one Object to another.
 */
package app.iconpack;

public interface UnaryFunction {
    Object apply(Object value);
}
