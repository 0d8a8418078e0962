/*
 * Wraps the native media engine behind a singleton that init creates once; init records the app's
 * native library directory and hands the context to the native side. After setLoadFailure,
 * setTraceMask and initMiniDump skip the native layer, and version returns a marker string.
 * enableAudioEnhancement is static and calls the native side without checking the flag.
 */
package com.daltadex.wme;

import android.content.Context;
import android.content.pm.ApplicationInfo;

public class MediaSessionAPI {

	public enum TraceLevelMask {
		/**
		 * value() is passed unchanged to the native trace mask setter, so NOTRACE reaches it as
		 * -1.
		 */
		TRACE_LEVEL_MASK_ERROR(0), TRACE_LEVEL_MASK_WARNING(1), TRACE_LEVEL_MASK_INFO(
				2), TRACE_LEVEL_MASK_DEBUG(3), TRACE_LEVEL_MASK_DETAIL(4), TRACE_LEVEL_MASK_NOTRACE(
				-1);

		public int value() {
			return value;
		}

		private int value;

		TraceLevelMask(int value) {
			this.value = value;
		}

	}

	// Singleton Constructor
	private MediaSessionAPI(Context applicationContext) {

		mLibPath = getSharedLibPath(applicationContext);

	}

	/**
	 * Stays null until init runs; later init calls keep the first instance and ignore their
	 * context.
	 */
	public static MediaSessionAPI INSTANCE = null;

	private boolean mLoadFailure = false;
	
	private String mLibPath;


	public static synchronized void init(Context applicationContext) {
		
		if (INSTANCE == null) {
			INSTANCE = new MediaSessionAPI(applicationContext);
			NativeMediaSession.SetContext(applicationContext);
		}
		
	}
	
	public void setLoadFailure() {
		mLoadFailure = true;
	}

	public static synchronized int enableAudioEnhancement(boolean enable) {
		if (enable) {
			return NativeMediaSession.setAudioMode(3);
		} else {
			return NativeMediaSession.setAudioMode(0);
		}
	}

	public void setTraceMask(TraceLevelMask traceMask) {
		if (!mLoadFailure) {
			NativeMediaSession.setTraceMask(traceMask.value());
		}
	}



    public boolean IsNativeLoaded() {
        return !mLoadFailure;
    }

	public String version() {
		if (!mLoadFailure) {
			return  NativeMediaSession.getVersion();
		}
		return "wme-load-failure";
	}

	public String getLibPath() { return mLibPath; }

	public void initMiniDump(String path) {
		if (!mLoadFailure) {
			NativeMediaSession.initMiniDump(path);
		}
	}

	private String getSharedLibPath(Context context) {
		// A null context, or any failure reading the application info, yields null, so getLibPath
		// may return null.
		if (context == null){
			return null;
		}

		try {
			ApplicationInfo ai = context.getApplicationInfo();
			return ai.nativeLibraryDir;
		}
		catch(Exception e) {
			Log.e("MediaSession","getNativeLibPath"+e.toString());
			return null;
		}
	}
}
