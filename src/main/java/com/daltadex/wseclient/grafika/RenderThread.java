/*
 * Runs one process-wide background thread that owns a Looper and a RenderKernel, and moves
 * rendering, surface and encoder requests from other threads onto it. Each static renderThread
 * wrapper fetches the singleton and asks its RenderHandler to post a Message. handleMessage then
 * runs on the render thread, unpacks the message and calls a private forwarder that passes the
 * request to the kernel. renderThreadStart must be called first, because the handler and kernel
 * are created inside run. renderThreadShutDown posts a quit, joins the thread and clears the
 * singleton, so the next getInstance builds a new one. mLock guards the start handshake on
 * mRunning, the direct kernel calls from enableBrightness and setNativeDataSink, and the kernel
 * release at thread end.
 */
package com.daltadex.wseclient.grafika;

import android.graphics.SurfaceTexture;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Pair;
import android.view.Surface;

import com.daltadex.wseclient.AvcDecoder;
import com.daltadex.wseclient.SvcEncodeSpacialParam;
import com.daltadex.wseclient.WseLog;

/* wrapper of surface render thread */
public class RenderThread extends Thread {
    private static final String TAG = "RenderThread";
    /**
     * Singleton instance. It is null until getInstance first runs, and null again after
     * renderThreadShutDown has joined the thread.
     */
    private static RenderThread gRenderThread = null;

    /**
     * Monitor for the start handshake between run and waitUntilThreadRunning. It also guards
     * kernel use from non-render threads against the release at the end of run.
     */
    private Object mLock = new Object();
    /**
     * Assigned only in run on the render thread, so it stays null until the thread starts. Every
     * wrapper that calls getHandler depends on renderThreadStart having returned first.
     */
    private RenderHandler mHandler = null;
    /**
     * True from just before Looper.loop until the loop quits; it is set and cleared under mLock.
     */
    private boolean mRunning = false;
    /**
     * Created in run before the loop starts and released and nulled there after the loop ends, so
     * it is non-null whenever handleMessage executes.
     */
    private RenderKernel mKernel = null;

    /**
     * Not public; instances are obtained through getInstance.
     */
    protected RenderThread() {
    }

    // render thread wrapper interface
    public static void renderThreadStart() {
        // start throws IllegalThreadStateException if this thread was already started. In that
        // case the call only logs and returns without waiting, and the running thread is left as
        // it is. On a first start, waitUntilThreadRunning blocks until run has built the kernel
        // and handler.
        try {
            getInstance().start();
            getInstance().waitUntilThreadRunning();
        } catch (IllegalThreadStateException e) {
            WseLog.e(TAG, "renderThreadStart: " + e.toString());
        }
    }

    /**
     * Can block the caller until the kernel reports the renderer set; see
     * RenderHandler.setRenderer.
     */
    public static void threadSetRenderer(Surface nativeWindow,
            GLSurfaceView.Renderer renderer) {
        getInstance().getHandler().setRenderer(nativeWindow, renderer);
    }

    /**
     * Runs on the caller's thread instead of going through the message queue.
     */
    public static void renderThreadEnableBrightness(boolean isEanble) {
        getInstance().enableBrightness(isEanble);
    }

    /**
     * The shutdown message makes the render thread quit its Looper, and join then waits until run
     * has released the kernel. Requests posted after the shutdown message are discarded when the
     * looper quits. Clearing gRenderThread lets a later getInstance and renderThreadStart create a
     * new thread, since a finished Thread cannot be started again. If join is interrupted, the
     * singleton is left set.
     */
    public static void renderThreadShutDown() {
        getInstance().getHandler().shutDown();
        try {
            WseLog.i(TAG, "renderThreadShutDown  thread.join()");
            getInstance().join();
            if (gRenderThread != null) {
                WseLog.i(TAG, "renderThread not null,release it");
                gRenderThread = null;
            }
        } catch (InterruptedException e) {
            WseLog.e(TAG, "Join render thread exception: " + e.toString());
        }
    }

