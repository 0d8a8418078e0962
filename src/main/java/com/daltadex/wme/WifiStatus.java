/*
 * Reports the device's current network connectivity: the connected Wi-Fi SSID, Wi-Fi link
 * statistics, and which kind of network (Wi-Fi or a cellular generation) is reachable, as an
 * integer code. GetWifiManager gates both Wi-Fi queries and yields null unless NativeMediaSession
 * supplies a context and Wi-Fi is connected, so CheckCurrentSSID then falls back to "NotDetected"
 * and CheckCurrentWifiStat to null. CheckReachableVia tests Wi-Fi first and only then maps the
 * telephony network type to a Reachable* code. Signal strength, band and channel are derived from
 * the raw Wi-Fi values by NativeMediaSession helpers.
 */
package com.daltadex.wme;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;

public class WifiStatus
{
	/**
	 * Holder filled by CheckCurrentWifiStat; as a non-static inner class it is created through a
	 * WifiStatus instance.
	 */
	public class WifiStats{
		public int     rssi;	// Signal Strength
		public int     strength;	// Signal Strength
		public int     linkRate;		// Link quality, the unit is Mbps
		/**
		 * Holds whatever NativeMediaSession.checkWifiChannelBand returns for centerFrequency,
		 * while centerFrequency keeps the raw value from WifiInfo.getFrequency().
		 */
		public int     frequency;
		public int     channelNumber;
		public int	   centerFrequency;
		public String  bssid;
	
		/**
		 * Numbers start at zero and bssid at null until CheckCurrentWifiStat fills them.
		 */
		public WifiStats()
		{
			rssi 		= 0;
			strength 	= 0;
			linkRate 	= 0;
			centerFrequency 	= 0;
			frequency 	= 0;
			channelNumber	 	= 0;
			bssid 		= null;
		}
	}
	
	/**
	 * NotDetected is what CheckReachableVia returns when there is no context or the cellular type
	 * is unknown or not mapped.
	 */
	static final int NotDetected   		= 255;
	static final int NotReachable		= 0;

	static final int ReachableViaWiFi		= 1;
	static final int ReachableVia3G			= 2;
	static final int ReachableViaEDGE		= 3;
	static final int ReachableVia2G			= 4;
	static final int ReachableViaBlueTooth	= 5;
	static final int ReachableViaModem 		= 6;
	static final int ReachableViaPPP 		= 7;
	static final int ReachableViaWWAN 		= 8;
	static final int ReachableViaWIRE 		= 9;
	static final int ReachableViaLTE 		= 10;
	static final int ReachableVia3_5G		= 11;
	
	static final int WIfiChBandNotDetected  = 0;
	static final int WifiChBand2GHz = 1;
	static final int WifiChBand5Ghz = 2;
	static final int WifiChBandUnknown = 255;	

	private int mCheckStatus = NotDetected;

	/**
	 * Returns null in two cases, no context or Wi-Fi not CONNECTED, so every caller must
	 * null-check before use.
	 */
	private WifiManager GetWifiManager()
	{
		if (NativeMediaSession.getContext() == null)
		{
			Log.d("WifiStatus", "GetWifiManager, context is NULL");
			return null;
		}
		
		ConnectivityManager mConnectivityManager =(ConnectivityManager)NativeMediaSession.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
		// Checking the Wi-Fi state here means a WifiManager is only handed out while Wi-Fi is
		// connected; with Wi-Fi off or connecting, callers report not detected.
		NetworkInfo wifiInfo = mConnectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		if (wifiInfo == null || wifiInfo.getState() != NetworkInfo.State.CONNECTED)
		{
			return null;
		}
		
		WifiManager mWifiManager = (WifiManager)NativeMediaSession.getContext().getSystemService(Context.WIFI_SERVICE);
		
		return mWifiManager;
	}
	
	public String CheckCurrentSSID()
	{
		String ssid = "NotDetected";

		WifiManager mWifiManager = GetWifiManager();

		if (mWifiManager == null)
		{
			Log.d("WifiStatus", "CheckCurrentSSID, Get WifiManager failed");
			return ssid;
		}
		
		WifiInfo mWifiInfo = mWifiManager.getConnectionInfo();
		if (mWifiInfo != null && mWifiInfo.getSSID() != null)
		{
			// Android returns a UTF-8 SSID wrapped in double quotes; every quote is stripped, so
			// "\"Office\"" becomes Office.
			ssid = mWifiInfo.getSSID().replace("\"", "");
		}
		return ssid;
	}
   
