package com.daltadex.wme;

import android.os.Build;

/**
 * Switch to use the Wme native API only.
 */
public class UseWmeNativeAPI {
    static boolean mUseNativeAPIOnly = false;
    
    /** 
     * @brief get whether use Wme Native API only.
     */
    public static boolean isUseNativeAPIOnly() {
        Log.i("MediaSession", "isUseNativeAPIOnly, value=" + mUseNativeAPIOnly);
        return mUseNativeAPIOnly;
    }
    
    /** 
     * @brief set use Wme Native API only.
     */
    public static void setUseNativeAPIOnly() {
        Log.i("MediaSession", "setUseNativeAPIOnly");
        // One-way switch: nothing here sets the flag back to false.
        mUseNativeAPIOnly = true;

        // Set OS API level
        NativeMediaSession.setDeviceInformation(0L, Build.VERSION.SDK_INT, Build.MODEL);
    }

}
