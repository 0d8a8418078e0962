/*
 * Static entry point that creates and tears down camera capture objects, an AVC decoder, the SVC
 * capture engine and a camera info collector, and relays display rotation to both capture classes
 * and to registered listeners. A shared flag records which capture class last initialized
 * successfully, so isCamera2 follows the most recent successful create call of either kind. It
 * also runs shell commands and logs their output, and writes or deletes a license file in the
 * directory given to setWmeStoragePath. A camera callback flag is stored and returned without
 * being read anywhere else here.
 */
package com.daltadex.wseclient;

import android.content.Context;
import android.os.Build;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashSet;
import java.util.Set;

public class WseEngine {

    /**
     * Only logs the context and hands it to the Camera2 capture class, which keeps whatever it
     * needs.
     */
    public static void EnableCamera2 (Context ctx){
        WseLog.i(TAG,"camera2 need the ApplicationContext" + ctx);
        WseCamera2Capture.EnableCamera2(ctx);
    }
    
    /**
     * The handle is passed unchanged to the decoder constructor; no decoder is tracked here.
     */
    public static AvcDecoder createAvcDecoder(long handle) {
        return new AvcDecoder(handle);
    }

    public static void destroyAvcDecoder() {
    }

    // Camera capture.
    public static WseCamera2Capture createCamera2Capture(int deviceId) {
        WseLog.i(TAG, "Enter createCamera2Capture, deviceID = " + deviceId);
        WseCamera2Capture capture = new WseCamera2Capture(deviceId);
        // A failed init yields null rather than a half-built capture; success marks the shared
        // flag as Camera2 until a later createCameraCapture succeeds.
        if (!capture.init()) {
            WseLog.w(TAG, "Init createCamera2Capture fail, deviceID = " + deviceId);
            capture = null;
        }
        else
            mIsCamera2 = true;
        return capture;
    }

    /**
     * A null capture is accepted and only logged, so callers may pass the null returned by a
     * failed create.
     */
    public static void destroyCamera2Capture(WseCamera2Capture capture) {
        WseLog.i(TAG, "Enter  destroyCamera2Capture, capture = " + capture);
        if (capture != null)
            capture.uninit();
        WseLog.i(TAG, "Enter destroyCamera2Capture, end");

    }


    /**
     * Implemented by callers that need the rotation value passed to setDisplayRotation.
     */
    public interface OnDisplayChangeListener {
        void OnDisplayRotationChanged(int rotation);
    }

    /**
     * Registering the same listener twice keeps a single entry, so it is notified once per
     * rotation change.
     */
    protected static Set<OnDisplayChangeListener> listeners = new HashSet<>();
    /**
     * Null listeners are rejected with IllegalArgumentException rather than stored.
     */
    public static void registerDisplayChangedCallback(OnDisplayChangeListener listener) {
        if (null == listener) {
            throw new IllegalArgumentException("callback should not be null");
        }

        listeners.add(listener);
    }
    public static void unregisterDisplayChangedCallback(OnDisplayChangeListener listener) {
        if (null == listener) {
            throw new IllegalArgumentException("callback should not be null");
        }

        listeners.remove(listener);
    }
    /**
     * Both capture classes receive the rotation before any listener runs; listeners are then
     * called in the set's iteration order, which HashSet does not define.
     */
    public static void setDisplayRotation(int rotation) {
        WseCamera2Capture.setDisplayRotation(rotation);
        WseCameraCapture.setDisplayRotation(rotation);
        for (OnDisplayChangeListener cb : listeners) {
            cb.OnDisplayRotationChanged(rotation);
        }
    }


    public static WseCameraCapture createCameraCapture(int deviceId) {
        WseLog.i(TAG, "Enter createCapture, deviceID = " + deviceId);
        WseCameraCapture capture = new WseCameraCapture(deviceId);
        // Mirrors createCamera2Capture: null on failed init, and success clears the shared flag so
        // isCamera2 reports false.
        if (!capture.init()) {
            WseLog.w(TAG, "Init capture fail, deviceID = " + deviceId);
            capture = null;
        }
        else
        {
            mIsCamera2 = false;
        }
        return capture;
    }

    /**
     * False until a Camera2 capture initializes; afterwards it tracks whichever capture kind
     * initialized last.
     */
    public static boolean isCamera2()
    {
        return mIsCamera2;
    }

    public static void destroyCameraCapture(WseCameraCapture capture) {
        WseLog.i(TAG, "Enter destroyCameraCapture, capture = " + capture);
        if (capture != null)
            capture.uninit();
        WseLog.i(TAG, "Enter destroyCameraCapture, end");
    }

    /**
     * Returns the engine's shared instance, so repeated calls give the same object.
     */
    public static SvcCaptureEngine createSvcCaptureEngine() {
        return SvcCaptureEngine.instance();
    }

    public static void destorySvcCaptureEngine() {
    }

    public static int getAPILevel()
    {
        // SDK_INT is a static field; the instance is created only to reach it.
        Build.VERSION ver= new Build.VERSION();
        return ver.SDK_INT;
    }

    public static WseCameraInfoCollectorProxy createCameraInfoCollector() {
        return new WseCameraInfoCollectorProxy();
    }

    public static void destroyCameraInfoCollector(WseCameraInfoCollectorProxy collector) {
    }

