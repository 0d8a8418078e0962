/*
 * Wraps an Android Camera2 device for a native video pipeline. After EnableCamera2 stores a shared
 * context, init reads the camera's characteristics, setFormat picks a preview size and frame-rate
 * range, and start opens the device on a background HandlerThread. When the device opens, a
 * preview session is built with three outputs: a SurfaceTexture on a RenderThread texture, a YUV
 * ImageReader whose planes are passed to native code, and a one-image JPEG reader. The device and
 * session callbacks and closeCamera all lock WseCamera2Capture.class, so opening and closing do
 * not interleave. Callers run init and setFormat before start, and stop before uninit.
 */
package com.daltadex.wseclient;

import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.Image;
import android.media.ImageReader;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;
import android.util.Range;
import android.util.Size;
import android.view.Surface;

import com.daltadex.wseclient.grafika.RenderThread;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Serves as the SurfaceTexture frame listener, so every preview texture frame arrives in
 * onFrameAvailable.
 */
public class WseCamera2Capture implements SurfaceTexture.OnFrameAvailableListener
{
    static final String TAG = "WseCamera2Capture";

    private static final int TOLERABLE_FPS_OFFSET = 3;  // 允许3帧偏差

    /**
     * Each constructor overwrites this static, so it refers to the most recently constructed
     * instance.
     */
    private static WseCamera2Capture mStaticThis = null;
    /**
     * Optional hook shared by all instances. Every call site null-checks it, so leaving it null
     * just skips the extra callbacks.
     */
    private static IWseCamera2CaptureMinor mCameraMinor;

    /**
     * Static and shared by all instances. init returns false while it is still null.
     */
    private static Context mContext = null;

    // 上层setformat的VideoType
    int mVideoType;
    /**
     * Width and height come from the chosen preview size, not the requested one. getFormat reports
     * them.
     */
    int mWidth;
    int mHeight;
    /**
     * Kept as a string because getCameraCharacteristics and openCamera take string ids.
     */
    String mCameraId;
    // 占用相机的native指针，回掉到这个进行帧处理
    long mNativeCameraHandle;

    // 1表示后置摄像头，0表示前置摄像头
    static final int iCAMERA_FACING_FRONT = CameraCharacteristics.LENS_FACING_FRONT;
    static final int iCAMERA_FACING_BACK = CameraCharacteristics.LENS_FACING_BACK;
    // 默认后置摄像头
    int mCameraFacing;
    // 摄像头相对设备自然方向的旋转角度
    int mCameraOrientation;
    // 设备的正方向的旋转角度，手机自然方向是0，正右方是90
    static int mDisplayRotation;

    /**
     * Written by the device and session callbacks on the handler thread and cleared by
     * closeCamera, always under the class-level lock.
     */
    private CameraDevice mCameraDevice;
    private CaptureRequest.Builder mPreviewBuilder;
    private CameraCaptureSession mSession;

    //HandlerThread吸收了Looper中异步启动、创建Handler、消息循环的代码，
    // 所以这里直接创建HandlerThread，然后创建带有指定looper的Handler即可
    private HandlerThread mHandlerThread;
    /**
     * Created in start through initLooper. Device, session and YUV-reader callbacks are posted to
     * it, and stopBackgroundThread sets it back to null.
     */
    private Handler mPreviewHandler;

    // Callback for Android SurfaceTexture to handle servicing Open GL rendering commands on render thread
    SurfaceTexture mSurfaceTexture = null;
    // Holds OpenGL Texture ID
    int mTextureId;

    private CameraManager mCameraManager;
    private CameraCharacteristics mCharacteristics;
    private StreamConfigurationMap mMap;
    /**
     * Set by setFormat. initTextureSurface and both ImageReaders size their buffers from it, so
     * setFormat must run before the device opens.
     */
    private Size mPreviewSize;
    // 只统计个数用来观察信息，因此不加锁
    int mFrameCount=0;
    int mTextureCount=0;
    /**
     * YUV reader that holds at most three images. It is closed in uninit, not in closeCamera.
     */
    private ImageReader mImageReader;
    /**
     * JPEG reader that holds one image. closeCamera closes it after the device.
     */
    private ImageReader mStillImageReader;
    /**
     * Filled by the still-image listener with a copy of the latest JPEG. mNewImageAvailable is
     * raised at the same time.
     */
    private byte[] mImageBytes=null;
    private boolean mNewImageAvailable=false;

