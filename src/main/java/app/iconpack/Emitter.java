/*
 * One method that takes the old state back as an Object.
 */
package app.iconpack;

/** Puts back the thread state that an element replaced. */
public interface Emitter {
    void emit(Object oldState);
}
