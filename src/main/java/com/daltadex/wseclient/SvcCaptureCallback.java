package com.daltadex.wseclient;

/**
 * Receives what the capture engine produces: encoded units and, when enabled, raw frames.
 */
public interface SvcCaptureCallback {
    void onSvcEncoded(SvcEncodeOutputParam param);

    void onRawFrameCaptured(VideoBufferInfo buffer, int origOrientation);
}