    public static void renderThreadSurfaceChanged(Surface nativeWindow, int nWidth, int nHeight) {
        getInstance().getHandler().surfaceChanged(nativeWindow, nWidth, nHeight);
    }

    /**
     * Can block until the kernel reports the surface destroyed; see
     * RenderHandler.surfaceDestroyed.
     */
    public static void renderThreadSurfaceDestroyed(Surface nativeWindow) {
        getInstance().getHandler().surfaceDestroyed(nativeWindow);
    }

    public static void renderThreadSurfaceInit(Surface nativeWindow, GLSurfaceView.Renderer renderer) {
        getInstance().getHandler().surfaceInit(nativeWindow, renderer);
    }

    public static void renderThreadSourceChanged(int srcWidth, int srcHeight) {
        getInstance().getHandler().sourceChanged(srcWidth, srcHeight);
    }

    public static void renderThreadEncodeForceKeyFrame(int nChannelIndex, int nSSRC) {
        getInstance().getHandler().encodeForceKeyFrame(nChannelIndex, nSSRC);
    }

    public static void renderThreadSetEncodeParam(SvcEncodeSpacialParam[] param) {
        getInstance().getHandler().encodeSetParam(param);
    }

    public static void renderThreadSetRotation(int rotation) {
        getInstance().getHandler().setRotation(rotation);
    }

    /**
     * The request is queued before avcDec.wait is called on the caller's thread. The
     * texture-create and destroy wrappers below follow the same order, passing 2 and 1.
     */
    public static void renderThreadCreateDecodedRender(AvcDecoder avcDec) {
        getInstance().getHandler().createDecodedRender(avcDec);
        // must waiting every thing done
        avcDec.wait(0);
    }

    public static void renderThreadCreateDecodedTexture(AvcDecoder avcDec) {
        getInstance().getHandler().createDecodedTexture(avcDec);
        avcDec.wait(2);
    }

    public static void renderThreadDestroyDecodedRender(AvcDecoder avcDec) {
        getInstance().getHandler().destroyDecodedRender(avcDec);
        avcDec.wait(1);
    }

    /**
     * Only queues the draw; unlike the create and destroy wrappers above, it does not call
     * avcDec.wait.
     */
    public static void renderThreadDrawDecodedTexture(AvcDecoder avcDec, int texId) {
        getInstance().getHandler().drawDecodedTexture(avcDec, texId);
    }

    public static void renderThreadForceLandscape(int forceLandscape) {
        getInstance().getHandler().setForceLandscape(forceLandscape);
    }

    public static void renderThreadEnableCVO(boolean isEnable) {
        getInstance().getHandler().enableCVO(isEnable);
    }

    public static void renderThreadSetProcessHandle(long phRTP) {
        getInstance().getHandler().setProcessHandle(phRTP);
    }

    public static void renderThreadSetCameraCaptureHandle(long phCC) {
        getInstance().getHandler().setCameraCaptureHandle(phCC);
    }

    /**
     * Applied at once on the caller's thread under mLock instead of through the queue; see
     * RenderHandler.setNativeDataSink.
     */
    public static void renderThreadSetNativeDataSink(long sink) {
        getInstance().getHandler().setNativeDataSink(sink);
    }

    public static boolean renderThreadIsRunning() {
        return getInstance().isRunning();
    }

    public static void renderThreadTextureFrameAvailable(SurfaceTexture sf, int texId) {
        getInstance().getHandler().textureFrameAvailable(sf, texId);
    }

    /**
     * Reads the kernel directly on the caller's thread rather than through the queue.
     */
    public static int renderThreadGetTextureId() {
        return getInstance().getTextureId();
    }

    public static void renderThreadSetRenderTarget2D(GLRenderEntity tex, int width, int height) {
        getInstance().getHandler().setRenderTarget2D(tex, width, height);
    }

    /**
     * Reaches the kernel's setRenderPicture2D, because the handler routes the source-2D message to
     * setRenderPicture2D.
     */
    public static void renderThreadSetRenderSource2D(GLRenderEntity pic, int width, int height) {
        getInstance().getHandler().setRenderSource2D(pic, width, height);
    }

