package com.daltadex.wseclient.gles;

import android.view.Surface;

/**
 * An on-screen EGL window surface bound to an IGLEgl.
 */
public interface IEglSurface {
	Surface getScreenSurface();

	void makeCurrent();

	void setPresentationTime(long nsecs);

	boolean swapBuffers();

	void release();
}
