package com.cisco.wme.appshare;

/**
 * Entry points of the native screen share engine (JNI).
 */
public class ScreenShareNative {

    public static native void OnCaptureData(int captureHandle, ScreenShareCaptureDataPackage frame);

    public static native void OnCaptureDisplaySizeChanged(int width, int height);

    public static native void OnScreenShareCapturerCleanup();
}
