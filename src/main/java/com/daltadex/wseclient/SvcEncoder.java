/*
 * Wraps a single platform AVC MediaCodec encoder in a poll-based API. The call order is Init to
 * store the sink, Configure to probe colour formats and build the MediaFormat from the top layer,
 * and Start to create and start the codec. Then InputRawBuffer and OutputAvcBuffer run in a
 * non-blocking loop, and Stop or Uninit releases the codec. Start fails until Configure has
 * succeeded, and also while a codec is running. When an encoded unit is larger than the caller's
 * array, the sink is asked to grow it before the copy.
 */
package com.daltadex.wseclient;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.os.Bundle;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * H.264 encoder of raw preview frames on the platform MediaCodec, polled by SvcCaptureEngine.
 * It encodes the top spatial layer, so every unit is layer 0 of 1. Output codes: 0 a unit was
 * delivered, 1 nothing ready, 2 ask again at once; -1 is an error.
 */
public class SvcEncoder {
    private static final String TAG = "SvcEncoder";
    private static final String MIME_TYPE = "video/avc";

    private AvcEncoderSink mSink;
    private MediaFormat mFormat;
    private MediaCodec mCodec;
    private final MediaCodec.BufferInfo mInfo = new MediaCodec.BufferInfo();
    private int mWidth;
    private int mHeight;
    private int mColorFormat = MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar;

    /**
     * Encoded units reach the native side through the engine's callback (LeJNI), not from here.
     */
    public SvcEncoder(LeJNI jni) {
    }

    public int Init(AvcEncoderSink sink) {
        mSink = sink;
        return 0;
    }

    public void Uninit() {
        Stop();
        mFormat = null;
        mSink = null;
    }

