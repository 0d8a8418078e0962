/*
 * Sends log calls to a logging method set at runtime through reflection, and falls back to
 * android.util.Log when none is set or the call throws. setLogMethod also passes the same method
 * to WseLog, so both loggers share one sink.
 */
package com.daltadex.wme;

import com.daltadex.wseclient.WseLog;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Log
{
    public static int v(String tag, String msg)
    {
    	return println(android.util.Log.VERBOSE, tag, msg);
    }

    public static int d(String tag, String msg)
    {
    	return println(android.util.Log.DEBUG, tag, msg);
    }

    public static int i(String tag, String msg)
    {
    	return println(android.util.Log.INFO, tag, msg);
    }

    public static int w(String tag, String msg)
    {
    	return println(android.util.Log.WARN, tag, msg);
    }

    public static int e(String tag, String msg)
    {
    	return println(android.util.Log.ERROR, tag, msg);
    }

    public static int println(int prio, String tag, String msg)
    {
    	if (mLogMethod != null) {
    		try {
				// Called with a null target, so the method must be static and take priority, tag
				// and message. On success this returns 0 instead of the platform's return value.
				mLogMethod.invoke(null, prio, tag, msg);
				return 0;
			} catch (IllegalAccessException e) {
				// do nothing.
			} catch (InvocationTargetException e) {
				// do nothing.
			}
    	}
    	
    	return android.util.Log.println(prio, tag, msg);
    }

	public synchronized static void setLogMethod(Method logMethod)
	{
		WseLog.setLogMethod(logMethod);
		mLogMethod = logMethod;
	}

	private static Method mLogMethod;
}
