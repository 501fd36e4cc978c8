/*
 * Tests WireProtocol's byte layout. A file-offer packet is encoded and then read back field by
 * field through a ByteBuffer, which defaults to big-endian. The tests also check that an over-long
 * name is rejected, and that readStatus accepts one valid header and refuses three malformed ones.
 */
package net.dorrotra;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class WireProtocolTest {

    @Test
    public void filePacketHasTheFieldsInTheOrderTheReceiverReadsThem() {
        // Expected length 29 = 4 magic + 1 version + 1 type + 2 name length + 5 name bytes + 8
        // size + 4 batch id + 2 index + 2 total.
        byte[] packet = WireProtocol.encodeFilePacket("a.txt", 1234L, 77, 1, 3);
        assertEquals(29, packet.length);
        ByteBuffer b = ByteBuffer.wrap(packet);
        byte[] magic = new byte[4];
        b.get(magic);
        assertArrayEquals("ZIPS".getBytes(StandardCharsets.US_ASCII), magic);
        assertEquals(1, b.get());          // version
        assertEquals(1, b.get());          // type: file offer
        assertEquals(5, b.getShort());     // name length
        byte[] name = new byte[5];
        b.get(name);
        assertEquals("a.txt", new String(name, StandardCharsets.UTF_8));
        assertEquals(1234L, b.getLong());  // size
        assertEquals(77, b.getInt());      // batch id
        assertEquals(1, b.getShort());     // batch index
        assertEquals(3, b.getShort());     // batch total
    }

    @Test
    public void nameLongerThanSixteenBitsIsRefused() {
        // 65536 characters is one more than an unsigned 16-bit length field can hold (65535).
        String longName = "x".repeat(0x10000);
        assertThrows(IllegalArgumentException.class, () -> WireProtocol.encodeFilePacket(longName, 0, 0, 0, 1));
    }

    @Test
    public void readStatusChecksTheHeader() throws IOException {
        assertEquals(2, WireProtocol.readStatus(stream(0x5A, 0x49, 0x50, 0x53, 1, 2)));
        // Each failing stream differs from the valid one above in a single place: the fourth
        // header byte, the version byte, or the missing final status byte.
        assertThrows(IOException.class, () -> WireProtocol.readStatus(stream(0x5A, 0x49, 0x50, 0x54, 1, 2)));
        assertThrows(IOException.class, () -> WireProtocol.readStatus(stream(0x5A, 0x49, 0x50, 0x53, 2, 2)));
        assertThrows(IOException.class, () -> WireProtocol.readStatus(stream(0x5A, 0x49, 0x50, 0x53, 1)));
    }

    private static ByteArrayInputStream stream(int... bytes) {
        byte[] b = new byte[bytes.length];
        // The cast keeps only the low eight bits, so callers can pass byte values as plain ints.
        for (int i = 0; i < bytes.length; i++) b[i] = (byte) bytes[i];
        return new ByteArrayInputStream(b);
    }
}
