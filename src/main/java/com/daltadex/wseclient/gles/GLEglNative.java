/*
 * Does the same job as the EGL14 wrapper, but through the NEGL class and its NEGLDisplay,
 * NEGLConfig, NEGLContext and NEGLSurface types. The constructor sets up one display, one ES2
 * context and one RGBA8888 config, and every surface call reuses them. Surfaces travel as Objects
 * and are cast back to NEGLSurface, so only surfaces from this kind of instance fit its methods.
 * release() unbinds, destroys the context and terminates the display, and finalize() runs it while
 * the display is still set.
 */
package com.daltadex.wseclient.gles;

import android.graphics.SurfaceTexture;
import android.opengl.EGL14;
import android.opengl.EGLExt;
import android.view.Surface;

import com.daltadex.wseclient.WseLog;

public class GLEglNative implements IGLEgl {
	private static final String TAG = "GLEglNative";
	/**
	 * Caller-side bit in flags that requests a recordable config.
	 */
	public static final int FLAG_RECORDABLE = 0x01;
	private static final int OPENGL_VERSION = 2;
    /**
     * Key written into the config attribute list, with value 1, when FLAG_RECORDABLE is set.
     */
    private static final int FLAG_RECORDABLE_ANDROID = 0x3142;
    
	private NEGLContext mEglContext = NEGL.EGL_NO_CONTEXT;
	private NEGLDisplay mEglDisplay = NEGL.EGL_NO_DISPLAY;
	private NEGLConfig mNEGLConfig = null;

	public GLEglNative(NEGLContext eglCtx, int flags){
		// A null share context becomes NEGL.EGL_NO_CONTEXT, so nothing is shared.
		if(eglCtx == null){
			eglCtx = NEGL.EGL_NO_CONTEXT;
		}
		
		// Display id 0L selects the default display.
		mEglDisplay = NEGL.eglGetDisplay(0L);
        if(NEGL.EGL_NO_DISPLAY == mEglDisplay){
        	mEglDisplay = null;
        	throw new RuntimeException("Unable to get NEGL display");
        }
        
        // The major version goes to index 0 and the minor version to index 1 of this one array.
        int version[] = new int[2];
        if(!NEGL.eglInitialize(mEglDisplay, version, 0, version, 1)){
        	mEglDisplay = null;
            throw new RuntimeException("Unable to initialize NEGL");
        }
        
		NEGLConfig config = getConfig(flags, OPENGL_VERSION);
		int[] context_attribs = {
				EGL14.EGL_CONTEXT_CLIENT_VERSION, OPENGL_VERSION,
				EGL14.EGL_NONE
		};
		mEglContext = NEGL.eglCreateContext(mEglDisplay, config, eglCtx, context_attribs, 0);
        // Throws if context creation left an EGL error pending.
        logEglError("eglCreateContext");      
        mNEGLConfig = config;
        WseLog.i(TAG, "[Orrin]Native EGL running...");
	}

	/**
	 * Requests a single config with 8-bit RGBA and the ES2 renderable bit, adding the ES3 bit only
	 * when version is 3 or more.
	 */
	private NEGLConfig getConfig(int flags, int version) {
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
        // With 13 entries, length-3 is index 10 and length-2 is index 11. When the flag is clear,
        // EGL_NONE at index 10 ends the list early. When it is set, index 10 becomes the
        // recordable key with value 1, and index 12 ends the list.
        if (( flags & FLAG_RECORDABLE) != 0) {
        	attribList[attribList.length-3] = FLAG_RECORDABLE_ANDROID;
            attribList[attribList.length-2] = 1;
        }
        
        NEGLConfig[] configs = new NEGLConfig[1];
        int[] numConfigs = new int[1];
        // With one slot, configs[0] holds the first match NEGL reports.
        if (!NEGL.eglChooseConfig(mEglDisplay, attribList, 0, configs, 0, configs.length, numConfigs, 0)) {
        	logEglError("Unable to find NEGLConfig for RGBA8888");
            return null;
        }
        
        return configs[0];
	}
	
	/**
	 * Throws when NEGL reports an error other than EGL_SUCCESS, with the code in hex.
	 */
	private void logEglError(String where){
		int error = NEGL.eglGetError();
		if(error != EGL14.EGL_SUCCESS){
			throw new RuntimeException(where + ": EGL Error: 0x" + Integer.toHexString(error));
		}
	}

