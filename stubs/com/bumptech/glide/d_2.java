// Stand-in for Glide's ImageHeaderParserUtils (AAR only), minified name d_2: the image-type probes
// that app.holder.ObjectHolder calls. Plain stand-in: no job reaches them, and the type is reported
// as unknown.
package com.bumptech.glide;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;

import java.nio.ByteBuffer;
import java.util.List;

public final class d_2 {
    /** getType(parsers, buffer). */
    public static ImageType H(List<?> parsers, ByteBuffer buffer) {
        return ImageType.UNKNOWN;
    }

    /** getType(arrayPool, stream, parsers). */
    public static ImageType I(Object arrayPool, Object stream, List<?> parsers) {
        return ImageType.UNKNOWN;
    }
}
