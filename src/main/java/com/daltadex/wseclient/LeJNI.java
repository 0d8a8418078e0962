/*
 * Static bridge between Java and a native library. It keeps two native handles, forwards
 * downsample and crop calls with the stored video-process handle, and exposes render, surface and
 * encoder-status hooks. As a SvcCaptureCallback it passes encoded frames back to native code.
 * setVP must be called before any downsample, crop or destroy call, and capture updates reach
 * native code only after setNativeHandle has set a nonzero handle.
 */
package com.daltadex.wseclient;

import com.daltadex.wseclient.grafika.GLRenderEntity;
import com.daltadex.wseclient.grafika.GLWindowsServer;

public class LeJNI implements SvcCaptureCallback {
    /**
     * Video-process handle stored by setVP and passed as the first argument of each destroy,
     * downsample and crop call.
     */
    private static long mVPobject = 0;
    /**
     * Zero means there is no native receiver, and each forwarding method below skips its native
     * call while the handle is zero.
     */
    private static int mNativeHandle = 0;

    public static native long createVideoProcess();

    /**
     * Destroys the process whose handle setVP stored. The stored value itself is left unchanged.
     */
    public static void destroyVideoProcess() {
        destroyVideoProcess(mVPobject);
    }

    /**
     * Takes the source buffer, width, height and stride, then the same four for the destination,
     * and returns the native result unchanged.
     */
    public static int videoDownsample(int colorFormat, byte[] src, int sw, int sh, int ss, byte[] dst, int dw, int dh, int ds) {
        return neonVideoDownsample(mVPobject, colorFormat, src, sw, sh, ss, dst, dw, dh, ds);
    }
    public static int videoCrop(byte[] src, int sw, int sh, int sx, int sy,
                                int stride, int striped, byte[] dst, int dw, int dh, int dx, int dy, int ds) {
        return neonVideoCrop(mVPobject, src, sw, sh, sx, sy, stride, striped, dst, dw, dh, dx, dy, ds);
    }

    public static void setVP(long object) {
        mVPobject = object;
    }
    public static void setNativeHandle(int handle) { mNativeHandle = handle; }

    /**
     * Marks the view as drawn through GLWindowsServer before registering it, and returns the
     * window handle the server assigns.
     */
    public static int attachSurfaceViewProxy(WseSurfaceView view, long handle) {
        view._setUseGLWindowsServer(true);
        int handle_windows=0;
        handle_windows = GLWindowsServer.instance().attachView(view, handle);
        return handle_windows;
    }
    /**
     * Undoes attach in the same order: it clears the view's flag, then unregisters the view,
     * passing skip_redraw to the server.
     */
    public static int deattachSurfaceViewProxy(WseSurfaceView view,long handle,boolean skip_redraw) {
        view._setUseGLWindowsServer(false);
        return GLWindowsServer.instance().deattachView(view,handle,skip_redraw);
    }
    /**
     * Lets native code ask GLWindowsServer to draw. The argument goes to the server unchanged.
     */
    public static int drawProxy(long handleArray){
        return GLWindowsServer.instance().draw(handleArray);
    }

    public static native long nativeTime();
    private static native void destroyVideoProcess(long object);
    private static native int neonVideoDownsample(long object, int colorFormat, byte[] source, int sw, int sh, int yStride,
                                                  byte[] destination, int dw, int dh, int yStride2);
    private static native int neonVideoCrop(long object, byte[] src, int sw, int sh, int sx, int sy, int stride, int striped,
                                            byte[] dst, int dw, int dh, int dx, int dy, int dstride);

    public static native long RenderSetDisplayRect(Object surface,int x, int y,int w, int h);
    public static native void RenderDraw(long handle);
    public static native void RenderWindowCreate(long name);
    public static native void RenderWindowDestroy(long name);
    public static native void DetachedFromWindow (long name);
    public static native void RenderWindowSizeUpdate(long name, int w,int h);
    public static native void setJavaRenderEntity(long name, GLRenderEntity entity);
    public static native int  UpdateTexture (long name, int textures[]);
    public static native Object saveFrame(long name);
    public static native void onHWDecoded(long name, int colorFormat, int index, long timestamp);
    public static native void requestIDR(long name);

    /**
     * Each of these six helpers reads one integer encoder health value from the StatusController
     * singleton by its key.
     */
    public static int statuscontroller_healthstatus_queryencoderesolution(){
        return StatusController.instance().queryIntHealthStatus(StatusController.KEY_HEALTH_STATUS_ENCODER_OUTPUT_RESOLUTION);
    }
    public static int statuscontroller_healthstatus_queryencodefps(){
        return StatusController.instance().queryIntHealthStatus(StatusController.KEY_HEALTH_STATUS_ENCODER_OUTPUT_FRAMERATE);
    }
    public static int statuscontroller_healthstatus_queryencodebps(){
        return StatusController.instance().queryIntHealthStatus(StatusController.KEY_HEALTH_STATUS_ENCODER_OUTPUT_BITRATE);
    }
    public static int statuscontroller_healthstatus_queryencodekeyframerequest(){
        return StatusController.instance().queryIntHealthStatus(StatusController.KEY_HEALTH_STATUS_ENCODER_KEYFRAME_REQUEST);
    }
    public static int statuscontroller_healthstatus_queryencodekeyframegenerate(){
        return StatusController.instance().queryIntHealthStatus(StatusController.KEY_HEALTH_STATUS_ENCODER_KEYFRAME_GENERATE);
    }
    public static int statuscontroller_healthstatus_queryencodeframecount(){
        return StatusController.instance().queryIntHealthStatus(StatusController.KEY_HEALTH_STATUS_ENCODER_FRAME_COUNT);
    }


    private static native void onReceiveRawFrame(int handle, byte[] frameData, int width, int height, int stride, int format, int origOrientation);
    private static native void onReceiveSvcFrame(int handle, SvcEncodeOutputParam param);
    private static native void onUpdateCameraCaptureResolution(int handle, int width, int height);
    /**
     * The new camera resolution is dropped when no native handle is set.
     */
    public static void updateCameraCaptureResolution(int width, int height) {
        if (mNativeHandle != 0) {
            onUpdateCameraCaptureResolution(mNativeHandle, width, height);
        }
    }

    @Override
    public void onSvcEncoded(SvcEncodeOutputParam param) {
        if (mNativeHandle != 0) {
            onReceiveSvcFrame(mNativeHandle, param);
        }
    }

    @Override
    public void onRawFrameCaptured(VideoBufferInfo buffer, int origOrientation) {
    }
}
