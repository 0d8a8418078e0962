/*
 * Owns one EGL14 display, one config and one OpenGL ES 2 context, and uses them to create, bind,
 * swap and destroy surfaces that callers hold as plain Objects. The constructor gets and
 * initializes the default display, then picks an RGBA8888 config that can be made recordable. It
 * then creates the context, sharing with a given context if one is passed. Every surface method
 * reuses these three fields. Surfaces made here should be destroyed before release(), which tears
 * the display down and resets the fields; finalize() calls release() while the display is still
 * set.
 */
package com.daltadex.wseclient.gles;

import android.graphics.SurfaceTexture;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLExt;
import android.opengl.EGLSurface;
import android.view.Surface;

import com.daltadex.wseclient.WseLog;

public class GLEgl14 implements IGLEgl {
	private static final String TAG = "GLEgl14";
	/**
	 * Caller-side bit in the flags argument that asks for a recordable config; getConfig turns it
	 * into the EGL attribute below.
	 */
	public static final int FLAG_RECORDABLE = 0x01;
	private static final int OPENGL_VERSION = 2;
    /**
     * Attribute key that is written into the config list, with value 1, when FLAG_RECORDABLE is
     * set.
     */
    private static final int FLAG_RECORDABLE_ANDROID = 0x3142;
    
	private EGLContext mEglContext = EGL14.EGL_NO_CONTEXT;
	private EGLDisplay mEglDisplay = EGL14.EGL_NO_DISPLAY;
	private EGLConfig mEglConfig = null;

	public GLEgl14(EGLContext eglCtx, int flags){
		// A null share context becomes EGL_NO_CONTEXT, so the new context shares nothing.
		if(eglCtx == null){
			eglCtx = EGL14.EGL_NO_CONTEXT;
		}
		
		mEglDisplay = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
        if(EGL14.EGL_NO_DISPLAY == mEglDisplay){
        	mEglDisplay = null;
        	throw new RuntimeException("Unable to get EGL14 display");
        }
        
        // eglInitialize writes the major version into index 0 and the minor version into index 1
        // of this one array.
        int version[] = new int[2];
        if(!EGL14.eglInitialize(mEglDisplay, version, 0, version, 1)){
        	mEglDisplay = null;
            throw new RuntimeException("Unable to initialize EGL14");
        }
        
		EGLConfig config = getConfig(flags, OPENGL_VERSION);
		int[] context_attribs = {
				EGL14.EGL_CONTEXT_CLIENT_VERSION, OPENGL_VERSION,
				EGL14.EGL_NONE
		};
		mEglContext = EGL14.eglCreateContext(mEglDisplay, config, eglCtx, context_attribs, 0);
        // Throws if eglCreateContext left an EGL error pending, so construction does not finish
        // with a failed context.
        logEglError("eglCreateContext");      
        mEglConfig = config;
        WseLog.i(TAG, "[Orrin]EGL14 running...");
	}

	/**
	 * Asks EGL for one config with 8 bits per RGBA channel and the ES2 renderable bit, adding the
	 * ES3 bit when version is 3 or more; with OPENGL_VERSION at 2, only ES2 is requested.
	 */
	private EGLConfig getConfig(int flags, int version) {
		int renderableType = EGL14.EGL_OPENGL_ES2_BIT;
        if (version >= 3) {
            renderableType |= EGLExt.EGL_OPENGL_ES3_BIT_KHR;
        }
        int[] attribList = {
        		EGL14.EGL_RED_SIZE, 8,
        		EGL14.EGL_GREEN_SIZE, 8,
        		EGL14.EGL_BLUE_SIZE, 8,
        		EGL14.EGL_ALPHA_SIZE, 8,
        		EGL14.EGL_RENDERABLE_TYPE, renderableType,
                EGL14.EGL_NONE, 0,      // placeholder for recordable [@-3]
                EGL14.EGL_NONE
        };
        // The list has 13 entries, so length-3 is index 10 and length-2 is index 11. Without the
        // flag, the EGL_NONE at index 10 ends the list and the 0 after it is ignored. With flags =
        // 1, index 10 becomes the recordable key with value 1, and the final EGL_NONE at index 12
        // ends the list.
        if (( flags & FLAG_RECORDABLE) != 0) {
        	attribList[attribList.length-3] = FLAG_RECORDABLE_ANDROID;
            attribList[attribList.length-2] = 1;
        }
        
        EGLConfig[] configs = new EGLConfig[1];
        int[] numConfigs = new int[1];
        // Only one slot is passed, so configs[0] receives the first match in EGL's own sort order.
        if (!EGL14.eglChooseConfig(mEglDisplay, attribList, 0, configs, 0, configs.length, numConfigs, 0)) {
        	logEglError("Unable to find EGLConfig for RGBA8888");
            return null;
        }
        
        return configs[0];
	}
	
