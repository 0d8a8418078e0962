package com.daltadex.wseclient.gles;

/**
 * Handle of a native EGL context (see NEGL).
 */
public class NEGLContext {
	final long mHandle;

	NEGLContext(long handle) {
		mHandle = handle;
	}
}
