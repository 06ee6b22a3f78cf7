/*
 * Gives callers a label's current text, as a LabelInfo, on each current() call.
 */
package app.iconpack;

/** Where a label comes from: its current text. */
public interface LabelSource {
    LabelInfo current();
}
