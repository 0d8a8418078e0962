package com.cisco.wme.appshare;

import java.nio.ByteBuffer;

/**
 * One captured screen frame as handed to the native share engine.
 */
public class ScreenShareCaptureDataPackage {

    public enum ScreenShareCaptureDataFormat { RGBA }

    public ScreenShareCaptureDataFormat nFormat;
    public int nWidth;
    public int nHeight;
    public int nRowStride;
    public ByteBuffer data;
}
