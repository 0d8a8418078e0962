/*
 * Turns AudioFormat, MediaRecorder and AudioRecord int constants into readable names for log
 * lines. Each method switches over the constants it knows and otherwise returns a prefix with the
 * raw number in parentheses, so it never returns null and never throws.
 */
package com.cisco.webex.wme;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

/**
 * Names of the AudioRecord constants, for the capture log lines.
 */
class AudioRecordTextHelper {

    static String getChannelConfig(int channelConfig) {
        switch (channelConfig) {
            case AudioFormat.CHANNEL_IN_MONO: return "CHANNEL_IN_MONO";
            case AudioFormat.CHANNEL_IN_STEREO: return "CHANNEL_IN_STEREO";
            // Any other mask, e.g. 999, prints as CHANNEL_IN(999), keeping the raw value visible
            // in logs.
            default: return "CHANNEL_IN(" + channelConfig + ")";
        }
    }

    static String getEncoding(int encoding) {
        switch (encoding) {
            case AudioFormat.ENCODING_PCM_8BIT: return "ENCODING_PCM_8BIT";
            case AudioFormat.ENCODING_PCM_16BIT: return "ENCODING_PCM_16BIT";
            case AudioFormat.ENCODING_PCM_FLOAT: return "ENCODING_PCM_FLOAT";
            default: return "ENCODING(" + encoding + ")";
        }
    }

    /**
     * Only four sources are named; any other, e.g. 999, prints SOURCE(999).
     */
    static String getAudioSource(int audioSource) {
        switch (audioSource) {
            case MediaRecorder.AudioSource.DEFAULT: return "DEFAULT";
            case MediaRecorder.AudioSource.MIC: return "MIC";
            case MediaRecorder.AudioSource.VOICE_RECOGNITION: return "VOICE_RECOGNITION";
            case MediaRecorder.AudioSource.VOICE_COMMUNICATION: return "VOICE_COMMUNICATION";
            default: return "SOURCE(" + audioSource + ")";
        }
    }

    /**
     * Kept apart from getRecorderState because the two constant sets overlap: RECORDSTATE_STOPPED
     * and STATE_INITIALIZED are both 1, and one switch could not hold both.
     */
    static String getRecordingState(int state) {
        switch (state) {
            case AudioRecord.RECORDSTATE_STOPPED: return "RECORDSTATE_STOPPED";
            case AudioRecord.RECORDSTATE_RECORDING: return "RECORDSTATE_RECORDING";
            default: return "RECORDSTATE(" + state + ")";
        }
    }

    static String getRecorderState(int state) {
        switch (state) {
            case AudioRecord.STATE_UNINITIALIZED: return "STATE_UNINITIALIZED";
            case AudioRecord.STATE_INITIALIZED: return "STATE_INITIALIZED";
            default: return "STATE(" + state + ")";
        }
    }

    // Types 1 and 2 are the device changes that restart the recording (see SendDevcieNotification).
    static String getNotifyType(int type) {
        // Example: 1 gives DEVICE_CHANGED(1) and 5 gives NOTIFY(5).
        return (type == 1 || type == 2 ? "DEVICE_CHANGED(" : "NOTIFY(") + type + ")";
    }
}
