/*
 * Same role as the EGL14 surface wrapper, but it holds a NEGLSurface that a native-path IGLEgl
 * creates for an Android Surface. Size queries, binding, swaps and release go through that IGLEgl.
 */
package com.daltadex.wseclient.gles;

import android.opengl.EGL14;
import android.view.Surface;

import com.daltadex.wseclient.WseLog;

public class NativeEglSurface implements IEglSurface {
	private static final String TAG = "NativeEglSurface";
	private NEGLSurface mNEGLSurface = NEGL.EGL_NO_SURFACE;
	private IGLEgl mEgl;
	private Surface mScreenSurface;

	private int mWidth = -1;
	private int mHeight = -1;
	
	/**
	 * Create On-Screen surface
	 * @param egl
	 * @param surface
	 */
	public NativeEglSurface(IGLEgl egl, Surface surface){
		mEgl = egl;
		mScreenSurface = surface;
		// The cast needs an IGLEgl that returns NEGLSurface objects, such as GLEglNative; an
		// EGL14-based one throws ClassCastException here.
		mNEGLSurface = (NEGLSurface)mEgl.createOnScreenSurface(surface);
        WseLog.d(TAG, "[Orrin]Native EGL surface is created");
	}
	
	public int getHeight() {
		return mEgl.querySurface(mNEGLSurface, EGL14.EGL_HEIGHT);
	}
	
	public Surface getScreenSurface(){
		return mScreenSurface;
	}

	public int getWidth() {
		return mEgl.querySurface(mNEGLSurface, EGL14.EGL_WIDTH);
	}
	
	public void makeCurrent(){
		mEgl.makeCurrent(mNEGLSurface);
	}

	public void release() {
		// Unbinds first so the surface is not current when it is destroyed.
		mEgl.makeCurrent();
		mEgl.releaseSurface(mNEGLSurface);
		mNEGLSurface = NEGL.EGL_NO_SURFACE;
		mScreenSurface = null;
	}

	public void setPresentationTime(long nsecs){
		// With GLEglNative this call does nothing.
		mEgl.setPresentationTime(mNEGLSurface, nsecs);
	}
	
	public boolean swapBuffers() {
		return mEgl.swapBuffers(mNEGLSurface);
	}

}
