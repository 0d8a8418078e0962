/*
 * Turns AudioManager, AudioFormat and AudioTrack int constants into readable names for playback
 * logs, falling back to a prefix with the raw number for anything unlisted.
 */
package com.cisco.webex.wme;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

/**
 * Names of the AudioTrack constants, for the playback log lines.
 */
class AudioTrackTextHelper {

    static String getStreamType(int streamType) {
        switch (streamType) {
            case AudioManager.STREAM_VOICE_CALL: return "STREAM_VOICE_CALL";
            case AudioManager.STREAM_SYSTEM: return "STREAM_SYSTEM";
            case AudioManager.STREAM_RING: return "STREAM_RING";
            case AudioManager.STREAM_MUSIC: return "STREAM_MUSIC";
            // Only four stream types are named; e.g. 999 prints STREAM(999).
            default: return "STREAM(" + streamType + ")";
        }
    }

    static String getChannelConfig(int channelConfig) {
        switch (channelConfig) {
            case AudioFormat.CHANNEL_OUT_MONO: return "CHANNEL_OUT_MONO";
            case AudioFormat.CHANNEL_OUT_STEREO: return "CHANNEL_OUT_STEREO";
            default: return "CHANNEL_OUT(" + channelConfig + ")";
        }
    }

    static String getEncoding(int encoding) {
        // Delegates to the capture helper, since PCM encoding constants are the same for input and
        // output, so both logs name them alike.
        return AudioRecordTextHelper.getEncoding(encoding);
    }

    static String getAudioTrackMode(int mode) {
        switch (mode) {
            case AudioTrack.MODE_STATIC: return "MODE_STATIC";
            case AudioTrack.MODE_STREAM: return "MODE_STREAM";
            default: return "MODE(" + mode + ")";
        }
    }
}
