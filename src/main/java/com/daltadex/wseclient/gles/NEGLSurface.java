package com.daltadex.wseclient.gles;

/**
 * Handle of a native EGL surface (see NEGL).
 */
public class NEGLSurface {
	final long mHandle;

	NEGLSurface(long handle) {
		mHandle = handle;
	}
}