	/**
	 * Creates a pbuffer of width by height with the config picked in the constructor.
	 */
	public Object createOffScreenSurface(int width, int height) {
		int[] surfaceAttribs = {
			EGL14.EGL_WIDTH, width,
			EGL14.EGL_HEIGHT, height,
			EGL14.EGL_NONE
	    };
		NEGLSurface sur = NEGL.eglCreatePbufferSurface(mEglDisplay, mNEGLConfig, surfaceAttribs, 0);
		logEglError("eglCreatePbufferSurface");
		if(sur == null){
			throw new RuntimeException("Create Off Screen Surface: NULL surface");
		}
		return sur;
	}

	/**
	 * Only a Surface or a SurfaceTexture may be the native window; anything else throws first.
	 */
	public Object createOnScreenSurface(Object obj) {
		if(!(obj instanceof Surface) 
				&& !(obj instanceof SurfaceTexture)){
			throw new RuntimeException("Create On Screen Surface: Invalid surface");
		}
		int[] surfaceAttribs = {
			EGL14.EGL_NONE
	    };
		NEGLSurface sur = NEGL.eglCreateWindowSurface(mEglDisplay, mNEGLConfig, obj, surfaceAttribs, 0);
		logEglError("EGL createOnScreenSurface");
		if(sur == null){
			throw new RuntimeException("Create On Screen Surface: NULL surface");
		}
		return sur;
	}

	public void destroySurface(Object sur) {
		NEGL.eglDestroySurface(mEglDisplay, (NEGLSurface)sur);
	}
	
	@Override
	protected void finalize() throws Throwable {
		try{
			if(NEGL.EGL_NO_DISPLAY != mEglDisplay){
				release();
			}
		}finally{
			super.finalize();
		}
	}
	
	/**
	 * Detaches the context and all surfaces from this thread; surface wrappers do this before they
	 * destroy their surface.
	 */
	public void makeCurrent() {
		if(!NEGL.eglMakeCurrent(mEglDisplay, 
    			NEGL.EGL_NO_SURFACE, NEGL.EGL_NO_SURFACE, // draw surface, read surface
    			NEGL.EGL_NO_CONTEXT)){
    		throw new RuntimeException("eglMakeCurrent failed");
    	}
	}

	/**
	 * Binds the context with sur as both the draw and the read surface; sur must be a NEGLSurface.
	 */
	public void makeCurrent(Object sur) {
		if(!NEGL.eglMakeCurrent(mEglDisplay, 
				(NEGLSurface)sur, (NEGLSurface)sur, // draw surface, read surface
				mEglContext)){
    		throw new RuntimeException("eglMakeCurrent failed");
    	}
	}

	public void makeCurrent(Object sur1, Object sur2) {
		if(!NEGL.eglMakeCurrent(mEglDisplay, 
				(NEGLSurface)sur1, (NEGLSurface)sur2, // draw surface, read surface
				mEglContext)){
    		throw new RuntimeException("eglMakeCurrent failed");
    	}
	}

	/**
	 * value is zero-initialized, so the result is 0 when nothing is written.
	 */
	public int querySurface(Object sur, int attr) {
		int[] value = new int[1];
		NEGL.eglQuerySurface(mEglDisplay, (NEGLSurface)sur, attr, value, 0);
		return value[0];
	}

	public void release() {
		// Unbinds, destroys the context, releases thread state and terminates the display, in that
		// order. The fields are reset afterwards so finalize() does not repeat the work.
		if(NEGL.EGL_NO_DISPLAY != mEglDisplay){
			NEGL.eglMakeCurrent(mEglDisplay, NEGL.EGL_NO_SURFACE, 
					             NEGL.EGL_NO_SURFACE, NEGL.EGL_NO_CONTEXT);
        	NEGL.eglDestroyContext(mEglDisplay, mEglContext);
        	NEGL.eglReleaseThread();
        	NEGL.eglTerminate(mEglDisplay);
        }
		mEglContext = NEGL.EGL_NO_CONTEXT;
    	mEglDisplay = NEGL.EGL_NO_DISPLAY;
    	mNEGLConfig = null;
	}

	public void releaseSurface(Object sur) {
		NEGL.eglDestroySurface(mEglDisplay, (NEGLSurface)sur);
	}

	public boolean swapBuffers(Object sur) {
		return NEGL.eglSwapBuffers(mEglDisplay, (NEGLSurface)sur);
	}

	@Override
	public void setPresentationTime(Object sur, long nsecs) {
		// Not supported by the native EGL path
	}
}
