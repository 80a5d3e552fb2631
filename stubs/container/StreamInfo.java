// Stand-in for media3's TS EsInfo (library internals, no job reaches them): the descriptor bytes of a stream.
package container;

public class StreamInfo {
    public Object descriptorBytes;
}
