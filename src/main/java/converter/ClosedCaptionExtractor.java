/*
 * Keeps one untyped list and reads it in a different role for each caller: as the cue list for
 * every non-negative time, as EncoderEntry or TransformEntry records for type lookups, and as
 * Keyframe items when choosing a sample reader. parseCaptions returns this same list unless a
 * descriptor with tag 134 builds a new one. Each method casts the elements it reads, so callers
 * must fill the list with the type that method expects, or a ClassCastException follows. The two
 * lookup methods are synchronized on the instance, while the other methods are not.
 */
package converter;

import animation.DefaultSampleReader;
import animation.SampleReader;
import animation.StaticSampleReader;

import container.ByteReader;
import container.StreamInfo;

import kotlin.text.Charsets;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import keyframe.Keyframe;

import load.Encoder;

import media.Format;
import media.FormatBuilder;
import media.MimeTypes;

import registry.EncoderEntry;

import subtitle.CueTimeline;

import util.Assertions;

import value.SampleSource;

/**
 * Works on a single shared list: exposes it as cues and keyframes, looks up registered
 * encoders and transforms in it, and reads CEA-608 / CEA-708 caption formats from descriptor bytes.
 */
public final class ClosedCaptionExtractor implements CueTimeline, SampleSource {

    public final List formats;

    public ClosedCaptionExtractor() {
        this.formats = new ArrayList<>();
    }

    public ClosedCaptionExtractor(int variant) {
        // variant 2 leaves the list unset
        this.formats = variant == 2 ? null : new ArrayList<>();
    }

    public ClosedCaptionExtractor(List formats) {
        this.formats = formats;
    }

    @Override
    public int seekIndex(long timeUs) {
        // A single event exists at time 0, so a negative time maps to index 0 and any time from 0
        // on maps to -1; for example, seekIndex(-5) returns 0 and seekIndex(0) returns -1.
        return timeUs < 0 ? 0 : -1;
    }

    @Override
    public long seekTimeUs(int index) {
        // Only index 0 exists, and it always maps to time 0.
        Assertions.checkArgument(index == 0);
        return 0;
    }

    @Override
    public List getCues(long timeUs) {
        // Negative times see no cues; from time 0 on, the whole list is returned as-is.
        return timeUs >= 0 ? this.formats : Collections.emptyList();
    }

    @Override
    public int getTrackCount() {
        return 1;
    }

    /**
     * Scans in list order and returns the first encoder whose dataClass is sourceType or a
     * supertype of it, so an earlier general entry shadows a later specific one; returns null when
     * nothing matches.
     */
    public synchronized Encoder findConverter(Class sourceType) {
        for (int i = 0; i < formats.size(); i++) {
            EncoderEntry entry = (EncoderEntry) formats.get(i);
            if (entry.dataClass.isAssignableFrom(sourceType)) {
                return entry.encoder;
            }
        }
        return null;
    }

    public List parseCaptions(StreamInfo ceaSample) {
        ByteReader ceaBuffer = new ByteReader((byte[]) ceaSample.descriptorBytes);
        List formatList = formats;
        while (ceaBuffer.bytesLeft() > 0) {
            int tag = ceaBuffer.readUnsignedByte();
            int len = ceaBuffer.readUnsignedByte();
            // endPos comes from the length byte, so setPosition below always lands on the next
            // descriptor, however much of this one was read.
            int endPos = ceaBuffer.position + len;
            // Only tag 134 is parsed, and each such descriptor replaces the result with a fresh
            // list, so when it appears more than once the last occurrence wins.
            if (tag == 134) {
                ArrayList captionCount = new ArrayList<>();
                formatList = captionCount;
                // The low five bits give the entry count; for example, 0xE2 & 31 = 2 entries.
                int captionCountSize = ceaBuffer.readUnsignedByte() & 31;
                for (int i = 0; i < captionCountSize; i++) {
                    String captionSize = ceaBuffer.readString(3, Charsets.UTF_8);
                    int captionValue = ceaBuffer.readUnsignedByte();
                    // The top bit selects the 708 type, with the channel taken from the low six
                    // bits; for example, 0xC5 gives 708 on channel 5. Without that bit the type is
                    // 608 and the channel is fixed at 1.
                    boolean captionLength = (captionValue & 128) != 0;
                    int captionType;
                    String captionStartTime;
                    if (captionLength) {
                        captionType = captionValue & 63;
                        captionStartTime = "application/cea-708";
                    } else {
                        captionType = 1;
                        captionStartTime = "application/cea-608";
                    }
                    byte captionByte = (byte) ceaBuffer.readUnsignedByte();
                    // Each entry uses six bytes: three for the language, then the type byte, the
                    // flag byte and one skipped byte.
                    ceaBuffer.skipBytes(1);
                    List captionBytes = null;
                    if (captionLength) {
                        // Only 708 entries carry initialization data: a single byte that is 1 when
                        // bit 0x40 of the flag byte is set, and 0 otherwise.
                        captionBytes = Collections.singletonList((captionByte & 64) != 0 ? new byte[]{1} : new byte[]{0});
                    }
                    FormatBuilder captionEnd = new FormatBuilder();
                    captionEnd.sampleMimeType = MimeTypes.normalize(captionStartTime);
                    captionEnd.language = captionSize;
                    captionEnd.channel = captionType;
                    captionEnd.initializationData = captionBytes;
                    captionCount.add(new Format(captionEnd));
                }
            }
            ceaBuffer.setPosition(endPos);
        }
        // If no tag-134 descriptor is found, the list returned is formats itself rather than a
        // copy.
        return formatList;
    }

    @Override
    public SampleReader createSampleReader() {
        // The first element must be a Keyframe; an empty list throws here.
        if (((Keyframe) formats.get(0)).isStatic()) {
            return new StaticSampleReader(formats, 1);
        }
        return new DefaultSampleReader(formats);
    }

    @Override
    public List getFormats() {
        return formats;
    }

    @Override
    public boolean isSingleFormat() {
        // True only for a list holding exactly one static keyframe.
        return formats.size() == 1 && ((Keyframe) formats.get(0)).isStatic();
    }

    public synchronized ArrayList findConvertibleTypes(Class inputType, Class targetType) {
        ArrayList convertibleTypes = new ArrayList<>();
        
        // If inputType already fits targetType, only targetType is returned and the registry is
        // not searched; for example, (ArrayList, List) gives [List].
        if (targetType.isAssignableFrom(inputType)) {
            convertibleTypes.add(targetType);
            return convertibleTypes;
        }

        // Adds each matching entry's outputType once, keeping the order of first registration; the
        // contains check drops duplicates.
        for (TransformEntry entry : (List<TransformEntry>) this.formats) {
            if (entry.inputType.isAssignableFrom(inputType) 
                    && targetType.isAssignableFrom(entry.outputType)
                    && !convertibleTypes.contains(entry.outputType)) {
                convertibleTypes.add(entry.outputType);
            }
        }

        return convertibleTypes;
    }
}
