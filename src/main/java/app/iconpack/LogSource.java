/*
 * Gives the log channels that a component writes to.
 */
package app.iconpack;

public interface LogSource {
    LogChannels channels();
}
