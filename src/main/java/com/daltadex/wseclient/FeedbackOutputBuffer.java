package com.daltadex.wseclient;

/**
 * Takes back the buffers a pumper has delivered, for reuse.
 */
public interface FeedbackOutputBuffer {
    void onReturnBuffer(SvcEncodeOutputParam output);

    void onReturnBuffer(VideoBufferInfo input);
}
