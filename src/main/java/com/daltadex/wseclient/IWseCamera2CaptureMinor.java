package com.daltadex.wseclient;

import android.hardware.camera2.CameraManager;
import android.media.Image;
import android.media.ImageReader;
import android.util.Range;

/**
 * A second consumer of the camera2 capture, told of each step of WseCamera2Capture.
 */
public interface IWseCamera2CaptureMinor {
    void openCamera(CameraManager manager, String cameraId);

    void onInitImageReader(ImageReader reader, Range<Integer> fpsRange);

    /**
     * The image is closed by the capture after this returns.
     */
    void onImageAvailable(Image image, int videoOrientation);

    void onBeforeClose();

    void onClosed();
}