    /**
     * Takes the last (largest) layer; periodIdr is the key frame period in frames.
     */
    public int Configure(SvcEncodeSpacialParam[] params, int periodIdr) {
        if (params == null || params.length == 0) {
            return -1;
        }
        SvcEncodeSpacialParam top = params[params.length - 1];
        // A non-positive frame rate falls back to 30, which also keeps the key frame interval
        // division below from dividing by zero.
        int fps = top.mFrameRate > 0 ? top.mFrameRate : 30;
        try {
            // This encoder exists only to read its colour formats and is released at once. The
            // codec that encodes is created in Start.
            MediaCodec probe = MediaCodec.createEncoderByType(MIME_TYPE);
            int[] supported = probe.getCodecInfo().getCapabilitiesForType(MIME_TYPE).colorFormats;
            probe.release();
            mColorFormat = pickColorFormat(supported);
        } catch (IOException | RuntimeException e) {
            WseLog.e(TAG, "Configure, no AVC encoder: " + e);
            return -1;
        }
        mWidth = top.mWidth;
        mHeight = top.mHeight;
        mFormat = MediaFormat.createVideoFormat(MIME_TYPE, mWidth, mHeight);
        mFormat.setInteger(MediaFormat.KEY_COLOR_FORMAT, mColorFormat);
        mFormat.setInteger(MediaFormat.KEY_BIT_RATE, top.mBitrate);
        mFormat.setInteger(MediaFormat.KEY_FRAME_RATE, fps);
        // KEY_I_FRAME_INTERVAL is in seconds, so the frame period is divided by fps and floored at
        // 1. For example, periodIdr 90 at 30 fps gives 3, and periodIdr 20 at 30 fps gives 0,
        // raised to 1.
        mFormat.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, Math.max(1, periodIdr / fps));
        return 0;
    }

    private static int pickColorFormat(int[] supported) {
        for (int wanted : new int[] { MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar,
                MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Planar }) {
            for (int format : supported) {
                if (format == wanted) return format;
            }
        }
        // Semi-planar wins over planar when both are listed. Otherwise the codec's first listed
        // format is used, and semi-planar if the codec lists none.
        return supported.length > 0 ? supported[0] : MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar;
    }

    public int Start() {
        // Returning -1 while a codec exists means a second Start never replaces a running codec.
        if (mFormat == null || mCodec != null) {
            return -1;
        }
        try {
            mCodec = MediaCodec.createEncoderByType(MIME_TYPE);
            mCodec.configure(mFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
            mCodec.start();
            return 0;
        } catch (IOException | RuntimeException e) {
            WseLog.e(TAG, "Start failed: " + e);
            // Releases a codec that was created but failed to configure or start, leaving mCodec
            // null so Start can be tried again.
            Stop();
            return -1;
        }
    }

    public void Stop() {
        if (mCodec != null) {
            try {
                // stop() can throw when the codec never started. release still runs and mCodec is
                // cleared either way.
                mCodec.stop();
            } catch (RuntimeException e) {
                WseLog.w(TAG, "Stop: " + e);
            }
            mCodec.release();
            mCodec = null;
        }
    }

    public void RequestKeyFrameSoon() {
        if (mCodec != null) {
            Bundle params = new Bundle();
            params.putInt(MediaCodec.PARAMETER_KEY_REQUEST_SYNC_FRAME, 0);
            mCodec.setParameters(params);
        }
    }

    public int queryInt(String key, int[] value) {
        switch (key) {
            case "key_width": value[0] = mWidth; return 0;
            case "key_height": value[0] = mHeight; return 0;
            case "key_colorformat": value[0] = mColorFormat; return 0;
            default: return -1;
        }
    }

    /**
     * Queues one raw frame (timestamp in ms); returns -1 when the encoder has no free input now.
     */
    public int InputRawBuffer(byte[] data, int length, long timestamp, int flags) {
        if (mCodec == null) {
            return -1;
        }
        // Timeout 0 makes this non-blocking, so a full input queue returns -1 at once.
        int index = mCodec.dequeueInputBuffer(0);
        if (index < 0) {
            return -1;
        }
        ByteBuffer input = mCodec.getInputBuffer(index);
        input.clear();
        // Bytes beyond the input buffer's capacity are cut off, so an oversized frame is queued
        // truncated instead of throwing.
        input.put(data, 0, Math.min(length, input.remaining()));
        // MediaCodec expects microseconds. The millisecond timestamp is multiplied by 1000 here
        // and divided back in OutputAvcBuffer.
        mCodec.queueInputBuffer(index, 0, input.position(), timestamp * 1000L, flags);
        return 0;
    }

    public int OutputAvcBuffer(SvcEncodeOutputParam output) {
        if (mCodec == null || output == null) {
            return 1;
        }
        int index = mCodec.dequeueOutputBuffer(mInfo, 0);
        if (index == MediaCodec.INFO_TRY_AGAIN_LATER) {
            return 1;
        }
        // Other negative indexes are MediaCodec status codes, such as an output format change,
        // that carry no data, so the caller is told to poll again.
        if (index < 0) {
            return 2;
        }
        ByteBuffer encoded = mCodec.getOutputBuffer(index);
        // The sink must leave output.data at least mInfo.size bytes long, or the copy below
        // throws.
        if (output.data == null || mInfo.size > output.data.length) {
            mSink.onUpdateOutputBufferSize(mInfo.size, output);
        }
        encoded.position(mInfo.offset);
        encoded.get(output.data, 0, mInfo.size);
        boolean key = (mInfo.flags & MediaCodec.BUFFER_FLAG_KEY_FRAME) != 0;
        boolean config = (mInfo.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0;
        output.length = mInfo.size;
        output.timestamp = mInfo.presentationTimeUs / 1000L;
        output.layerindex = 0;
        output.layernumber = 1;
        output.layerwidth = mWidth;
        output.layerheight = mHeight;
        output.nal_ref_idc = 1;
        // Key frames and codec config units get frame type 1, others 3. A config unit also has
        // lastnal false.
        output.frametype = key || config ? 1 : 3;
        output.nalcount = 1;
        output.lastnal = !config;
        output.startbytecount = 4;
        // The codec's buffer goes back only after the copy, since its contents are not valid once
        // released.
        mCodec.releaseOutputBuffer(index, false);
        return 0;
    }
}