    /**
     * The four numbers travel packed into two ints, which limits their range; see
     * RenderHandler.setRenderSourceSeen2D.
     */
    public static void renderThreadSetRenderSourceSeen2D(GLRenderEntity pic, int x, int y, int width, int height) {
        getInstance().getHandler().setRenderSourceSeen2D(pic, x, y, width, height);
    }

    public static void renderThreadUpdateFrame(long phSender, int width, int height) {
        getInstance().getHandler().updateFrame(phSender, width, height);
    }

    public static void renderThreadSetRenderEffect4Preview(int source, int target) {
        getInstance().getHandler().SetRenderEffect4Preview(source, target);
    }

    public static void renderThreadEnableHorizontalMirror(boolean isMirror) {
        getInstance().getHandler().enableHorizontalMirror(isMirror);
    }

    /**
     * Runs r on the render thread in order with the other queued requests, so work that must
     * happen on that thread can be posted here.
     */
    public static void threadQueueEvent(Runnable r) {
        getInstance().getHandler().queueEvent(r);
    }

    // end of render thread wrapper interface

    // render thread kernel wrapper interface
    private void waitUntilThreadRunning() {
        // Loops on mRunning so it also returns correctly if run notified before this wait began,
        // and so it re-checks after a spurious wakeup. An interrupt is logged and the wait
        // resumes.
        synchronized (mLock) {
            while (mRunning != true) {
                try {
                    WseLog.i(TAG, "render thread start waiting");
                    mLock.wait();
                } catch (InterruptedException e) {
                    WseLog.e(TAG, "wait thread running exception: " + e.toString());
                }
            }
        }
    }

    public void enableBrightness(boolean isEanble) {
        // Holding mLock means run cannot release and null the kernel partway through this call
        // from another thread.
        synchronized (mLock) {
            if (mKernel != null) {
                mKernel.enableBrightness(isEanble);
            }
        }
    }

    public RenderKernel getKernel() {
        return mKernel;
    }

    public RenderHandler getHandler() {
        return mHandler;
    }

    private void shutDown() {
        WseLog.i(TAG, "render thread looper quit shutdown");
        // Only reached from handleMessage, so myLooper is the render thread's looper. Quitting it
        // makes Looper.loop in run return.
        Looper looper = Looper.myLooper();
        looper.quit();
    }

    private void setRenderer(Surface nativeWindow, GLSurfaceView.Renderer renderer) {
        // These null-checked forwarders are called from handleMessage on the render thread; the
        // check skips the call when no kernel is set.
        if (mKernel != null) {
            mKernel.setRenderer(nativeWindow, renderer);
        }
    }

    private void surfaceChanged(Surface nativeWindow, int nWidth, int nHeight) {
        if (mKernel != null) {
            mKernel.surfaceChanged(nativeWindow, nWidth, nHeight);
        }
    }

    private void surfaceDestroyed(Surface nativeWindow) {
        if (mKernel != null) {
            mKernel.surfaceDestroyed(nativeWindow);
        }
    }

    private void surfaceInit(Surface nativeWindow, GLSurfaceView.Renderer renderer) {
        if (mKernel != null) {
            mKernel.surfaceInit(nativeWindow, renderer);
        }
    }

    private void sourceChanged(int nWidth, int nHeight) {
        if (mKernel != null) {
            mKernel.sourceChanged(nWidth, nHeight);
        }
    }

    private void encodeForceKeyFrame(int nChannelIndex, int nSSRC) {
        if (mKernel != null) {
            mKernel.encodeForceKeyFrame(nChannelIndex, nSSRC);
        }
    }

    private void encodeSetParam(SvcEncodeSpacialParam[] param) {
        if (mKernel != null) {
            mKernel.encodeSetParam(param);
        }
    }

    private void setRotation(int rotation) {
        if (mKernel != null) {
            mKernel.setRotation(rotation);
        }
    }

    private void setNativeDataSink(long sink) {
        if (mKernel != null) {
            mKernel.setNativeDataSink(sink);
        }
    }

