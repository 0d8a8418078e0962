/*
 * Static JNI bindings that follow the EGL14 call pattern. Each array argument is paired with an
 * offset, so values such as version numbers, config counts and query results are read or written
 * at that index. Results come back as NEGL handle objects or booleans, and eglGetError gives the
 * reason for a false. The usual order is get display, initialize, choose config, create context
 * and surface, make current, then destroy them and terminate.
 */
package com.daltadex.wseclient.gles;

/**
 * The engine's own EGL binding (JNI), mirroring android.opengl.EGL14 with NEGL handles.
 */
public class NEGL {
	/**
	 * Handle-0 sentinels passed where EGL expects no context, display or surface, such as
	 * eglMakeCurrent with no surfaces and no context to unbind the current one.
	 */
	public static final NEGLContext EGL_NO_CONTEXT = new NEGLContext(0);
	public static final NEGLDisplay EGL_NO_DISPLAY = new NEGLDisplay(0);
	public static final NEGLSurface EGL_NO_SURFACE = new NEGLSurface(0);

	public static native NEGLDisplay eglGetDisplay(long displayId);

	public static native boolean eglInitialize(NEGLDisplay dpy, int[] major, int majorOffset, int[] minor, int minorOffset);

	public static native boolean eglChooseConfig(NEGLDisplay dpy, int[] attribList, int attribListOffset,
			NEGLConfig[] configs, int configsOffset, int configSize, int[] numConfig, int numConfigOffset);

	public static native NEGLContext eglCreateContext(NEGLDisplay dpy, NEGLConfig config, NEGLContext shareContext,
			int[] attribList, int offset);

	public static native NEGLSurface eglCreatePbufferSurface(NEGLDisplay dpy, NEGLConfig config, int[] attribList, int offset);

	public static native NEGLSurface eglCreateWindowSurface(NEGLDisplay dpy, NEGLConfig config, Object win,
			int[] attribList, int offset);

	public static native boolean eglQuerySurface(NEGLDisplay dpy, NEGLSurface surface, int attribute, int[] value, int offset);

	public static native boolean eglMakeCurrent(NEGLDisplay dpy, NEGLSurface draw, NEGLSurface read, NEGLContext ctx);

	public static native boolean eglSwapBuffers(NEGLDisplay dpy, NEGLSurface surface);

	public static native boolean eglDestroySurface(NEGLDisplay dpy, NEGLSurface surface);

	public static native boolean eglDestroyContext(NEGLDisplay dpy, NEGLContext ctx);

	public static native boolean eglReleaseThread();

	public static native boolean eglTerminate(NEGLDisplay dpy);

	public static native int eglGetError();
}
