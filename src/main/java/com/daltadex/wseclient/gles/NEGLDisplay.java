package com.daltadex.wseclient.gles;

/**
 * Handle of a native EGL display (see NEGL).
 */
public class NEGLDisplay {
	final long mHandle;

	NEGLDisplay(long handle) {
		mHandle = handle;
	}
}
