package com.daltadex.wseclient;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

import java.nio.ByteBuffer;

/**
 * H.264 Annex B helpers and what the device's AVC decoders support.
 */
public class AvcUtils {
    /**
     * Whether an AVC decoder on this device supports adaptive playback (resolution changes
     * without a restart).
     */
    public static final boolean adaptivePlaybackSupport = hasAdaptivePlaybackDecoder();

    /**
     * Moves the position just past the next 4-byte start code (00 00 00 01) and returns 4; when
     * there is none, moves it to the limit and returns 0.
     */
    public static int goToPrefix(ByteBuffer buf) {
        int zeros = 0;
        while (buf.hasRemaining()) {
            int b = buf.get();
            if (b == 1 && zeros >= 3) {
                return 4;
            }
            zeros = b == 0 ? zeros + 1 : 0;
        }
        return 0;
    }

    /**
     * Reads the NAL header byte at the position and returns its nal_unit_type.
     */
    public static int getNalType(ByteBuffer buf) {
        return buf.get() & 0x1f;
    }

    private static boolean hasAdaptivePlaybackDecoder() {
        try {
            for (MediaCodecInfo info : new MediaCodecList(MediaCodecList.REGULAR_CODECS).getCodecInfos()) {
                if (info.isEncoder()) continue;
                for (String type : info.getSupportedTypes()) {
                    if ("video/avc".equalsIgnoreCase(type) && info.getCapabilitiesForType(type)
                            .isFeatureSupported(MediaCodecInfo.CodecCapabilities.FEATURE_AdaptivePlayback)) {
                        return true;
                    }
                }
            }
        } catch (RuntimeException | LinkageError e) {
            WseLog.w("AvcUtils", "codec list unavailable: " + e);
        }
        return false;
    }
}
