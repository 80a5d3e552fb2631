// Stand-in for Glide's EncoderRegistry entry (AAR-only library internals, no job reaches them).
package registry;

import load.Encoder;

public final class EncoderEntry {
    public final Class dataClass;
    public final Encoder encoder;

    public EncoderEntry(Class dataClass, Encoder encoder) {
        this.dataClass = dataClass;
        this.encoder = encoder;
    }
}
