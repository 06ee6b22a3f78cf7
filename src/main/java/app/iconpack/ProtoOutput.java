/*
 * Encodes protobuf wire-format values into an in-memory byte array; tags, lengths and int32s all
 * go through one varint writer.
 */
package app.iconpack;

import java.io.ByteArrayOutputStream;

/** Writes protocol buffer fields: tags, varints, fixed-size values and length-prefixed bytes. */
public class ProtoOutput {
    public final ByteArrayOutputStream out = new ByteArrayOutputStream();
    public LottieCacheWriter wrapper;

    public void writeFieldTag(int fieldNumber, int wireType) {
        // Field 1 with wire type 2 gives (1 << 3) | 2 = 10, written as one byte.
        writeUInt32NoTag((fieldNumber << 3) | wireType);
    }

    public void writeInt32NoTag(int value) {
        if (value >= 0) {
            writeUInt32NoTag(value);
        } else {
            // Negative ints are sign-extended to 64 bits, so they always take ten bytes.
            writeVarint64(value);
        }
    }

    public void writeUInt32NoTag(int value) {
        writeVarint64(value & 0xFFFFFFFFL);
    }

    public void writeVarint64(long value) {
        while ((value & ~0x7FL) != 0) {
            // Seven bits go in each byte, with the high bit set while more follow: 300 becomes
            // 0xAC, then 0x02.
            out.write((int) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        out.write((int) value);
    }

    public void writeRawByte(byte value) {
        out.write(value);
    }

    public void writeRawFixed32(int value) {
        for (int i = 0; i < 4; i++) {
            // write keeps only the low eight bits of its argument, which gives little-endian
            // order.
            out.write(value >>> (8 * i));
        }
    }

    public void writeFixed64NoTag(long value) {
        for (int i = 0; i < 8; i++) {
            out.write((int) (value >>> (8 * i)));
        }
    }

    public void writeBytesNoTag(ByteData bytes) {
        writeUInt32NoTag(bytes.bytes.length);
        out.write(bytes.bytes, 0, bytes.bytes.length);
    }
}
