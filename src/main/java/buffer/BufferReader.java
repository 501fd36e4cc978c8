package buffer;

import androidx.emoji2.text.flatbuffer.Utf8;
import androidx.emoji2.text.flatbuffer.Utf8Safe;

import java.nio.ByteBuffer;

/**
 * Abstract base for binary table wrappers backed by a ByteBuffer.
 */

public abstract class BufferReader {
    // added to every offset passed to readShort
    public int baseOffset;
    public int flags;
    // offsets at or beyond this value read as 0
    public int limit;
    public ByteBuffer buffer;

    /**
     * Creates the shared Utf8 on first construction only; later instances reuse it.
     */
    public BufferReader() {
        // make sure the shared default instance exists
        if (Utf8.getDefault() == null) {
            Utf8.setDefault(new Utf8Safe());
        }
    }
    
    /**
     * The offset is relative to baseOffset. Only the upper bound is checked: an offset at or past
     * limit yields 0, and negative offsets pass the check.
     */
    public final int readShort(int offset) {
        int end = this.limit;
        if (offset < end) {
            return this.buffer.getShort(this.baseOffset + offset);
        }
        return 0;
    }
}
