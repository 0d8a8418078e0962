package com.daltadex.wseclient;

/**
 * Listener of an SvcEncoder.
 */
public interface AvcEncoderSink {
    /**
     * The next encoded unit needs newSize bytes: the sink gives output a data array that large.
     */
    int onUpdateOutputBufferSize(int newSize, SvcEncodeOutputParam output);
}