    private void textureFrameAvailable(SurfaceTexture sf, int texId) {
        if (mKernel != null) {
            mKernel.textureFrameAvailable(sf, texId);
        }
    }

    private void createDecodedGLRender(AvcDecoder avcDec) {
        // This forwarder and the others without a null check rely on the kernel existing, which
        // holds while the looper is dispatching messages.
        mKernel.createDecodedGLRender(avcDec);
    }

    private void destroyDecodedGLRender(AvcDecoder avcDec) {
        mKernel.destroyDecodedGLRender(avcDec);
    }

    private void createDecodedTexture(AvcDecoder avcDec) {
        mKernel.createDecodedTexture(avcDec);
    }

    private void drawDecodedTexture(AvcDecoder avcDec, int texId) {
        mKernel.drawDecodedTexture(avcDec, texId);
    }

    private void setForceLandscape(int forceLandscape) {
        mKernel.setForceLandscape(forceLandscape);
    }

    private void enableCVO(int isEnable) {
        // Receives 1 for true and 0 for false from RenderHandler.enableCVO, because the flag
        // travels as a Message int argument. Any other value counts as false.
        boolean bIsEnable = isEnable == 1 ? true : false;
        mKernel.enableCVO(bIsEnable);
    }

    private void setProcessHandle(long phRTP) {
        mKernel.setProcessHandle(phRTP);
    }

    private void setCameraCaptureHandle(long phCC) {
        mKernel.setCameraCaptureHandle(phCC);
    }

    /**
     * synchronized so that concurrent first calls cannot create two instances. The thread name is
     * set here because it has to be set before start.
     */
    public static synchronized RenderThread getInstance() {
        if (gRenderThread == null) {
            WseLog.i(TAG, "create RenderThread ");
            gRenderThread = new RenderThread();
            gRenderThread.setName("SRT"); // must before start
            return gRenderThread;
        }

        return gRenderThread;
    }

    public boolean isRunning() {
        return mRunning;
    }

    public int getTextureId() {
        // Returns -1 when no kernel exists, either before run creates it or after it has been
        // released.
        if (mKernel != null) {
            return mKernel.getTextureId();
        } else {
            return -1;
        }
    }

    private void setRenderTarget2D(GLRenderEntity tex, int width, int height) {
        mKernel.setRenderTarget2D(tex, width, height);
    }

    private void setRenderPicture2D(GLRenderEntity pic, int width, int height) {
        mKernel.setRenderPicture2D(pic, width, height);
    }

    private void setRenderPictureSeen2D(GLRenderEntity pic, int x, int y, int width, int height) {
        mKernel.setRenderPictureSeen2D(pic, x, y, width, height);
    }

    private void updateFrame(long phSender, int width, int height) {
        mKernel.updateFrame(phSender, width, height);
    }

    private void SetRenderEffect4Preview(int source, int target) {
        mKernel.SetRenderEffect4Preview(source, target);
    }

    private void enableHorizontalMirror(int isMirror) {
        // Decodes the 1 or 0 sent by RenderHandler.enableHorizontalMirror back into a boolean.
        boolean bMirror = isMirror == 1 ? true : false;
        mKernel.enableHorizontalMirror(bMirror);
    }
    // end of render thread kernel wrapper interface

    @Override
    public void run() {
        WseLog.i(TAG, "render thread start");
        Looper looper = Looper.myLooper();

        // Prepares a looper only if this thread does not already have one; Looper.loop below needs
        // it.
        if (looper == null) {
            WseLog.i(TAG, "myLooper is null,so add looper for this thread");
            Looper.prepare();
        }

        // Kernel and handler are created on this thread after the looper exists, so the
        // no-argument Handler constructor binds RenderHandler to this thread's looper.
        mKernel = new RenderKernel();
        mHandler = new RenderHandler(this);

        // The handler is published before mRunning is set, so once waitUntilThreadRunning returns,
        // getHandler gives a usable handler.
        synchronized (mLock) {
            mRunning = true;
            mLock.notify();
        }

        // Blocks here and dispatches messages until shutDown quits the looper.
        Looper.loop();

        synchronized (mLock) {
            // Cleared before the release, so isRunning already reports false while the kernel is
            // torn down.
            mRunning = false;
        }

        // Released under mLock, so a direct call from enableBrightness or setNativeDataSink either
        // finishes first or afterwards finds the kernel null.
        synchronized (mLock) {
            if (mKernel != null) {
                mKernel.release();
                mKernel = null;
            }
        }
        WseLog.i(TAG, "render thread end");
    }

