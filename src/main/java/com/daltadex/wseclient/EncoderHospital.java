/*
 * Follows the same looper-thread pattern as the decoder side, but for the capture engine.
 * notifyDisease turns a bitrate-too-low report into a reconfigure message, and the handler thread
 * answers it by calling setRuntimeEncodeParam_async on the engine that reported it.
 * updateLastConfigure, separately, keeps private copies of the most recent spatial encode
 * parameters.
 */
package com.daltadex.wseclient;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class EncoderHospital extends Thread {
    public static final String PATIENT_TYPE = "patient-model";
    public static final String PATIENT_SYMPTOM = "patient-symptom";
    public static final int PATIENT_SYMPTOM_ENCODE_OUTPUT_BITRATE_TOO_LOW = 0x80002001;
    public static final int PATIENT_SYMPTOM_ENCODE_UNKNONWN = 0x08002000;

    private static final String LOG_TAG = "EncoderHospital";

    private static final int TREATMENT_DEATH_RELIVE = 0x64;
    private static final int TREATMENT_DEATH_NO_REMEDY = 0xA;
    private static final int TREATMENT_SICK_RECONFITURE = 0xC9;

    private Handler m_MsgHandler = null;
    private static EncoderHospital mThis = null;

    // Copy of the last configured spatial encode params
    private SvcEncodeSpacialParam[] mSvcEncodeParams = null;

    private EncoderHospital() {

    }

    /**
     * Starts the thread on first use. The handler exists only once run has executed, so reports
     * that arrive earlier are logged and dropped.
     */
    public static synchronized EncoderHospital instance() {
        if (mThis == null) {
            mThis = new EncoderHospital();
            mThis.setName("Encoder-Hospital");
            mThis.start();
            WseLog.i(LOG_TAG, "EncoderHospital create");
        }
        return mThis;
    }

    /**
     * Clearing the singleton means a later instance() starts a new thread after this looper quits.
     */
    public void abort() {
        if (m_MsgHandler != null) {
            m_MsgHandler.getLooper().quitSafely();
            m_MsgHandler = null;
            mThis = null;
        }
    }

    /**
     * Only the bitrate-too-low symptom queues work. Any other code, including the default used
     * when the Bundle has no symptom, is only logged.
     */
    public void notifyDisease(Bundle dictionary, SvcCaptureEngine source) {
        if (m_MsgHandler == null) {
            WseLog.w(LOG_TAG, "Sorry, hospital is not running");
            return;
        }

        String patient = dictionary.getString(PATIENT_TYPE, "unknown-device");
        int disease = dictionary.getInt(PATIENT_SYMPTOM,
                PATIENT_SYMPTOM_ENCODE_UNKNONWN);

        WseLog.w(LOG_TAG, "notifyDisease, model=" + patient + ", sympton="
                + disease);

        if (disease == PATIENT_SYMPTOM_ENCODE_OUTPUT_BITRATE_TOO_LOW) {
            // Drops any reconfigure still waiting, so a burst of reports leads to a single call.
            m_MsgHandler.removeMessages(TREATMENT_SICK_RECONFITURE);

            Message msg = m_MsgHandler.obtainMessage();
            if (msg != null) {
                msg.what = TREATMENT_SICK_RECONFITURE;
                msg.arg1 = disease;
                msg.obj = source;
                m_MsgHandler.sendMessage(msg);
            }
        }
    }

    public void run() {
        Looper.prepare();

        m_MsgHandler = new Handler() {
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case TREATMENT_SICK_RECONFITURE:
                        WseLog.d(LOG_TAG, "handleMessage(TREATMENT_SICK_RECONFITURE)");
                        SvcCaptureEngine encoder = (SvcCaptureEngine) msg.obj;
                        // Runs on the hospital thread, so the caller of notifyDisease never waits
                        // for the reconfigure.
                        encoder.setRuntimeEncodeParam_async(null, 60);
                        break;

                    case TREATMENT_DEATH_RELIVE:
                    case TREATMENT_DEATH_NO_REMEDY:
                    default:
                        break;
                }
            }
        };

        Looper.loop();
    }

    /**
     * Stores the clone() of each element rather than the caller's references. The array is
     * reallocated only when it is absent or the element count changes. A null argument throws
     * NullPointerException at the length check.
     */
    public void updateLastConfigure(SvcEncodeSpacialParam[] spacialParams) {
        if (mSvcEncodeParams == null || spacialParams.length != mSvcEncodeParams.length) {
            mSvcEncodeParams = null;
            mSvcEncodeParams = new SvcEncodeSpacialParam[spacialParams.length];
        }

        for(int index=0; index<mSvcEncodeParams.length; index++) {
            mSvcEncodeParams[index] = spacialParams[index].clone();
        }
    }
}
