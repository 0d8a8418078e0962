/*
 * Declares the camera queries shared by the legacy and camera2 collectors: open a camera by index,
 * read its facing, orientation and supported capture settings, then close it.
 */
package com.daltadex.wseclient;

import java.util.List;

public interface WseCameraInfoCollectorInterface {

	public  void closeCamera();

	public  List<Integer> getCameraList();

	public  int getFacing();

	public  int getNumOfCameras();

	public  int getOrientation();

	public  List<Integer> getSupportedCaptureFormats();

	public  List<int[]> getSupportedCaptureFpsRanges();

	public  List<WseCameraSize> getSupportedCaptureSizes();

	public  boolean openCamera(int index);

}