    /**
     * render thread handler
     * 
     */
    private class RenderHandler extends Handler {
        // Message whats
        private static final int RENDER_THREAD_SHUTDOWN = 0x00;
        /**
         * Each code must be distinct and have a case in handleMessage; a code with no case is
         * received and ignored.
         */
        private static final int RENDER_THREAD_TEXTURE_FRAME_AVAILABLE = 0x01;
        private static final int RENDER_THREAD_SURFACE_INIT = 0x2;
        private static final int RENDER_THREAD_SURFACE_CHANGED = 0x03;
        private static final int RENDER_THREAD_SURFACE_DESTROYED = 0x04;
        private static final int RENDER_THREAD_ENCODE_PARAM = 0x05;
        private static final int RENDER_THREAD_ENCODE_FORCE_KEY_FRAME = 0x06;
        private static final int RENDER_THREAD_SOURCE_CHANGED = 0x07;
        private static final int RENDER_THREAD_SET_DATA_SINK = 0x08;
        private static final int RENDER_THREAD_SET_ROTATION = 0x09;
        private static final int RENDER_THREAD_CREATE_DECODED_RENDER = 0x0a;
        private static final int RENDER_THREAD_DESTROY_DECODED_RENDER = 0x0b;
        private static final int RENDER_THREAD_CREATE_DECODED_TEXTURE = 0x0c;
        private static final int RENDER_THREAD_DECODER_RENDER_NOW = 0x0d;
        private static final int RENDER_THREAD_RENDER_TARGET_2D = 0x0e;
        private static final int RENDER_THREAD_RENDER_SOURCE_2D = 0x0f;
        private static final int RENDER_THREAD_RENDER_SOURCE_SEEN_2D = 0x10;
        private static final int RENDER_THREAD_FORCE_LANDSCAPE = 0x11;
        private static final int RENDER_THREAD_ENABLE_CVO = 0x12;
        private static final int RENDER_THREAD_SET_PROCESS_HANDLE = 0x13;
        private static final int RENDER_THREAD_SET_CAMERACAPTURE_HANDLE = 0x14;
        private static final int RENDER_THREAD_ENABLE_HORIZONTAL_MIRROR = 0x15;
        private static final int RENDER_THREAD_SET_RENDERER = 0x16;
        private static final int RENDER_THREAD_QUEUE_EVENT = 0x17;
        private static final int RENDER_THREAD_SET_RENDER_EFFECT_4_PREVIEW = 0x18;
        private static final int RENDER_THREAD_UPDATE_FRAME = 0x19;

        /**
         * The thread whose private forwarders handleMessage invokes; run passes the enclosing
         * instance.
         */
        private RenderThread mRenderThread;

        public RenderHandler(RenderThread thread) {
            mRenderThread = thread;
        }

        // RenderThread Handler wrapper funcitions
        public void shutDown() {
            // Goes to the back of the queue, so requests posted before it are still handled, while
            // those posted after it are discarded when the looper quits.
            sendMessage(obtainMessage(RENDER_THREAD_SHUTDOWN));
        }

        public void setRenderer(Surface nativeWindow, GLSurfaceView.Renderer renderer) {
            // Surface and renderer share msg.obj as a Pair because a Message carries only one
            // object.
            sendMessage(obtainMessage(RENDER_THREAD_SET_RENDERER, Pair.create(nativeWindow,
                    renderer)));
            // After posting, the caller waits in the kernel until the render thread has applied
            // the renderer. If no kernel is set, the call returns at once.
            if (mRenderThread.getKernel() != null) {
                mRenderThread.getKernel().waitUntilRendererSet();
            }
        }

