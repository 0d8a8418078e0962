/*
 * Wraps an Android MediaCodec H.264 decoder that renders either into a caller's Surface or into a
 * SurfaceTexture bound to a GL texture, which is then drawn through RenderThread. The control
 * calls tryConfig, start, flush and stop post a message to a dedicated looper thread and block on
 * that thread object until the matching completion flag is set; only that thread configures,
 * starts, stops or flushes the codec. Frames enter through decodeFrame into an
 * AvcDecoderSmartPool, which the codec thread polls with a self-reposting message, while the
 * decode methods queue input and drain output and fold their results into bit codes. mStatus
 * (LOADED after init, IDLE after configure, EXEC after start) gates the calls, so the expected
 * order is init, tryConfig, start, decodeFrame, stop, uninit. SurfaceHolder callbacks create and
 * release the GL render as the view's surface comes and goes.
 */
package com.daltadex.wseclient;

import android.graphics.SurfaceTexture;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.daltadex.wseclient.grafika.GLRenderEntity;
import com.daltadex.wseclient.grafika.RenderThread;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.security.InvalidParameterException;
import java.util.Queue;

/**
 * Listens to the assigned view's surface lifetime and to frame-available events from the decode
 * texture; both drive render creation and drawing.
 */
public class AvcDecoder implements
        SurfaceHolder.Callback,
        SurfaceTexture.OnFrameAvailableListener {

    /**
     * Created in the constructor with a reference to this decoder; decodeFrame appends to it, the
     * codec thread polls it, flush and stop recycle it and uninit releases it.
     */
    private AvcDecoderSmartPool mMyBufferPool = null;

    /**
     * Values 0 to 2 are valid slot indexes for signal and wait, whose lock and flag arrays hold 10
     * slots.
     */
    public static final int WAIT_FOR_RENDER_ENTITY_AVAILABLE = 0;
    public static final int WAIT_FOR_RENDER_ENTITY_RELEASED = 1;
    public static final int WAIT_FOR_TEXTURE_AVAILABLE = 2;

    private static final int WAIT_FOR_MAX_THRESHOLD = 10;

    public static final int STATUS_WAIT = 5;

    private final static String TAG = "AvcDec";
    /**
     * Used both to create the decoder and to build the input MediaFormat, so the codec and its
     * format always agree.
     */
    private static String MIME_TYPE = "video/avc";

    /**
     * Read only on INFO_OUTPUT_FORMAT_CHANGED; the crop is applied only when all four keys are
     * present.
     */
    private static final String KEY_CROP_BOTTOM = "crop-bottom";
    private static final String KEY_CROP_LEFT = "crop-left";
    private static final String KEY_CROP_RIGHT = "crop-right";
    private static final String KEY_CROP_TOP = "crop-top";

    /**
     * Passed to LeJNI with each decoded frame and with each periodic IDR request.
     */
    private long mNativeHandle = 0;

    /**
     * Replaced by resetMC on every configure and on codec errors, so other code must not hold on
     * to an old instance.
     */
    private MediaCodec mMC = null;
    private MediaFormat mMF = null;
    /**
     * Indexed by the slot number that dequeueInputBuffer returns; fetched again after every
     * successful start.
     */
    private ByteBuffer[] mInputBuffers = null;
    private ByteBuffer[] mOutputBuffers = null;
    /**
     * Reused for every dequeueOutputBuffer; resetMC allocates a fresh one.
     */
    private MediaCodec.BufferInfo mBI = null;

    /**
     * Lifecycle: INVALID until init or after a failed configure or start, LOADED after init or
     * resetMC, IDLE after configure or stop, EXEC after start; decoding needs EXEC and start needs
     * IDLE.
     */
    private final static int STATUS_INVALID = 0;
    private final static int STATUS_LOADED = 1;
    private final static int STATUS_IDLE = 2;
    private final static int STATUS_EXEC = 3;
    private int mStatus = STATUS_INVALID;
    /**
     * The thread object also serves as the monitor for all four completion handshakes between
     * callers and the codec thread.
     */
    private CodecThread m_codec_thread = null;
    /**
     * Assigned inside the codec thread's run, so it is null until waitUntilThreadRunning returns
     * in init.
     */
    private Handler m_CodecMsgHandler = null;

    /**
     * mLock and mRunning let init block until the codec thread has created its handler and entered
     * its looper.
     */
    private final Object mLock = new Object();
    private boolean mRunning = false;

    /**
     * Message codes for the codec thread; EVENT_GET_DECODE_OUTPUT and EVENT_REQUEST_PERIOD_IDR
     * repost themselves, and the other four answer a blocked caller.
     */
    private final int EVENT_GET_DECODE_OUTPUT = 0x0001;
    private final int EVENT_CONFIGURE_DECODE  = 0x0002;
    private final int EVENT_START_DECODE      = 0x0003;
    private final int EVENT_STOP_DECODE       = 0x0004;
    private final int EVENT_FLUSH_DECODE      = 0x0005;
    private final int EVENT_REQUEST_PERIOD_IDR = 0x0006;

    private AvcDecConfig mAvcDecConfig = null;

    /**
     * Each flag is set true by the codec thread under the m_codec_thread monitor and reset to
     * false by the waiting caller, so one flag serves one request kind at a time.
     */
    private boolean mAsyncDecConfigureComplete = false;
    private boolean mAsyncDecStartComplete = false;
    private boolean mAsyncDecStopComplete = false;
    private boolean mAsyncDecFlushComplete = false;

    /**
     * DTS in milliseconds of the last input the codec accepted; outputRawBuffer compares it with
     * each output PTS.
     */
    private long mLastInputTimestamp = 0;

    /**
     * One-shot flag: onDiseaseRecover arms it, the next decodeFrame in EXEC returns -5 and clears
     * it, and tryConfig also clears it.
     */
    private boolean mSetupPseudoDecodeError = false;

    /**
     * Set when a codec call throws IllegalStateException; while set, decodeOneInputXOutput and
     * decodeSeveral return 1 without touching the codec.
     */
    private boolean m_i_am_sick = false;

    /**
     * A zero timeout makes dequeueInputBuffer and dequeueOutputBuffer poll without blocking,
     * returning INFO_TRY_AGAIN_LATER when nothing is ready.
     */
    private final int BUFFER_TIMEOUT = 0;
    /**
     * start copies RENDER_DELAY_VALUE into mDecodeRenderDelayCount, and each output frame is
     * dropped unrendered while the count is above zero; with 0, every frame is rendered.
     */
    private final int RENDER_DELAY_VALUE = 0;
    private int mDecodeRenderDelayCount = 0;

    /**
     * Last rotation in degrees pushed to the render, so setRotation is only called on a change.
     */
    private int mRotation = 0;
    private FpsHelper mDecodeFPS = null;

    private SmartAVCDumper mDumper = null;
    static final int BUFFER_FLAG_SLICE_IDR  = 105;

    /**
     * Delay in milliseconds before the first IDR request after start; the handler then reposts
     * itself with a literal 3000.
     */
    private final int PERIOD_IDR_INTERVAL = 3000;

    /**
     * Shared by the caller's thread and the codec thread: tryConfig fills it and sends the same
     * instance as the configure message object, and format changes update its sizes and crop.
     */
    private class AvcDecConfig {
        public int height;
        public int width;
        public Surface surface;
        private SurfaceTexture surfaceTexture;
        /**
         * Visible region from the output crop; zero width or height means unknown, and
         * _restoreRender skips it then.
         */
        private int seenX;
        private int seenY;
        private int seenWidth;
        private int seenHeight;

        private byte[] sps;
        private byte[] pps;

        /**
         * Clones so the caller may reuse its array after tryConfig; a null argument throws
         * NullPointerException.
         */
        private void setSPS(byte[] _sps) {
            this.sps = _sps.clone();
        }

        private void setPPS(byte[] _pps) {
            this.pps = _pps.clone();
        }
    }

    /**
     * Owns the looper on which every MediaCodec lifecycle call runs, keeping them in one
     * serialized order.
     */
    private class CodecThread extends Thread {
        public void run() {
            // Must come before creating the Handler, whose no-argument constructor binds to the
            // current thread's looper.
            Looper.prepare();
            m_CodecMsgHandler = new Handler() {
                public void handleMessage(Message msg ) {
                    int rc ;

                    switch (msg.what) {
                        case EVENT_GET_DECODE_OUTPUT:
                            // A result of 1 schedules the next poll in 20 ms and any other
                            // non-negative result in 10 ms; a negative result ends the polling
                            // chain until start posts it again.
                            rc = mMyBufferPool.dequeueTop(AvcDecoderSmartPool.STRATEGY_X_INPUT_ONE_OUTPUT);
                            if (rc >= 0) {
                                sendEmptyMessageDelayed(EVENT_GET_DECODE_OUTPUT, (rc == 1) ? 20 : 10);
                            }
                            else {
                                WseLog.w(TAG, "CodecThread, decoding hangup...");
                            }
                            break;
                        case EVENT_CONFIGURE_DECODE:
                        {
                            AvcDecConfig avcDecConfig = (AvcDecConfig) msg.obj;
                            WseLog.i(TAG, "handleMessage(EVENT_CONFIGURE_DECODE)" + ", texture id:" + mTextureID + ",width:" + avcDecConfig.width + ",height:" + avcDecConfig.height);
                            if (avcDecConfig == null || (avcDecConfig.surface == null && avcDecConfig.surfaceTexture == null)) {
                                throw new InvalidParameterException("decoder configure param is INVALID");
                            }
                            // Starts from a freshly created codec in LOADED, since configure is
                            // rejected on a codec that is already configured or running.
                            resetMC();
                            boolean configured = false;
                            mMF = MediaFormat.createVideoFormat(MIME_TYPE, avcDecConfig.width, avcDecConfig.height);
                            // csd-0 and csd-1 carry the SPS and PPS, so the codec can decode
                            // before any in-band parameter sets arrive.
                            mMF.setByteBuffer("csd-0", ByteBuffer.wrap(avcDecConfig.sps));
                            mMF.setByteBuffer("csd-1", ByteBuffer.wrap(avcDecConfig.pps));
                            // Caps one input access unit at width times height bytes, e.g.
                            // 1280x720 gives 921600; inputAVCBuffer rejects larger frames with -2.
                            mMF.setInteger("max-input-size", avcDecConfig.width * avcDecConfig.height);
                            try {
                                if (avcDecConfig.surface != null) {
                                    mMC.configure(mMF, avcDecConfig.surface, null, 0);
                                } else {
                                    // In texture mode, a temporary Surface wraps the
                                    // SurfaceTexture for configure and is released right after
                                    // that call.
                                    Surface surface = new Surface(avcDecConfig.surfaceTexture);
                                    mMC.configure(mMF, surface, null, 0);
                                    surface.release();
                                }
                                mStatus = STATUS_IDLE; // changed to idle state
                                configured = true;
                            } catch (IllegalStateException e) {
                                WseLog.e(TAG, "EVENT_CONFIGURE_DECODE meet an state exception: " + e.toString());
                                resetMC();
                                mStatus = STATUS_INVALID;
                            } catch (IllegalArgumentException e) {
                                WseLog.e(TAG, "EVENT_CONFIGURE_DECODE meet an argument exception: " + e.toString());
                                resetMC();
                                mStatus = STATUS_INVALID;
                            }
                            if (configured) {
                                WseLog.i(TAG, "handleMessage(EVENT_CONFIGURE_DECODE), width = " + avcDecConfig.width + ",height = " + avcDecConfig.height);

                                // Packs width into the high 16 bits and height into the low 16,
                                // e.g. 1280x720 gives (1280<<16)|720 = 83886800.
                                StatusController.instance().update_2x16bit_HealthStatus(StatusController.KEY_HEALTH_STATUS_DECODER_OUTPUT_RESOLUTION, avcDecConfig.width<<16 | avcDecConfig.height);
                            }
                            // Signalled whether or not configure succeeded, so tryConfig always
                            // wakes; success shows only through mStatus becoming IDLE.
                            synchronized (m_codec_thread) {
                                mAsyncDecConfigureComplete = true;
                                m_codec_thread.notifyAll();
                            }
                            // Re-arms the one-time first-frame logs for the new configuration.
                            mDbg_firstTexture = true;
                            mDbg_firstDraw = true;
                            mDbg_firstDecoded = true;
                        }
                        break;
                        case EVENT_START_DECODE:
                            if (mMC != null) {
                                // Restarts the render-delay countdown for each start.
                                mDecodeRenderDelayCount = RENDER_DELAY_VALUE;
                                try {
                                    mMC.start();
                                    // Buffer arrays are valid only after start, and inputAVCBuffer
                                    // indexes mInputBuffers directly.
                                    mInputBuffers = mMC.getInputBuffers();
                                    mOutputBuffers = mMC.getOutputBuffers();
                                    mStatus = STATUS_EXEC;
                                } catch (IllegalStateException e) {
                                    WseLog.e(TAG, "EVENT_START_DECODE meet an state exception: " + e.toString());
                                    resetMC();
                                    mStatus = STATUS_INVALID;
                                } catch (IllegalArgumentException e) {
                                    WseLog.e(TAG, "EVENT_START_DECODE meet an argument exception: " + e.toString());
                                    resetMC();
                                    mStatus = STATUS_INVALID;
                                }
                            }
                            WseLog.i(TAG, "handleMessage(EVENT_START_DECODE)");
                            // Signalled even when start failed or no codec exists, so start never
                            // blocks forever; the caller learns the result from mStatus.
                            synchronized (m_codec_thread) {
                                mAsyncDecStartComplete = true;
                                m_codec_thread.notifyAll();
                            }
                            break;
                        case EVENT_STOP_DECODE:
                            if (mMC != null) {
                                try {
                                    // Status returns to IDLE, so start's IDLE check passes again
                                    // without a new tryConfig.
                                    mMC.stop();
                                    mStatus = STATUS_IDLE;
                                } catch (IllegalStateException e) {
                                    WseLog.e(TAG, "EVENT_STOP_DECODE meet an exception: " + e.toString());
                                    resetMC();
                                    mStatus = STATUS_INVALID;
                                }
                            }
                            WseLog.i(TAG, "handleMessage(EVENT_STOP_DECODE)");
                            synchronized (m_codec_thread) {
                                mAsyncDecStopComplete = true;
                                m_codec_thread.notifyAll();
                            }
                            break;
                        case EVENT_FLUSH_DECODE:
                            if (mMC != null) {
                                try {
                                    // On failure the codec is rebuilt, and resetMC leaves mStatus
                                    // at LOADED.
                                    mMC.flush();
                                } catch (IllegalStateException e) {
                                    WseLog.e(TAG, "EVENT_FLUSH_DECODE meet an exception: " + e.toString());
                                    resetMC();
                                }
                            }
                            WseLog.i(TAG, "handleMessage(EVENT_FLUSH_DECODE)");
                            // Signalled unconditionally so flush always wakes.
                            synchronized (m_codec_thread) {
                                mAsyncDecFlushComplete = true;
                                m_codec_thread.notifyAll();
                            }
                            break;
                        case EVENT_REQUEST_PERIOD_IDR:
                            // Asks the native side for an IDR, then reschedules every 3000 ms
                            // until stop removes the message.
                            LeJNI.requestIDR(mNativeHandle);
                            sendEmptyMessageDelayed(EVENT_REQUEST_PERIOD_IDR, 3000);
                            break;
                    }
                }
            };
            // Published only after m_CodecMsgHandler is assigned, so the caller woken in
            // waitUntilThreadRunning sees a usable handler.
            synchronized (mLock) {
                mRunning = true;
                mLock.notify();
            }
            // Runs until uninit quits the looper; mRunning is then cleared.
            Looper.loop();
            synchronized (mLock) {
                mRunning = false;
            }
        }
    }

    /**
     * The low two bits of the timestamp carry quarter turns, e.g. a timestamp ending in binary 11
     * gives 3, which decodeFrame turns into 270 degrees.
     */
    private int decodeRotationFromTimestamp(long timestamp) {
        return (int)(timestamp & 0x03);
    }

    /**
     * Stops only in EXEC, since stop is rejected otherwise, then releases and recreates the codec;
     * if creation throws, mMC stays null while the status still becomes LOADED.
     */
    private void resetMC() {
        WseLog.d(TAG, "resetMC");

        try {
            if (mStatus == STATUS_EXEC) {
                mMC.stop();
            }
            mMC.release();
            mMC = null;
            try {
                mMC = MediaCodec.createDecoderByType(MIME_TYPE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (IllegalStateException e) {
            WseLog.e(TAG, "resetMC, encounter IllegalStateException");
        }
        mBI = new MediaCodec.BufferInfo();
        mStatus = STATUS_LOADED;        // wait for configuration
    }

    /**
     * The while loop guards against spurious wakeups; an interrupt is logged and the wait goes on
     * until the codec thread sets mRunning.
     */
    private void waitUntilThreadRunning() {
        synchronized (mLock) {
            while (!mRunning) {
                try {
                    mLock.wait();
                } catch ( InterruptedException e ) {
                    Log.e(TAG, "wait thread running exception: " + e.toString());
                }
            }
        }
    }

    // surface-texture
    private Object mAvailableLocks[] = new Object[10];
    /**
     * Per-slot latch paired with mAvailableLocks: signal sets the flag, and wait blocks until it
     * is set and then clears it.
     */
    private boolean mAvailableValue[] = new boolean[10];

    /**
     * One-time debug logs for the first texture, draw and decoded frame; re-armed on configure and
     * on render release.
     */
    private boolean mDbg_firstTexture = true;
    private boolean mDbg_firstDraw = true;
    private boolean mDbg_firstDecoded = true;

    /**
     * May be null before the render is created or after it is released.
     */
    public GLRenderEntity GetGLRenderEntity() {
        return mRender;
    }

    /**
     * Marks this decoder unusable for decoding and reports the device model and a fixed symptom
     * code to DecoderHospital, passing this decoder along.
     */
    private void handleRuntimeException_illegalState() {
        m_i_am_sick = true;

        Bundle param = new Bundle();
        param.putString("patient-model", Build.MODEL);
        param.putInt("patient-symptom", -2147479550);

        DecoderHospital.instance().notifyDisease(param, this);
    }

    /**
     * Clears the unusable flag and arms one pseudo error, so the next decodeFrame returns -5 and
     * the caller sees that a fault occurred.
     */
    void onDiseaseRecover(int reason) {
        WseLog.i(TAG, "onDiseaseRecover, symptom:" + reason);
        m_i_am_sick = false;
        mSetupPseudoDecodeError = true;
    }

    /**
     * Applies rotation even outside EXEC, then returns 1 when not running, -5 once after recovery,
     * the pool's -5 or -7, and otherwise 0; the frame is decoded later from the pool, and other
     * pool results do not change the 0.
     */
    public int decodeFrame(byte[] buf, int len, long timestamp, int flag) {
        int rotation = decodeRotationFromTimestamp(timestamp) * 90;
        if (mRotation != rotation && mRender != null) {
            mRotation = rotation;
            mRender.setRotation(rotation);
        }

        if (mStatus != STATUS_EXEC) {
            WseLog.w(TAG, "decodeFrame, wrong status:" + mStatus);
            return 1;
        }

        if (mSetupPseudoDecodeError) {
            WseLog.w(TAG, "decodeFrame, pseudo is set up, so return error");
            mSetupPseudoDecodeError = false;
            return -5;
        }

        if (mMyBufferPool != null) {
            int rc = mMyBufferPool.queueEnd(buf, len, timestamp, flag);
            if (rc == -5 || rc == -7) {
                return rc;
            }
        }

        // Dumping happens after queuing, so rejected frames are written too when the pool returns
        // a code other than -5 or -7.
        if (mDumper != null) {
            mDumper.writeFile(buf, len, timestamp, flag);
        }

        return 0;
    }

    /**
     * Queues one input, then drains output until the codec reports nothing ready, OR-ing the
     * codes: input accepted 16, frame rendered 32, then try-again 1 gives 49; any negative code
     * returns at once.
     */
    int decodeOneInputXOutput(VideoBufferInfo vdi) {
        byte[] buf = vdi.buffer;
        int len = vdi.size;
        long timestamp = vdi.timestamp;
        int flag = vdi.flag;

        if (mStatus != STATUS_EXEC) {
            WseLog.w("AvcDecoder", "wrong status:" + mStatus);
            return 1;
        }

        if (m_i_am_sick) {
            WseLog.w("AvcDecoder", "decodeOneInputXOutput, but I am sick");
            return 1;
        }

        // An input result of 1 (no free slot) is not an error, so output is still drained and the
        // result is ORed in.
        int out = 0, error = inputAVCBuffer(buf, len, timestamp, flag);
        if (error < 0)
            return error;
        // drain output until the codec has nothing more to give
        while (out != 1) {
            out = outputRawBuffer(null, null, null);
            if (out < 0) {
                return out;
            }
            error |= out;
        }

        return error;
    }

    /**
     * One non-blocking output poll; returns outputRawBuffer's code unchanged.
     */
    int decodeOneOutput() {
        return outputRawBuffer(null, null, null);
    }

    /**
     * Feeds src into the codec while each input is accepted (16), moving every accepted item to
     * dst, then drains output when do_out is set; returns the OR of all codes, or the first
     * negative code at once with earlier moves kept in dst.
     */
    public int decodeSeveral(Queue<VideoBufferInfo> src, Queue<VideoBufferInfo> dst,
                             boolean do_in, boolean do_out) {
        int err = 0, oldErr = 0;

        if(mStatus != STATUS_EXEC) {
            WseLog.w("AvcDecoder", "wrong status:" + mStatus);
            return 1;
        }
        if (m_i_am_sick) {
            WseLog.w("AvcDecoder", "decodeSeveral, but I am sick");
            return 1;
        }

        if(do_in) {
            VideoBufferInfo vdi;
            // Peeks first and polls only after a successful queue, so an item the codec could not
            // take stays at the head of src for the next call.
            while((vdi = src.peek()) != null) {
                // The pool's own flag bits are cleared first, so only codec flags reach
                // queueInputBuffer.
                AvcDecoderSmartPool.clearUserDefinedFlag(vdi);
                err = inputAVCBuffer(vdi.buffer, vdi.size, vdi.timestamp, vdi.flag);
                if(err < 0)
                    return err;
                oldErr |= err;
                if(err == 16) {
                    vdi = src.poll();
                    dst.add(vdi);
                } else {
                    break;
                }
            }
        }

        if(do_out) {
            do {
                err = outputRawBuffer(null, null, null);
                if(err < 0)
                    return err;
                else {
                    oldErr |= err;
                }
            } while (err != 1);
        }

        return oldErr;
    }

    /**
     * The view must be a WseSurfaceView, or the cast throws ClassCastException; a previously
     * assigned view is detached first, and the callback is added in both branches so
     * surfaceCreated can build the render later.
     */
    public synchronized void assignSurfaceView(SurfaceView surfView, long render) {
        if (surfView == null) {
            WseLog.e(TAG, "surfaceview is null");
            return;
        }

        WseLog.i(TAG, "assignSurfaceView, view:" + surfView + ", visibility:" + surfView.getVisibility());

        if (mMyView != null) {
            WseLog.w(TAG, "assignSurfaceView, you may forget to deassign surface view!");
            deassignSurfaceView();
        }

        mMyView = surfView;
        mNativeRender = render;

        if (mMyView.getHolder().getSurface().isValid()) {
            WseLog.i(TAG, "assignSurfaceView, surface is valid, congrats. SnapShot surfView=" + mMyView + ", mRender=" + mRender);
            // With a valid surface the render is built now, while an invalid surface leaves that
            // to surfaceCreated.
            RenderThread.renderThreadCreateDecodedRender(this);
            mMyView.getHolder().addCallback(this);
            ((WseSurfaceView)mMyView)._setRender(mRender);

            int w = mMyView.getWidth();
            int h = mMyView.getHeight();

            // Width and height are 0 before layout; surfaceChanged sets the target size later in
            // that case.
            if (mRender != null && w != 0 && h != 0) {
                RenderThread.renderThreadSetRenderTarget2D(mRender, w, h);
            }
        }
        else {
            WseLog.w(TAG, "assignSurfaceView, surface is INVALID, bad luck");
            mMyView.getHolder().addCallback(this);
            ((WseSurfaceView)mMyView)._setRender(mRender);
        }
    }

    /**
     * Releases the render before removing the callback, and clears mNativeRender so later render
     * changes reach no native target.
     */
    private synchronized void deassignSurfaceView() {
        WseLog.i(TAG, "deassignSurfaceView");
        releaseMyRender();
        if (mMyView != null) {
            WseLog.i(TAG, "deassignSurfaceView, remove surface callback and forget the view");
            mMyView.getHolder().removeCallback(this);
            mMyView = null;
        }
        mNativeRender = 0;
    }

    /**
     * Teardown order matters: stop the codec, quit the looper and join the thread so no message
     * touches the codec, then release it, the view, the texture, the dumper and the pool; init
     * must have succeeded first.
     */
    void uninit() {
        WseLog.i(TAG, "Uninit ++");

        stop();
        WseLog.i(TAG, "Uninit, decoder stopped");

        if (m_CodecMsgHandler != null) {
            // quitSafely lets messages already due run before the looper ends, so join below can
            // return.
            m_CodecMsgHandler.getLooper().quitSafely();
            m_CodecMsgHandler = null;
        }
        try {
            m_codec_thread.join();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        m_codec_thread = null;
        WseLog.i(TAG, "Uninit, thread stopped");

        mMC.release();
        mMC = null;
        mBI = null;
        WseLog.i(TAG, "Uninit, decoder released");

        deassignSurfaceView();
        WseLog.i(TAG, "Uninit, glrender clear");

        if (mAvcDecConfig.surfaceTexture != null) {
            mAvcDecConfig.surfaceTexture.setOnFrameAvailableListener(null);
            mAvcDecConfig.surfaceTexture.release();
            mAvcDecConfig.surfaceTexture = null;
            WseLog.i(TAG, "Uninit, surface texture clear");
        }

        if (mDumper != null) {
            mDumper.release();
            WseLog.i(TAG, "Uninit, dumper released");
        }

        // Called once per uninit, after the render and texture are gone.
        DecoderHospital.instance().abort();

        mMyBufferPool.release();
        WseLog.i(TAG, "Uninit, buffer pool stopped");

        WseLog.i(TAG, "Uninit --");
    }

    /**
     * Drops frames the pool still holds, so none from before a flush or stop is fed to the codec
     * afterward.
     */
    private void clearupDirtyBuffers() {
        if (mMyBufferPool != null) {
            mMyBufferPool.recycle();
        }
    }

    /**
     * Returns 16 when queued, 1 when no input slot is free, -2 when the frame exceeds the slot, -1
     * on IllegalStateException and -40 for any other negative index; DTS in milliseconds goes out
     * in microseconds, e.g. 40 becomes 40000.
     */
    private int inputAVCBuffer(byte[] in_buf, int in_len, long DTS, int flags) {
        int rc;

        try {
            rc = mMC.dequeueInputBuffer(BUFFER_TIMEOUT);
        } catch (IllegalStateException e) {
            WseLog.e(TAG, "dequeueInputBuffer throw IllegalStateException, e=" + e.toString());
            handleRuntimeException_illegalState();
            return -1;
        }

        if (rc >= 0) {
            ByteBuffer buf = mInputBuffers[rc];
            buf.clear();
            int capacity = buf.capacity();
            if (capacity < in_len) {
                // Queues the slot with zero length so the dequeued buffer is handed back to the
                // codec rather than held.
                mMC.queueInputBuffer(rc, 0, 0, DTS * 1000, flags);
                WseLog.e(TAG, "decodeOne, input size invalidate, capacity=" + capacity + ",len=" + in_len);
                rc = -2;
            } else {
                buf.put(in_buf, 0, in_len);
                try {
                    mMC.queueInputBuffer(rc, 0, in_len, DTS * 1000, flags);
                } catch (IllegalStateException e) {
                    WseLog.e(TAG, "queueInputBuffer throw IllegalStateException ex=" + e.toString());
                    handleRuntimeException_illegalState();
                    return -1;
                }
                StatusController.instance().updateLastMoment(StatusController.KEY_LAST_MOMENT__DECODER_INPUT,
                        System.currentTimeMillis());
                // Updated only for accepted input, so the delay check in outputRawBuffer compares
                // against frames the codec really has.
                mLastInputTimestamp = DTS;
                rc = 16;
            }
        } else if (rc == MediaCodec.INFO_TRY_AGAIN_LATER) {
            rc = 1;
        } else {
            rc = -40;
        }

        return rc;
    }

    /**
     * Returns 32 for a released frame, 2 for a format or buffer change, 1 for nothing ready or not
     * running, -3 for an invalid output Surface, -1 on exception and -40 otherwise; only PTS of
     * the three arguments is read, and each is optional.
     */
    private int outputRawBuffer(byte[] out_buf, int[] out_drop, long PTS[]) {
        int rc = -'D';

        if(mStatus != STATUS_EXEC) {
            WseLog.w(TAG, "outputRawBuffer, wrong status:" + mStatus);
            return 1;
        }

        // Applies only in Surface mode; texture mode stores a null surface, so the check is
        // skipped.
        if (mAvcDecConfig != null && mAvcDecConfig.surface != null && !mAvcDecConfig.surface.isValid()) {
            WseLog.e(TAG, "[fatal error]outputRawBuffer, surface is NOT valid: " + mAvcDecConfig.surface);
            return -3;
        }

        try {
            rc = mMC.dequeueOutputBuffer(mBI, BUFFER_TIMEOUT);
        }
        catch (IllegalStateException e) {
            WseLog.e(TAG, "dequeueOutputBuffer throw IllegalStateException ex=" + e.toString());
            handleRuntimeException_illegalState();
            return -1;
        }
        if (rc >= 0) {
            if (PTS != null) {
                PTS[0] = mBI.presentationTimeUs / 1000L;
            }

            try {
                // true sends the frame to the output surface, false discards it; the delay count
                // decides which.
                if (mDecodeRenderDelayCount == 0) {
                    mMC.releaseOutputBuffer(rc, true);
                }
                else {
                    mDecodeRenderDelayCount--;
                    mMC.releaseOutputBuffer(rc, false);
                }
            }
            catch (IllegalStateException e) {
                WseLog.e(TAG, "releaseOutputBuffer throw IllegalStateException, ex=" + e.toString());
                return -1;
            }

            if (mDbg_firstDecoded) {
                WseLog.i(TAG, "[DEBUG]1st raw frame decoded!");
                mDbg_firstDecoded = false;
            }

            // Reports each decoded frame to native code with the configured size and PTS in
            // milliseconds.
            LeJNI.onHWDecoded(mNativeHandle, mAvcDecConfig.width, mAvcDecConfig.height, mBI.presentationTimeUs/1000L);

            StatusController.instance().updateLastMoment(StatusController.KEY_LAST_MOMENT__DECODER_OUTPUT, System.currentTimeMillis());
            // Despite its name, latency holds the output PTS in ms; e.g. last input 10800 and PTS
            // 10200 give a delay of 600, which is logged because it exceeds 500 with both stamps
            // nonzero.
            long latency = mBI.presentationTimeUs / 1000L;
            long delay = mLastInputTimestamp - latency;
            if ( (delay > 0) && (mLastInputTimestamp != 0) && (latency != 0) && (delay > 500) ) {
                WseLog.w(TAG, "Output delay " + delay);
            }

            rc = 32;
            StatusController.instance().updateIntHealthStatus(StatusController.KEY_HEALTH_STATUS_DECODER_OUTPUT_FRAMERATE, 1);
        } else if (rc == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
            try {
                mMF = mMC.getOutputFormat();
            } catch (IllegalStateException e) {
                WseLog.e(TAG, "OutputRawBuffer(INFO_OUTPUT_FORMAT_CHANGED), encounter IllegalStateException");
            }
            // Crop bounds are inclusive, so left 0 and right 1279 give width 1280, and top 0 and
            // bottom 719 give height 720.
            if (mMF.containsKey(KEY_CROP_RIGHT) && mMF.containsKey(KEY_CROP_LEFT) && mMF.containsKey(KEY_CROP_BOTTOM) && mMF.containsKey(KEY_CROP_TOP)) {
                int r = mMF.getInteger(KEY_CROP_RIGHT);
                int l = mMF.getInteger(KEY_CROP_LEFT);
                int b = mMF.getInteger(KEY_CROP_BOTTOM);
                int t = mMF.getInteger(KEY_CROP_TOP);

                int w = r - l + 1; // buffer pic width
                int h = b - t + 1; // buffer pic height
                mAvcDecConfig.seenX = 0;
                mAvcDecConfig.seenY = 0;
                mAvcDecConfig.seenWidth = w;
                mAvcDecConfig.seenHeight = h;

                RenderThread.renderThreadSetRenderSourceSeen2D(mRender, 0, 0, w, h);
                WseLog.i(TAG, "OutputRawBuffer -- INFO_OUTPUT_FORMAT_CHANGED for crop, crop("+l+","+r+","+b+","+t+"), w:"+w+", h:"+h);
            }
            // Width and height from the format overwrite the configured size, which _restoreRender
            // and onHWDecoded then use.
            int w = mMF.getInteger(MediaFormat.KEY_WIDTH); // buffer pic width
            int h = mMF.getInteger(MediaFormat.KEY_HEIGHT); // buffer pic height
            mAvcDecConfig.width = w;
            mAvcDecConfig.height = h;
            WseLog.i(TAG, "OutputRawBuffer -- INFO_OUTPUT_FORMAT_CHANGED, picture w:"+w+",h:"+h);

            StatusController.instance().updateLastMoment(StatusController.KEY_LAST_MOMENT__DECODER_OUTPUT, System.currentTimeMillis());
            rc = 2;
        } else if (rc == MediaCodec.INFO_TRY_AGAIN_LATER) {
            rc = 1;
        } else if (rc == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) {
            try {
                mOutputBuffers = mMC.getOutputBuffers();
            } catch (IllegalStateException e) {
                WseLog.e(TAG, "OutputRawBuffer(INFO_OUTPUT_BUFFERS_CHANGED), encounter IllegalStateException");
            }
            WseLog.i(TAG, "OutputRawBuffer -- INFO_OUTPUT_BUFFERS_CHANGED");
            StatusController.instance().updateLastMoment(StatusController.KEY_LAST_MOMENT__DECODER_OUTPUT, System.currentTimeMillis());
            rc = 2;
        } else {
            rc = -40;
        }
        return rc;
    }

    /**
     * Needs IDLE; blocks until the codec thread ran start, then begins pool polling and, if
     * supported, periodic IDR requests; returns 0 even when the codec failed to start, which
     * leaves mStatus INVALID.
     */
    public int start() {
        WseLog.i(TAG, "start");
        if (mStatus != STATUS_IDLE) {
            WseLog.w(TAG, "wrong status:" + mStatus);
            return -1;
        }

        if (m_CodecMsgHandler != null) {
            // Removing pending copies first keeps exactly one request queued.
            m_CodecMsgHandler.removeMessages(EVENT_START_DECODE);
            m_CodecMsgHandler.sendEmptyMessage(EVENT_START_DECODE);
            WseLog.d(TAG, "start, send msg(EVENT_START_DECODE)");
        }

        if (m_codec_thread != null) {
            synchronized (m_codec_thread) {
                while ( !mAsyncDecStartComplete) {
                    try {
                        m_codec_thread.wait();
                    } catch (InterruptedException e) {
                        WseLog.e(TAG, "start, wait exception: e" + e.toString());
                    }
                }
                // Cleared while still holding the monitor, so the next start waits for a fresh
                // reply.
                mAsyncDecStartComplete = false;
            }
            WseLog.d(TAG, "start, msg(EVENT_START_DECODE) replied");
        }

        if (m_CodecMsgHandler != null) {
            // Polling starts only after the codec is running, so its first pass sees EXEC.
            m_CodecMsgHandler.removeMessages(EVENT_GET_DECODE_OUTPUT);
            m_CodecMsgHandler.sendEmptyMessage(EVENT_GET_DECODE_OUTPUT);
            WseLog.d(TAG, "start, send msg(EVENT_GET_DECODE_OUTPUT)");
        }

        // Periodic IDR requests run only when AvcUtils.adaptivePlaybackSupport is set.
        if (AvcUtils.adaptivePlaybackSupport && m_CodecMsgHandler != null) {
            WseLog.d(TAG, "start, send msg(EVENT_REQUEST_PERIOD_IDR)");
            m_CodecMsgHandler.removeMessages(EVENT_REQUEST_PERIOD_IDR);
            m_CodecMsgHandler.sendEmptyMessageDelayed(EVENT_REQUEST_PERIOD_IDR, PERIOD_IDR_INTERVAL);
        }
        if (mDumper != null) {
            mDumper.openFile();
        }

        return 0;
    }

    /**
     * Returns -1 for a Surface that is not valid; with a null surface, a GL texture and
     * SurfaceTexture are made first; then configure runs on the codec thread and 0 is returned
     * once it replies, whether or not it succeeded.
     */
    public int tryConfig(Surface surface, int width, int height, byte[] sps, byte[] pps) {
        WseLog.i(TAG, "tryConfig ++, surface="+surface);

        if (surface != null && !surface.isValid()) {
            WseLog.e(TAG, "tryConfig, surface is not ready, surface:" + surface);
            return -1;
        }

        // without a surface, decode into a texture instead
        if (surface == null) {
            // Any earlier texture is detached and released, so at most one SurfaceTexture feeds
            // this decoder.
            if (mAvcDecConfig.surfaceTexture != null) {
                mAvcDecConfig.surfaceTexture.setOnFrameAvailableListener(null);
                mAvcDecConfig.surfaceTexture.release();
                mAvcDecConfig.surfaceTexture = null;
            }
            RenderThread.renderThreadCreateDecodedTexture(this); // create texture
            SurfaceTexture surfaceTexture = new SurfaceTexture(mTextureID);
            mAvcDecConfig.surfaceTexture = surfaceTexture;
            // Each decoded frame then raises onFrameAvailable, which schedules a draw.
            surfaceTexture.setOnFrameAvailableListener(this);
            if (mRender != null) {
                WseLog.i(TAG, "tryConfig, renderThreadSetRenderSource2D:"+width+"x"+height);
                RenderThread.renderThreadSetRenderSource2D(mRender, width, height);
            }
            WseLog.i(TAG, "tryConfig, texture created");
        }

        // Stays null in texture mode, which is how the configure handler and outputRawBuffer tell
        // the two modes apart.
        mAvcDecConfig.surface = surface;
        mAvcDecConfig.width = width;
        mAvcDecConfig.height = height;

        // Cleared until a format change reports a crop for the new stream.
        mAvcDecConfig.seenX = 0;
        mAvcDecConfig.seenY = 0;
        mAvcDecConfig.seenWidth  = 0;
        mAvcDecConfig.seenHeight = 0;

        mAvcDecConfig.setSPS(sps);
        mAvcDecConfig.setPPS(pps);

        if (m_CodecMsgHandler != null) {
            m_CodecMsgHandler.removeMessages(EVENT_CONFIGURE_DECODE);
            WseLog.d(TAG, "tryConfig, send msg(EVENT_CONFIGURE_DECODE)");
            Message msg = m_CodecMsgHandler.obtainMessage(EVENT_CONFIGURE_DECODE, mAvcDecConfig);
            m_CodecMsgHandler.sendMessage(msg);
        }

        if (m_codec_thread != null) {
            synchronized (m_codec_thread) {
                while ( !mAsyncDecConfigureComplete) {
                    try {
                        m_codec_thread.wait();
                    } catch (InterruptedException e) {
                        WseLog.e(TAG, "tryConfig, wait exception: e" + e.toString());
                    }
                }
                mAsyncDecConfigureComplete = false;
            }
            WseLog.d(TAG, "tryConfig, msg(EVENT_CONFIGURE_DECODE) replied");
        }

        // Cleared after configuring, so a new stream does not start with the pseudo error.
        mSetupPseudoDecodeError = false;

        WseLog.i(TAG, "tryConfig --");
        return 0;
    }

    /**
     * Needs EXEC; waits for the codec flush, then recycles the pool so neither side holds stale
     * frames.
     */
    public int flush() {
        WseLog.i(TAG, "flush");

        if (mStatus != STATUS_EXEC) {
            WseLog.w(TAG, "wrong status:" + mStatus);
            return -1;
        }

        if (m_CodecMsgHandler != null) {
            m_CodecMsgHandler.removeMessages(EVENT_FLUSH_DECODE);
            m_CodecMsgHandler.sendEmptyMessage(EVENT_FLUSH_DECODE);
            WseLog.d(TAG, "flush, send msg(EVENT_FLUSH_DECODE)");
        }

        if (m_codec_thread != null) {
            synchronized (m_codec_thread) {
                while ( !mAsyncDecFlushComplete) {
                    try {
                        m_codec_thread.wait();
                    } catch (InterruptedException e) {
                        WseLog.e(TAG, "flush, wait exception: e" + e.toString());
                    }
                }
                mAsyncDecFlushComplete = false;
            }
            WseLog.d(TAG, "flush, msg(EVENT_FLUSH_DECODE) replied");
        }

        clearupDirtyBuffers();

        return 0;
    }

    /**
     * Needs EXEC; cancels output polling before stopping, waits for the reply, clears the pool and
     * IDR requests, and zeroes the stored sizes.
     */
    int stop() {
        WseLog.i(TAG, "stop");
        if (mStatus != STATUS_EXEC) {
            WseLog.w(TAG, "wrong status:" + mStatus);
            return -1;
        }

        if (m_CodecMsgHandler != null) {
            // Removing the poll first keeps the codec thread from draining a codec that is being
            // stopped.
            m_CodecMsgHandler.removeMessages(EVENT_GET_DECODE_OUTPUT);
            m_CodecMsgHandler.removeMessages(EVENT_STOP_DECODE);
            m_CodecMsgHandler.sendEmptyMessage(EVENT_STOP_DECODE);
            WseLog.d(TAG, "stop, send msg(EVENT_STOP_DECODE)");
        }

        if (m_codec_thread != null) {
            synchronized (m_codec_thread) {
                while ( !mAsyncDecStopComplete) {
                    try {
                        m_codec_thread.wait();
                    } catch (InterruptedException e) {
                        WseLog.e(TAG, "stop, wait exception: e" + e.toString());
                    }
                }
                mAsyncDecStopComplete = false;
            }
            WseLog.d(TAG, "stop, msg(EVENT_STOP_DECODE) replied");
        }

        clearupDirtyBuffers();

        if(m_CodecMsgHandler != null) {
            m_CodecMsgHandler.removeMessages(EVENT_REQUEST_PERIOD_IDR);
        }

        // Zero sizes make _restoreRender skip source setup until the next tryConfig.
        mAvcDecConfig.width = 0;
        mAvcDecConfig.height = 0;

        mAvcDecConfig.seenX = 0;
        mAvcDecConfig.seenY = 0;
        mAvcDecConfig.seenWidth = 0;
        mAvcDecConfig.seenHeight = 0;
        // Resets the render source to 0x0 for the stopped stream.
        RenderThread.renderThreadSetRenderSource2D(mRender, 0, 0);

        if(mDumper != null){
            mDumper.closeFile();
        }

        return 0;
    }

    /////////////////////////////////////////////////////////////////
    // surface related
    private GLRenderEntity mRender = null;
    /**
     * Assigned view; its surface size drives the render target, and its callbacks are removed on
     * deassign.
     */
    private SurfaceView mMyView = null;
    /**
     * -1 until a decode texture exists; it names the texture behind the SurfaceTexture and is
     * passed to each draw.
     */
    private int mTextureID = -1;
    /**
     * Native render handle given by assignSurfaceView and linked to mRender through
     * LeJNI.setJavaRenderEntity.
     */
    private long mNativeRender = 0;

    /**
     * updateTexImage latches the newest decoded frame and needs the texture's GL context current
     * on the calling thread; drawing follows only when a render exists.
     */
    public void _drawTexture(int textureID) {
        if (mAvcDecConfig.surfaceTexture != null) {
            mAvcDecConfig.surfaceTexture.updateTexImage();
        }
        if(mRender != null)
        {
            mRender.forcedraw(textureID);
            if (mDbg_firstDraw) {
                WseLog.d(TAG, "[DEBUG]1st texture draw: " + textureID);
                mDbg_firstDraw = false;
            }
        }
    }

    /**
     * Returns null when no view is assigned.
     */
    public Surface _querySurface() {
        if (mMyView == null) {
            return null;
        }

        return mMyView.getHolder().getSurface();
    }

    /**
     * Builds the render only if none exists, as when assignSurfaceView saw an invalid surface or
     * surfaceDestroyed released the render.
     */
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        WseLog.i(TAG, "surfaceCreated, mRender="+mRender);
        if (mRender == null) {
            WseLog.i(TAG, "surface is valid finally, now it is time to create render");
            RenderThread.renderThreadCreateDecodedRender(this);
            if (mMyView != null) {
                ((WseSurfaceView)mMyView)._setRender(mRender);
            }
        }
    }

    /**
     * Calls for another surface are ignored; otherwise the render must already exist or this
     * throws IllegalStateException.
     */
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        WseLog.d(TAG, "surfaceChanged: " + holder.getSurface() + ", " + width + "x " + height);
        if (mMyView != null && !mMyView.getHolder().getSurface().equals(holder.getSurface())) {
            WseLog.w(TAG, "surfaceChanged, dismiss wrong surface");
            return;
        }
        // view size changed
        if(mRender != null)
        {
            WseLog.d(TAG, "set target 2D to render");
            RenderThread.renderThreadSetRenderTarget2D(mRender, width, height);
        }
        else
        {
            throw new IllegalStateException("[AvcDecoder]Render is NULL when surfaceChanged");
        }
    }

    /**
     * The view stays assigned, so a later surfaceCreated can build a new render.
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        WseLog.i(TAG, "surfaceDestroyed, mRender="+mRender);

        if (mMyView != null && !mMyView.getHolder().getSurface().equals(holder.getSurface())) {
            WseLog.w(TAG, "surfaceDestroyed, dismiss wrong surface");
            return;
        }

        releaseMyRender();
    }

    /**
     * Sets the slot and wakes one waiter; a signal sent before wait is kept, so it is not lost.
     * The slot must be below 10, and init must have created the locks.
     */
    public void signal(int what) {
        synchronized (mAvailableLocks[what]) {
            mAvailableValue[what] = true;
            mAvailableLocks[what].notify();
        }
    }

    /**
     * Overloads the name of Object.wait with an int argument; consumes one signal, blocking until
     * it arrives, and resumes waiting after an interrupt.
     */
    public void wait(int what) {
        synchronized (mAvailableLocks[what]) {
            while(!mAvailableValue[what])
            {
                try {
                    mAvailableLocks[what].wait();
                } catch (InterruptedException e) {
                    WseLog.e(TAG, "wait thread running exception: " + e.toString());
                }
            }
            mAvailableValue[what] = false;
        }
    }

    /**
     * Only hands the draw to the render thread with the current texture id; the frame itself is
     * latched in _drawTexture.
     */
    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        if (mDbg_firstTexture) {
            WseLog.d(TAG, "[DEBUG]1st texture available:" + mTextureID);
            mDbg_firstTexture = false;
        }

        RenderThread.renderThreadDrawDecodedTexture(this, mTextureID );
    }

    /**
     * Also unlinks the native render, so native code stops using the released entity.
     */
    public void _releaseRender() {
        if (mRender != null) {
            WseLog.i(TAG, "_releaseRender, release render");
            mRender.release();
            mRender = null;
            LeJNI.setJavaRenderEntity(mNativeRender, null);
        }
    }
    /**
     * Reapplies the known source size, and the crop when its area is positive, to a render built
     * after the stream was configured, then links it to native code.
     */
    public void _restoreRender(GLRenderEntity render) {
        WseLog.i(TAG, "restoreRender: " + render);
        mRender = render;

        if (mAvcDecConfig.width != 0 && mAvcDecConfig.height != 0) {
            RenderThread.renderThreadSetRenderSource2D(mRender, mAvcDecConfig.width, mAvcDecConfig.height);
            if ((mAvcDecConfig.seenWidth * mAvcDecConfig.seenHeight) > 0) {
                RenderThread.renderThreadSetRenderSourceSeen2D(mRender, mAvcDecConfig.seenX, mAvcDecConfig.seenY, mAvcDecConfig.seenWidth, mAvcDecConfig.seenHeight);
            }
        }

        LeJNI.setJavaRenderEntity(mNativeRender, mRender);
    }

    /**
     * Records the texture id that the following SurfaceTexture construction and each draw use.
     */
    public void _restoreTexture(int tex) {
        WseLog.i(TAG, "restoreTexture: " + tex);
        mTextureID = tex;
    }

    /**
     * Detaches the view's render before destroying it on the render thread, and re-arms the
     * first-frame logs.
     */
    private void releaseMyRender() {
        if (mMyView != null) {
            ((WseSurfaceView)mMyView)._setRender(null);
        }

        RenderThread.renderThreadDestroyDecodedRender(this);
        mDbg_firstTexture = true;
        mDbg_firstDraw = true;
        mDbg_firstDecoded = true;
    }

    /**
     * Returns null unless a WseSurfaceView is assigned.
     */
    public GLSurfaceView.Renderer getRenderer() {
        if (mMyView != null && mMyView instanceof WseSurfaceView) {
            return ((WseSurfaceView) mMyView).getRenderer();
        }
        return null;
    }

    /**
     * Builds only the Java-side state; the codec and its thread are created later in init.
     */
    AvcDecoder(long nativeHandle) {
        this.mNativeHandle = nativeHandle;
        mAvcDecConfig = new AvcDecConfig();
        mMyBufferPool = new AvcDecoderSmartPool(this);
        mDecodeFPS = new FpsHelper();
        if (mDumper != null) {
            try {
                mDumper.init(2);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns -1, leaving the status INVALID and no thread, when the decoder cannot be created;
     * otherwise it reaches LOADED with the codec thread running.
     */
    public int init() {
        WseLog.i(TAG, "init ++");
        try {
            mMC = MediaCodec.createDecoderByType(MIME_TYPE);
        }
        catch (Exception e) {
            e.printStackTrace();
            return -1;
        }

        // The latch locks are created here, so signal and wait need init to have run first.
        for (int i = 0; i < mAvailableLocks.length; ++i) {
            mAvailableLocks[i] = new Object();
        }

        mStatus = STATUS_LOADED;

        mBI = new MediaCodec.BufferInfo();

        WseLog.i(TAG, "init, createDecoderByType");

        m_codec_thread = new CodecThread();
        m_codec_thread.setName("MediaCodec-Decoder");
        m_codec_thread.start();
        // Blocks until the codec thread's handler exists, so later control calls can post to it.
        waitUntilThreadRunning();

        DecoderHospital.instance();

        WseLog.i(TAG, "init --");

        return 0;
    }
}