    private int debugFirstRaw = 0;
    /**
     * Holds the millisecond clock cast to int. It is only tested against zero, so "1st preview
     * texture" is logged once.
     */
    private int debugFirstTexture = 0;

    //default true
    boolean mEnableDataCallback;
    //default false
    boolean mbStabilization;

    public static boolean mbOccupiedByMe = false;
    /**
     * Stays null until setFormat runs. It then goes into the preview request and to the minor
     * hook.
     */
    Range<Integer> bestFpsRange = null;

    /**
     * Touches no camera service. Facing and sensor orientation keep these defaults until init
     * reads the real values.
     */
    public WseCamera2Capture(int cameraId) {
        mCameraId = String.valueOf(cameraId);
        WseLog.i(TAG, "mCameraId" + mCameraId );
        mVideoType = ImageFormat.UNKNOWN;
        mWidth = 0;
        mHeight = 0;
        mCameraFacing = CameraCharacteristics.LENS_FACING_BACK;
        mCameraOrientation = 0;
        mNativeCameraHandle = 0;
        mEnableDataCallback = true;
        mbStabilization = false;
        mSurfaceTexture = null;
        mTextureId = -1;
        mFrameCount = 0;
        mTextureCount = 0;
        mStaticThis = this;
    }

    // Initialize static function
    public static void EnableCamera2(Context context){
        mContext = context;
        WseLog.i(TAG, "EnableCamera2, setApplicationContext " + mContext);
    }

