/*
 * SurfaceView that forwards its surface lifecycle to a shared render thread and routes GL work to
 * one of two render backends. mIsLocalGrafikaRender selects the backend: enableSurfaceStatListener
 * picks the Java render thread, _setUseGLWindowsServer(true) picks the native GL windows server,
 * and disableSurfaceStatListener or _setUseGLWindowsServer(false) clears it. queueEvent and
 * setRenderer dispatch on that choice, while a per-view GLRenderEntity, swapped under a lock,
 * serves zoom, mode switching and frame capture.
 */
package com.daltadex.wseclient;

import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.daltadex.wseclient.grafika.GLRenderEntity;
import com.daltadex.wseclient.grafika.GLWindowsServer;
import com.daltadex.wseclient.grafika.RenderThread;

import java.util.concurrent.locks.ReentrantLock;

public class WseSurfaceView extends SurfaceView implements SurfaceHolder.Callback {

    public interface FrameSaved {
        void Done(Bitmap bmp);
    }

    private static final String TAG = "WseSurfaceView";
    private GLRenderEntity mRender = null;
    /**
     * Guards mRender; readers copy it under the lock and use the copy after unlocking.
     */
    private final ReentrantLock mRenderLock = new ReentrantLock();

    /**
     * Handed to the render thread on surface init and by setRenderer.
     */
    private GLSurfaceView.Renderer mExternalRenderer;
    private enum RenderType {
        R_Unknown,
        R_GLES2JAVA,
        R_GLES2Native,
    }
    private RenderType mIsLocalGrafikaRender = RenderType.R_Unknown;

    public WseSurfaceView(Context context) {
        super(context);
    }

    public WseSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WseSurfaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public WseSurfaceView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public static boolean isSameView(WseSurfaceView v1, WseSurfaceView v2) {
        // Uses equals on v1, so v1 must not be null.
        boolean b = v1.equals(v2);
        WseLog.d(TAG, "isSameView? " + b + ", v1:" + v1 + ", v2:" + v2);
        return b;
    }
    void _setRender(GLRenderEntity render) {
        mRenderLock.lock();
        mRender= render;
        mRenderLock.unlock();
    }
    void _setUseGLWindowsServer(boolean isUsed) {
        // Passing false resets to unknown even if the Java render thread had been selected.
        mIsLocalGrafikaRender = isUsed?RenderType.R_GLES2Native: RenderType.R_Unknown;
    }

    public void disableSurfaceStatListener() {
        Surface surface = getHolder().getSurface();
        WseLog.d(TAG, "disableSurfaceStatListener, surf:" + surface);
        // The callback is removed before teardown so no further holder events reach the render
        // thread; teardown runs even for an invalid surface, which is only logged.
        getHolder().removeCallback(this);
        if (!surface.isValid()) {
            WseLog.w(TAG, "disableSurfaceStatListener surface is invalid!!!");
        }
        renderSurfaceUninit(surface);
        mIsLocalGrafikaRender = RenderType.R_Unknown;
    }

    public void enableSurfaceStatListener() {
        Surface surface = getHolder().getSurface();
        WseLog.d(TAG, "enableSurfaceStatListener, surf:" + surface);
        // The callback is added first so later surface events are forwarded; an already valid
        // surface is initialized and sized right away, since its creation happened before the
        // callback was added.
        getHolder().addCallback(this);
        if (!surface.isValid()) {
            WseLog.i(TAG, "enableSurfaceStatListener surface is invalid!!!");
            return;
        }

        int w = getWidth();
        int h = getHeight();
        renderSurfaceInit(surface);
        renderSurfaceChanged(surface, w, h);
        // Only reached for a valid surface; otherwise the render type keeps its previous value.
        mIsLocalGrafikaRender = RenderType.R_GLES2JAVA;
    }


    public void onPause() {
    }

    public void onResume() {
    }

    public GLSurfaceView.Renderer getRenderer() {
        return mExternalRenderer;
    }

    /**
     * Throws IllegalArgumentException on null, and IllegalStateException when no backend is
     * selected or the selected backend's thread is not running.
     */
    public void queueEvent(Runnable r) {
        if (r == null) {
            throw new IllegalArgumentException("r must not be null");
        }

        if (mIsLocalGrafikaRender == RenderType.R_GLES2JAVA) {
            if (!RenderThread.getInstance().isRunning()) {
                throw new IllegalStateException(
                    "RenderThread render thread is not running.");
            }
            RenderThread.threadQueueEvent(r);
        } else if (mIsLocalGrafikaRender == RenderType.R_GLES2Native){
            if (!GLWindowsServer.instance().isRunning()) {
                throw new IllegalStateException(
                        "GLWindows render thread is not running.");
            }
            GLWindowsServer.instance().queueEvent(r);
        } else {
            throw new IllegalStateException(
                "Your render was not attached to a thread yet.");
        }

    }

