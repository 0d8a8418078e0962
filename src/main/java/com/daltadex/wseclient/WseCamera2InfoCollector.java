/*
 * Reports camera properties through the Camera2 API. The constructor gets the system
 * CameraManager, openCamera(id) reads that camera's characteristics and caches them with its
 * stream configuration map, and the get methods turn those cached values into the base class's
 * plain types. No camera device is opened: openCamera only reads metadata and sets the shared
 * WseCamera2Capture.mbOccupiedByMe flag, which closeCamera clears. openCamera must run before the
 * size, fps, format, facing and orientation queries, which read the cached fields and return null,
 * 0 or a default until then, while the camera list and count need only the manager.
 */
package com.daltadex.wseclient;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.util.Range;
import android.util.Size;

import java.util.ArrayList;
import java.util.List;

public class WseCamera2InfoCollector extends WseCameraInfoCollectorBase {
    /**
     * Cached by openCamera; if the characteristics lack it, it stays null and the size and format
     * queries return null rather than an empty list.
     */
    private StreamConfigurationMap mMap;
    private CameraManager mCameraManager;
    private CameraCharacteristics mCharacteristics;
    private String mCameraId;

    static {
        // Assigns the logging tag field inherited from the base class, once at class load.
        TAG = "WseCamera2InfoCollector";
    }

    public WseCamera2InfoCollector() {
        Context appContext = WseCamera2Capture.getmContext();
        // Without an application context the manager stays null, so openCamera fails and the list
        // and count queries fall back to an empty list and 1.
        if (appContext != null) {
            mCameraManager = (CameraManager) appContext.getSystemService(Context.CAMERA_SERVICE);
        } else {
            WseLog.e(TAG, "get application context error");
        }
    }
    