    /**
     * Returns null when Wi-Fi is not connected or no connection info is available, otherwise a
     * fully filled WifiStats.
     */
    public WifiStats CheckCurrentWifiStat()
    {
		WifiManager mWifiManager = GetWifiManager();
    	 
    	if (mWifiManager == null)
    	{
			Log.d("WifiStatus", "CheckCurrentWifiStat, Get WifiManager failed");
    		return null;
    	}
    	 
    	WifiInfo mWifiInfo = mWifiManager.getConnectionInfo();
    	if (mWifiInfo == null)
    	{
			Log.d("WifiStatus", "CheckCurrentWifiStat, Get getConnectionInfo failed");
    		return null;
    	}
    	 
    	// Falls back to "NotDetected" when the BSSID is unavailable, so wifiStats.bssid is never
    	// null on this path.
    	String bssid = "NotDetected";
    	if (mWifiInfo.getBSSID() != null)
    		bssid = mWifiInfo.getBSSID().replace("\"", "");
    	
    	int centerFrequency = mWifiInfo.getFrequency();
    	
		WifiStats wifiStats = new WifiStats();
    	 
		wifiStats.rssi = mWifiInfo.getRssi();
		// Strength is derived from rssi, and band and channel from the raw center frequency, all
		// by NativeMediaSession.
		wifiStats.strength = NativeMediaSession.convertRssiToStrength(wifiStats.rssi);
		wifiStats.linkRate = mWifiInfo.getLinkSpeed();
		wifiStats.centerFrequency = centerFrequency;
		wifiStats.frequency = NativeMediaSession.checkWifiChannelBand(wifiStats.centerFrequency);
		wifiStats.channelNumber = NativeMediaSession.convertFrequencyToChannel(centerFrequency);
		wifiStats.bssid = bssid;

		return wifiStats;
	}
	
	
	/**
	 * Wi-Fi is tested before cellular, so a device with both connected reports ReachableViaWiFi.
	 */
	public int CheckReachableVia()
	{
		if (NativeMediaSession.getContext() == null)
		{
			Log.d("WifiStatus", "CheckReachableVia, context is NULL");
			return NotDetected;
		}

		
		ConnectivityManager mConnectivityManager =(ConnectivityManager)NativeMediaSession.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo wifiInfo = mConnectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		if (wifiInfo != null && wifiInfo.getState() == NetworkInfo.State.CONNECTED)
		{
			return ReachableViaWiFi;
		}

		TelephonyManager telManager = (TelephonyManager)NativeMediaSession.getContext().getSystemService(Context.TELEPHONY_SERVICE);

		// Stays 0 when READ_PHONE_STATE is not granted; 0 is
		// TelephonyManager.NETWORK_TYPE_UNKNOWN, so the switch then returns NotDetected.
		int networkType = 0;
		Log.d("WifiStatus", "CheckReachableVia, API level=" + android.os.Build.VERSION.SDK_INT);
		if (NativeMediaSession.getContext().checkSelfPermission(android.Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED)
		{
			Log.d("WifiStatus", "CheckReachableVia, has READ_PHONE_STATE permission !");
			// From API level 30 the data network type is read; lower levels use getNetworkType.
			if (android.os.Build.VERSION.SDK_INT >= 30)
				networkType = telManager.getDataNetworkType();
			else
				networkType = telManager.getNetworkType();
		}
		else
		{
			Log.i("WifiStatus", "CheckReachableVia, cannot get network type. READ_PHONE_STATE permission denied!");
		}

 		Log.d("WifiStatus", "CheckReachableVia, telNetworktype=" + networkType);
        // For example NETWORK_TYPE_LTE gives ReachableViaLTE (10), the HSPA family gives
        // ReachableVia3_5G, GPRS and IDEN give ReachableVia2G; any type not listed, such as NR,
        // falls to default and returns NotDetected.
        switch (networkType) 
		{ 
			case TelephonyManager.NETWORK_TYPE_GPRS:
				return ReachableVia2G;
			case TelephonyManager.NETWORK_TYPE_EDGE:
				return ReachableViaEDGE;
			case TelephonyManager.NETWORK_TYPE_UMTS:
			case TelephonyManager.NETWORK_TYPE_CDMA:
			case TelephonyManager.NETWORK_TYPE_EVDO_0:
			case TelephonyManager.NETWORK_TYPE_EVDO_A:
				return ReachableVia3G;
			case TelephonyManager.NETWORK_TYPE_HSDPA:
			case TelephonyManager.NETWORK_TYPE_HSUPA:
			case TelephonyManager.NETWORK_TYPE_HSPA:
				return ReachableVia3_5G;
			case TelephonyManager.NETWORK_TYPE_IDEN:
				return ReachableVia2G;
			case TelephonyManager.NETWORK_TYPE_EVDO_B:
				return ReachableVia3G;
			case TelephonyManager.NETWORK_TYPE_LTE:
				return ReachableViaLTE;
			case TelephonyManager.NETWORK_TYPE_EHRPD:
				return ReachableVia3G;
			case TelephonyManager.NETWORK_TYPE_HSPAP:
				return ReachableVia3_5G;
			// Unknown                                   
			case TelephonyManager.NETWORK_TYPE_UNKNOWN:
		  	default: 
		  	{
				Log.v("WifiStatus", "CheckReachableVia, Unknown network type, networkType=" + networkType);
				return NotDetected;
		  	}      
        }
	}
	
}
