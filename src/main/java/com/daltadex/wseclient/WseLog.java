/*
 * Wraps android.util.Log behind short level methods that all go through println. If a static
 * Method has been installed with setLogMethod, println invokes it with priority, tag and message
 * and returns 0; if that call fails with an access or invocation exception, the message goes to
 * Log.println instead.
 */
package com.daltadex.wseclient;

import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class WseLog {
    public static int d(String tag, String msg) {
        return println(Log.DEBUG, tag, msg);
    }

    public static int i(String tag, String msg) {
        return println(Log.INFO, tag, msg);
    }

    public static int w(String tag, String msg) {
        return println(Log.WARN, tag, msg);
    }

    public static int e(String tag, String msg) {
        return println(Log.ERROR, tag, msg);
    }

    public static int v(String tag, String msg) {
        return println(Log.VERBOSE, tag, msg);
    }

    public static int println(int priority, String tag, String msg) {
        if (mLogMethod != null) {
            try {
                // The null receiver means the installed method must be static and accept an int
                // and two Strings.
                mLogMethod.invoke(null, priority, tag, msg);
                return 0;
            } catch (IllegalAccessException e) {
            } catch (InvocationTargetException e) {
            }
        }

        // Reached when no method is installed or the reflective call failed.
        return Log.println(priority, tag, msg);
    }

    /**
     * Passing null sends all later messages straight to Log.println.
     */
    synchronized public static void setLogMethod(Method logMethod) {
        mLogMethod = logMethod;
    }

    private static Method mLogMethod;

};
