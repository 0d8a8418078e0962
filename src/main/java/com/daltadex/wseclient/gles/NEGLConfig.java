package com.daltadex.wseclient.gles;

/**
 * Handle of a native EGL config (see NEGL).
 */
public class NEGLConfig {
	final long mHandle;

	NEGLConfig(long handle) {
		mHandle = handle;
	}
}
