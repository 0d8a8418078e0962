/*
 * Queries the legacy android.hardware.Camera API for one camera's facing, orientation, preview
 * formats, sizes and frame-rate ranges. openCamera must run first. It opens the camera at an
 * index, records that index and caches its Parameters in mParam, which the getSupported methods
 * read. closeCamera releases the camera and resets that state. When feedMeBack has stored
 * per-camera lists in the static fields, openCamera skips the hardware and each getter returns the
 * stored list for the current index. Otherwise each getter falls back from the supported list to
 * the current setting, and then to a fixed default.
 */
package com.daltadex.wseclient;

import android.graphics.ImageFormat;
import android.hardware.Camera;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class WseCameraInfoCollector extends WseCameraInfoCollectorBase{
	static {
		// Sets the inherited static TAG once, when the class loads, so every log call below
		// carries this class name.
		TAG = "WseCameraInfoCollector";
	}
	/**
	 * Positions of the minimum and maximum inside each int[2] frame-rate range, matching the
	 * layout returned by getSupportedPreviewFpsRange.
	 */
	final int PREVIEW_FPS_MIN_INDEX = 0;
	final int PREVIEW_FPS_MAX_INDEX = 1;
	
	Camera mCamera = null;
	Camera.Parameters mParam = null;
	/**
	 * Index of the camera the getters describe. openCamera sets it and closeCamera resets it to 0.
	 * It also picks the entry from the fed-back lists.
	 */
	int mCamIndex = 0;
	int mNumOfCameras = 0;
	/**
	 * Platform API level. Level 9 and above can enumerate cameras and read CameraInfo; below that
	 * only a single default camera is assumed.
	 */
	int sdkInt = android.os.Build.VERSION.SDK_INT;
	
	//buffer temp params
	List<int[]> tempFpsList = null;
	/**
	 * These fallback lists are owned by this object and reused. Each fallback call clears and
	 * replaces the previous one, and closeCamera clears them all, so a list a caller got from an
	 * earlier call becomes empty.
	 */
	List<Integer> tempCFList = null;
	List<WseCameraSize> tempSizeList = null;
	
	//per-camera parameters fed back from outside; when set, they are returned instead of querying the camera
	protected static List<List<Integer>> mCameraParams_formats = null;
	/**
	 * Each outer list is indexed by camera index, and an index past its end makes the matching
	 * getter return null.
	 */
	protected static List<List<WseCameraSize>> mCameraParams_sizes = null;
	protected static List<List<int[]>> mCameraParams_framerateRanges = null;
	
	/**
	 * Stores the three per-camera lists as given, shared by every instance. Passing null for any
	 * one of them turns the hardware path of openCamera back on, while each getter still checks
	 * only its own list.
	 */
	static public void feedMeBack(List<List<Integer>> CameraParams_formats, List<List<WseCameraSize>> CameraParams_sizes, List<List<int[]>> CameraParams_framerateRanges)
	{
		mCameraParams_formats = CameraParams_formats;
		mCameraParams_sizes = CameraParams_sizes;
		mCameraParams_framerateRanges = CameraParams_framerateRanges;
		WseLog.i(TAG, "feedMeBack, Oh yeah!");
	}

	public WseCameraInfoCollector() {
	}
	
	public void closeCamera()
	{
		WseLog.i(TAG, "closeCamera enter, index = " + mCamIndex + ", mCamera = " + mCamera);
		if (mCamera != null){
			mCamera.release();
			mCamera = null;
		}
		
		// Cleared even when no camera was open, so the shared flag reads false after any close.
		WseCameraCapture.mbOccupiedByMe = false;
		WseEngine.printCareProcess();
		
		mParam = null;
		// Back to index 0, so a later getFacing or getOrientation without openCamera describes
		// camera 0.
		mCamIndex = 0;
		
		if (tempFpsList != null) {
			tempFpsList.clear();
			tempFpsList = null;
		}
		
		if (tempCFList != null) {
			tempCFList.clear();
			tempCFList = null;
		}
		
		if (tempSizeList != null) {
			tempSizeList.clear();
			tempSizeList = null;
		}
		
		WseLog.i(TAG, "closeCamera exit");
	}
	
	public List<Integer> getCameraList()
	{				
		// Builds the indices 0 to num-1: three cameras give [0, 1, 2], and a count of 0 gives an
		// empty list.
		int num = getNumOfCameras();
		List<Integer> list = new ArrayList<Integer>();
		for(int i =0; i < num; i++)
		{
			list.add(i);
		}
		
		return list;
	}
	
	public int getFacing()
	{
		// Stays 0 when the API level is below 9 or the lookup throws; 0 equals
		// CameraInfo.CAMERA_FACING_BACK.
		int facing = 0;
		if (sdkInt >= 9)
		{
			try
			{
				Camera.CameraInfo info = new Camera.CameraInfo();
				// Reads static camera info by index, so it needs no open camera and uses whatever
				// index openCamera last stored.
				Camera.getCameraInfo(mCamIndex, info);
				facing = info.facing;
			}
			catch (Exception ex)
			{
				WseLog.e(TAG, "getFacing fail, index = " + mCamIndex);
			}
		}
		
		WseLog.i(TAG, "getFacing, sdkint = " + sdkInt + ", facing = " + facing + ", index = " + mCamIndex);
		return facing;
	}
	
	public int getNumOfCameras()
	{		
		if (sdkInt >= 9)
		{
			try
			{
				// If this throws, the previous count is kept, which is 0 on a fresh object.
				mNumOfCameras = Camera.getNumberOfCameras();
			}
			catch (Exception ex){
				WseLog.e(TAG, "getNumOfCameras fail");
			}
		}
		else 
		{
			//for a device with old sdk, we consider it has only one camera
			mNumOfCameras = 1;
		}
		
		WseLog.i(TAG, "getNumOfCameras(), num = " + mNumOfCameras);
		return mNumOfCameras;
	}
	
	public int getOrientation()
	{		
		// Stays 0 degrees when the API level is below 9 or the lookup fails.
		int orientation = 0;
		if (sdkInt >= 9)
		{
			try
			{
				Camera.CameraInfo info = new Camera.CameraInfo();
				Camera.getCameraInfo(mCamIndex, info);
				orientation = info.orientation;
			}
			catch (Exception ex)
			{
				WseLog.e(TAG, "getOrientation fail, index = " + mCamIndex);
			}
		}
			
		
		WseLog.i(TAG, "getOrientation, sdkint = " + sdkInt + ", orientation = " + orientation + ", index = " + mCamIndex);
		return orientation;
	}
	
	@SuppressWarnings("deprecation")
	public List<Integer> getSupportedCaptureFormats()
	{
		// Fed-back formats take precedence over mParam, so this path needs no open camera.
		if (mCameraParams_formats != null){
			WseLog.i(TAG, "WseCameraInfoCollector.getSupportedCaptureFormats EASY!");
			
			if (mCamIndex >= mCameraParams_formats.size()){
				return null;
			}
			return mCameraParams_formats.get(mCamIndex);
		}
		
		// Without the cached Parameters from a successful openCamera there is nothing to query.
		if(mParam == null)
		{
			WseLog.e(TAG, "getSupportedCaptureFormats with mParam = null.");
			return null;
		}
		
		List<Integer> list = null;
		int error = 0;

		try
		{
			list = mParam.getSupportedPreviewFormats();
		}
		catch(Exception ex)
		{
			WseLog.w(TAG, "getSupportedCaptureFormats, getSupportedPreviewFormats exception");
			error = 1;
		}
		
		if(error == 0 && list!= null)
		{
			WseLog.i(TAG, "getSupportedPreviewFormats, will check preview format against write list");
			// The supported list is passed to CheckCameraWhiteList before it is logged and
			// returned.
			CheckCameraWhiteList(list);
			WseLog.i(TAG, "getSupportedPreviewFormats OK, list size=" + list.size());
			for(int i=0; i< list.size(); i++)
			{
				WseLog.i(TAG, "getSupportedPreviewFormats, " + list.get(i));
			}
			
			return list;
		}
		else if(error == 0)
		{
			WseLog.w(TAG, "getSupportedPreviewFormats fail, cf list is null");
		}
		
		//query default
		if(tempCFList != null)
		{
			tempCFList.clear();
			tempCFList = null;
		}
		
		// Fallback: a one-element list holding the current preview format, or NV21 if even that
		// read throws.
		tempCFList = new ArrayList<Integer>();
		
		error = 0;
		int cf =0;
		try
		{
			 cf = mParam.getPreviewFormat();
		}
		catch(Exception ex)
		{
			WseLog.w(TAG, "getSupportedCaptureFormats, getPreviewFormat exception");
			error = 1;
		}
		
		if(error == 0)
		{
			tempCFList.add(cf);
			WseLog.i(TAG, "getPreviewFormat OK, default_cf=" + cf);
		}
		else
		{
			tempCFList.add(ImageFormat.NV21); //default NV21
		}
		
		CheckCameraWhiteList(tempCFList);
		
		WseLog.i(TAG, "getSupportedCaptureFormats success, size = " + tempCFList.size());
		return tempCFList;
	}
	
	public List<int[]> getSupportedCaptureFpsRanges()
	{
		if (mCameraParams_framerateRanges != null){
			WseLog.i(TAG, "WseCameraInfoCollector.getSupportedCaptureFpsRanges EASY!");
			
			if (mCamIndex >= mCameraParams_framerateRanges.size()){
				return null;
			}
			return mCameraParams_framerateRanges.get(mCamIndex);
		}
		
		if(mParam == null)
		{
			WseLog.e(TAG, "get supported fps ranges fail, mParam is null.");
			return null;
		}
		
		List<int[]> supportedFrameRate = null;
		int error = 0;
		// getSupportedPreviewFpsRange exists from API level 9. Below that level, or when it throws
		// or returns null, the code falls through to the older per-frame-rate calls.
		if (sdkInt >= 9)
		{
			try
			{
				supportedFrameRate = mParam.getSupportedPreviewFpsRange(); 
			}
		    catch(Exception ex)
		    {
		    	WseLog.w(TAG, "getSupportedCaptureFpsRanges, getSupportedCaptureFpsRanges exception");
		    	error = 1;
		    }
			
			if(error == 0 && supportedFrameRate != null)
			{
				WseLog.i(TAG, "getSupportedPreviewFpsRange OK, list size=" + supportedFrameRate.size());
				for(int i=0; i< supportedFrameRate.size(); i++)
				{
					WseLog.i(TAG, "getSupportedPreviewFpsRange, " + supportedFrameRate.get(i)[PREVIEW_FPS_MIN_INDEX] + "~" + supportedFrameRate.get(i)[PREVIEW_FPS_MAX_INDEX]);
				}
				return supportedFrameRate;
			}
			else if(error == 0)
			{
				WseLog.w(TAG, "getSupportedPreviewFpsRange, range list is null.");
			}	
		}
		
		if(tempFpsList!= null)
		{
			tempFpsList.clear();
			tempFpsList = null;
		}
		
		tempFpsList = new ArrayList<int[]>();
		
		List<Integer> list = null;
		error = 0;
		try 
		{
			list = mParam.getSupportedPreviewFrameRates();
		}
		catch(Exception ex)
		{
			WseLog.w(TAG, "getSupportedCaptureFpsRanges, getSupportedPreviewFrameRates exception");
			error = 1;
		}
		
		if(error == 0)
		{
			if(list != null)
			{
				if(!list.isEmpty())
				{
					int max_fps = 0;
					int min_fps = 0;
					// Both extremes start at the first entry; for rates [15, 30, 24] the loop ends
					// with min 15 and max 30.
					min_fps = list.get(0);
					max_fps = list.get(0);
					for (Integer i: list) {
						if (i > max_fps) {
							max_fps = i;
						}
						if (min_fps > i) {
							min_fps = i;
						}
					}
					
					// Scaled by 1000 to match the fps-times-1000 units of
					// getSupportedPreviewFpsRange, giving {15000, 30000} for the example above.
					int[] range = {min_fps * 1000, max_fps * 1000};//0:min; 1:max
					
					WseLog.i(TAG, "getSupportedPreviewFrameRates OK, min_fps=" + min_fps + ",max_fps=" + max_fps);
					
					tempFpsList.add(range);
				}
				// An empty rate list still returns here, giving an empty range list instead of
				// trying the current rate.
				return tempFpsList;
			}
			else
			{
				WseLog.w(TAG, "getSupportedPreviewFrameRates, frame rate list is null.");
			} 
		}
		
		int default_fps = 0;
		error = 0;
		try 
		{
		    default_fps = mParam.getPreviewFrameRate();
		}
		catch(Exception ex) 
		{
			WseLog.w(TAG, "getSupportedCaptureFpsRanges, getPreviewFrameRate exception");
			error = 1;
		} 
		
		if(error == 0)
		{
			int[] range = new int[2];
			
			// A single fixed range: a current rate of 30 gives {30000, 30000}.
			range[PREVIEW_FPS_MIN_INDEX] = default_fps * 1000;
			range[PREVIEW_FPS_MAX_INDEX] = default_fps * 1000;
			tempFpsList.add(range);
			
			WseLog.i(TAG, "getPreviewFrameRate OK, default_fps=" + default_fps);
			return tempFpsList;
		}
		
		//hardcode fps range
		int[] range = new int[2];
			
		// Last resort when every query threw: a fixed 15 fps range, {15000, 15000}.
		range[PREVIEW_FPS_MIN_INDEX] = 15 * 1000;
		range[PREVIEW_FPS_MAX_INDEX] = 15 * 1000;
		tempFpsList.add(range);
		
		WseLog.i(TAG, "getSupportedCaptureFpsRanges success, size = " + tempFpsList.size());
		return tempFpsList;
	}
	
	public List<WseCameraSize> getSupportedCaptureSizes()
	{
		if (mCameraParams_sizes != null){
			WseLog.i(TAG, "WseCameraInfoCollector.getSupportedCaptureSizes EASY!");
			
			if (mCamIndex >= mCameraParams_sizes.size()){
				return null;
			}
			return mCameraParams_sizes.get(mCamIndex);
		}
		
		if(mParam == null)
		{
			WseLog.e(TAG, "get supported capture size fail, mParam is null.");
			return null;
		}
		
		int error = 0;
		List<WseCameraSize> list = null;
		
		try
		{
			// Each Camera.Size is copied into a WseCameraSize. Any exception while reading or
			// copying drops the whole list and moves on to the fallback.
			List<Camera.Size> camList = mParam.getSupportedPreviewSizes();
			
			list = new ArrayList<WseCameraSize>();
			Iterator iter = camList.iterator();
			while(iter.hasNext()){
				Camera.Size f = (Camera.Size) iter.next();
				WseCameraSize temp = new WseCameraSize(f.width, f.height);
				list.add(temp);
			}
		}
		catch(Exception ex)
		{
			WseLog.w(TAG, "getSupportedCaptureSizes, getSupportedPreviewSizes exception");
			error = 1;
		}
		
		if(error == 0 && list!= null)
		{
			WseLog.i(TAG, "getSupportedPreviewSizes OK, list size=" + list.size());
			for(int i=0; i< list.size(); i++)
			{
				if(list.get(i) != null)
				{
					WseLog.i(TAG, "getSupportedPreviewSizes, " + list.get(i).width + "x" + list.get(i).height);
				}
			}
			
			return list;
		}
		else if(error == 0)
		{
			WseLog.w(TAG, "getSupportedPreviewSizes, size list is null.");
		}
		
		//buffer preview size
		if(tempSizeList != null)
		{
			tempSizeList.clear();
			tempSizeList = null;
		}
		
		tempSizeList = new ArrayList<WseCameraSize>();
		
		error = 0;
		Camera.Size size = null; 
		try
		{
			 size = mParam.getPreviewSize();	
		}
		catch(Exception ex)
		{
			WseLog.w(TAG, "getSupportedCaptureSizes, getPreviewSize exception");
			error = 1;
		}
		
		if(error == 0 && size!= null)
		{
			WseLog.w(TAG, "getSupportedCaptureSizes, getPreviewSize OK, default size w=" + size.width +",h=" + size.height);
			WseCameraSize f = new WseCameraSize(size.width, size.height);
			tempSizeList.add(f);
		}
		else
		{
			// Used when the current preview size is null or reading it throws.
			WseCameraSize f = new WseCameraSize(640, 480); //default
			tempSizeList.add(f);
		}
		
		
		WseLog.i(TAG, "getSupportedCaptureSizes success, size = " + tempSizeList.size());
		return tempSizeList;
	}
	
	@SuppressWarnings("deprecation")
	public boolean openCamera(int index)
	{
		boolean bret = true;
		
		// All three fed-back lists must be present to skip the hardware. In that case only the
		// index is stored, mParam stays null and mbOccupiedByMe is not set.
		if (mCameraParams_formats != null && mCameraParams_sizes != null &&
			mCameraParams_framerateRanges != null)
		{
			//fed-back parameters are used, so the camera itself is not opened
			WseLog.i(TAG, "WseCameraInfoCollector.openCamera EASY!");
			mCamIndex = index;
			return true;
		}
		
		if (sdkInt >= 9)
		{
			try
			{
				// mCamIndex changes only after Camera.open succeeds, so a failed open keeps the
				// previous index.
				mNumOfCameras = Camera.getNumberOfCameras();
				mCamera = Camera.open(index);
				mCamIndex = index;
			}
			catch(Exception ex)
			{
				WseLog.e(TAG, "openCamera fail, index = " + index + ", exception:" +ex.toString());
				WseLog.e(TAG, "openCamera, my occupy? " + WseCameraCapture.mbOccupiedByMe);
				WseEngine.printAllProcess();
				
				bret = false;
				return bret;
			}
		}
		else
		{
			mNumOfCameras = 1;
			// Below API level 9 only the default camera exists, so any index above 0 is rejected.
			// mCamIndex is left as it was on this path.
			if (index > 0){
				WseLog.e(TAG, "openCamera index invalid, index = " + index);
				bret = false;
				return bret;
			}
			
			try
			{
			    mCamera = Camera.open();
			}
			catch(Exception ex)
			{
				WseLog.e(TAG, "openCamera fail (default camera)");
				bret = false;
				return bret;
			}
		}
		
		if (mCamera == null)
		{
			WseLog.w(TAG, "openCamera fail, mCamera is NULL");
			bret = false;
			return bret;
		}
		
		WseLog.i(TAG, "openCamera success, index = " + mCamIndex + ", num = " + mNumOfCameras);
		// Sets the shared WseCameraCapture flag, which closeCamera clears again.
		WseCameraCapture.mbOccupiedByMe = true;
		
		try
		{
			mParam = mCamera.getParameters();
		}
		catch(Exception ex)
		{
			WseLog.w(TAG, "getParameters exception");
			// Without parameters the getters have nothing to read, so the camera is released at
			// once and the flag cleared before reporting failure.
			closeCamera();	
			bret = false;
		}
         
		return bret;
	}

}
