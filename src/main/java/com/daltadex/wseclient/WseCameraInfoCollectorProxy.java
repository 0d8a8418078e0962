/*
 * Picks one camera information collector at construction and forwards every interface call to it.
 * When WseCamera2Capture already holds a context, the camera2-based collector is used; otherwise
 * the legacy Camera collector is used. Each method returns a neutral value, null, 0 or false, if
 * no collector is set.
 */
package com.daltadex.wseclient;

import java.util.List;

public class WseCameraInfoCollectorProxy implements WseCameraInfoCollectorInterface {
    static final String TAG = "WseCameraInfoCollectorProxy";

    private WseCameraInfoCollectorInterface cameraInfoCollector;

    public WseCameraInfoCollectorProxy()
    {
        WseLog.i(TAG, "SDK_INT = " + android.os.Build.VERSION.SDK_INT);
        // The check happens only here, so a context set on WseCamera2Capture after construction
        // does not switch this proxy to camera2.
        if (WseCamera2Capture.getmContext() != null) {
            cameraInfoCollector= new WseCamera2InfoCollector();

        }else{
            cameraInfoCollector = new WseCameraInfoCollector();
        }
    }

    @Override
    public void closeCamera() {
        if(cameraInfoCollector!= null)
        {
            cameraInfoCollector.closeCamera();
        }
    }

    @Override
    public List<Integer> getCameraList() {
        if(cameraInfoCollector!= null)
        {
            return cameraInfoCollector.getCameraList();
        }
        return null;
    }

    @Override
    public int getFacing() {
        if(cameraInfoCollector!= null)
        {
            return cameraInfoCollector.getFacing();
        }
        // Facing, count and orientation all report 0 when there is no collector.
        return 0;

    }

    @Override
    public int getNumOfCameras() {
        if(cameraInfoCollector!= null)
        {
            return cameraInfoCollector.getNumOfCameras();
        }
        return 0;

    }

    @Override
    public int getOrientation() {
        if(cameraInfoCollector!= null)
        {
            return cameraInfoCollector.getOrientation();
        }
        return 0;

    }

    @Override
    public List<Integer> getSupportedCaptureFormats() {
        if(cameraInfoCollector!= null)
        {
            return cameraInfoCollector.getSupportedCaptureFormats();
        }
        return null;
    }

    @Override
    public List<int[]> getSupportedCaptureFpsRanges() {
        if(cameraInfoCollector!= null)
        {
            return cameraInfoCollector.getSupportedCaptureFpsRanges();
        }
        return null;
    }

    @Override
    public List<WseCameraSize> getSupportedCaptureSizes() {
        if(cameraInfoCollector!= null)
        {
            return cameraInfoCollector.getSupportedCaptureSizes();
        }
        return null;
    }

    @Override
    public boolean openCamera(int index) {
        if(cameraInfoCollector!= null)
        {
            return cameraInfoCollector.openCamera(index);
        }
        return false;
    }
}
