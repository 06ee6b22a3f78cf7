/*
 * An interface that declares no methods.
 */
package app.iconpack;

public interface ResumeCallback {
}