        public void surfaceInit(Surface nativeWindow, GLSurfaceView.Renderer renderer) {
            sendMessage(obtainMessage(RENDER_THREAD_SURFACE_INIT,
                    Pair.create(nativeWindow, renderer)));
        }

        public void surfaceChanged(Surface nativeWindow, int nWidth, int nHeight) {
            sendMessage(obtainMessage(RENDER_THREAD_SURFACE_CHANGED, nWidth, nHeight,
                    nativeWindow));
        }

        /**
         * Drops any queued init or changed requests so they are not applied after the destroy,
         * then posts the destroy. If a kernel exists, it waits there for the surface to be
         * reported destroyed.
         */
        public void surfaceDestroyed(Surface nativeWindow) {
            // let surface dirty in the handler thread
            removeMessages(RENDER_THREAD_SURFACE_INIT);
            removeMessages(RENDER_THREAD_SURFACE_CHANGED);
            sendMessage(obtainMessage(RENDER_THREAD_SURFACE_DESTROYED, nativeWindow));
            if (mRenderThread.mKernel != null) {
                mRenderThread.mKernel.waitUntilSurfaceDestroyed();
            }
        }

        public void sourceChanged(int nWidth, int nHeight) {
            sendMessage(obtainMessage(RENDER_THREAD_SOURCE_CHANGED, nWidth, nHeight));
        }

        public void encodeForceKeyFrame(int nChannel, int nSSRC) {
            sendMessage(obtainMessage(RENDER_THREAD_ENCODE_FORCE_KEY_FRAME, nChannel, nSSRC));
        }

        public void encodeSetParam(SvcEncodeSpacialParam[] param) {
            sendMessage(obtainMessage(RENDER_THREAD_ENCODE_PARAM, param));
        }

        public void textureFrameAvailable(SurfaceTexture sf, int texId) {
            // texId is carried in arg1 and arg2 is unused.
            sendMessage(obtainMessage(RENDER_THREAD_TEXTURE_FRAME_AVAILABLE, texId, 0, sf));
        }

        public void setNativeDataSink(long sink) {
            // Unlike its neighbours, this applies the sink at once on the caller's thread under
            // mLock, so it can take effect before requests still waiting in the queue.
            synchronized (mRenderThread.mLock) {
                if (mRenderThread.mKernel != null) {
                    mRenderThread.mKernel.setNativeDataSink(sink);
                }
            }
        }

        public void setRotation(int rotation) {
            sendMessage(obtainMessage(RENDER_THREAD_SET_ROTATION, rotation, 0));
        }

        public void createDecodedRender(AvcDecoder avcDec) {
            sendMessage(obtainMessage(RENDER_THREAD_CREATE_DECODED_RENDER, avcDec));
        }

        public void destroyDecodedRender(AvcDecoder avcDec) {
            sendMessage(obtainMessage(RENDER_THREAD_DESTROY_DECODED_RENDER, avcDec));
        }

        public void createDecodedTexture(AvcDecoder avcDec) {
            sendMessage(obtainMessage(RENDER_THREAD_CREATE_DECODED_TEXTURE, avcDec));
        }

        public void drawDecodedTexture(AvcDecoder avcDec, int texId) {
            sendMessage(obtainMessage(RENDER_THREAD_DECODER_RENDER_NOW, texId, 0, avcDec));
        }

        public void setRenderSource2D(GLRenderEntity pic, int width, int height) {
            sendMessage(obtainMessage(RENDER_THREAD_RENDER_SOURCE_2D, width, height, pic));
        }

        public void setRenderSourceSeen2D(GLRenderEntity pic, int x, int y, int width, int height) {
            // Packs x into the high 16 bits and y into the low 16. For x=10 and y=20, pos =
            // 10*65536 + 20 = 655380, and handleMessage recovers 655380>>16 = 10 and 655380&0xffff
            // = 20. Values come back unchanged only for y and height in 0..65535 and x and width
            // in 0..32767. Larger or negative low values spill into the high half.
            int pos = (x << 16) | y;
            int size = (width << 16) | height;
            sendMessage(obtainMessage(RENDER_THREAD_RENDER_SOURCE_SEEN_2D, pos, size, pic));
        }

