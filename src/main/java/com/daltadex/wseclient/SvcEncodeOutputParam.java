package com.daltadex.wseclient;

/**
 * One encoded NAL unit (Annex B, with its start code) and what the encoder knows about it. data
 * is the buffer, length the bytes used; fromPool marks buffers that go back to their pool.
 */
public class SvcEncodeOutputParam {
    public byte[] data;
    public int length;
    public boolean fromPool;
    public long timestamp;
    public int layerindex;
    public int layernumber;
    public int layerwidth;
    public int layerheight;
    public int nal_ref_idc;
    public int frame_idc;
    public int frametype;
    public int nalcount;
    public boolean lastnal;
    public int startbytecount;
    public int capturedFrames;
}
