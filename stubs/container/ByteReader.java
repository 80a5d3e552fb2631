// Stand-in for media3's ParsableByteArray (library internals, no job reaches them): reads bytes from a
// position.
package container;

import java.nio.charset.Charset;

/**
 * Reads the array from a moving position, counting to data.length. Unlike media3's
 * ParsableByteArray, it keeps no separate limit for bytesLeft or setPosition to use.
 */
public class ByteReader {
    public final byte[] data;
    public int position;

    public ByteReader(byte[] data) {
        this.data = data;
    }

    public int bytesLeft() {
        return data.length - position;
    }

    public int readUnsignedByte() {
        return data[position++] & 0xFF;
    }

    public String readString(int length, Charset charset) {
        String text = new String(data, position, length, charset);
        position += length;
        return text;
    }

    public void skipBytes(int count) {
        setPosition(position + count);
    }

    public void setPosition(int position) {
        if (position < 0 || position > data.length) {
            throw new IllegalArgumentException("position " + position);
        }
        this.position = position;
    }
}
