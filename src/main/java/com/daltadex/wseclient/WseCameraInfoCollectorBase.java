package com.daltadex.wseclient;

import android.graphics.ImageFormat;
import android.os.Build;

import java.util.List;

/**
 * Shared part of the camera info collectors. Each subclass sets TAG in its static block.
 */
public abstract class WseCameraInfoCollectorBase implements WseCameraInfoCollectorInterface {
	protected static String TAG = "WseCameraInfoCollectorBase";

	/**
	 * Drops the capture formats this device is listed as handling badly (YV12 on the YV12 black
	 * list).
	 */
	protected void CheckCameraWhiteList(List<Integer> formats) {
		if (!WseAndroidCameraWhiteList.isYV12Supported(Build.MODEL, Build.VERSION.SDK_INT)
				&& formats.remove(Integer.valueOf(ImageFormat.YV12))) {
			WseLog.i(TAG, "CheckCameraWhiteList, YV12 removed for " + Build.MODEL);
		}
	}
}
