/*
 * Wraps one on-screen EGL14 window surface that an IGLEgl creates for an Android Surface. Size
 * queries, binding, buffer swaps and presentation timestamps all go to that IGLEgl with the stored
 * EGLSurface handle. release() clears both handles, so nothing else should be called after it.
 */
package com.daltadex.wseclient.gles;

import android.opengl.EGL14;
import android.opengl.EGLSurface;
import android.view.Surface;

import com.daltadex.wseclient.WseLog;

public class Egl14Surface implements IEglSurface {
	private static final String TAG = "Egl14Surface";
	private EGLSurface mEGLSurface = EGL14.EGL_NO_SURFACE;
	private IGLEgl mEgl;
	private Surface mScreenSurface;

	private int mWidth = -1;
	private int mHeight = -1;
	
	/**
	 * Create On-Screen surface
	 * @param egl
	 * @param surface
	 */
	public Egl14Surface(IGLEgl egl, Surface surface){
		mEgl = egl;
		mScreenSurface = surface;
		// createOnScreenSurface returns an Object, so this cast only holds when egl produces
		// EGLSurface objects; an IGLEgl that returns another type throws ClassCastException here.
		mEGLSurface = (EGLSurface)mEgl.createOnScreenSurface(surface);
        WseLog.d(TAG, "[Orrin]EGL14 surface is created");
	}
	
	public int getHeight() {
		return mEgl.querySurface(mEGLSurface, EGL14.EGL_HEIGHT);
	}
	
	public Surface getScreenSurface(){
		return mScreenSurface;
	}

	public int getWidth() {
		return mEgl.querySurface(mEGLSurface, EGL14.EGL_WIDTH);
	}
	
	public void makeCurrent(){
		mEgl.makeCurrent(mEGLSurface);
	}

	public void release() {
		// Detaches the context first so the surface is not current when it is destroyed.
		mEgl.makeCurrent();
		mEgl.releaseSurface(mEGLSurface);
		mEGLSurface = EGL14.EGL_NO_SURFACE;
		mScreenSurface = null;
	}
	
	public void setPresentationTime(long nsecs){
		mEgl.setPresentationTime(mEGLSurface, nsecs);
	}

	public boolean swapBuffers() {
		return mEgl.swapBuffers(mEGLSurface);
	}
}