        public void setRenderTarget2D(GLRenderEntity tex, int width, int height) {
            sendMessage(obtainMessage(RENDER_THREAD_RENDER_TARGET_2D, width, height, tex));
        }

        public void setForceLandscape(int forceLandscape) {
            sendMessage(obtainMessage(RENDER_THREAD_FORCE_LANDSCAPE, forceLandscape, 0));
        }

        public void enableCVO(boolean isEnable) {
            // The flag is sent as arg1, 1 or 0, and turned back into a boolean by
            // RenderThread.enableCVO.
            sendMessage(obtainMessage(RENDER_THREAD_ENABLE_CVO, isEnable == true ? 1 : 0, 0));
        }

        public void setProcessHandle(long phRTP) {
            // Boxed into a Long in msg.obj because Message int arguments cannot hold a 64-bit
            // handle.
            sendMessage(obtainMessage(RENDER_THREAD_SET_PROCESS_HANDLE, Long.valueOf(phRTP)));
        }

        public void setCameraCaptureHandle(long phCC) {
            sendMessage(obtainMessage(RENDER_THREAD_SET_CAMERACAPTURE_HANDLE, Long.valueOf(phCC)));
        }

        public void SetRenderEffect4Preview(int source, int target) {
            sendMessage(obtainMessage(RENDER_THREAD_SET_RENDER_EFFECT_4_PREVIEW, source, target));
        }

        public void updateFrame(long phSender, int width, int height) {
            // Width and height use the int arguments, while the 64-bit sender handle is boxed into
            // msg.obj.
            sendMessage(obtainMessage(RENDER_THREAD_UPDATE_FRAME, width, height,
                    Long.valueOf(phSender)));
        }

        public void enableHorizontalMirror(boolean isMirror) {
            // Encoded as 1 or 0 in arg1 and decoded by RenderThread.enableHorizontalMirror.
            sendMessage(obtainMessage(RENDER_THREAD_ENABLE_HORIZONTAL_MIRROR, isMirror == true ? 1
                    : 0, 0));
        }

        public void queueEvent(Runnable r) {
            sendMessage(obtainMessage(RENDER_THREAD_QUEUE_EVENT, r));
        }