    /**
     * Returns stderr, then a newline, then stdout as one string decoded with the platform default
     * charset; any exception, including a failed start or an interrupted join, gives an empty
     * string. For example a command printing "ok" only to stdout yields "\nok".
     */
    public static String exec(String[] command) {
        ProcessBuilder builder = new ProcessBuilder(command);

        Process process = null;
        InputStream errIs = null;
        InputStream inIs = null;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        try {
            process = builder.start();
            errIs = process.getErrorStream();
            inIs = process.getInputStream();

            // stdout is drained on its own thread while stderr is read here, so neither pipe
            // can fill up and stall the child.
            final InputStream outIs = inIs;
            final ByteArrayOutputStream outBaos = new ByteArrayOutputStream();
            Thread outReader = new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        int b;
                        while ((b = outIs.read()) != -1) {
                            outBaos.write(b);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            });
            outReader.start();

            // Stderr is read byte by byte on the calling thread until the child closes it.
            int read = -1;

            while ((read = errIs.read()) != -1) {
                baos.write(read);
            }
            // The newline is written even when stderr is empty, so the result always starts with
            // stderr's text followed by one line break.
            baos.write('\n');

            // Waiting for the reader thread ensures stdout has reached end of stream before it is
            // copied behind stderr.
            outReader.join();
            outBaos.writeTo(baos);

            byte[] data = baos.toByteArray();
            return new String(data);
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        } finally {
            // Runs whether or not reading succeeded: both streams are closed and the child process
            // is destroyed.
            try {
                if (errIs != null) {
                    errIs.close();
                }
                if (inIs != null) {
                    inIs.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (process != null) {
                process.destroy();
            }
        }
    }

    /**
     * Runs ps on a new thread so the caller is not blocked, and logs only lines containing either
     * of two fixed keywords.
     */
    public static void printCareProcess() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                WseLog.i(TAG, "printCareProcess ++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++");
                String result = exec(new String[] { "ps" });

                String[] parts = result.split("\n");
                for (int index = 0; index < parts.length; index ++) {
                    if (parts[index].contains("mediaserver") || parts[index].contains("cisco")) {
                        WseLog.i(TAG, parts[index]);
                    }
                }
                WseLog.i(TAG, "printCareProcess --------------------------------------------------------------");
            }
        }).start();
    }

    /**
     * Blocks the calling thread until ps exits, then logs every line, starting with the stderr
     * portion and the separating newline.
     */
    public static void printAllProcess() {
        WseLog.i(TAG, "printAllProcess ++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++");
        String result = exec(new String[] { "ps" });

        String[] parts = result.split("\n");
        for (int index = 0; index < parts.length; index++) {
            WseLog.i(TAG, parts[index]);
        }
        WseLog.i(TAG, "printAllProcess --------------------------------------------------------------");
    }
    public static void setWmeStoragePath(String filepath) {
        // Directory used by the license file methods; the value is stored as given.
        wmeStoragePath = filepath;
    }

    /**
     * The file is written only when createNewFile creates it, so an existing file keeps its
     * contents and is not rewritten. Returns the absolute path, or an empty string if creating or
     * writing throws.
     */
    public static String getPsyLicFilePath() {
        File licFile = new File(wmeStoragePath, "psyseg.lic");
        try {
            if (licFile.createNewFile()) {
                FileOutputStream fos = new FileOutputStream(licFile);
                byte[] licData = ("Koz8BdsIJcKhk9rEWHspQ3bUvZHZZ3lD9/g7S4MZGz3eSdav6FlHbO28KK2Pr5L2DqFprSiNJRCtMUwFHwYrxBRSatORySpsrTrCZFRR0BeVRqVhavtkYCNCtiLZmTDqcpVULYgspoANfShled8Gwm4Z6PxlUXki023zh7NFKCVZOmEKEyaKEBtHn9fTfFfIpRVeOpPfPaNVygWkKBqm50k+Q1erpmLNAOBAowtk2onlHao3m8KnivOQ05ZbFcu5nCRLFX9V7/thJuqX4GcsjSQHjxUrFPxMADxEt1NIIXybCYGFY2Zsh2Mj1PmMYGBP3DVU3M1dDKdxW6Fj9E1i7uDZe8F4jcADHU897W22Ds56hAyano87h1Vd4EG4pMun+iiTbnZifYFyCVrkUrWvQg==").getBytes();
                fos.write(licData);
                fos.close();
            }
        } catch (java.io.IOException e) {
            WseLog.w(TAG, "Psy lic file write failed: " + e.toString());
            return "";
        }
        return licFile.getAbsolutePath();
    }

    public static void deletePsyLicFile() {
        // Same path as getPsyLicFilePath; the result of delete is ignored.
        File licFile = new File(wmeStoragePath, "psyseg.lic");
        if (licFile.exists()) {
            licFile.delete();
        }
    }

    // Private fields.
    private static boolean mIsCamera2 = false;

    private static final String TAG = "WseEngine";

    /**
     * Parent directory for the license file, set through setWmeStoragePath.
     */
    private static String wmeStoragePath = "";

    /**
     * Stored and returned as given; its bits are not interpreted here.
     */
    private static int mCaptureCallbackFlag = 0;
    /**
     * Logs device model and API level, then loads the SVC capture engine.
     */
    public static void load() {
        WseLog.i(TAG, "load, model=" + Build.MODEL + ", api=" + Build.VERSION.SDK_INT);
        SvcCaptureEngine.load();
    }

    public static void setCameraCallbackFlag(int maskFlag)
    {
        WseLog.i(TAG, "setCameraCallbackFlag, flag=" + maskFlag);
        mCaptureCallbackFlag = maskFlag;
    }

    public static int getCameraCallbackFlag()
    {
        WseLog.i(TAG, "getCameraCallbackFlag, mCaptureCallbackFlag=" + mCaptureCallbackFlag);
        return mCaptureCallbackFlag;
    }
}
