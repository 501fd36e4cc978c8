/*
 * Reads and writes the fixed binary headers of the transfer protocol: each starts with MAGIC and
 * version 1, and integers are big-endian. readStatus reads its header through readFully, so
 * partial stream reads are completed before any check.
 */
package net.dorrotra;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import kotlin.text.Charsets;

public abstract class WireProtocol {
    public static final byte[] MAGIC = {(byte) 0x5A, (byte) 0x49, (byte) 0x50, (byte) 0x53}; // "ZIPS"

    public static byte readStatus(InputStream in) throws IOException {
        // Exactly six bytes are read; a stream that ends sooner throws before any byte is checked.
        byte[] header = readFully(in, MAGIC.length + 2); // magic + version + status
        for (int i = 0; i < MAGIC.length; i++) {
            if (header[i] != MAGIC[i]) {
                throw new IOException("Invalid magic bytes in response");
            }
        }
        int version = header[MAGIC.length];
        if (version != 1) {
            throw new IOException("Unsupported protocol version: " + version);
        }
        int statusValue = header[MAGIC.length + 1];
        return (byte) statusValue;
    }

    public static byte[] encodeFilePacket(
            String filename,
            long fileSize,
            int batchId,
            int batchIndex,
            int batchTotal
    ) {
        byte[] nameBytes = filename.getBytes(Charsets.UTF_8);
        if (nameBytes.length > 0xFFFF) throw new IllegalArgumentException("Filename too long");
        // 24 fixed bytes plus the name, so "a.txt" gives 29. The buffer is filled exactly, so
        // array() returns the whole packet.
        int capacity = 4 + 1 + 1 + 2 + nameBytes.length + 8 + 4 + 2 + 2;
        ByteBuffer buffer = ByteBuffer.allocate(capacity);
        buffer.order(ByteOrder.BIG_ENDIAN);
        buffer.put(MAGIC);
        buffer.put((byte) 1); // version
        buffer.put((byte) 1);
        buffer.putShort((short) nameBytes.length);
        buffer.put(nameBytes);
        buffer.putLong(fileSize);
        buffer.putInt(batchId);
        // Only the low 16 bits of the index and the total are written, so 70000 is sent as 4464.
        buffer.putShort((short) batchIndex);
        buffer.putShort((short) batchTotal);
        return buffer.array();
    }

    public static byte[] readFully(InputStream in, int size) throws IOException {
        byte[] buffer = new byte[size];
        int offset = 0;
        // read may return fewer bytes than asked, so this loops until the buffer is full; size 0
        // returns an empty array without reading.
        while (offset < size) {
            int read = in.read(buffer, offset, size - offset);
            if (read == -1) {
                throw new IOException("Connection closed while reading");
            }
            offset += read;
        }
        return buffer;
    }
}