	/**
	 * Throws rather than logs when the last EGL call left an error, and puts the code in hex in
	 * the message.
	 */
	private void logEglError(String where){
		int error = EGL14.eglGetError();
		if(error != EGL14.EGL_SUCCESS){
			throw new RuntimeException(where + ": EGL Error: 0x" + Integer.toHexString(error));
		}
	}

	/**
	 * Creates an off-screen pbuffer of the given size with the config chosen in the constructor.
	 */
	public Object createOffScreenSurface(int width, int height) {
		int[] surfaceAttribs = {
			EGL14.EGL_WIDTH, width,
			EGL14.EGL_HEIGHT, height,
			EGL14.EGL_NONE
	    };
		EGLSurface sur = EGL14.eglCreatePbufferSurface(mEglDisplay, mEglConfig, surfaceAttribs, 0);
		logEglError("eglCreatePbufferSurface");
		if(sur == null){
			throw new RuntimeException("Create Off Screen Surface: NULL surface");
		}
		return sur;
	}

	/**
	 * Only a Surface or a SurfaceTexture is accepted as the native window; anything else throws
	 * before EGL is called.
	 */
	public Object createOnScreenSurface(Object obj) {
		if(!(obj instanceof Surface) 
				&& !(obj instanceof SurfaceTexture)){
			throw new RuntimeException("Create On Screen Surface: Invalid surface");
		}
		
		int[] surfaceAttribs = {
			EGL14.EGL_NONE
	    };
		EGLSurface sur = EGL14.eglCreateWindowSurface(mEglDisplay, mEglConfig, obj, surfaceAttribs, 0);
		logEglError("EGL createOnScreenSurface");
		if(sur == null){
			throw new RuntimeException("Create On Screen Surface: NULL surface");
		}
		return sur;
	}

	public void destroySurface(Object sur) {
		EGL14.eglDestroySurface(mEglDisplay, (EGLSurface)sur);
	}
	
	@Override
	protected void finalize() throws Throwable {
		try{
			if(EGL14.EGL_NO_DISPLAY != mEglDisplay){
				release();
			}
		}finally{
			super.finalize();
		}
	}

	public EGLConfig getEglConfig(){
		return mEglConfig;
	}
	
	/**
	 * Binds no surface and no context on this thread, which detaches whatever was current; surface
	 * wrappers call this before destroying their surface.
	 */
	public void makeCurrent() {
		if(!EGL14.eglMakeCurrent(mEglDisplay, 
    			EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, // draw surface, read surface
    			EGL14.EGL_NO_CONTEXT)){
    		throw new RuntimeException("eglMakeCurrent failed");
    	}
	}

	/**
	 * Binds the context with sur as both the draw and the read target; sur must be an EGLSurface
	 * made by this instance.
	 */
	public void makeCurrent(Object sur) {
		if(!EGL14.eglMakeCurrent(mEglDisplay, 
				(EGLSurface)sur, (EGLSurface)sur, // draw surface, read surface
				mEglContext)){
    		throw new RuntimeException("eglMakeCurrent failed");
    	}
	}

	/**
	 * Like the single-surface overload, but sur1 is the draw surface and sur2 is the read surface.
	 */
	public void makeCurrent(Object sur1, Object sur2) {
		if(!EGL14.eglMakeCurrent(mEglDisplay, 
				(EGLSurface)sur1, (EGLSurface)sur2, // draw surface, read surface
				mEglContext)){
    		throw new RuntimeException("eglMakeCurrent failed");
    	}
	}

	public int querySurface(Object sur, int attr) {
		int[] value = new int[1];
		// value starts at 0, so the result is 0 if EGL writes nothing into it.
		EGL14.eglQuerySurface(mEglDisplay, (EGLSurface)sur, attr, value, 0);
		return value[0];
	}

	public void release() {
		// Unbinds first so the context is not current when it is destroyed, then releases this
		// thread's EGL state and terminates the display. The fields are reset afterwards, so a
		// later finalize() skips the teardown.
		if(EGL14.EGL_NO_DISPLAY != mEglDisplay){
			EGL14.eglMakeCurrent(mEglDisplay, EGL14.EGL_NO_SURFACE, 
					             EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
        	EGL14.eglDestroyContext(mEglDisplay, mEglContext);
        	EGL14.eglReleaseThread();
        	EGL14.eglTerminate(mEglDisplay);
        }
		mEglContext = EGL14.EGL_NO_CONTEXT;
    	mEglDisplay = EGL14.EGL_NO_DISPLAY;
    	mEglConfig = null;
	}

	public void releaseSurface(Object sur) {
		EGL14.eglDestroySurface(mEglDisplay, (EGLSurface)sur);
	}

	public boolean swapBuffers(Object sur) {
		return EGL14.eglSwapBuffers(mEglDisplay, (EGLSurface)sur);
	}

	public void setPresentationTime(Object sur, long nsecs) {
		// Sets the timestamp, in nanoseconds, for the next frame swapped on sur, through the EGL
		// Android extension.
		EGLExt.eglPresentationTimeANDROID(mEglDisplay, (EGLSurface)sur, nsecs);
	}
}