    @Override
    public boolean openCamera(int cameraId) {
        // Camera2 names cameras by string id, so the integer index is converted, e.g. 1 becomes
        // "1".
        mCameraId = String.valueOf(cameraId);
        try {
            if (mCameraManager != null) {
                mCharacteristics = mCameraManager.getCameraCharacteristics(mCameraId);
                
                // If the map is absent, toString throws and this catch only logs it, so openCamera
                // still returns true with mMap null.
                try {
                    mMap = mCharacteristics.get(
                            CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
                    WseLog.i(TAG, "map " + mMap.toString());
                } catch (Exception e) {
                    WseLog.e(TAG, "get CameraCharacteristics exception = " + e.getMessage());
                }
                
                {
                    int hwLevel = mCharacteristics.get(
                            CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
                    WseLog.i(TAG, "supported hardware level = " + hwLevel);
                }
                // Marks the camera as held by this process in state shared with WseCamera2Capture.
                WseCamera2Capture.mbOccupiedByMe = true;
                return true;
            } else {
                WseLog.e(TAG, "cameraManager null");
                closeCamera();
                return false;
            }
        } catch (Exception ex) {
            // The flag is logged before closeCamera resets it to false.
            WseLog.e(TAG, "openCamera, my occupy? " + WseCamera2Capture.mbOccupiedByMe);
            WseLog.e(TAG, "getCameraCharacteristics ex= " + ex.getMessage());
            closeCamera();
            WseLog.e(TAG, "openCamera failed");
            WseEngine.printAllProcess();
            return false;
        }
    }

    @Override
    public void closeCamera() {
        WseLog.i(TAG, "closeCamera enter, cameraId = " + mCameraId);
        // Only clears the shared flag; cached characteristics and map are kept, so queries after
        // close still answer from the last camera read.
        WseCamera2Capture.mbOccupiedByMe = false;
        WseEngine.printCareProcess();
    }

    @Override
    public List<WseCameraSize> getSupportedCaptureSizes() {
        List<WseCameraSize> result = null;
        if (mMap != null) {
            result = new ArrayList<WseCameraSize>();
            // Sizes are those the camera can output to a SurfaceTexture target.
            Size[] sizes = mMap.getOutputSizes(SurfaceTexture.class);
            if (sizes != null) {
                for (Size size : sizes) {
                    WseLog.i(TAG, "getSupportedCaptureSizes, size=" + size.getWidth() + "x"
                            + size.getHeight() + " cameraId = " + mCameraId);
                    result.add(new WseCameraSize(size.getWidth(), size.getHeight()));
                }
            }
        }
        return result;
    }

    @Override
    public List<int[]> getSupportedCaptureFpsRanges() {
        List<int[]> result = null;
        if (mCharacteristics != null) {
            result = new ArrayList<int[]>();
            Range<Integer>[] fpsRanges = mCharacteristics
                    .get(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES);
            if (fpsRanges != null) {
                for (Range<Integer> range : fpsRanges) {
                    int[] fps = new int[2];
                    // Bounds are reported scaled by 1000
                    fps[0] = range.getLower() * 1000;
                    // With this scaling, a reported range 15..30 becomes {15000, 30000}.
                    fps[1] = range.getUpper() * 1000;
                    result.add(fps);
                    WseLog.i(TAG, "getSupportedCaptureFpsRanges, " + fps[0] + "~" 
                            + fps[1] + " cameraId = " + mCameraId);
                }
            }
        }
        return result;
    }

    @Override
    public List<Integer> getSupportedCaptureFormats() {
        List<Integer> result = null;
        if (mMap != null) {
            result = new ArrayList<Integer>();
            
            int[] formats = mMap.getOutputFormats();
            if (formats != null) {
                for (int format : formats) {
                    result.add(format);
                    WseLog.i(TAG, "getSupportedCaptureFormats, format = " + format 
                            + " cameraId = " + mCameraId);
                }
            }
            
            // Runs the base class's white-list check on the complete list, after every reported
            // format has been added.
            CheckCameraWhiteList(result);
        }
        return result;
    }

    @Override
    public int getFacing() {
        int ret = 0;
        int facing = mCharacteristics != null ? mCharacteristics.get(
                CameraCharacteristics.LENS_FACING) : 0;
        //android.hardware.camera2.CameraMetadata.LENS_FACING_FRONT
        if (facing == 0) {
            // LENS_FACING_FRONT is 0, so front cameras map to 1 and back or external ones to 0;
            // with no characteristics facing defaults to 0 and also yields 1.
            ret = 1;
        }
        WseLog.i(TAG, "getFacing, facing = " + ret + " cameraId = " + mCameraId);
        return ret;
    }

    @Override
    public int getOrientation() {
        int orientation = 0;
        if (mCharacteristics != null) {
            // Sensor rotation relative to the device's natural orientation
            orientation = mCharacteristics
                    .get(CameraCharacteristics.SENSOR_ORIENTATION);
        }
        WseLog.i(TAG, "getOrientation, orientation = " + orientation 
                + " cameraId = " + mCameraId);
        return orientation;
    }

    @Override
    public List<Integer> getCameraList() {
        List<Integer> result = new ArrayList<Integer>();
        StringBuffer buffer = new StringBuffer();
        
        if (mCameraManager != null) {
            String[] idList;
            try {
                idList = mCameraManager.getCameraIdList();
                for (String name: idList) {
                    // Ids are parsed as integers, e.g. ids "0" and "1" give [0, 1]; if
                    // getCameraIdList throws, the result stays empty.
                    result.add(Integer.parseInt(name));
                    buffer.append(name).append(" ");
                }
            } catch (CameraAccessException e) {
                WseLog.e(TAG, "getCameraList ex= " + e.getMessage());
            }
        }
        WseLog.i(TAG, "getCameraList(), " + buffer);
        return result;
    }

    @Override
    public int getNumOfCameras() {
        // Stays 1 when the manager is missing or the id list can't be read.
        int ret = 1;
        
        if (mCameraManager != null) {
            try {
                ret = mCameraManager.getCameraIdList().length;
            } catch (CameraAccessException e) {
                WseLog.e(TAG, "getNumOfCameras ex= " + e.getMessage());
            }
        }
        WseLog.i(TAG, "getNumOfCameras(), num = " + ret);
        return ret;
    }
}