    /**
     * Returns false when EnableCamera2 has not supplied a context or the camera characteristics
     * cannot be read. setFormat depends on
     * mCharacteristics and mMap being set here.
     */
    public boolean init() {
        WseLog.i(TAG, "init ++");
        if (mContext == null) {
            return false;
        }

        // The camera manager obtained here is later used by start to open the device.
        mCameraManager = (CameraManager)mContext.getSystemService(Context.CAMERA_SERVICE);
        try {
            //根据摄像头id获取到摄像头相关的配置信息，然后再根据信息进行初始化
            mCharacteristics = mCameraManager.getCameraCharacteristics(mCameraId);
            // These characteristics are boxed Integers. A missing key unboxes to a
            // NullPointerException, which the outer catch turns into a false return.
            mCameraFacing = mCharacteristics.get(CameraCharacteristics.LENS_FACING);
            mCameraOrientation = mCharacteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
            int mCamera2SupportedLevel = mCharacteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
            Log.i(TAG, "mCameraFacing " + mCameraFacing + "mCameraOrientation " + mCameraOrientation + "mCamera2SupportedLevel" + mCamera2SupportedLevel);
            // 输出格式及对应的分辨率列表
            mMap =
                    mCharacteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
            // A null map only logs a stack trace here and init still returns true. setRobustSize
            // then dereferences it during setFormat.
            try {
                Log.i(TAG, "map " + mMap.toString());
            } catch (NullPointerException npe) {
                npe.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        WseLog.i(TAG, "init --");
        return true;
    }

    /**
     * Releases only the texture surface and the YUV reader and clears the native handle in
     * RenderThread. The camera device and session are closed by stop, not here.
     */
    public void uninit() {
        WseLog.i(TAG, "uninit ++, deviceID = " + mCameraId);

        if (null != mSurfaceTexture) {
            WseLog.i(TAG, "mSurfaceTexture ++");
            // The listener is detached before release so that no onFrameAvailable call sees a
            // released texture.
            mSurfaceTexture.setOnFrameAvailableListener(null);
            mSurfaceTexture.release();
            mSurfaceTexture = null;
            WseLog.i(TAG, "mSurfaceTexture --");
        }
        if (null != mImageReader) {
            WseLog.i(TAG, "mImageReader ++");
            mImageReader.close();
            mImageReader = null;
            WseLog.i(TAG, "mImageReader --");
        }

        RenderThread.renderThreadSetCameraCaptureHandle(0);

        WseLog.i(TAG, "uninit --");
    }

    private static native void notifyCameraDie(long mNativeCameraHandle);

    /**
     * Runs on mPreviewHandler. Each branch takes the same class lock as closeCamera, so
     * mCameraDevice is never swapped while a close is in progress.
     */
    private CameraDevice.StateCallback DeviceStateCallback = new CameraDevice.StateCallback() {

        @Override
        public void onOpened(CameraDevice camera) {
            synchronized (WseCamera2Capture.class) {
                WseLog.i(TAG, "DeviceStateCallback onOpened sync");
                mCameraDevice = camera;
                // The session is created while the lock is still held, directly after the device
                // is stored.
                createCameraPreviewSession();
            }
        }

        @Override
        public void onDisconnected(CameraDevice camera) {
            synchronized (WseCamera2Capture.class) {
                WseLog.i(TAG, "DeviceStateCallback onDisconnected sync");
                // A disconnect only closes and forgets the device. Unlike onError, it does not
                // notify native code.
                camera.close();
                mCameraDevice = null;
            }
        }

        @Override
        public void onError(CameraDevice camera, int error) {
            synchronized (WseCamera2Capture.class) {
                switch (error) {
                    case ERROR_CAMERA_DISABLED: {
                        WseLog.w(TAG, "camera device could not be opened due to a device policy");
                        break;
                    }
                    case ERROR_CAMERA_IN_USE: {
                        WseLog.w(TAG, "camera device is in use already");
                        break;
                    }
                    case ERROR_CAMERA_SERVICE: {
                        WseLog.w(TAG, "camera service has encountered a fatal error");
                        break;
                    }
                    case ERROR_MAX_CAMERAS_IN_USE: {
                        WseLog.w(TAG, "camera device could not be opened because there are too many other open camera devices");
                        break;
                    }
                    case ERROR_CAMERA_DEVICE: {
                        WseLog.w(TAG, "camera device has encountered a fatal error");
                        break;
                    }
                    default:
                        break;
                }
                WseLog.i(TAG, "DeviceStateCallback onError sync: " + error);

                // The device is closed and cleared before native code is told it died, whichever
                // error code arrived.
                camera.close();
                mCameraDevice = null;
                // call native function to notify camera has died
                notifyCameraDie(mNativeCameraHandle);
            }
        }
    };

    private CameraCaptureSession.StateCallback mSessionPreviewStateCallback = new CameraCaptureSession.StateCallback() {

        @Override
        public void onConfigureFailed(CameraCaptureSession session) {
            WseLog.i(TAG, "mSessionPreviewStateCallback onConfiguredFaile");
        }

        @Override
        public void onConfigured(CameraCaptureSession session) {
            synchronized (WseCamera2Capture.class) {
                // If closeCamera ran between createCaptureSession and this callback, the device is
                // already null, and the session is not used.
                if (mCameraDevice == null) {
                    WseLog.i(TAG, "mSessionPreviewStateCallback onConfigured sync camera has closed");
                    return;
                }
                mSession = session;
                try {
                    //session设置重复请求，拍摄预览图像
                    WseLog.i(TAG, "mSessionPreviewStateCallback onConfigured sync");
                    // The repeating request targets only the texture and YUV surfaces added in
                    // createCameraPreviewSession. Per-frame results go to mSessionCaptureCallback,
                    // whose methods do nothing.
                    session.setRepeatingRequest(mPreviewBuilder.build(), mSessionCaptureCallback, mPreviewHandler);

                } catch (CameraAccessException e) {
                    e.printStackTrace();
                } catch (SecurityException se) {
                    se.printStackTrace();
                }
            }
        }
    };

    private CameraCaptureSession.CaptureCallback mSessionCaptureCallback = new CameraCaptureSession.CaptureCallback() {

        @Override
        public void onCaptureProgressed(CameraCaptureSession session, CaptureRequest request, CaptureResult partialResult) {
        }

        @Override
        public void onCaptureCompleted(CameraCaptureSession session, CaptureRequest request, TotalCaptureResult result) {
        }
    };

    /**
     * Orders sizes by pixel count. For example, 1920x1080 (2,073,600) against 1280x720 (921,600)
     * gives +1.
     */
    public class CompareSizesByArea implements Comparator<Size> {

        @Override
        public int compare(Size lhs, Size rhs) {
            // We cast here to ensure the multiplications won't overflow
            return Long.signum((long) lhs.getWidth() * lhs.getHeight() -
                    (long) rhs.getWidth() * rhs.getHeight());
        }
    }


    /**
     * Releases the texture and YUV reader, switches the id and rereads characteristics. An open
     * device is neither closed nor reopened here.
     */
    public boolean changeDevice(int deviceID) {
        WseLog.i(TAG, "changeDevice begin, deviceID = " + deviceID);

        uninit();
        mCameraId = String.valueOf(deviceID);
        boolean bRet = init();

        WseLog.i(TAG, "changeDevice end  ");
        return bRet;
    }

    /**
     * Read on every YUV frame. When false, frames are still acquired and closed, but none reach
     * native code.
     */
    public void enableDataCallback(boolean needData) {
        mEnableDataCallback = needData;
    }

    /**
     * Only read in initPreviewBuilder, so it affects sessions created after the call. It returns
     * true in every case.
     */
    public boolean setStabilization(boolean enable) {
        mbStabilization = enable;
        return true;
    }

    /**
     * The same handle goes to native frame calls, to notifyCameraDie and to RenderThread.
     */
    public void setHandle(long mNativeCameraHandle2) {
        mNativeCameraHandle = mNativeCameraHandle2;
        RenderThread.renderThreadSetCameraCaptureHandle(mNativeCameraHandle2);
    }

    /**
     * Depends on init having set mCharacteristics and mMap. The videoType argument is replaced by
     * YUV_420_888.
     */
    public void setFormat(int videoType, int width, int height, int fps) {
        WseLog.i(TAG, "setFormat videoType:" + videoType + "width:" + width + " Height:" + height + "frameRate:" + fps);
        setRobustFormat(videoType);
        setRobustSize(width, height);
        setRobustFPS(fps);
    }

    /**
     * Keeps the range with the highest priority. Because the test is >=, the last range wins a
     * tie, and the starting value of -1 lets the first range always replace the initial pick. For
     * a request of 30 over [15,15], [15,30] and [30,30], the priorities are 0, 2 and 3, so [30,30]
     * is chosen.
     */
    private void setRobustFPS(int inputFrameRate) {
        Range<Integer> fpsCapabilities[] = mCharacteristics.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES);

        Range<Integer> bestCandidateFps = fpsCapabilities[0];
        int bestCandidatePriority = -1;
        for (Range<Integer> fpsCap : fpsCapabilities) {
            WseLog.i(TAG, "fpsCapabilities" + fpsCap);
            int curCandidatePriority = decideCandidateFpsPriority(fpsCap, inputFrameRate);
            if (curCandidatePriority >= bestCandidatePriority) {
                bestCandidatePriority = curCandidatePriority;
                bestCandidateFps = fpsCap;
            }
        }

        bestFpsRange = bestCandidateFps;
        WseLog.i(TAG, "fps " +  inputFrameRate +"  bestFpsRange" + bestFpsRange);
    }

    /**
     * Ranks a range for the requested rate. A fixed range scores 3 or 0. Otherwise, a range
     * containing the rate scores 2, a range lying wholly above it scores 1, and anything else
     * scores 0. For 30, [60,120] scores 1 and [7,24] scores 0.
     */
    private int decideCandidateFpsPriority(Range<Integer> rangeFps, int inputFrameRate) {
        // fixed range, reported in whole fps
        if (rangeFps.getLower().equals(rangeFps.getUpper())) {
            // The fixed-range test compares the lower bound directly. The
            // comparison is strict, so only an offset of 0, 1 or 2 fps gets priority 3.
            if (Math.abs(rangeFps.getLower() - inputFrameRate) < TOLERABLE_FPS_OFFSET) {
                return 3;
            } else {
                return 0;
            }
        }
        // Falls through to here only for non-fixed ranges.
        if (rangeFps.getLower() <= inputFrameRate && rangeFps.getUpper() >= inputFrameRate) {
            return 2;
        } else if (rangeFps.getUpper() >= inputFrameRate) {
            return 1;
        } else {
            return 0;
        }
    }

    // 忽略上层传入的格式，始终使用YUV_420_888
    public void setRobustFormat(int nNormalizedVideoType) {
        // The parameter is overwritten, so whatever the caller passes, mVideoType becomes
        // YUV_420_888.
        nNormalizedVideoType = ImageFormat.YUV_420_888;
        mVideoType = nNormalizedVideoType;
    }

    /**
     * The chosen size can differ from the request. RenderThread and mWidth/mHeight get the chosen
     * one.
     */
    private void setRobustSize(int width, int height) {
        mPreviewSize = chooseOptimalSize(mMap.getOutputSizes(ImageFormat.YUV_420_888), width, height);
        mWidth = mPreviewSize.getWidth();
        mHeight = mPreviewSize.getHeight();
        RenderThread.renderThreadSourceChanged(mWidth, mHeight);
    }

    /**
     * 在给定的尺寸中选择最合适的尺寸
     *
     * @param outputSizes Size的list
     * @param width       期望宽度
     * @param height      期望高度
     * @return 最合适的尺寸 {Size}
     */
    private Size chooseOptimalSize(Size[] outputSizes, int width, int height) {

        List<Size> bigEnough = new ArrayList<Size>();
        List<Size> notBigEnough = new ArrayList<Size>();

        for (Size size : outputSizes) {
            if (size.getWidth() >= width && size.getHeight() >= height) {
                bigEnough.add(size);
            } else {
                notBigEnough.add(size);
            }
        }
        if (bigEnough.size() > 0) {
            return Collections.min(bigEnough, new CompareSizesByArea());
        } else if (notBigEnough.size() > 0) {
            return Collections.max(notBigEnough, new CompareSizesByArea());
        } else {
            // Reached only when the size array is empty.
            return outputSizes[0];
        }
    }

    /**
     * The camera is closed while the handler thread still runs, and only then is the thread quit.
     * Callbacks for the close can therefore still be delivered.
     */
    public void stop() {
        WseLog.i(TAG, "stop ++");
        closeCamera();
        stopBackgroundThread();
        WseLog.i(TAG, "stop --");
    }

    /**
     * Under the class lock, repeating capture stops and pending captures are aborted before the
     * session closes. The session closes before the device. The minor hook's two calls bracket the
     * device close. The texture and YUV reader are left for uninit.
     */
    private void closeCamera() {
        synchronized (WseCamera2Capture.class) {
            WseLog.i(TAG, "closeCamera sync ++");
            if (null != mCameraDevice) {
                if (null != mSession) {
                    try {
                        mSession.stopRepeating();
                        mSession.abortCaptures();
                    } catch (CameraAccessException e) {
                        e.printStackTrace();
                    }
                    mSession.close();
                    mSession = null;
                }
                if (null != mCameraMinor) {
                    mCameraMinor.onBeforeClose();
                }

                mCameraDevice.close();
                mCameraDevice = null;

                if (null != mStillImageReader) {
                    mStillImageReader.close();
                    mStillImageReader = null;
                }

                if (null != mCameraMinor) {
                    mCameraMinor.onClosed();
                }
            }
            WseLog.i(TAG, "closeCamera sync --");
        }
    }

    /**
     * Combines sensor and display angles, adding for the front camera and subtracting for the
     * back. Front with 270 and display 90 gives 360, which becomes 0. Back with 90 and display 270
     * gives -180, which becomes 180. Both inputs lie in 0..270, so adding 360 keeps the result in
     * 0..359.
     */
    public int getVideoOrientation() {
        int videoOrientation;
        if (mCameraFacing == CameraCharacteristics.LENS_FACING_FRONT) {
            videoOrientation = mCameraOrientation + mDisplayRotation;
        } else {
            videoOrientation = mCameraOrientation - mDisplayRotation;
        }
        return (videoOrientation + 360) % 360;
    }

    // 用RenderThread的纹理创建SurfaceTexture，作为预览输出的Surface
    private Surface initTextureSurface() {
        // The texture id comes from RenderThread, and the buffer is sized to the preview size.
        // Frames then arrive through onFrameAvailable.
        WseLog.i(TAG,"initTextureSurface === mWidth " + mPreviewSize.getWidth() + "mHeight" + mPreviewSize.getHeight());
        mTextureId = RenderThread.renderThreadGetTextureId();
        mSurfaceTexture = new SurfaceTexture(mTextureId);
        mSurfaceTexture.setDefaultBufferSize(mPreviewSize.getWidth(), mPreviewSize.getHeight());
        mSurfaceTexture.setOnFrameAvailableListener(this);
        return new Surface(mSurfaceTexture);
    }

    @Override
    public void onFrameAvailable(SurfaceTexture sfv) {

        if (debugFirstTexture == 0) {
            debugFirstTexture = (int) System.currentTimeMillis();
            WseLog.i(TAG, "1st preview texture");
        }

        // The counter resets to 0 and is then incremented, so the log fires once every 30 frames.
        if (mTextureCount%30 == 0) {
            WseLog.i(TAG, "Texture onFrameAvailable" + mTextureCount);
            mTextureCount=0;
        }
        ++mTextureCount;

        if (!RenderThread.renderThreadIsRunning()) {
            WseLog.e(TAG, "RenderThread is not running");
            return;
        }
        RenderThread.renderThreadSetRotation(getVideoOrientation());

        if (sfv != null) {
            RenderThread.renderThreadTextureFrameAvailable(sfv, mTextureId);
        }
    }

    /**
     * Array order is type, width, height.
     */
    public int[] getFormat() {
        WseLog.i(TAG, "getFormat width = " + mWidth + ", height = " + mHeight + ", VideoType = " + mVideoType);
        return new int[]{mVideoType, mWidth, mHeight};
    }

    /**
     * Returns true even when openCamera throws, since exceptions are only printed. Session setup
     * continues asynchronously in onOpened. This method relies on mCameraManager from init and on
     * the size and frame rate from setFormat.
     */
    public boolean start() {

        // 1.run
        WseLog.i(TAG, "start, begin ");
        // The handler thread must exist first because openCamera posts its callbacks to
        // mPreviewHandler.
        initLooper();

        // 2.use
        try {
            // 打开摄像头，并设置开启成功的回调监听
            mCameraManager.openCamera(mCameraId, DeviceStateCallback, mPreviewHandler);
            if (null != mCameraMinor) {
                mCameraMinor.openCamera(mCameraManager, mCameraId);
            }
        } catch (CameraAccessException e) {
            e.printStackTrace();
        } catch (SecurityException se) {
            se.printStackTrace();
        }

        // 3.end
        WseLog.i(TAG, "start, end ");

        return true;
    }

    /**
     * Each call starts a new thread. stopBackgroundThread quits the current one.
     */
    private void initLooper() {
        mHandlerThread = new HandlerThread("Camera2");
        mHandlerThread.start();
        mPreviewHandler = new Handler(mHandlerThread.getLooper());
    }

    private void initPreviewBuilder() {

        // Returns early if the builder could not be created.
        if (null == mPreviewBuilder) {
            return;
        }

        // Auto focus should be continuous for camera preview.
        mPreviewBuilder.set(CaptureRequest.CONTROL_AF_MODE,
                CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_VIDEO);

        // Auto exposure.
        mPreviewBuilder.set(CaptureRequest.CONTROL_AE_MODE,
                CaptureRequest.CONTROL_AE_MODE_ON);

        mPreviewBuilder.set(CaptureRequest.CONTROL_AWB_MODE, CaptureRequest.CONTROL_AWB_MODE_AUTO); //自动白平衡

        mPreviewBuilder.set(CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE, bestFpsRange); //帧率设置

        // When stabilization is off, the stabilization setting is left at the template's default.
        if (mbStabilization) {
            mPreviewBuilder.set(CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE,
                    CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE_ON);
        }

        mPreviewBuilder.set(CaptureRequest.CONTROL_MODE, CaptureRequest.CONTROL_MODE_AUTO);

    }

    /**
     * 创建预览的session
     */
    private void createCameraPreviewSession() {
        try {
            Log.i(TAG, "createCameraPreviewSession");


            // Runs inside onOpened's lock, so mCameraDevice is non-null here.
            mPreviewBuilder = mCameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);

            // add build
            initPreviewBuilder();

            List<Surface> surfaces = new ArrayList<>();
            // 首先设置纹理输出
            // 其次设置我们的YUV回调， onImageAvailable表示回调可用的YUV frame。
            surfaces.add(initTextureSurface());
            surfaces.add(initImageReader());
            // Index 0 is the texture surface and index 1 is the YUV surface. The JPEG surface is
            // added afterward, so it is configured in the session but is not a target of the
            // repeating preview request.
            mPreviewBuilder.addTarget(surfaces.get(0));
            mPreviewBuilder.addTarget(surfaces.get(1));
            surfaces.add(initStillImageReader());

            mCameraDevice.createCaptureSession(surfaces, mSessionPreviewStateCallback, mPreviewHandler);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * The reader uses mVideoType, which is YUV_420_888 after setFormat, and its listener runs on
     * the handler thread.
     */
    private Surface initImageReader() {
        // ImageReader的Surface作为createCaptureSession的输出之一
        mImageReader = ImageReader.newInstance(
                mPreviewSize.getWidth(), mPreviewSize.getHeight(), mVideoType, 3 /* maxImages*/);

        mImageReader.setOnImageAvailableListener(mOnImageAvailableListener, mPreviewHandler);

        Surface surface = mImageReader.getSurface();
        if (null!= mCameraMinor) {
            mCameraMinor.onInitImageReader(mImageReader, bestFpsRange);
        }
        return surface;
    }

    private Surface initStillImageReader() {
        // JPEG格式，最多一张图片
        mStillImageReader = ImageReader.newInstance(
                mPreviewSize.getWidth(), mPreviewSize.getHeight(), ImageFormat.JPEG, 1);

        // A null handler means the listener runs on the looper of the calling thread, here the
        // handler thread that runs onOpened.
        mStillImageReader.setOnImageAvailableListener(mOnStillImageAvailableListener, null);

        return mStillImageReader.getSurface();
    }

    private final ImageReader.OnImageAvailableListener mOnStillImageAvailableListener
            = new ImageReader.OnImageAvailableListener() {
        @Override
        public void onImageAvailable(ImageReader reader) {
            // The whole first-plane buffer is copied into a new array, and the flag is raised for
            // a caller polling isNewImageAvailable.
            Image image = reader.acquireLatestImage();
            if (null != image) {
                // JPEG格式只有一个Plane
                ByteBuffer imageBuffer = image.getPlanes()[0].getBuffer();
                mImageBytes = new byte[imageBuffer.capacity()];
                imageBuffer.get(mImageBytes);
                mNewImageAvailable = true;

                if (image != null) {
                    image.close();
                }
            }
        }
    };

    /**
     * Plane buffers are passed together with their pixel and row strides, so native code can read
     * both planar (pixel stride 1) and interleaved (pixel stride 2) chroma.
     */
    static private native void updateCaptureDataByteArray(long mNativeCameraHandle,
                                                          ByteBuffer ybBuffer,
                                                          ByteBuffer uBuffer,
                                                          ByteBuffer vBuffer,
                                                          int width, int height,
                                                          int format, int videoOrientation,
                                                          int yPixelStride, int yRowStride,
                                                          int uPixelStride, int uRowStride,
                                                          int vPixelStride, int vRowStride);

    /**
     * acquireLatestImage drops older queued frames, and each acquired image is closed on every
     * path so that the reader's three slots free up.
     */
    private final ImageReader.OnImageAvailableListener mOnImageAvailableListener
            = new ImageReader.OnImageAvailableListener() {

        @Override
        public void onImageAvailable(ImageReader reader) {
            // acquireLatestImage只保留最新的数据，取到的image需要close
            Image image = null;
            try {
                if (mFrameCount%30 == 0) {
                    Log.i(TAG, "mOnImageAvailableListener ");
                    mFrameCount=0;
                }
                ++mFrameCount;

                // Even with delivery off, images are drained and closed so the reader does not
                // fill up.
                if (!mEnableDataCallback) {
                    image = reader.acquireLatestImage();
                    if (null == image) {
                        return;
                    }

                    image.close();
                    return;
                }
                image = reader.acquireLatestImage();
                if (null == image){
                    return;
                }

                image.getFormat();
                int w = image.getWidth();
                int h = image.getHeight();
                int videoOrientation = getVideoOrientation();
                Image.Plane[] planes = image.getPlanes();
                // The hook sees the image before native code does, and the image is closed right
                // after both calls, so neither may keep it.
                if (null != mCameraMinor) {
                    mCameraMinor.onImageAvailable(image, videoOrientation);
                }

                // Y、U、V三个plane分别传给native
                updateCaptureDataByteArray(mNativeCameraHandle, planes[0].getBuffer(), planes[1].getBuffer(), planes[2].getBuffer(), w, h,
                        mVideoType, videoOrientation,
                        planes[0].getPixelStride(), planes[0].getRowStride(),
                        planes[1].getPixelStride(), planes[1].getRowStride(),
                        planes[2].getPixelStride(), planes[2].getRowStride());

                image.close();

            } catch (Exception e) {
                e.printStackTrace();
                // On any exception, the image is still closed.
                if (null != image) {
                    image.close();
                }
            }
        }
    };
    /**
     * quitSafely lets messages that are already due run, and join waits for the thread to end. If
     * join is interrupted, both fields keep their values.
     */
    private void stopBackgroundThread() {
        WseLog.i(TAG, "stopBackgroundThread ++");

        try {
            if (null != mHandlerThread) {
                mHandlerThread.quitSafely();
                mHandlerThread.join();
                mHandlerThread = null;
            }
            mPreviewHandler = null;
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        WseLog.i(TAG, "stopBackgroundThread --");
    }

    /**
     * Set by the JPEG listener and cleared only through resetIsNewImageAvailable.
     */
    public boolean isNewImageAvailable() {
        return mNewImageAvailable;
    }
    public void resetIsNewImageAvailable() {
        mNewImageAvailable = false;
    }

    /**
     * Maps Surface.ROTATION_* constants to degrees in a static field shared by all instances.
     * Unknown values are logged and leave the previous rotation in place.
     */
    public static void setDisplayRotation(int rotation) {
        int orientation = 0;
        switch (rotation) {
            case Surface.ROTATION_0:
                orientation = 0;
                break;
            case Surface.ROTATION_90:
                orientation = 90;
                break;
            case Surface.ROTATION_180:
                orientation = 180;
                break;
            case Surface.ROTATION_270:
                orientation = 270;
                break;
            default:
                WseLog.w(TAG, "display rotation param is invalid," + rotation);
                return;
        }
        mDisplayRotation = orientation;
    }

    public void enableCVO(boolean enable) {
        WseLog.i(TAG, "enableCVO " + enable);

        // Only forwards the flag to RenderThread.
        RenderThread.renderThreadEnableCVO(enable);
    }

    public void enableSelfPreviewHorizontalMirror(boolean enable) {
        WseLog.i(TAG, "enableSelfPreviewHorizontalMirror" + enable);
        boolean bMirror = enable;
        // Mirroring is passed on only when it is requested and the camera faces front. Every other
        // case sends false, and the message is logged even when enable is false.
        if (!bMirror || mCameraFacing != iCAMERA_FACING_FRONT) {
            WseLog.i(TAG, "only front camera can enableSelfPreviewHorizontalMirror");
            bMirror = false;
        }

        RenderThread.renderThreadEnableHorizontalMirror(bMirror);
    }


    /**
     * Returns the CameraDevice typed as Object, or null when no device is open.
     */
    public Object getCamera() {
        return mCameraDevice;
    }

    public static Context getmContext() {
        return mContext;
    }

    /**
     * The hook is static, so it is shared by every instance. Passing null turns the hook calls
     * off.
     */
    public static void setMinorCapture(IWseCamera2CaptureMinor minor) {
        mCameraMinor = minor;
    }
}
