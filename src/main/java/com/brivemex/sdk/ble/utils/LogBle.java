/*
 * Provides named log channels that send each message either to a listener or to Android's Log.
 * Every method looks up the utility listener on the JWSdkBleImpl singleton at call time. If a
 * listener is set, the message goes to its log method, and the level is not passed on. If no
 * listener is set, the message goes to Log at the matching level, tagged with the channel's name.
 */
package com.brivemex.sdk.ble.utils;

import android.util.Log;

import com.brivemex.sdk.ble.JWSdkBleImpl;

public class LogBle {
    public static class Instance {

        /**
         * Used as the Log tag when no utility listener is set.
         */
        private String name;

        Instance(String name) {
            this.name = name;
        }

        public void info(String message) {
            // The listener is fetched on every call, so setting or clearing it takes effect from
            // the next message.
            if (JWSdkBleImpl.getInstance().getUtilityListener() != null) {
                JWSdkBleImpl.getInstance().getUtilityListener().log(message);
            } else{
                Log.i(name, message);
            }

        }

        public void trace(String message) {

            // With no listener, trace messages are written at info level, the same as info().
            if (JWSdkBleImpl.getInstance().getUtilityListener() != null) {
                JWSdkBleImpl.getInstance().getUtilityListener().log(message);
            } else{
                Log.i(name, message);
            }

        }

        public void debug(String message) {
            if (JWSdkBleImpl.getInstance().getUtilityListener() != null) {
                JWSdkBleImpl.getInstance().getUtilityListener().log(message);
            } else{
                Log.d(name, message);
            }
        }

        public void debug(String message, Exception e) {
            if (JWSdkBleImpl.getInstance().getUtilityListener() != null) {
                JWSdkBleImpl.getInstance().getUtilityListener().log(message);
            } else{
                Log.d(name, message);
            }
        }

        public void warn(String message, Exception e) {
            if (JWSdkBleImpl.getInstance().getUtilityListener() != null) {
                JWSdkBleImpl.getInstance().getUtilityListener().log(message, e);
            } else{
                Log.w(name, message);
            }
        }

        public void warn(String message){
            if (JWSdkBleImpl.getInstance().getUtilityListener() != null) {
                JWSdkBleImpl.getInstance().getUtilityListener().log(message);
            } else{
                Log.w(name, message);
            }
        }

        public void error(String message) {
            if (JWSdkBleImpl.getInstance().getUtilityListener() != null) {
                JWSdkBleImpl.getInstance().getUtilityListener().log(message);
            } else{
                Log.e(name, message);
            }
        }

        public void error(String message, Exception e) {
            if (JWSdkBleImpl.getInstance().getUtilityListener() != null) {
                JWSdkBleImpl.getInstance().getUtilityListener().log(message, e);
            } else{
                // A null message is replaced by an empty string before Log.e is called.
                Log.e(name, message == null ? "" : message, e);
            }
        }
    }

    /**
     * The two shared channels differ only in the tag used for Log output.
     */
    public static Instance G = new Instance("SampleCoSDSKBle");
    public static Instance N = new Instance("SampleCoSDSKBleNegotiator");
}
