/*
 * Drives camera capture into an SVC encoder and delivers the encoded output through one
 * process-wide instance. Camera frames arrive in onPreviewFrame, are converted into one of three
 * pooled preview buffers and queued as dirty. A dedicated Looper thread, CodecThread, handles
 * encoder configure, start and stop and camera start and stop as messages, and polls about every
 * 10 ms. Each poll feeds at most one dirty buffer to SvcEncoder and drains encoded output to a
 * callback, to JNI or to an asynchronous pumper. Public methods run on the caller's thread and
 * post to that thread; configure, start encode, stop encode and stop camera then block on the
 * thread object's monitor until the handler sets a completion flag. The static load must fill the
 * camera capability lists before init, because the size and fps selectors index them by camera id.
 */
package com.daltadex.wseclient;

import android.hardware.Camera;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.SurfaceHolder;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Acts as the camera's preview callback and as the listener handed to SvcEncoder.Init; buffers
 * come back to it through the onReturnBuffer and onUpdateOutputBufferSize overrides below.
 */
public class SvcCaptureEngine
    implements Camera.PreviewCallback,
               FeedbackOutputBuffer,
               AvcEncoderSink
{
    // misc
    private static final String log_tag = "SvcCaptureEngine";
    /**
     * Static, so enablePumpRawData can be set before the instance exists; when true,
     * onPreviewFrame also passes every frame with a non-zero size to LeJNI.onRawFrameCaptured,
     * whether or not encoding runs.
     */
    private static boolean mPumpRawData;
    /**
     * Singleton created lazily by instance(); the codec thread also passes it to SvcEncoder.Init
     * when it re-initialises a running encoder during reconfiguration.
     */
    private static SvcCaptureEngine mThis;
    private LeJNI mJni = null;

    // capture
    private final int CAMERA_FIXED_FRAMERATE_OFFSET = 3;    // max distance between the desired fps and an accepted fixed fps
    private WseCameraCapture mCameraCapture = null;
    private SurfaceHolder mSurfaceHolder = null;
    /**
     * Camera id of the active device, and also the index into the static capability lists, so an
     * id at or beyond their size makes both selectors return -1.
     */
    private int mDeviceIdx = 1;
    /**
     * Preview buffer pool: clean buffers wait to be filled by onPreviewFrame, and dirty ones hold
     * a converted frame until tryEncodeSeveral hands them to the encoder; descriptors move between
     * the two queues instead of being recreated.
     */
    private Queue<VideoBufferInfo> mPreviewBuffers_clean = null;
    private Queue<VideoBufferInfo> mPreviewBuffers_dirty = null;
    /**
     * Taken by onPreviewFrame, tryEncodeSeveral, the configure handler and onReturnBuffer around
     * their queue work, each with the unlock in a finally block.
     */
    private final Lock mPreviewBufferLock = new ReentrantLock();
    /**
     * Set by the start-camera handler once capture has started and cleared by the stop-camera
     * handler; setPreviewSurface also sets it after stopping the camera, to remember that preview
     * should resume when a surface comes back.
     */
    private boolean mPreviewRunning = false;
    /**
     * Reusable descriptor that wraps the camera's own byte array during one onPreviewFrame call;
     * its buffer is meaningful only until that array is given back with addCallbackBuffer.
     */
    private VideoBufferInfo mTempPreviewInfo = null;

    // hw codec
    private CodecThread m_codec_thread = null;
    /**
     * Created on the codec thread inside CodecThread.run and null until that thread is ready,
     * which the public methods check before posting.
     */
    private Handler m_CodecMsgHandler = null;
    /**
     * Message codes for the codec thread's handler; the public methods call removeMessages on a
     * code before sending it, so repeated calls collapse into one pending message of that kind.
     */
    private final int EVENT_GET_ENCODE_OUTPUT = 1;
    private final int EVENT_CONFIGURE_ENCODE = 2;
    private final int EVENT_START_ENCODE = 3;
    private final int EVENT_STOP_ENCODE = 4;
    private final int EVENT_REQUEST_KEY_FRAME = 5;
    private final int EVENT_HEALTH_CHECK = 6;
    private final int EVENT_START_CAMERA = 7;
    private final int EVENT_STOP_CAMERA = 8;

    /**
     * Key-frame period passed to SvcEncoder.Configure together with the layer parameters; it is
     * stored only when new parameters are accepted.
     */
    private int mPeriodIDR = 0;
    /**
     * Cloned per-layer encode parameters. The last element is treated as the top layer, whose size
     * and frame rate drive capture selection and the frame-size check in tryEncodeSeveral; width
     * and height may be swapped and trimmed in place for portrait frames.
     */
    private SvcEncodeSpacialParam[] mSvcEncodeParams = null;
    /**
     * Written only in the start and stop encode handlers under the codec-thread monitor;
     * onPreviewFrame and the configure handler read it to decide whether frames are fed and
     * whether the encoder must be restarted.
     */
    private boolean mEncodeRunning = false;
    /**
     * Gates onPreviewFrame: frames are converted for the encoder only after a configure handler
     * run has succeeded, and setRuntimeEncodeParam_async clears it while new parameters are being
     * applied.
     */
    private boolean mEncodeAsyncConfigureComplete = false;
    private SvcEncoder mSvcEncoder = null;
    /**
     * Handshake flags: the codec thread sets one under the m_codec_thread monitor and calls
     * notifyAll; the waiting caller loops on wait until it is true, then resets it to false for
     * the next request.
     */
    private boolean mCodecThreadIsRunning = false;
    private boolean mAsyncEncStartComplete = false;
    private boolean mAsyncEncStopComplete = false;
    private boolean mAsyncEncConfigComplete = false;
    private boolean mAsyncCamStartComplete = false;
    private boolean mAsyncCamStopComplete = false;

    /**
     * Checked by the output-poll, key-frame and health-check handlers, so they stop acting or
     * rescheduling once stopEncode has set it; startEncode clears it.
     */
    private boolean mEncodeOperationHangup = false;  // give up the encoding operation

    // svc out buffer (enc out)
    private SvcEncodeOutputParam mOutputBuffer = null;
    /**
     * Output buffer pool used only when mPumpSVCAysnc is set; a buffer leaves it for each
     * OutputAvcBuffer call and comes back on failure, on a rejected queueData, or through
     * onReturnBuffer.
     */
    private Queue<SvcEncodeOutputParam> mOutputBuffers = null;
    /**
     * Static lock for the output pool and for replacing a buffer's data array in
     * onUpdateOutputBufferSize.
     */
    private static final Object mOutputBuffersLock = new Object();
    /**
     * Number of 256 KiB output buffers that init creates for the asynchronous pool.
     */
    private final int OUTPUT_BUFFERS_CAPACITY = 9;

    // health check
    private final int HEALTH_CHECK_PERIOD = 5000;

    // svc output
    public static final int DEFAULT_AVC_BUF_SIZE = 256 * 1024;
    /**
     * Static consumer of encoded output; when null, output goes to LeJNI.onSvcEncoded instead. In
     * async mode the choice is made once, when init creates the pumper.
     */
    private static SvcCaptureCallback m_svcCallback = null;
    /**
     * Set by tryEncodeSeveral when frames arrive transposed relative to the encode size; while it
     * is true, later setRuntimeEncodeParam_async calls swap and trim the new parameters the same
     * way.
     */
    private boolean mEncodePortrait = false;
    /**
     * Selects the output path. When true, encoded buffers come from the pool and go to SvcPumper;
     * when false, the single mOutputBuffer is reused and the consumer is called on the codec
     * thread.
     */
    private boolean mPumpSVCAysnc = false;
    private SvcPumper mSvcPumper = null;
    private FileOutputStream mFOS = null;

    /**
     * Parallel per-camera capability lists filled by load, with index i holding camera i; the fps
     * ranges are scaled values that the selectors divide by 1000.
     */
    private static List<List<Integer>> mCameraParams_formats;
    private static List<List<WseCameraSize>> mCameraParams_sizes;
    private static List<List<int[]>> mCameraParams_framerateRanges;

    public static void enablePumpRawData(boolean enable) {
        mPumpRawData = enable;
    }

    /**
     * Looper thread that owns m_CodecMsgHandler; encoder configure, start and stop, camera start
     * and stop, and the output polling all run here, one message at a time.
     */
    private class CodecThread extends Thread {
        @Override
        public void run() {
            Looper.prepare();
            // The no-argument Handler constructor binds to the Looper just prepared on this
            // thread, so every message posted to it is handled here.
            m_CodecMsgHandler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    String errStr = null;

                    switch(msg.what)
                    {
                        case EVENT_GET_ENCODE_OUTPUT:
                            // After stopEncode sets the hangup flag, the poll ends here and is not
                            // rescheduled.
                            if (mEncodeOperationHangup == true) {
                                break;
                            }

                            // Times one feed-and-drain pass; a pass over 50 ms is logged as a
                            // warning, so a 73 ms pass logs "tryEncodeSeveral cost 73ms".
                            long tryCodecPeriod = System.currentTimeMillis();
                            tryEncodeSeveral();
                            tryCodecPeriod = System.currentTimeMillis() - tryCodecPeriod;
                            if (tryCodecPeriod > 50) {
                                WseLog.w(log_tag, "tryEncodeSeveral cost " + (int)tryCodecPeriod + "ms");
                            }

                            if (mEncodeOperationHangup == false) {
                                // Re-posts itself with a 10 ms delay, which makes the output poll
                                // a self-sustaining loop once startEncode has sent the first
                                // message.
                                m_CodecMsgHandler.sendEmptyMessageDelayed(EVENT_GET_ENCODE_OUTPUT, 10);
                            }
                            break;
                        case EVENT_CONFIGURE_ENCODE: {
                                // There is nothing to configure without an encoder.
                                if (mSvcEncoder == null) {
                                    return;
                                }

                                // A running encoder is stopped, uninitialised and initialised
                                // again before Configure, then restarted further down, so
                                // parameters can change without the caller stopping encode.
                                if (mEncodeRunning) {
                                    WseLog.d(log_tag, "CodecThread-handleMessage(EVENT_CONFIGURE_ENCODE), stop encoder");
                                    mSvcEncoder.Stop();

                                    WseLog.d(log_tag, "CodecThread-handleMessage(EVENT_CONFIGURE_ENCODE), uninit/init encoder");
                                    mSvcEncoder.Uninit();
                                    mSvcEncoder.Init(mThis);
                                }

                                WseLog.d(log_tag, "CodecThread-handleMessage(EVENT_CONFIGURE_ENCODE), config encoder");
                                int ret = mSvcEncoder.Configure(mSvcEncodeParams, mPeriodIDR);
                                // On a failed Configure, a synchronous caller (arg1 == 1) is still
                                // woken so setRuntimeEncodeParam_async returns. The preview
                                // buffers are left unchanged and mEncodeAsyncConfigureComplete is
                                // not set.
                                if (ret != 0) {
                                    errStr = "Configure error: " + ret;
                                    if (msg.arg1 == 1) {
                                        synchronized (m_codec_thread) {
                                            mAsyncEncConfigComplete = true;
                                            m_codec_thread.notifyAll();
                                        }
                                    }
                                    break;
                                }

                                // query the resolution and color format the encoder actually uses
                                int[] key_width = new int[1];
                                int[] key_height = new int[1];
                                mSvcEncoder.queryInt("key_width", key_width);
                                mSvcEncoder.queryInt("key_height", key_height);
                                int[] key_colorformat = new int[1];
                                mSvcEncoder.queryInt("key_colorformat", key_colorformat);

                                // Packs the encoder's actual size into one int with the width in
                                // the high 16 bits: 640x360 becomes (640 << 16) | 360 = 41943400.
                                StatusController.instance().update_2x16bit_HealthStatus(
                                        StatusController.KEY_HEALTH_STATUS_ENCODER_OUTPUT_RESOLUTION,
                                        (key_width[0] << 16) | (key_height[0]));

                                WseLog.d(log_tag, "CodecThread-handleMessage(EVENT_CONFIGURE_ENCODE), prepare preview buffers");
                                try {
                                    mPreviewBufferLock.lock();

                                    // reclean
                                    Iterator<VideoBufferInfo> iterator_dirty = mPreviewBuffers_dirty.iterator();
                                    // Frames still queued were converted for the old size, so
                                    // every dirty buffer goes back to the clean queue before the
                                    // pool is resized.
                                    while (iterator_dirty.hasNext()) {
                                        VideoBufferInfo info = iterator_dirty.next();
                                        mPreviewBuffers_clean.add(info);
                                        iterator_dirty.remove();
                                    }

                                    // expand field
                                    int size = (int)(RawUtils.BytesPerPixel(RawUtils.mapMCsColorFormat2Unique(key_colorformat[0])) *
                                            key_width[0] * key_height[0]);
                                    for (VideoBufferInfo info : mPreviewBuffers_clean) {
                                        // A buffer is reallocated, one byte larger than needed,
                                        // only when it is missing or too small; a larger existing
                                        // array is kept, and size records the part in use.
                                        if (info.buffer == null || size > info.buffer.length) {
                                            // new buffer
                                            info.buffer = null;
                                            info.buffer = new byte[size + 1];
                                        }
                                        info.size = size;
                                        info.timestamp = 0;
                                        info.type = RawUtils.mapMCsColorFormat2Unique(key_colorformat[0]);
                                        info.width = key_width[0];
                                        info.height = key_height[0];

                                        // keep the buffers in landscape orientation
                                        if (info.width < info.height) {
                                            swapWidthHeight(info);
                                        }
                                    }
                                }
                                finally {
                                    mPreviewBufferLock.unlock();
                                }

                                // Restarts the encoder that was stopped at the top of this case.
                                if (mEncodeRunning) {
                                    WseLog.d(log_tag, "CodecThread-handleMessage(EVENT_CONFIGURE_ENCODE), start encoder");
                                    mSvcEncoder.Start();
                                }

                                // arg1 == 1 marks a caller blocked in setRuntimeEncodeParam_async;
                                // arg1 == 0 comes from tryEncodeSeveral, which does not wait.
                                if (msg.arg1 == 1) {
                                    synchronized (m_codec_thread) {
                                        mAsyncEncConfigComplete = true;
                                        m_codec_thread.notifyAll();
                                    }
                                }

                                // Lets onPreviewFrame resume filling buffers, now that they match
                                // the new size.
                                mEncodeAsyncConfigureComplete = true;
                            }
                            break;
                        case EVENT_START_ENCODE:
                            WseLog.d(log_tag, "CodecThread-handleMessage(EVENT_START_ENCODE), start encoder");
                            mSvcEncoder.Start();

                            // The flags are set under the monitor that startEncode holds while it
                            // tests and waits, so the wake-up cannot slip in between its test and
                            // its wait.
                            synchronized (m_codec_thread) {
                                mEncodeRunning = true;
                                mAsyncEncStartComplete = true;
                                m_codec_thread.notifyAll();
                            }
                            break;
                        case EVENT_STOP_ENCODE:
                            WseLog.d(log_tag, "CodecThread-handleMessage(EVENT_STOP_ENCODE), stop encoder");
                            mSvcEncoder.Stop();

                            synchronized (m_codec_thread) {
                                mEncodeRunning = false;
                                mAsyncEncStopComplete = true;
                                m_codec_thread.notifyAll();
                            }
                            break;
                        case EVENT_REQUEST_KEY_FRAME:
                            WseLog.d(log_tag, "CodecThread-handleMessage(EVENT_REQUEST_KEY_FRAME)");

                            if (mEncodeOperationHangup == true) {
                                break;
                            }

                            // Skipped once encoding has been hung up, so a key-frame request still
                            // queued after stopEncode does nothing.
                            mSvcEncoder.RequestKeyFrameSoon();

                            break;
                        case EVENT_HEALTH_CHECK:
                            if (mEncodeOperationHangup == true) {
                                break;
                            }

                            // Only reschedules itself every HEALTH_CHECK_PERIOD (5000 ms) until
                            // the hangup flag is set.
                            m_CodecMsgHandler.sendEmptyMessageDelayed(EVENT_HEALTH_CHECK, HEALTH_CHECK_PERIOD);
                            break;
                        case EVENT_START_CAMERA:
                            // Ignored when there is no capture object or the preview is already
                            // marked running, which is why setPreviewSurface clears the flag
                            // before asking for a restart.
                            if (mCameraCapture == null || mPreviewRunning == true) {
                                break;
                            }

                            if (mSurfaceHolder != null) {
                                // While the holder's Surface is not yet valid, the start is
                                // retried every 500 ms, until it becomes valid or a stop-camera
                                // message removes the pending retry.
                                if (mSurfaceHolder.getSurface().isValid() == false) {
                                    m_CodecMsgHandler.sendEmptyMessageDelayed(EVENT_START_CAMERA, 500);
                                    WseLog.d(log_tag, "CodecThread-handleMessage(EVENT_START_CAMERA), wait for surface created");
                                    break;
                                }

                                WseLog.d(log_tag, "CodecThread-handleMessage(EVENT_START_CAMERA), mCameraCapture.start in sync mode");
                                if (mCameraCapture.start() != true) {
                                    errStr = "CodecThread-handleMessage(EVENT_START_CAMERA), mCameraCapture.start fail";
                                    break;
                                }
                            }
                            else {
                                WseLog.d(log_tag, "CodecThread-handleMessage(EVENT_START_CAMERA), mCameraCapture.start in sync mode, no surface");
                                if (mCameraCapture.start() != true) {
                                    errStr = "CodecThread-handleMessage(EVENT_START_CAMERA), mCameraCapture.start fail";
                                    break;
                                }
                            }

                            // Only a successful start marks the preview as running; a failed start
                            // leaves the flag false and only logs.
                            mPreviewRunning = true;
                            break;
                        case EVENT_STOP_CAMERA:
                            if (mCameraCapture != null && mPreviewRunning == true) {
                                WseLog.d(log_tag, "CodecThread-handleMessage(EVENT_STOP_CAMERA), mCameraCapture.stop");
                                mCameraCapture.stop();
                                mPreviewRunning = false;
                            }

                            // even if nothing was stopped, drop pending starts and wake up the waiter
                            m_CodecMsgHandler.removeMessages(EVENT_START_CAMERA);

                            // stopCamera waits for this flag, so it is set even when no camera was
                            // running.
                            synchronized (m_codec_thread) {
                                mAsyncCamStopComplete = true;
                                m_codec_thread.notifyAll();
                            }
                            break;
                        default:
                            break;
                    }

                    if (errStr != null)
                    {
                        WseLog.e(log_tag, errStr);
                    }
                }
            };

            // The handler field is assigned above, before this flag, so init can post to the
            // handler as soon as it wakes.
            synchronized (m_codec_thread) {
                mCodecThreadIsRunning = true;
                m_codec_thread.notifyAll();
            }

            // Processes messages until uninit quits this Looper.
            Looper.loop();
        }
    }

    /**
     * Drops queued encoder messages only; camera and health-check messages stay, and the health
     * check stops itself through the hangup flag.
     */
    private void clearAllMsgs() {
        if(m_CodecMsgHandler!=null){
            m_CodecMsgHandler.removeMessages(EVENT_GET_ENCODE_OUTPUT);
            m_CodecMsgHandler.removeMessages(EVENT_CONFIGURE_ENCODE);
            m_CodecMsgHandler.removeMessages(EVENT_START_ENCODE);
            m_CodecMsgHandler.removeMessages(EVENT_STOP_ENCODE);
            m_CodecMsgHandler.removeMessages(EVENT_REQUEST_KEY_FRAME);
            WseLog.d(log_tag,"clearAllMsgs");
        }
    }

    /**
     * Private, so instances come only from instance().
     */
    private SvcCaptureEngine() {
    }

    /**
     * True when the top layer is under 320 wide and under 180 high: 160x90 gives true, while
     * 320x90 gives false because the width test is strict.
     */
    private boolean isDebugOmit(SvcEncodeSpacialParam[] param) {
        int cWidth = param[param.length - 1].mWidth;
        int cHeight = param[param.length - 1].mHeight;

        if (cWidth < 320 && cHeight < 180) {
            return true;
        }

        return false;
    }

    /**
     * Compares new parameters (first) with the stored ones (second). With nothing stored the
     * result is false; arrays of different length differ; each index must be null in both or equal
     * by isMeSame. A null first with a non-null second yields true.
     */
    private boolean isSvcEncodeParamSame(SvcEncodeSpacialParam[] firstParam, SvcEncodeSpacialParam[] secondParam) {
        if (secondParam == null) {
            return false;
        }

        if (firstParam == null) {
            return true;
        }
       
        if (firstParam.length != secondParam.length) {
            return false;
        }

        for (int i = 0; i < secondParam.length; i++) {
            if (secondParam[i] == null && firstParam[i] != null) {
                return false;
            }

            if (secondParam[i] != null && firstParam[i] == null  ) {
                return false;
            }
            
            if (secondParam[i] != null && firstParam[i] != null && !secondParam[i].isMeSame(firstParam[i])) {
                return false;
            }
        }

        return true;
    }

    // collect the camera capabilities
    public static void load() {
        // Must run before init and the format setters, because the capture-size and fps selectors
        // read these lists; each call replaces the lists with fresh ones.
        mCameraParams_formats = new ArrayList<List<Integer>>();
        mCameraParams_sizes = new ArrayList<List<WseCameraSize>>();
        mCameraParams_framerateRanges = new ArrayList<List<int[]>>();
        SvcCaptureEngine.retrieveCaptureParams();

        // try to feed my data into the collector for later usage
        WseCameraInfoCollector.feedMeBack(mCameraParams_formats, mCameraParams_sizes, mCameraParams_framerateRanges);
    }

    /**
     * Synchronized, so concurrent first calls still create a single instance.
     */
    public static synchronized SvcCaptureEngine instance() {
        if (mThis == null) {
            mThis = new SvcCaptureEngine();
            WseLog.i(log_tag, "SvcCaptureEngine create");
        }

        return mThis;
    }

    /**
     * Converts a raw preview frame into an encoder buffer with RawUtils.doVideoCrop at the target
     * orientation. Any null buffer, or a zero size or dimension on either side, returns -1 before
     * conversion; otherwise the conversion's result is returned as is.
     */
    private int preProcessPreviewFrame(VideoBufferInfo src, VideoBufferInfo dst, int dst_orientation) {
        // check parameters
        if (src.buffer == null || src.size == 0 || src.width == 0 || src.height == 0 ||
            dst.buffer == null || dst.size == 0 || dst.width == 0 || dst.height == 0) {
            return -1;
        }

        int ret = 0;
        // Type 2 gets its luma and chroma strides from WseCameraCapture.getYV12Stride; every other
        // type passes the width as both strides.
        if (src.type == 2) {
            // get yv12 strides
            int[] ystride = new int[1];
            int[] uvstride = new int[1];
            WseCameraCapture.getYV12Stride(src.width, ystride, uvstride);

            ret = RawUtils.doVideoCrop(
                    src.buffer, src.size, src.width, src.height, ystride[0], uvstride[0], src.type,
                    dst.buffer, dst.size, dst.width, dst.height, dst.type,
                    dst_orientation);
        }
        else {
            ret = RawUtils.doVideoCrop(
                    src.buffer, src.size, src.width, src.height, src.width, src.width, src.type,
                    dst.buffer, dst.size, dst.width, dst.height, dst.type,
                    dst_orientation);
        }

        return ret;
    }

    /**
     * Opens each camera in turn through the proxy, records its formats, sizes and fps ranges, then
     * closes it, so index i in each list belongs to camera i.
     */
    private static int retrieveCaptureParams() {
        SvcCaptureEngine.mCameraParams_formats.clear();
        SvcCaptureEngine.mCameraParams_sizes.clear();
        SvcCaptureEngine.mCameraParams_framerateRanges.clear();

        WseCameraInfoCollectorProxy proxy = new WseCameraInfoCollectorProxy();
        for (int i = 0; i < proxy.getNumOfCameras(); i++) {
            // A camera that fails to open ends the scan with -1, leaving entries only for the
            // cameras before it; load does not look at the result.
            if (proxy.openCamera(i) != true) {
                WseLog.e(log_tag, "retrieveCaptureParams, cannot open camera");
                return  -1;
            }

            // store params
            SvcCaptureEngine.mCameraParams_formats.add(proxy.getSupportedCaptureFormats());
            SvcCaptureEngine.mCameraParams_sizes.add(proxy.getSupportedCaptureSizes());
            SvcCaptureEngine.mCameraParams_framerateRanges.add(proxy.getSupportedCaptureFpsRanges());

            proxy.closeCamera();
        }

        WseLog.d(log_tag, "retrieveCaptureParams");
        return 0;
    }

    /**
     * Chooses a capture fps window for desired_fps, preferring a fixed rate. With ranges
     * 15000-15000, 30000-30000 and 7000-30000 and a desired 24, the closest fixed rate is 30
     * (distance 6 beats 9), but that is more than the offset of 3. Step 2 then takes the range
     * with the smallest mean above 24, which is 30~30 (7~30 has mean 18), and returns 0.
     */
    private int selectDesiredCaptureFramerateRange_fixedPrefer(
            int desired_fps,
            int[] out_fps_range) // len=2, window = [out_fps_range[0], out_fps_range[1]]
    {
        // Zeroed first, so callers see 0~0 when the device has no recorded ranges.
        out_fps_range[0] = out_fps_range[1] = 0;
        if (mDeviceIdx >= SvcCaptureEngine.mCameraParams_framerateRanges.size()) {
            return -1;
        }

        List<int[]> ranges = SvcCaptureEngine.mCameraParams_framerateRanges.get(mDeviceIdx);
        if (ranges == null) {
            return -1;
        }

        // On whitelisted models and SDK levels, any range that contains the desired rate lets the
        // preview be locked at exactly that rate; 24 inside 7~30 yields 24~24.
        if (WseAndroidCameraWhiteList.isFixPreviewFPSSupported(Build.MODEL, Build.VERSION.SDK_INT)) {
            for (int i = 0; i < ranges.size(); i++) {
                if (desired_fps >= (ranges.get(i)[0] / 1000) && desired_fps <= (ranges.get(i)[1] / 1000)) {
                    WseLog.d(log_tag, "selectDesiredCaptureFramerateRange_fixedPrefer, congrats! you are able to lock the fixed preview fps @" + desired_fps);
                    out_fps_range[1] = out_fps_range[0] = desired_fps;
                    return 0;
                }
            }
        }

        // Fixed ranges (min equal to max) are used in step 1 only; step 2 and the fallback look at
        // all ranges.
        List<int[]> fixed_ranges = new ArrayList<int[]>();
        List<int[]> sectional_ranges = new ArrayList<int[]>();
        for (int i = 0; i < ranges.size(); i++) {
            if (ranges.get(i)[0] == ranges.get(i)[1]) {
                fixed_ranges.add(ranges.get(i));
            }
            else {
                sectional_ranges.add(ranges.get(i));
            }
        }

        // step 1 : find the closest fixed-fps range
        int closest_dist = 120;

        out_fps_range[0] = out_fps_range[1] = 0;
        // closest_dist starts at 120, so a fixed rate more than 120 fps away cannot be chosen.
        for (int i = 0; i < fixed_ranges.size(); i++) {
            int dist = Math.abs((fixed_ranges.get(i)[0] / 1000) - desired_fps);
            // On equal distance the higher rate wins in either order; for desired 25 with fixed 20
            // and 30, 30 is kept.
            if ((dist < closest_dist) ||
                    (dist == closest_dist && fixed_ranges.get(i)[0] / 1000 > desired_fps) ) {
                out_fps_range[0] = fixed_ranges.get(i)[0] / 1000;
                out_fps_range[1] = fixed_ranges.get(i)[1] / 1000;
                closest_dist = dist;
            }
        }

        // return early if ok
        if (out_fps_range[0] != 0 && Math.abs(out_fps_range[0] - desired_fps) <= CAMERA_FIXED_FRAMERATE_OFFSET) {
            // Accepted when within CAMERA_FIXED_FRAMERATE_OFFSET: desired 28 with fixed 30 returns
            // 30~30, while desired 24 with fixed 30 moves on to step 2.
            WseLog.d(log_tag, "selectDesiredCaptureFramerateRange_fixedPrefer get comfortable frame rate range: "
                    + out_fps_range[0] + "~" + out_fps_range[1]);
            return 0;
        }

        // step 2 : pick the range whose mean is the closest above the desired fps
        int closest_larger = 120;
        out_fps_range[0] = out_fps_range[1] = 0;
        // Uses the integer mean of each range; only means strictly above the desired rate count,
        // and the smallest excess wins, the first one on ties.
        for (int i = 0; i < ranges.size(); i++) {
            int mean = ((ranges.get(i)[0] / 1000) + (ranges.get(i)[1] / 1000)) / 2;
            if (mean > desired_fps && (mean - desired_fps) < closest_larger) {
                closest_larger = mean - desired_fps;
                out_fps_range[0] = ranges.get(i)[0] / 1000;
                out_fps_range[1] = ranges.get(i)[1] / 1000;
            }
        }

        // When no mean exceeds the rate, the range with the highest maximum is written out (the
        // later one on ties) and -1 is returned; desired 60 with only 15~30 yields 15~30 and -1.
        if (out_fps_range[0] == 0 && out_fps_range[1] == 0) {
            int[] tmp_range = new int[2];
            for (int i = 0; i < ranges.size(); i++) {
                if (ranges.get(i)[1] / 1000 >= tmp_range[1]) {
                    tmp_range[0] = ranges.get(i)[0] / 1000;
                    tmp_range[1] = ranges.get(i)[1] / 1000;
                }
            }

            out_fps_range[0] = tmp_range[0];
            out_fps_range[1] = tmp_range[1];

            WseLog.e(log_tag, "selectDesiredCaptureFramerateRange_fixedPrefer, cannot get proper fps range, but I get TOP dwarf:"
                    + out_fps_range[0] + "~" + out_fps_range[1]);
            return -1;
        }

        WseLog.d(log_tag, "selectDesiredCaptureFramerateRange_fixedPrefer get compromised frame rate range: "
                + out_fps_range[0] + "~" + out_fps_range[1]);
        return 0;
    }

    /**
     * Chooses a supported capture size covering enc_width x enc_height. With ascending sizes
     * 320x240, 640x480 and 1280x720 and a request of 640x360, the first covering size, 640x480, is
     * taken. With exactAspectRatio set, 640x480 (ratio 1.33) misses the 1.78 target, so 1280x720
     * is taken.
     */
    private int selectDesiredCaptureSize_keepAspectRatio(
            int enc_width, int enc_height,
            int[] cap_width,
            int[] cap_height,
            boolean exactAspectRatio) {
        WseLog.d(log_tag, "selectDesiredCaptureSize_keepAspectRatio ++, enc_width=" + enc_width + ",enc_height=" + enc_height);

        cap_width[0] = cap_height[0] = 0; // init invalid
        float encode_aspect_ratio = (float) enc_width / (float) enc_height;

        // the supported sizes are ordered by area, either ascending or descending
        if (mDeviceIdx >= SvcCaptureEngine.mCameraParams_sizes.size()) {
            return -1;
        }

        List<WseCameraSize> wseSizes = SvcCaptureEngine.mCameraParams_sizes.get(mDeviceIdx);
        if (wseSizes == null) {
            return -1;
        }

        int sizeNum = wseSizes.size();
        // Fewer than two sizes returns -1, since the ordering test below compares the first two
        // and the last two entries.
        if (sizeNum <= 1) {
            return -1;
        }

        // Ordering is inferred from the areas of the first two and last two sizes; a list matching
        // neither pattern skips both scans and goes to the fallback below.
        if (
                // if asce
                wseSizes.get(0).height * wseSizes.get(0).width <
                 wseSizes.get(1).height * wseSizes.get(1).width &&
                wseSizes.get(sizeNum - 2).height * wseSizes.get(sizeNum - 2).width <
                 wseSizes.get(sizeNum - 1).height * wseSizes.get(sizeNum - 1).width
                ) {
            // take the first size covering the encode size; with exactAspectRatio its aspect ratio must match too
            for (int i = 0; i < sizeNum; i++) {
                if (wseSizes.get(i).width >= enc_width && wseSizes.get(i).height >= enc_height) {
                    if (exactAspectRatio == false) {
                        cap_width[0] = wseSizes.get(i).width;
                        cap_height[0] = wseSizes.get(i).height;
                        break;
                    }

                    float aspect_ratio = (float) wseSizes.get(i).width / (float) wseSizes.get(i).height;

                    // Ratios within 0.1 count as matching: 1280x720 (1.778) matches 640x360, while
                    // 640x480 (1.333) does not.
                    if (Math.abs(encode_aspect_ratio - aspect_ratio) < 0.1) {
                        cap_width[0] = wseSizes.get(i).width;
                        cap_height[0] = wseSizes.get(i).height;
                        break;
                    }
                }
            }
        }
        else if (
                // if desc
                wseSizes.get(0).height * wseSizes.get(0).width >
                        wseSizes.get(1).height * wseSizes.get(1).width &&
                 wseSizes.get(sizeNum - 2).height * wseSizes.get(sizeNum - 2).width >
                         wseSizes.get(sizeNum - 1).height * wseSizes.get(sizeNum - 1).width
                ) {
            // take the first size covering the encode size; with exactAspectRatio its aspect ratio must match too
            for (int i = sizeNum - 1; i >= 0; i--) {
                // Descending lists are walked from the end, so the smallest covering size is still
                // found first.
                if (wseSizes.get(i).width >= enc_width && wseSizes.get(i).height >= enc_height) {
                    if (exactAspectRatio == false) {
                        cap_width[0] = wseSizes.get(i).width;
                        cap_height[0] = wseSizes.get(i).height;
                        break;
                    }

                    float aspect_ratio = (float) wseSizes.get(i).width / (float) wseSizes.get(i).height;

                    if (Math.abs(encode_aspect_ratio - aspect_ratio) < 0.1) {
                        cap_width[0] = wseSizes.get(i).width;
                        cap_height[0] = wseSizes.get(i).height;
                        break;
                    }
                }
            }
        }

        // Fallback over all sizes: keep the smallest covering size, where a candidate replaces the
        // current pick only if it is no larger in both dimensions, and separately track the
        // largest size that does not cover the request.
        if (cap_width[0] == 0 && cap_height[0] == 0) {
            int t_w = 0, t_h = 0;

            for (int i = sizeNum - 1; i >= 0; i--) {
                if ( wseSizes.get(i).width >= enc_width && wseSizes.get(i).height >= enc_height) {
                    if (cap_width[0] == 0 && cap_height[0] == 0 || cap_width[0] >= wseSizes.get(i).width && cap_height[0] >= wseSizes.get(i).height) {
                        cap_width[0] = wseSizes.get(i).width;
                        cap_height[0] = wseSizes.get(i).height;
                    }
                }
                else if (t_w == 0 && t_h == 0 || t_w <= wseSizes.get(i).width && t_h <= wseSizes.get(i).height){
                    t_w = wseSizes.get(i).width;
                    t_h = wseSizes.get(i).height;
                }
            }

            // No size covers the request, so the largest smaller size is returned with -1; a
            // 1920x1080 request against sizes up to 1280x720 yields 1280x720.
            if (cap_width[0] == 0 && cap_height[0] == 0) {
                WseLog.e(log_tag, "selectDesiredCaptureSize_keepAspectRatio, cannot find proper capture size. But the TOP dwarf is here:" + t_w + "x" + t_h);

                cap_width[0] = t_w;
                cap_height[0] = t_h;
                return -1;
            }
        }

        WseLog.d(log_tag, "selectDesiredCaptureSize_keepAspectRatio --, cap_width=" + cap_width[0] + ",cap_height=" + cap_height[0]);
        return 0;
    }

    /**
     * Applies the default 640x360 at 30 fps to the current camera and publishes the chosen size to
     * StatusController and LeJNI. The selectors' return codes are not checked, so a fallback or
     * 0x0 size is published when they fail.
     */
    private void setDefaultPreviewFormat() {
        if (mCameraCapture == null) {
            return;
        }

        if (mSvcEncoder != null) {
            int[] colorFormat = new int[1];
            mSvcEncoder.queryInt("key_colorformat", colorFormat);
            RawUtils.mapMCsColorFormat2ImageFormat(colorFormat[0]);
        }

        int[] cap_width = new int[1];
        int[] cap_height = new int[1];
        selectDesiredCaptureSize_keepAspectRatio(640, 360, cap_width, cap_height, false);

        int[] cap_fps_range = new int[2];
        selectDesiredCaptureFramerateRange_fixedPrefer(30, cap_fps_range);

        StatusController.instance().update_2x16bit_HealthStatus(
                        StatusController.KEY_HEALTH_STATUS_PREVIEW_RESOLUTION,
                        (cap_width[0] << 16) |
                        (cap_height[0]));

        LeJNI.updateCameraCaptureResolution(cap_width[0], cap_height[0]);
    }

    /**
     * init reads this once to build the pumper in async mode, while the synchronous path checks it
     * on every output buffer.
     */
    public static void setSvcCaptureCallback(SvcCaptureCallback cb) {
        SvcCaptureEngine.m_svcCallback = cb;
    }

    /**
     * Swaps width and height of every stored layer in place.
     */
    private void swapEncodeWidthHeight() {
        for (int i = 0; i < mSvcEncodeParams.length; i++) {
            int t = mSvcEncodeParams[i].mWidth;
            mSvcEncodeParams[i].mWidth = mSvcEncodeParams[i].mHeight;
            mSvcEncodeParams[i].mHeight = t;
        }
    }

    /**
     * Transposes one buffer descriptor's dimensions; the byte contents are not touched.
     */
    private void swapWidthHeight(VideoBufferInfo info) {
        int t = info.width;
        info.width = info.height;
        info.height = t;
    }

    /**
     * Rounds every layer's width down to a multiple of 16, so 360 becomes 352 and 1280 stays 1280;
     * heights are left as they are.
     */
    private void trimEncodeWidth()
    {
        for (int i = 0; i < mSvcEncodeParams.length; i++) {
            int roundW = (mSvcEncodeParams[i].mWidth >> 4) << 4;
            mSvcEncodeParams[i].mWidth = roundW;
        }
    }

    /**
     * One pass of the codec thread's poll: feeds at most one dirty preview buffer to the encoder,
     * then drains encoded output until the encoder reports something other than success or retry.
     */
    private void tryEncodeSeveral() {
        // no preview
        if (mSvcEncoder == null) {
            return;
        }

        // send out 1 raw sample at most
        if (mPreviewBuffers_dirty != null && mSvcEncodeParams != null) {
            // swap encodes width height because of camera rotation
            // but never change the user-set original encode width&height

            try {
                mPreviewBufferLock.lock();

                // take the first dirty buffer only
                Iterator<VideoBufferInfo> iterator_dirty = mPreviewBuffers_dirty.iterator();
                // Only the head of the dirty queue is used in a pass; later frames wait for later
                // polls.
                if (iterator_dirty.hasNext()) {
                    VideoBufferInfo info = iterator_dirty.next();
                    byte[] data = info.buffer;
                    int length = info.size;
                    long timestamp = info.timestamp;

                    // debug for unsupported portrait
                    // assert w/h is same as expected!
                    if (mSvcEncodeParams[mSvcEncodeParams.length - 1].mWidth != info.width ||
                            mSvcEncodeParams[mSvcEncodeParams.length - 1].mHeight != info.height) {
                        WseLog.d(log_tag, "tryEncodeSeveral---debug, w/h doesn't match: " +
                                mSvcEncodeParams[mSvcEncodeParams.length - 1].mWidth + "," +
                                mSvcEncodeParams[mSvcEncodeParams.length - 1].mHeight + "," +
                                info.width + ","  +
                                info.height
                                );
                    }

                    int ret = 0;
                    // Normal case: the buffer is input unless its size is exactly the transposed
                    // top-layer size. A layer of 640x360 with a 360x640 frame triggers the swap
                    // below.
                    if (mSvcEncodeParams[mSvcEncodeParams.length - 1].mWidth != info.height ||
                        mSvcEncodeParams[mSvcEncodeParams.length - 1].mHeight != info.width) {
                        ret = mSvcEncoder.InputRawBuffer(data, length, timestamp, 0);
                    }
                    else {
                        WseLog.d(log_tag, "tryEncodeSeveral---debug, have to swap encode w/h");
                        // Swaps and trims the stored parameters (640x360 becomes 352x640), records
                        // the orientation and queues an asynchronous reconfigure; the frame stays
                        // in the dirty queue.
                        swapEncodeWidthHeight();
                        trimEncodeWidth();

                        if (info.height > info.width) { // portrait mode
                            mEncodePortrait = true;
                        }
                        else {  // landscape mode
                            mEncodePortrait = false;
                        }

                        if (m_CodecMsgHandler != null) {
                            m_CodecMsgHandler.removeMessages(EVENT_CONFIGURE_ENCODE);
                            Message msg = m_CodecMsgHandler.obtainMessage();
                            msg.what = EVENT_CONFIGURE_ENCODE;
                            msg.arg1 = 0;   // asyn
                            m_CodecMsgHandler.sendMessage(msg);
                        }

                        // Returning here skips output draining for this pass; the configure
                        // handler later moves the pending frame back to the clean queue.
                        return;
                    }

                    if (ret != 0) {
                    }
                    else {
                        // Reached on successful input, after which the buffer returns to the clean
                        // queue; on failure it stays at the head of the dirty queue and is offered
                        // again in the next pass.
                        StatusController.instance().updateLastMoment(
                                StatusController.KEY_LAST_MOMENT__ENCODER_INPUT, System.currentTimeMillis());

                        // swap back w/h
                        if (info.width < info.height) {
                            // Buffers are kept landscape in the pool, matching how the configure
                            // handler sizes them.
                            swapWidthHeight(info);
                        }

                        iterator_dirty.remove();
                        mPreviewBuffers_clean.add(info);
                    }
                }
            }
            finally {
                mPreviewBufferLock.unlock();
            }
        }

        // In async mode without a pool there is nothing to receive output into.
        if (mPumpSVCAysnc == true && mOutputBuffers == null) {
            return;
        }

        // Drains output: 0 delivers and loops, 2 recycles and retries at once, and any other code
        // ends the pass.
        for (;;) {
            SvcEncodeOutputParam outBuffer;
            if (mPumpSVCAysnc == true) {
                synchronized (mOutputBuffersLock) {
                    outBuffer = mOutputBuffers.poll();
                }

                // With the pool empty, the encoder is called with null and the pass ends.
                if (outBuffer == null) {
                    WseLog.w(log_tag, "tryEncodeSeveral---debug, cannot get available output buffer");
                    mSvcEncoder.OutputAvcBuffer(null);
                    break;
                }
            }
            else {
                outBuffer = mOutputBuffer;
            }

            // Offers the whole array each time, because onUpdateOutputBufferSize may have replaced
            // it with a bigger one.
            outBuffer.length = outBuffer.data.length;
            int ret = mSvcEncoder.OutputAvcBuffer(outBuffer);

            if (ret == 0) {
                long current = System.currentTimeMillis();

                // based on AVC last moment
                if (outBuffer.layerindex + 1 == outBuffer.layernumber)
                {
                    // Frame-rate and bitrate counters move only on the last layer of a frame, when
                    // layerindex + 1 equals layernumber, such as index 2 of 3 layers.
                    StatusController.instance().updateIntHealthStatus(
                            StatusController.KEY_HEALTH_STATUS_ENCODER_OUTPUT_FRAMERATE,
                            1);

                    StatusController.instance().updateIntHealthStatus(
                            StatusController.KEY_HEALTH_STATUS_ENCODER_OUTPUT_BITRATE,
                            outBuffer.length);
                }

                StatusController.instance().updateLastMoment(
                        StatusController.KEY_LAST_MOMENT__ENCODER_OUTPUT,
                        current);

                if (mPumpSVCAysnc == true) {
                    // A non-zero queueData result puts the buffer straight back in the pool;
                    // otherwise it stays out of the pool until it comes back through
                    // onReturnBuffer.
                    if (mSvcPumper != null && mSvcPumper.queueData(outBuffer) != 0) {
                        synchronized (mOutputBuffersLock) {
                            mOutputBuffers.add(outBuffer);
                        }
                    }
                }
                else {
                    // In synchronous mode the consumer runs on the codec thread and must be done
                    // with the buffer when it returns, since the same mOutputBuffer is reused on
                    // the next iteration.
                    if (SvcCaptureEngine.m_svcCallback != null) {
                        SvcCaptureEngine.m_svcCallback.onSvcEncoded(outBuffer);
                    }
                    else {
                        this.mJni.onSvcEncoded(outBuffer);
                    }
                }
            }
            else if (ret == 2) {
                // Retry code: the pooled buffer goes back and the loop calls the encoder again.
                if (mPumpSVCAysnc == true) {
                    synchronized (mOutputBuffersLock) {
                        mOutputBuffers.add(outBuffer);
                    }
                }

                continue;
            }
            else if (ret == 1 && mPumpSVCAysnc == true) {
                synchronized (mOutputBuffersLock) {
                    mOutputBuffers.add(outBuffer);
                }
            }
            else if (mPumpSVCAysnc == true) {
                synchronized (mOutputBuffersLock) {
                    mOutputBuffers.add(outBuffer);
                }
            }

            if (ret != 0) {
                break;
            }
        }
    }

    public int getCodecType() {
        return 0;
    }

    /**
     * Builds everything in order: JNI bridge, encoder, output buffers, video process, camera and
     * preview pool, default format, codec thread, pumper, and finally the health counters are
     * reset. A camera init failure returns -1 before the codec thread is started.
     */
    public synchronized int init() {
        WseLog.i(log_tag, "init ++");

        {
            // 1. jni
            this.mJni = new LeJNI();

            // 2. encoder
            this.mSvcEncoder = new SvcEncoder(this.mJni);
            this.mSvcEncoder.Init(this); // listener for returning raw buffers

            // 2.5. out buffer
            if (mPumpSVCAysnc == true) {
                // Async mode: nine 256 KiB buffers marked fromPool, so onReturnBuffer accepts them
                // back.
                mOutputBuffers = new LinkedList<SvcEncodeOutputParam>();
                for (int i = 0; i < OUTPUT_BUFFERS_CAPACITY; i++) {
                    SvcEncodeOutputParam param = new SvcEncodeOutputParam();
                    param.data = new byte[DEFAULT_AVC_BUF_SIZE];    // 256K
                    param.length = param.data.length;
                    param.fromPool = true;

                    mOutputBuffers.add(param);
                }
            }
            else {
                // Sync mode: a single buffer reused for every output.
                mOutputBuffer = new SvcEncodeOutputParam();
                mOutputBuffer.data = new byte[DEFAULT_AVC_BUF_SIZE];    // 256K
                mOutputBuffer.length = mOutputBuffer.data.length;
                mOutputBuffer.fromPool = true;
            }
            WseLog.i(log_tag, "init, svc encoder done!");

            // 3. video process
            LeJNI.setVP(LeJNI.createVideoProcess());
            this.mTempPreviewInfo = new VideoBufferInfo();

            // 4. capture
            this.mDeviceIdx = 1;    // camera id 1 default first
            // Camera 1 is used unless exactly one camera is reported, in which case camera 0.
            if (new WseCameraInfoCollectorProxy().getNumOfCameras() == 1) {
                this.mDeviceIdx = 0;
            }

            this.mCameraCapture = new WseCameraCapture(this.mDeviceIdx);
            WseLog.d(log_tag, "init, mCameraCapture.init");
            if (this.mCameraCapture.init() != true) {
                WseLog.e(log_tag, "init, mCameraCapture.init fail");
                return -1;
            }

            this.mPreviewBuffers_clean = new LinkedList<VideoBufferInfo>();
            this.mPreviewBuffers_dirty = new LinkedList<VideoBufferInfo>();
            // Three empty descriptors; their arrays are allocated by the configure handler once
            // the encoder's size and color format are known.
            for (int i = 0; i < 3; i++) {
                VideoBufferInfo info = new VideoBufferInfo();

                info.buffer = null;
                info.size = 0;
                info.timestamp = 0;
                info.type = 0;
                info.width = 0;
                info.height = 0;

                this.mPreviewBuffers_clean.add(info);
            }


            // Relies on load having filled the capability lists.
            setDefaultPreviewFormat();
            WseLog.i(log_tag, "init, wse video capture done!");
        }

        // 5. start self thread
        {
            // Cleared before the thread starts, so the wait below cannot see a value left from an
            // earlier run.
            mCodecThreadIsRunning = false;
            m_codec_thread = new CodecThread();
            m_codec_thread.setName("MediaCodec-Encoder");
            WseLog.i(log_tag, "init, create codec thread");
            m_codec_thread.start();

            // Waits on the thread object's monitor until run has created the handler; an interrupt
            // is printed and the wait resumes.
            synchronized (m_codec_thread) {
                // wait for codec handler to be created
                while (mCodecThreadIsRunning != true) {
                    try {
                        m_codec_thread.wait();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
            WseLog.i(log_tag, "init, codec thread is ready");
        }

        // 7. pumper
        if (mPumpSVCAysnc == true) {
            // The pumper delivers to the static callback when one is set, otherwise to the JNI
            // bridge.
            mSvcPumper = SvcCaptureEngine.m_svcCallback == null ? new SvcPumper(this.mJni, this) : new SvcPumper(SvcCaptureEngine.m_svcCallback, this);
            mSvcPumper.setName("SVC-pumper");
            mSvcPumper.start();
        }
        WseLog.i(log_tag, "init, threads done!");

        // 8. hospital
        EncoderHospital.instance();

        // 9. health status
        StatusController.instance().resetHealthStatus(StatusController.KEY_HEALTH_STATUS_PREVIEW_RESOLUTION);
        StatusController.instance().resetHealthStatus(StatusController.KEY_HEALTH_STATUS_PREVIEW_FRAMERATE);
        StatusController.instance().resetHealthStatus(StatusController.KEY_HEALTH_STATUS_ENCODER_FRAME_COUNT);
        StatusController.instance().resetHealthStatus(StatusController.KEY_HEALTH_STATUS_ENCODER_KEYFRAME_GENERATE);
        StatusController.instance().resetHealthStatus(StatusController.KEY_HEALTH_STATUS_ENCODER_KEYFRAME_REQUEST);
        StatusController.instance().resetHealthStatus(StatusController.KEY_HEALTH_STATUS_ENCODER_OUTPUT_BITRATE);
        StatusController.instance().resetHealthStatus(StatusController.KEY_HEALTH_STATUS_ENCODER_OUTPUT_FRAMERATE);
        StatusController.instance().resetHealthStatus(StatusController.KEY_HEALTH_STATUS_ENCODER_OUTPUT_RESOLUTION);

        WseLog.i(log_tag, "init --");
        return 0;
    }

    /**
     * Called with each preview frame. It records preview health, converts the frame into a clean
     * pool buffer when encoding is running and configured, optionally forwards the raw frame to
     * JNI, and gives the array back to the camera.
     */
    @Override
    public void onPreviewFrame(byte[] data, Camera cmr) {
        // no preview
        if (data == null || cmr == null) {
            return;
        }

        // get preview
        Camera.Parameters currentParams = cmr.getParameters();
        Camera.Size cameraSize = currentParams.getPreviewSize(); // may differ from the requested size
        int imageFormat = currentParams.getPreviewFormat();
        // A zero preview size gives the array back to the camera and drops the frame.
        if (cameraSize.height == 0 || cameraSize.width == 0) {
            cmr.addCallbackBuffer(data);
            return;
        }

        long current = LeJNI.nativeTime();
        StatusController.instance().updateIntHealthStatus(StatusController.KEY_HEALTH_STATUS_PREVIEW_FRAMERATE, 1);
        StatusController.instance().updateLastMoment(StatusController.KEY_LAST_MOMENT__PREVIEW_ARRIVE, current);

        // The raw frame size is computed from the reported preview size and format, not from
        // data.length.
        int dataSize = WseCameraCapture.getPreviewBufferSize(cameraSize.width, cameraSize.height, imageFormat);
        mTempPreviewInfo.buffer = data;
        mTempPreviewInfo.size = dataSize;
        mTempPreviewInfo.width = cameraSize.width;
        mTempPreviewInfo.height = cameraSize.height;
        mTempPreviewInfo.type = RawUtils.mapImageFormat2Unique(imageFormat);
        mTempPreviewInfo.timestamp = current;

        // hand the frame to the encoder when it is running and configured
        int orientation = mCameraCapture.getVideoOrientation();
        if (mEncodeRunning == true && mEncodeAsyncConfigureComplete == true) {
            try {
                mPreviewBufferLock.lock();

                // With every pool buffer dirty or handed out, this frame is not queued for
                // encoding.
                if (mPreviewBuffers_clean.isEmpty() == false) {
                    VideoBufferInfo info = mPreviewBuffers_clean.poll();

                    // A failed conversion puts the buffer back at the tail of the clean queue.
                    if (this.preProcessPreviewFrame(mTempPreviewInfo, info, orientation) != 0) {
                        WseLog.e(log_tag, "onPreviewFrame, preProcessPreviewFrame fail");
                        mPreviewBuffers_clean.add(info);
                    }
                    else {
                        // portrait mode
                        if (orientation == 90 || orientation == 270) {
                            // For 90 or 270 degrees the stored dimensions are transposed, so a
                            // 640x360 buffer is described as 360x640, which tryEncodeSeveral
                            // compares with the encode size.
                            swapWidthHeight(info);
                        }

                        // detach
                        info.timestamp = mTempPreviewInfo.timestamp;
                        // The LeJNI.nativeTime value taken at arrival travels with the buffer into
                        // the encoder.
                        mPreviewBuffers_dirty.add(info);
                    }
                }
            }
            finally {
                mPreviewBufferLock.unlock();
            }
        }

        // raw data -> jni
        if (SvcCaptureEngine.mPumpRawData == true) {
            // Receives mTempPreviewInfo, which wraps the camera's array and is reused for the next
            // frame.
            this.mJni.onRawFrameCaptured(mTempPreviewInfo, orientation);
        }

        // recycle
        cmr.addCallbackBuffer(data);
    }

    /**
     * Takes pooled output buffers back in async mode; buffers not from the pool, and any buffer in
     * sync mode, are left alone.
     */
    @Override
    public void onReturnBuffer(SvcEncodeOutputParam input) {
        // for encode pump buffer (2)
        if (input.fromPool == true && mPumpSVCAysnc == true) {
            synchronized (mOutputBuffersLock) {
                mOutputBuffers.add(input);
            }
        }
    }

    /**
     * Takes a preview buffer back into the clean queue under the preview lock.
     */
    @Override
    public void onReturnBuffer(VideoBufferInfo input) {
        // for codec pump (1)
        try {
            mPreviewBufferLock.lock();

            this.mPreviewBuffers_clean.add(input);
        }
        finally {
            mPreviewBufferLock.unlock();
        }
    }

    /**
     * Replaces the buffer's array with one 65536 bytes larger than requested, so newSize 300000
     * gives 365536; the old contents are not kept, and 0 is returned.
     */
    @Override
    public int onUpdateOutputBufferSize(int newSize, final SvcEncodeOutputParam output) {
        synchronized (mOutputBuffersLock) {
            WseLog.d(log_tag, "onUpdateOutputBufferSize, new size is " + newSize);

            output.data = null;
            output.data = new byte[newSize + 256 * 256];    // 64K extra
        }

        return 0;
    }

    /**
     * Queues a key-frame request without waiting; a pending request is replaced, so several quick
     * calls produce one message.
     */
    public int requestKeyFrame_async() {
        if (mSvcEncoder == null) {
            return -1;
        }

        if (m_CodecMsgHandler == null) {
            WseLog.e(log_tag, "requestKeyFrame_async -- codec thread is NOT ready");
            return -1;
        }

        WseLog.i(log_tag, "requestKeyFrame_async, send msg(EVENT_REQUEST_KEY_FRAME)");
        m_CodecMsgHandler.removeMessages(EVENT_REQUEST_KEY_FRAME);
        m_CodecMsgHandler.sendEmptyMessage(EVENT_REQUEST_KEY_FRAME);
        return 0;
    }

    /**
     * A different id changes the capture device and reapplies the default format; the same id does
     * nothing and still returns 0.
     */
    public synchronized int setCameraDevice(int cameraId) {
        // no preview
        if (mCameraCapture == null) {
            return -1;
        }

        WseLog.i(log_tag, "setCameraDevice " + cameraId);
        if (this.mDeviceIdx != cameraId) {
            this.mDeviceIdx = cameraId;

            mCameraCapture.changeDevice(cameraId);
            setDefaultPreviewFormat();
        }

        return 0;
    }

    /**
     * Selects and publishes a capture size and fps for the given values, and is refused with -1
     * while the preview runs; selector failures are not reported to the caller.
     */
    public synchronized int setLimitedPreviewFormat(int width, int height, int fps) {
        // no preview
        if (mCameraCapture == null) {
            return -1;
        }

        if (mPreviewRunning == true) {
            WseLog.e(log_tag, "setLimitedPreviewFormat error, camera is still running/previewing");
            return -1;
        }

        int[] cap_width = new int[1];
        int[] cap_height = new int[1];
        selectDesiredCaptureSize_keepAspectRatio(width, height, cap_width, cap_height, false);

        int[] cap_fps_range = new int[2];
        selectDesiredCaptureFramerateRange_fixedPrefer(fps, cap_fps_range);

        StatusController.instance().update_2x16bit_HealthStatus(
                StatusController.KEY_HEALTH_STATUS_PREVIEW_RESOLUTION,
                (cap_width[0] << 16) |
                    (cap_height[0]));

        LeJNI.updateCameraCaptureResolution(cap_width[0], cap_height[0]);

        return 0;
    }

    /**
     * Records the render surface and pauses or resumes the preview around surface loss.
     */
    public int setPreviewSurface(SurfaceHolder holder) { // render target
        WseLog.i(log_tag, "setPreviewSurface, holder=" + holder);

        // no preview
        if (mCameraCapture == null) {
            return -1;
        }

        if (holder == null) {
            // Losing the surface stops a running preview, then sets mPreviewRunning back to true
            // as a marker that it should resume.
            if (mPreviewRunning == true) {
                WseLog.i(log_tag, "setPreviewSurface, null is set while preview is still on, so stop preview");
                stopCamera();
                // remember that preview should resume once a new surface is set
                mPreviewRunning = true;
            }
        } else {
            // A marker left by a null surface, with no surface stored, restarts the preview. The
            // flag is cleared first because the start handler ignores a preview already marked
            // running, and the holder is stored first so the handler sees it.
            if (mPreviewRunning == true && mSurfaceHolder == null) {
                WseLog.i(log_tag, "setPreviewSurface, set a new surface, so start preview");
                mPreviewRunning = false;
                mSurfaceHolder = holder;
                startCamera();
            }
        }

        // Stored in every case, including null.
        mSurfaceHolder = holder;
        return  0;
    }

    /**
     * Validates and stores new layer parameters, picks a matching capture size and fps, then
     * blocks until the codec thread has run the configure step. Null parameters reconfigure with
     * the stored ones; identical parameters return 0 with nothing posted.
     */
    public synchronized int setRuntimeEncodeParam_async(SvcEncodeSpacialParam[] parameters, int period_idr) {
        WseLog.i(log_tag, "setRuntimeEncodeParam_async ++");

        if (mSvcEncoder == null || mCameraCapture == null) {
            WseLog.i(log_tag, "setRuntimeEncodeParam_async --, mSvcEncoder=" + mSvcEncoder + ", mCameraCapture=" + mCameraCapture);
            return -1;
        }

        // 1. check parameters
        if (parameters == null) {   // reuse the previous set param
            if (this.mSvcEncodeParams == null) {
                WseLog.e(log_tag, "setRuntimeEncodeParam_async, null param");
                return -1;
            }
            else {
                WseLog.i(log_tag, "setRuntimeEncodeParam_async, use the preview param to re-configure");
            }
        }
        else {
            for (int i = 0; i < parameters.length; i++) {
                WseLog.i(log_tag, "setRuntimeEncodeParam_async[print detail], w=" + parameters[i].mWidth + ",h=" + parameters[i].mHeight + ",fps=" + parameters[i].mFrameRate + ",bps=" + parameters[i].mBitrate);
            }

            // duplication
            if (isSvcEncodeParamSame(parameters, mSvcEncodeParams) == true) {
                WseLog.i(log_tag, "setRuntimeEncodeParam_async, pass the same param :-)");
                return 0;
            }

            int ret = 0;

            // 2. codec
            // a. check encoder resolution-capture resolution alignment
            int[] cap_width = new int[1];
            int[] cap_height = new int[1];
            // Checked against the top layer; if no supported size covers it, the call fails before
            // any stored state changes.
            ret = selectDesiredCaptureSize_keepAspectRatio(
                    parameters[parameters.length - 1].mWidth, parameters[parameters.length - 1].mHeight,
                    cap_width, cap_height, false);

            if (ret != 0) {
                WseLog.e(log_tag, "setRuntimeEncodeParam_async, selectDesiredCaptureSize_keepAspectRatio fail");
                return -1;
            }

            // From here, onPreviewFrame stops converting frames until the configure handler
            // succeeds.
            mEncodeAsyncConfigureComplete = false;

            // b. check frame rate / camera capability
            int[] cap_fps_range = new int[2]; // window = [fps[0], fps[1]]
            ret = selectDesiredCaptureFramerateRange_fixedPrefer(
                    parameters[parameters.length - 1].mFrameRate,
                    cap_fps_range);

            // An fps selection failure only logs a warning and does not stop the configuration.
            if (ret != 0) {
                WseLog.w(log_tag, "setRuntimeEncodeParam_async, selectDesiredCaptureFramerateRange_fixedPrefer is unsatisified");
            }

            // reset param
            if (mSvcEncodeParams != null) {
                for (int i = 0; i < mSvcEncodeParams.length; i++) {
                    mSvcEncodeParams[i] = null;
                }

                mSvcEncodeParams = null;
            }

            // store copies, so later changes by the caller do not affect the encoder params
            mSvcEncodeParams = new SvcEncodeSpacialParam[parameters.length];
            for (int i = 0; i < mSvcEncodeParams.length; i++) {
                mSvcEncodeParams[i] = parameters[i].clone();
            }

            // Once portrait frames have been seen, new parameters are transposed and trimmed up
            // front, so incoming frames match without another swap in tryEncodeSeveral.
            if (mEncodePortrait) {
                WseLog.d(log_tag, "setRuntimeEncodeParam_async, do something for portrait mode");
                swapEncodeWidthHeight();
                trimEncodeWidth();
            }

            mPeriodIDR = period_idr;
        }

        // 3. stop encoder and configure, join the codec thread task
        if (m_CodecMsgHandler != null) {
            WseLog.d(log_tag, "setRuntimeEncodeParam_async, send msg(EVENT_CONFIGURE_ENCODE), mAsyncEncConfigComplete:" + mAsyncEncConfigComplete);
            // Replaces any pending configure, including one queued by tryEncodeSeveral, with this
            // synchronous one.
            m_CodecMsgHandler.removeMessages(EVENT_CONFIGURE_ENCODE);
            Message msg = m_CodecMsgHandler.obtainMessage();
            msg.what = EVENT_CONFIGURE_ENCODE;
            msg.arg1 = 1;//sync
            m_CodecMsgHandler.sendMessage(msg);

            if (m_codec_thread != null) {
                synchronized (m_codec_thread) {
                    // wait for configure to be done
                    while (mAsyncEncConfigComplete != true) {
                        try {
                            m_codec_thread.wait();
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }

                    // Reset for the next synchronous configure; the handler sets it both on
                    // success and on a Configure failure.
                    mAsyncEncConfigComplete = false;
                }

                WseLog.d(log_tag, "setRuntimeEncodeParam_async, msg(EVENT_CONFIGURE_ENCODE) replied");
            }

            WseLog.i(log_tag, "setRuntimeEncodeParam_async, --");
            return 0;
        }

        WseLog.e(log_tag, "setRuntimeEncodeParam_async -- codec thread is NOT ready");
        return -1;
    }

    /**
     * Posts a start request and returns without waiting; the outcome shows only in mPreviewRunning
     * and in the log.
     */
    public synchronized int startCamera() {
        WseLog.i(log_tag, "startCamera ++, mSurfaceHolder=" + mSurfaceHolder);

        // no preview
        if (mCameraCapture == null) {
            return -1;
        }

        // async, join task
        if (m_CodecMsgHandler != null) {
            WseLog.d(log_tag, "startCamera, send msg(EVENT_START_CAMERA)");
            m_CodecMsgHandler.removeMessages(EVENT_START_CAMERA);
            m_CodecMsgHandler.sendEmptyMessage(EVENT_START_CAMERA);
        }
        else {
            WseLog.e(log_tag, "startCamera -- codec thread is NOT ready");
            return -1;
        }

        WseLog.i(log_tag, "startCamera --");
        return 0;
    }

    /**
     * Requires stored parameters. Starts the encoder on the codec thread and waits for it, then
     * starts the 10 ms output poll and the 5 s health check.
     */
    public synchronized int startEncode() {
        WseLog.i(log_tag, "startEncode ++");

        if (mEncodeRunning) {
            WseLog.d(log_tag, "startEncode -- already running");
            return 0;
        }
        else if (mSvcEncodeParams == null) {
            WseLog.e(log_tag, "startEncode -- do you forget to configure the encoder?");
            return -1;
        }

        // Cleared before posting, so the poll and health-check handlers keep rescheduling
        // themselves.
        mEncodeOperationHangup = false; // remove the hangup entry

        if (m_CodecMsgHandler != null) {
            WseLog.d(log_tag, "startEncode, send msg(EVENT_START_ENCODE)");
            m_CodecMsgHandler.removeMessages(EVENT_START_ENCODE);
            m_CodecMsgHandler.sendEmptyMessage(EVENT_START_ENCODE);

            if (m_codec_thread != null) {
                synchronized (m_codec_thread) {
                    // wait for encoder to be started
                    while (mAsyncEncStartComplete != true) {
                        try {
                            m_codec_thread.wait();
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }

                    mAsyncEncStartComplete = false;
                }

                WseLog.d(log_tag, "startEncode, msg(EVENT_START_ENCODE) replied");
            }

            if (m_CodecMsgHandler != null) {
                WseLog.d(log_tag, "startEncode, send msg(EVENT_GET_ENCODE_OUTPUT)");
                m_CodecMsgHandler .removeMessages(EVENT_GET_ENCODE_OUTPUT);
                m_CodecMsgHandler.sendEmptyMessage(EVENT_GET_ENCODE_OUTPUT);

                // health check
                m_CodecMsgHandler .removeMessages(EVENT_HEALTH_CHECK);
                m_CodecMsgHandler.sendEmptyMessageDelayed(EVENT_HEALTH_CHECK, HEALTH_CHECK_PERIOD);
            }
        }
        else {
            WseLog.e(log_tag, "startEncode -- codec thread is NOT ready");
            return -1;
        }

        WseLog.i(log_tag, "startEncode --");
        return 0;
    }

    /**
     * Posts a stop request and waits until the handler confirms, which it does even when no
     * preview was running.
     */
    public synchronized int stopCamera() {
        WseLog.i(log_tag, "stopCamera ++");
        // no preview
        if (mCameraCapture == null) {
            return -1;
        }

        if (m_CodecMsgHandler != null) {
            WseLog.d(log_tag, "stopCamera, send msg(EVENT_STOP_CAMERA)");
            m_CodecMsgHandler.removeMessages(EVENT_STOP_CAMERA);
            m_CodecMsgHandler.sendEmptyMessage(EVENT_STOP_CAMERA);

            if (m_codec_thread != null) {
                synchronized (m_codec_thread) {
                    // wait for camera to be stopped
                    while (mAsyncCamStopComplete != true) {
                        try {
                            m_codec_thread.wait();
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }

                    mAsyncCamStopComplete = false;
                }

                WseLog.d(log_tag, "stopEncode, msg(EVENT_STOP_CAMERA) replied");
            }
        }
        else {
            WseLog.e(log_tag, "stopCamera -- codec thread is NOT ready");
            return -1;
        }

        WseLog.i(log_tag, "stopCamera --");
        return 0;
    }

    /**
     * Hangs up the poll, drops queued encoder messages and stops the encoder on the codec thread,
     * waiting for confirmation; returns 0 when encoding is not running.
     */
    public synchronized int stopEncode() {
        WseLog.i(log_tag, "stopEncode ++");
        if (mEncodeRunning == false) {
            WseLog.d(log_tag, "stopEncode -- already stopped");
            return 0;     // shall not be an error
        }

        // Set before the messages are cleared, so a poll or health check already running does not
        // reschedule itself.
        mEncodeOperationHangup = true;  // apply the hangup entry

        clearAllMsgs(); // force stop, drop pending messages

        // join task
        if(m_CodecMsgHandler!=null) {
            WseLog.d(log_tag, "stopEncode, send msg(EVENT_STOP_ENCODE)");
            m_CodecMsgHandler.removeMessages(EVENT_STOP_ENCODE);
            m_CodecMsgHandler.sendEmptyMessage(EVENT_STOP_ENCODE);
            if (m_codec_thread != null) {
                synchronized (m_codec_thread) {
                    // wait for encoder to be stopped
                    while (mAsyncEncStopComplete != true) {
                        try {
                            m_codec_thread.wait();
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }

                    mAsyncEncStopComplete = false;
                }

                WseLog.d(log_tag, "stopEncode, msg(EVENT_STOP_ENCODE) replied");
            }
        }
        else {
            WseLog.e(log_tag, "stopEncode -- codec thread is NOT ready");
            return  -1;
        }


        WseLog.i(log_tag, "stopEncode --");
        return 0;
    }

    /**
     * Stops the camera and then the encoder while the codec thread is alive, quits its Looper,
     * then releases capture, preview buffers, video process, encoder, output buffers and pumper,
     * and stops health reporting.
     */
    public synchronized int uninit() {
        WseLog.i(log_tag, "uninit ++");

        // 1. stop self thread
        {
            WseLog.i(log_tag, "uninit, stop working component");
            // Both stops post to the codec thread and wait for it, so they must come before the
            // Looper is quit below.
            stopCamera();
            WseLog.i(log_tag, "uninit, camera stopped");

            stopEncode();
            WseLog.i(log_tag, "uninit, encoder stopped");

            if (m_CodecMsgHandler != null) {
                // quitSafely lets messages that are already due run and discards later delayed
                // ones, such as a pending output poll.
                m_CodecMsgHandler.getLooper().quitSafely();

                m_CodecMsgHandler = null;
            }

            m_codec_thread = null;
            mCodecThreadIsRunning = false;

            WseLog.i(log_tag, "uninit, encoder self thread stopped");
        }

        // 2. release capture
        {
            WseLog.d(log_tag, "uninit, release camera");

            if (this.mCameraCapture != null) {
                this.mCameraCapture.uninit();
            }

            this.mCameraCapture = null;
            this.mSurfaceHolder = null;

            if (this.mPreviewBuffers_clean != null) {
                Iterator<VideoBufferInfo> iterator = this.mPreviewBuffers_clean.iterator();
                while (iterator.hasNext()) {
                    VideoBufferInfo temp = iterator.next();
                    temp.buffer = null;

                    iterator.remove();
                }

                this.mPreviewBuffers_clean.clear();
                this.mPreviewBuffers_clean = null;
            }

            if (this.mPreviewBuffers_dirty != null) {
                Iterator<VideoBufferInfo> iterator = this.mPreviewBuffers_dirty.iterator();
                while (iterator.hasNext()) {
                    VideoBufferInfo temp = iterator.next();
                    temp.buffer = null;

                    iterator.remove();
                }

                this.mPreviewBuffers_dirty.clear();
                this.mPreviewBuffers_dirty = null;
            }

            if (this.mTempPreviewInfo != null) {
                this.mTempPreviewInfo.buffer = null;
            }

            this.mTempPreviewInfo = null;
            WseLog.d(log_tag, "uninit, capture done!");
        }

        // 3. release avc encoder
        {
            WseLog.d(log_tag, "uninit, release video process");
            LeJNI.destroyVideoProcess();
            LeJNI.setVP(0);
            WseLog.d(log_tag, "uninit, video process done");

            WseLog.d(log_tag, "uninit, release encoder!");
            if (this.mSvcEncoder != null) {
                this.mSvcEncoder.Uninit();
            }
            this.mSvcEncoder = null;
            this.mSvcEncodeParams = null;

            WseLog.d(log_tag, "uninit, svc encoder done!");

            // release out buffer (enc out)
            if (mPumpSVCAysnc == true) {
                // stop pumper then
                if (mSvcPumper != null) {
                    // Aborted before the pool arrays are dropped.
                    mSvcPumper.abort();
                    mSvcPumper = null;
                }

                // release buffer data then
                if (this.mOutputBuffers != null) {
                    Iterator<SvcEncodeOutputParam> iterator = this.mOutputBuffers.iterator();
                    while (iterator.hasNext()) {
                        SvcEncodeOutputParam temp = iterator.next();
                        temp.data = null;

                        iterator.remove();
                    }

                    this.mOutputBuffers.clear();
                    this.mOutputBuffers = null;
                }
            }
            else {
                mOutputBuffer = null;
            }
        }

        // 4. release misc
        {
            this.mJni = null;
        }

        // release hw health
        StatusController.instance().stopHealthStatus(true);
        StatusController.instance().stopLastMoment(true);
        // Health reporting and EncoderHospital are stopped last, after capture and encoder are
        // released.
        EncoderHospital.instance().abort();

        WseLog.d(log_tag, "uninit, threads done!");

        WseLog.i(log_tag, "uninit --");
        return 0;
    }
}
