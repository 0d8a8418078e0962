/*
 * Receives battery-change broadcasts and keeps the latest charge percentage and charging flag in
 * static fields that any code in the process can read.
 */
package com.daltadex.wme;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

public class BatteryHelper extends BroadcastReceiver {
       
    @Override
    public void onReceive(Context context, Intent batteryIntent) {
    	
    	String action = batteryIntent.getAction();
    	if (Intent.ACTION_BATTERY_CHANGED.equals(action)) 
    	{ 
	    	int rawlevel = batteryIntent.getIntExtra("level", 0); 
	    	int scale = batteryIntent.getIntExtra("scale", 0); 
	    	
	    	// Scales the raw level to the range 0 to 100. For example, level 45 on scale 50 gives
	    	// 4500 / 50 = 90.
	    	battery_percent = rawlevel * 100 / scale;
	    	
	    	int plugged = batteryIntent.getIntExtra(BatteryManager.EXTRA_STATUS, 0);
	    	// A full battery also counts as charging. Any other status, including a missing extra
	    	// read as 0, clears the flag.
	    	if (plugged == BatteryManager.BATTERY_STATUS_CHARGING || plugged == BatteryManager.BATTERY_STATUS_FULL) {
	    		charging = true;
	    	} else {
	    		charging = false;
	    	}
    	}
    }
    
    public static int battery_percent = 0;
    public static boolean charging = false;
    
}
