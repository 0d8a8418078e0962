/*
 * Holds fixed tables of device model names paired with API levels, plus checks that tell callers
 * which camera features to trust on the current device. Lookups scan a list and take the first
 * entry whose model matches while ignoring case, and whose level equals the caller's or is
 * ALL_API_LEVEL. The fps check also stores the matched entry's range in the shared static
 * mFPSRange. isPreviewFPSRangeSupportedWell then copies that range out to the caller.
 */
package com.daltadex.wseclient;

import java.util.ArrayList;
import java.util.List;

public class WseAndroidCameraWhiteList{

	static final String TAG = "WseAndroidCameraWhiteList";
	
	/**
	 * Entries carrying this level match every API level the caller passes.
	 */
	public static final int ALL_API_LEVEL = 100;
	
	/**
	 * Row table picked by FpsListItem's fps index; for example "SM-G900FD" uses index 2 and so
	 * gets {15000, 30000}.
	 */
	public static final int [][] fpsRange = { { 0, 0 }, { 7000, 30000 },{ 15000, 30000 }, {24000,24000} };

	/**
	 * Written only by a successful fpsContains and never cleared on a miss, so it keeps the last
	 * match across calls.
	 */
	public static int [] mFPSRange = null; 
	
	
	private static class ColorListItem{
		public ColorListItem(String model, int apiLevel){
			mModel = new String(model);
			mApiLevel = apiLevel;
		}
		public String mModel;
		public int mApiLevel;
	};
	
	private static class FpsListItem{
		public FpsListItem(String model, int apiLevel, int fps){
			mModel = new String(model);
			mApiLevel = apiLevel;

			// Stores a reference to the shared row, not a copy. An index past 3 throws during
			// class initialization.
			mFpsRange = fpsRange[fps];

		}
		public String mModel;
		public int mApiLevel;
		public int[] mFpsRange = null;
	}
	
	
	public static List<ColorListItem> mBlackList_YV12 = new ArrayList<ColorListItem>();
	static{
		mBlackList_YV12.add(new ColorListItem("GT-I9300",ALL_API_LEVEL));
		mBlackList_YV12.add(new ColorListItem("GT-I9305",ALL_API_LEVEL));
		mBlackList_YV12.add(new ColorListItem("CP-DX650", ALL_API_LEVEL));
		mBlackList_YV12.add(new ColorListItem("CP-DX70", ALL_API_LEVEL));
		mBlackList_YV12.add(new ColorListItem("CP-DX80", ALL_API_LEVEL));
	}

	public static List<ColorListItem> mWhiteList_FixPreviewFPS = new ArrayList<ColorListItem>();
	static{
		mWhiteList_FixPreviewFPS.add(new ColorListItem("SM-G900FD", ALL_API_LEVEL));
		mWhiteList_FixPreviewFPS.add(new ColorListItem("SM-G900", ALL_API_LEVEL));
		mWhiteList_FixPreviewFPS.add(new ColorListItem("LG-D855",ALL_API_LEVEL));
	}

	public static List<FpsListItem> mBackList_PreviewFPSRangeSupportedWell = new ArrayList<FpsListItem>();
	static{
		// Each level here is matched exactly, so "Nexus 5" listed at 23 does not match a device
		// reporting API 24.
		mBackList_PreviewFPSRangeSupportedWell.add(new FpsListItem("SM-G900FD",23,2));
		mBackList_PreviewFPSRangeSupportedWell.add(new FpsListItem("SM-G900", 23, 0));
		mBackList_PreviewFPSRangeSupportedWell.add(new FpsListItem("SM-G900I", 23, 0));
		mBackList_PreviewFPSRangeSupportedWell.add(new FpsListItem("YOGA Tablet 2-830F", 21, 0));
		mBackList_PreviewFPSRangeSupportedWell.add(new FpsListItem("Nexus 6", 23, 0));
		mBackList_PreviewFPSRangeSupportedWell.add(new FpsListItem("Nexus 5", 23, 0));
		mBackList_PreviewFPSRangeSupportedWell.add(new FpsListItem("Pixel",26,0));
		mBackList_PreviewFPSRangeSupportedWell.add(new FpsListItem("Pixel 2 XL",29,0));
		mBackList_PreviewFPSRangeSupportedWell.add(new FpsListItem("B3-A40", 24, 0));
		mBackList_PreviewFPSRangeSupportedWell.add(new FpsListItem("vivo 1904", 28, 0));
		mBackList_PreviewFPSRangeSupportedWell.add(new FpsListItem("Lenovo TB-7504F", 24, 0));
		mBackList_PreviewFPSRangeSupportedWell.add(new FpsListItem("LG-M250", 24, 0));
		mBackList_PreviewFPSRangeSupportedWell.add(new FpsListItem("Archos 101 Oxygen 4G", 27, 0));
		mBackList_PreviewFPSRangeSupportedWell.add(new FpsListItem("LM-Q720", 28, 0));
		mBackList_PreviewFPSRangeSupportedWell.add(new FpsListItem("hy110", 24, 0));
		mBackList_PreviewFPSRangeSupportedWell.add(new FpsListItem("Pixel 2", 29, 0));
		mBackList_PreviewFPSRangeSupportedWell.add(new FpsListItem("FS8010", 26, 0));
		mBackList_PreviewFPSRangeSupportedWell.add(new FpsListItem("moto g(7) play", 28, 0));

	}
	
	/**
	 * Linear first-match scan that logs each item it visits before comparing. A null model never
	 * matches, because equalsIgnoreCase returns false for null.
	 */
	public static boolean contains(String model, int API, List<ColorListItem> list){
		for(ColorListItem item : list){
			WseLog.i(TAG,"item" + item.mModel + " " + item.mApiLevel);
			if((item.mModel.equalsIgnoreCase(model))&&((item.mApiLevel == ALL_API_LEVEL) || (item.mApiLevel == API))){
				return true;
			}
		}
		
		return false;
	}

	public static boolean fpsContains(String model, int API, List<FpsListItem> list){
		for(FpsListItem item : list){
			WseLog.i(TAG,"item" + item.mModel + " " + item.mApiLevel);
			if((item.mModel.equalsIgnoreCase(model))&&((item.mApiLevel == ALL_API_LEVEL) || (item.mApiLevel == API))){




				// Publishes the match through static state, which isPreviewFPSRangeSupportedWell
				// reads right after.
				mFPSRange = item.mFpsRange;

				WseLog.i(TAG," fps[0] "+ mFPSRange[0]+" fps[1] "+ mFPSRange[1]);


				return true;
			}
		}

		return false;
	}


	public static boolean isFixPreviewFPSSupported(String model, int API){
		return contains(model, API, mWhiteList_FixPreviewFPS);
	}

	// Listed models return false and get their preferred fps range written to fps_ret
	public static boolean isPreviewFPSRangeSupportedWell(String model, int API,
														 int[] fps_ret) {
		// fps_ret needs at least two slots when the model matches; for unlisted models it stays
		// untouched.
		boolean isBlackList = fpsContains(model, API,
				mBackList_PreviewFPSRangeSupportedWell);

		if(isBlackList){

			if(mFPSRange != null){
			fps_ret[0] = mFPSRange[0];
			fps_ret[1] = mFPSRange[1];
			}
		}
		return !isBlackList;
	}

	/**
	 * YV12 counts as supported unless the model is on the blacklist.
	 */
	public static boolean isYV12Supported(String model, int API){
		return !contains(model, API, mBlackList_YV12);
	}
}
