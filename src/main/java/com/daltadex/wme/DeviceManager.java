/*
 * Wraps a native media engine. Constructing an instance creates the engine, destroy releases it
 * once, and the device calls forward to NativeMediaSession. openDevice and closeDevice keep a map
 * from each external render object to the native handle returned when it was opened, so closing
 * looks up that handle. The audio-output and camera lookups ask native code for devices when the
 * cached list is null or empty, then pick a device by display name or by extra info. The change
 * listener is only stored and returned here.
 */
package com.daltadex.wme;

import com.daltadex.wme.MediaConnection.MediaType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DeviceManager
{
	public static enum ChangeType {
		Add,
		Remove,
		Update,
	}

	public static enum FlowType {
		Capture(0),
		Render(1),
		Unknown(3),
		;

		/**
		 * Built once in the static block from each constant's code, so reverse lookup is a single
		 * map access.
		 */
		private static final Map<Integer, FlowType> intToTypeMap = new HashMap<Integer, FlowType>();
		static {
		    for (FlowType type : FlowType.values()) {
		        intToTypeMap.put(type.value, type);
		    }
		}

		/**
		 * A code that is not in the table, such as 2, yields Unknown rather than null.
		 */
		public static FlowType of(int i) {
		    FlowType type = intToTypeMap.get(Integer.valueOf(i));
		    if (type == null) 
		        return FlowType.Unknown;
		    return type;
		}

		private int value;

		private FlowType(int value) {
		    this.value = value;
		}

		public int value() {
		    return value;
		}
	};

	public static enum AudioOutType {
		Earpiece(0),
		Speaker(1),
		Unknown(5),
		;

		private static final Map<Integer, AudioOutType> intToTypeMap = new HashMap<Integer, AudioOutType>();
		static {
		    for (AudioOutType type : AudioOutType.values()) {
		        intToTypeMap.put(type.value, type);
		    }
		}

		public static AudioOutType of(int i) {
			AudioOutType type = intToTypeMap.get(Integer.valueOf(i));
		    if (type == null) 
		        return AudioOutType.Unknown;
		    return type;
		}

		private int value;

		private AudioOutType(int value) {
		    this.value = value;
		}

		public int value() {
		    return value;
		}
	};

	/**
	 * Plain holder returned by NativeMediaSession.getMediaDevice. getAudioOutDev matches devices
	 * on sDisplayName and getCamera on sExtraInfo.
	 */
	public static class MediaDevice
	{
		public String sUniqueName;                     /** Unique key */
		public String sDisplayName;
		public String sExtraInfo;
		public FlowType   flowType;
		public MediaType  mediaType; 
	}

	public static interface DeviceChangeListener {
	    void onDeviceChanged(MediaDevice device, ChangeType type);
	}
	
	public static enum CameraType {
		Front,
		Back,
	};
	
	/**
	 * Creates the native engine on construction; mReleased starts false so the first destroy
	 * releases it.
	 */
	public DeviceManager() 
	{
		Log.v("DeviceManager", "[DeviceManager] Constructing, this=" + this);
		NativeMediaSession.createMediaEngine();
		mReleased = false;
	}
	
    /**
     * Clears the render map and then calls destroy, so an instance dropped without destroy still
     * releases the engine. The mReleased check makes this a no-op when destroy has already run.
     */
    @Override
	public void finalize() throws Throwable
	{
        try {
        	mRenderToNativeMap.clear();
        	mRenderToNativeMap = null;
        	this.destroy();
        } 
        finally 
        {
            super.finalize();
            Log.v("DeviceManager", "[DeviceManager] Finalized!");
        }
    }
	
	public void destroy()
	{
		if(mReleased)
			return;
		Log.v("DeviceManager", "[DeviceManager] destroy media engine");
		NativeMediaSession.releaseMediaEngine();
		mReleased = true;
	}
	
	public long setAudioMultiDeviceEnabled(boolean enable)
	{
		Log.v("DeviceManager", "[DeviceManager] setAudioMultiDeviceEnabled start, enable=" + enable + ", this=" + this);
		long nRet = NativeMediaSession.setAudioMultiDeviceEnabled(enable);
		return nRet;
	}
	
	/**
	 * Returns 0 on success, or -1 when native code returns a zero handle. Only a nonzero handle is
	 * recorded, keyed by the render object, for closeDevice to find.
	 */
	public long openDevice(FlowType flow, String name, IWmeExternalRender render, WmeAudioRawFormat fmt)
	{
		Log.v("DeviceManager", "[DeviceManager] openDevice start, name=" + name + ", flow=" + flow + ", render=" + render + ", this=" + this);
		long nativeRender = NativeMediaSession.openDevice(flow, name, render, fmt);
		if(0 == nativeRender)
		{
			Log.e("DeviceManager", "[DeviceManager] openDevice,can't open device to native media session");
			return -1;
		}
		
		// Opening again with the same render replaces the earlier handle in the map.
		mRenderToNativeMap.put(render, nativeRender);
		return 0;
	}
	
	public long closeDevice(FlowType flow, String name, IWmeExternalRender render)
	{
		Log.v("DeviceManager", "[DeviceManager] closeDevice start, name=" + name + ", flow=" + flow + ", render=" + render + ", this=" + this);
		long nativeRender = 0;
		// A render that was never opened, or was already closed, leaves the handle at 0, and the
		// method returns -1 without calling native code.
		if(mRenderToNativeMap.containsKey(render))
			nativeRender = mRenderToNativeMap.get(render);
		
		if(0 == nativeRender)
		{
			Log.e("DeviceManager", "[DeviceManager] closeDevice,can't find render");
			return -1;
		}
		
		long res = NativeMediaSession.closeDevice(flow, name, nativeRender);
		// The mapping is kept when the native close fails, so the same render can be closed again.
		if(0 == res)
			mRenderToNativeMap.remove(render);
		
		return res;
	}
	
	public MediaDevice getAudioOutDev(AudioOutType type)
	{
		Log.v("MediaSession", "getAudioOutDev, mAudioOutDevices=" + mAudioOutDevices);
		// The list is fetched again only when nothing is cached. listDevices returns null when
		// native code reports zero devices, and the next check guards against that.
		if(null == mAudioOutDevices || mAudioOutDevices.size() == 0)
			listAudioOutDev();
		
		if(null == mAudioOutDevices)
			return null;
		
		for(int i = 0; i < mAudioOutDevices.size(); i++)
		{
			MediaDevice device = mAudioOutDevices.get(i);
			// Matches on exact, case-sensitive display names: "Speaker" for Speaker and "EarPiece"
			// for Earpiece. Unknown never matches, so it yields null.
			if(type == AudioOutType.Speaker && device.sDisplayName.equals("Speaker"))
				return device;
			else if(type == AudioOutType.Earpiece && device.sDisplayName.equals("EarPiece"))
				return device;
		}
		
		return null;
	}
	
	public List<MediaDevice> listAudioOutDev()
	{
		List<MediaDevice> devs = listDevices(MediaType.Audio, FlowType.Render);
		mAudioOutDevices = devs;
		return mAudioOutDevices;
	}

	public MediaDevice getCamera(CameraType camera) 
	{
		Log.v("MediaSession", "getCamera, mDevices=" + mDevices);
		if(null == mDevices || mDevices.size() == 0)
			listCameras();
		
		if(null == mDevices)
			return null;

		for(int i = 0; i < mDevices.size(); i++)
		{
			MediaDevice device = mDevices.get(i);
			// Any device whose extra info is not "front" (compared ignoring case) counts as a back
			// camera. The first device of the requested type is returned.
			CameraType cameraType = CameraType.Back;
	        if (device.sExtraInfo.equalsIgnoreCase("front")) 
	            cameraType = CameraType.Front;
	        if (cameraType == camera)
	        	return device;
		}
		return null;
	}
		
	public List<MediaDevice> listCameras()
	{
		List<MediaDevice> devs = listDevices(MediaType.Video, FlowType.Capture);
		mDevices = devs;
		return mDevices;
	}
	
	/**
	 * Fetches devices by index from 0 to count minus 1. Returns null rather than an empty list
	 * when native code reports zero devices, or when fetching throws a null-pointer or class-cast
	 * exception.
	 */
	public List<MediaDevice> listDevices(MediaType type, FlowType flow)
	{
    	Log.v(LOGTAG, "[DeviceManager] listDevices start");
		List<MediaDevice> devices = new ArrayList<MediaDevice>();
		
		try
		{
			int deviceNum = NativeMediaSession.getDeviceNum(type, flow);
			if(0 == deviceNum)
				return null;

			Log.i(LOGTAG, "[DeviceManager] deviceNum = " + deviceNum);
		
			for(int i = 0; i < deviceNum; i++)
			{
				devices.add(NativeMediaSession.getMediaDevice(i, type, flow));
				Log.i(LOGTAG, "[DeviceManager] m_mediaDevice.sUniqueName = " + devices.get(i).sUniqueName + " at index " + i);
				Log.i(LOGTAG, "[DeviceManager] m_mediaDevice.sDisplayName = " + devices.get(i).sDisplayName + " at index " + i);
				Log.i(LOGTAG, "[DeviceManager] m_mediaDevice.sExtraInfo = " + devices.get(i).sExtraInfo + " at index " + i);
				Log.i(LOGTAG, "[DeviceManager] m_mediaDevice.flowType = " + devices.get(i).flowType + " at index " + i);
				Log.i(LOGTAG, "[DeviceManager] m_mediaDevice.mediaType = " + devices.get(i).mediaType + " at index " + i);
			}
			return devices;
		}
		catch(NullPointerException exception) {
			exception.printStackTrace();
		} 
		catch(ClassCastException exception) {
			exception.printStackTrace();
		}
	
		return null;
	}

	public void setListener(DeviceChangeListener listener)
	{
		mListener = listener;
	}
	
	public DeviceChangeListener getListener()
	{
		return mListener;
	}

	private static final String LOGTAG = "DeviceManager";
	private DeviceChangeListener mListener = null;
	private Map <IWmeExternalRender, Long> mRenderToNativeMap = new HashMap<IWmeExternalRender, Long>();
	private List<MediaDevice> mDevices = null;
	private List<MediaDevice> mAudioOutDevices = null;
	public boolean mReleased = false;
}