    public void renderSurfaceInit(Surface surface) {
        RenderThread.renderThreadSurfaceInit(surface, mExternalRenderer);
    }
    public void renderSurfaceUninit(Surface surface) {
        RenderThread.renderThreadSurfaceDestroyed(surface);
    }
    public void renderSurfaceChanged(Surface surface, int width, int height) {
        RenderThread.renderThreadSurfaceChanged(surface, width, height);
    }

    /**
     * The renderer is always stored; the Java backend receives it immediately only when a surface
     * exists and its thread is running, otherwise it is picked up at the next renderSurfaceInit.
     * The native backend is only woken.
     */
    public void setRenderer(GLSurfaceView.Renderer renderer) {
        mExternalRenderer = renderer;
        if (mIsLocalGrafikaRender == RenderType.R_GLES2JAVA) {
            SurfaceHolder holdr = this.getHolder();
            Surface surface = (holdr != null) ? holdr.getSurface(): null;
            boolean isRunning = RenderThread.getInstance().isRunning();
            WseLog.i(TAG, "setRenderer, running=" + isRunning + ", Surface=" + surface);
            if (surface != null && isRunning) {
                RenderThread.threadSetRenderer(surface, mExternalRenderer);
            }
        } else if (mIsLocalGrafikaRender == RenderType.R_GLES2Native){
            GLWindowsServer.instance().notifyGLThread();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        WseLog.d(TAG, "surfaceCreated, surf:" + holder.getSurface());
        renderSurfaceInit(holder.getSurface());
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        WseLog.i(TAG, "surfaceChanged, surf:" + holder.getSurface() + ", width = " + width + ", height = " + height);
		renderSurfaceChanged(holder.getSurface(), width, height);
    }


    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        WseLog.d(TAG, "surfaceDestroyed, surf:" + holder.getSurface());
        renderSurfaceUninit(holder.getSurface());
    }

    /**
     * The lock is held across switchCentralMode so mRender cannot be replaced mid-call.
     */
    public void switchRenderMode() {
        WseLog.d(TAG, "switchRenderMode, render=" + mRender);
        mRenderLock.lock();
        if (mRender != null) {
            mRender.switchCentralMode();
        }
        mRenderLock.unlock();
    }


    public void setZoomableSourceRect(int l, int t, int w, int h) {
        WseLog.d(TAG, "Zoom --- x:" + l + ",y:" + t+ ",w:" + w+ ",h:" + h + ", this:" + this + ", render=" + mRender);
        // The rect goes to the native side first, then to this view's render entity, if one is
        // attached.
        LeJNI.RenderSetDisplayRect(this, l,t, w,h);
        mRenderLock.lock();
        GLRenderEntity render = mRender;
        mRenderLock.unlock();
        if (render != null) {
            RenderThread.getInstance().renderThreadSetRenderSourceSeen2D(render, l,t, w,h);
        }
    }

    @Override
    public void setVisibility(int vis) {
        WseLog.d(TAG, "setVisibility: " + vis);
        super.setVisibility(vis);
    }

    /**
     * Tries in order the per-view render, a native render attached through the GL windows server,
     * then the shared render thread's preview render, which is used only with the Java backend.
     * Returns false when none is found.
     */
    public boolean saveFrame(final FrameSaved callback) {
        mRenderLock.lock();
        GLRenderEntity render = mRender;
        mRenderLock.unlock();
        if (render != null) {
            WseLog.i(TAG, "snapshot, mRender=" + render + ", this=" + this);
            return render.saveFrame(callback);
        }

        // try the native render attached through the GL windows server
        long glRender = GLWindowsServer.instance().findAttachedNativeRender(this);
        // A nonzero handle means a native render is attached to this view; the callback runs
        // synchronously here and may be null.
        if (glRender != 0) {
            Bitmap bmp = (Bitmap)LeJNI.saveFrame(glRender);
            if (callback != null) {
                callback.Done(bmp);
            }
            WseLog.i(TAG, "snapshot, SW decoder, use native render to capture the snapshot. this=" + this);
            return true;
        }

        GLRenderEntity renderEntity = RenderThread.getInstance().getKernel().getRender();
        if (mIsLocalGrafikaRender == RenderType.R_GLES2JAVA && renderEntity != null) {
            WseLog.i(TAG, "snapshot, use preview render, this=" + this);
            return renderEntity.saveFrame(callback);
        }

        WseLog.i(TAG, "saveFrame, snapshot, no render was found. this=" + this
                + ", mIsLocalGrafikaRender=" + mIsLocalGrafikaRender);
        return false;
    }

}