        @Override
        public void handleMessage(Message msg) {
            // Runs on the render thread. Each case reads arg1, arg2 and obj in the layout its
            // sender used, then calls the matching private forwarder. A code with no case is
            // ignored.
            switch (msg.what) {
                case RENDER_THREAD_SHUTDOWN:
                    this.mRenderThread.shutDown();
                    break;
                case RENDER_THREAD_TEXTURE_FRAME_AVAILABLE:
                    this.mRenderThread.textureFrameAvailable((SurfaceTexture) msg.obj, msg.arg1);
                    break;
                case RENDER_THREAD_SET_ROTATION:
                    this.mRenderThread.setRotation(msg.arg1);
                    break;
                case RENDER_THREAD_SURFACE_INIT:
                    Pair initSurfaceAndGlView = (Pair) msg.obj;
                    this.mRenderThread.surfaceInit((Surface) initSurfaceAndGlView.first,
                            (GLSurfaceView.Renderer) initSurfaceAndGlView.second);
                    break;
                case RENDER_THREAD_SET_RENDERER:
                    Pair renderSurfaceAndGlView = (Pair) msg.obj;
                    this.mRenderThread.setRenderer((Surface) renderSurfaceAndGlView.first,
                            (GLSurfaceView.Renderer) renderSurfaceAndGlView.second);
                    break;
                case RENDER_THREAD_SURFACE_CHANGED:
                    this.mRenderThread.surfaceChanged((Surface) msg.obj, msg.arg1, msg.arg2);
                    break;
                case RENDER_THREAD_SURFACE_DESTROYED:
                    this.mRenderThread.surfaceDestroyed((Surface) msg.obj);
                    break;
                case RENDER_THREAD_ENCODE_PARAM:
                    this.mRenderThread
                            .encodeSetParam((SvcEncodeSpacialParam[]) ((SvcEncodeSpacialParam[]) msg.obj));
                    break;
                case RENDER_THREAD_ENCODE_FORCE_KEY_FRAME:
                    this.mRenderThread.encodeForceKeyFrame(msg.arg1, msg.arg2);
                    break;
                case RENDER_THREAD_SOURCE_CHANGED:
                    this.mRenderThread.sourceChanged(msg.arg1, msg.arg2);
                    break;
                case RENDER_THREAD_CREATE_DECODED_RENDER:
                    this.mRenderThread.createDecodedGLRender((AvcDecoder) msg.obj);
                    break;
                case RENDER_THREAD_DESTROY_DECODED_RENDER:
                    this.mRenderThread.destroyDecodedGLRender((AvcDecoder) msg.obj);
                    break;
                case RENDER_THREAD_CREATE_DECODED_TEXTURE:
                    this.mRenderThread.createDecodedTexture((AvcDecoder) msg.obj);
                    break;
                case RENDER_THREAD_DECODER_RENDER_NOW:
                    this.mRenderThread.drawDecodedTexture((AvcDecoder) msg.obj, msg.arg1);
                    break;
                case RENDER_THREAD_RENDER_TARGET_2D:
                    this.mRenderThread.setRenderTarget2D((GLRenderEntity) msg.obj, msg.arg1, msg.arg2);
                    break;
                case RENDER_THREAD_RENDER_SOURCE_2D:
                    this.mRenderThread.setRenderPicture2D((GLRenderEntity) msg.obj, msg.arg1, msg.arg2);
                    break;
                case RENDER_THREAD_RENDER_SOURCE_SEEN_2D:
                    // The arithmetic shift restores x and width from the high halves, and the mask
                    // restores y and height from the low halves.
                    int x = msg.arg1 >> 16;
                    int y = msg.arg1 & 0xffff;
                    int width = msg.arg2 >> 16;
                    int height = msg.arg2 & 0xffff;
                    WseLog.d(TAG, "setRenderPictureSeen2D, " + x + "," + y + ", " + width + "x" + height);
                    this.mRenderThread.setRenderPictureSeen2D((GLRenderEntity) msg.obj, x, y, width, height);
                    break;
                case RENDER_THREAD_FORCE_LANDSCAPE:
                    this.mRenderThread.setForceLandscape(msg.arg1);
                    break;
                case RENDER_THREAD_ENABLE_CVO:
                    this.mRenderThread.enableCVO(msg.arg1);
                    break;
                case RENDER_THREAD_SET_PROCESS_HANDLE:
                    // Unboxes the Long that setProcessHandle stored in msg.obj.
                    this.mRenderThread.setProcessHandle((Long) msg.obj);
                    break;
                case RENDER_THREAD_SET_CAMERACAPTURE_HANDLE:
                    this.mRenderThread.setCameraCaptureHandle((Long) msg.obj);
                    break;
                case RENDER_THREAD_SET_RENDER_EFFECT_4_PREVIEW:
                    this.mRenderThread.SetRenderEffect4Preview(msg.arg1, msg.arg2);
                    break;
                case RENDER_THREAD_ENABLE_HORIZONTAL_MIRROR:
                    this.mRenderThread.enableHorizontalMirror(msg.arg1);
                    break;
                // Runs the posted Runnable directly inside handleMessage, so any exception it
                // throws propagates out of handleMessage.
                case RENDER_THREAD_QUEUE_EVENT:
                    ((Runnable) msg.obj).run();
                    break;
                case RENDER_THREAD_UPDATE_FRAME:
                    // The sender handle comes from the boxed Long, and width and height from arg1
                    // and arg2.
                    this.mRenderThread.updateFrame((Long) msg.obj, msg.arg1, msg.arg2);
                    break;
            }
        }
    }
}
