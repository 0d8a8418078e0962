package com.daltadex.wseclient;

/**
 * One video frame or bitstream buffer: its bytes (the first size of buffer), format type,
 * dimensions, timestamp and frame flag.
 */
public class VideoBufferInfo {
    public byte[] buffer;
    public int size;
    public int type;
    public int width;
    public int height;
    public long timestamp;
    public int flag;
}
