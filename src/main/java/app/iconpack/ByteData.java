/*
 * Wraps a byte array as given; the constructor stores the reference without copying.
 */
package app.iconpack;

public final class ByteData {
    public final byte[] bytes;

    public ByteData(byte[] bytes) {
        this.bytes = bytes;
    }
}
