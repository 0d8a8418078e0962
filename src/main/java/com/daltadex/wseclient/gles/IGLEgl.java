package com.daltadex.wseclient.gles;

/**
 * An EGL display and context (GLEgl14 on android.opengl.EGL14, GLEglNative on NEGL). Surfaces
 * are passed as the implementation's own surface handle.
 */
public interface IGLEgl {
	Object createOnScreenSurface(Object surface);

	int querySurface(Object sur, int attr);

	void makeCurrent();

	void makeCurrent(Object sur);

	void releaseSurface(Object sur);

	boolean swapBuffers(Object sur);

	void setPresentationTime(Object sur, long nsecs);

	void release();
}
