/*
 * Runs decoder recovery on a looper thread, with one instance per process. Callers report a
 * problem through notifyDisease, passing a Bundle with a device model and a symptom code. Two
 * symptoms are turned into messages for the handler that run creates: one flushes the decoder and
 * the other uninits and reinits it, and both then call onDiseaseRecover. The handler field works
 * as both the running flag and the mailbox: no report is queued before run has set it, or after
 * abort has cleared it.
 */
package com.daltadex.wseclient;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class DecoderHospital extends Thread {
    public static final String PATIENT_TYPE = "patient-model";
    public static final String PATIENT_SYMPTOM = "patient-symptom";
    public static final int PATIENT_SYMPTOM_DECODE_LONG_DELAY = 0x80001001;
    public static final int PATIENT_SYMPTOM_DECODE_ILLEGAL_STATE_EXCEPTION = 0x80001002;
    public static final int PATIENT_SYMPTOM_DECODE_MC_EXCEPTION = 0x80001003;
    public static final int PATIENT_SYMPTOM_DECODE_UNKNONWN = 0x08001000;

    private static final String TAG = "DecoderHospital";

    private static final int TREATMENT_DEATH_RELIVE = 0x64;
    private static final int TREATMENT_DEATH_NO_REMEDY = 0xA;
    private static final int TREATMENT_SICK_FLUSH = 0xC9;
    private static final int TREATMENT_SICK_STOP = 0xCA;

    /**
     * run sets this on the hospital thread and abort clears it on the caller's thread. It is
     * volatile so that notifyDisease sees both writes.
     */
    private volatile Handler m_MsgHandler = null;
    private static DecoderHospital mThis = null;

    private DecoderHospital() {

    }

    /**
     * Creates and starts the thread on first use, and is synchronized so two racing callers cannot
     * start two threads. The handler is only assigned inside run, so a notifyDisease right after
     * the first instance() may find it null and drop the report.
     */
    public static synchronized DecoderHospital instance() {
        if (mThis == null) {
            mThis = new DecoderHospital();
            mThis.setName("Decoder-Hospital");
            mThis.start();
            WseLog.i(TAG, "DecoderHospital create");
        }
        return mThis;
    }

    /**
     * quitSafely lets messages that are already due finish before the looper stops. Clearing mThis
     * makes the next instance() start a new thread.
     */
    public void abort() {
        if (m_MsgHandler != null) {
            m_MsgHandler.getLooper().quitSafely();
            m_MsgHandler = null;
            mThis = null;
        }
    }

    public void notifyDisease(Bundle dictionary, AvcDecoder source) {
        // Reads the field once, so an abort on another thread cannot null it between the check and
        // the sends.
        Handler m_MsgHandler = this.m_MsgHandler;
        if (m_MsgHandler == null) {
            WseLog.w(TAG, "Sorry, hospital is not running");
            return;
        }

        String patient = dictionary.getString(PATIENT_TYPE, "unknown-device");
        int disease = dictionary.getInt(PATIENT_SYMPTOM,
                PATIENT_SYMPTOM_DECODE_UNKNONWN);

        if (m_MsgHandler == null) {
            return;
        }

        WseLog.w(TAG, "notifyDisease, model=" + patient + ", sympton="
                + disease);

        // Removing any pending flush first merges repeated reports: two long-delay reports that
        // arrive before the thread runs give one flush, not two.
        if (disease == PATIENT_SYMPTOM_DECODE_LONG_DELAY) {
            m_MsgHandler.removeMessages(TREATMENT_SICK_FLUSH);

            Message msg = m_MsgHandler.obtainMessage();
            if (msg != null) {
                msg.what = TREATMENT_SICK_FLUSH;
                msg.arg1 = disease;
                msg.obj = source;
                m_MsgHandler.sendMessage(msg);
            }
        }

        // Merges repeated restarts in the same way. The symptom goes in arg1 so that
        // onDiseaseRecover receives it.
        if (disease == PATIENT_SYMPTOM_DECODE_ILLEGAL_STATE_EXCEPTION) {
            m_MsgHandler.removeMessages(TREATMENT_DEATH_RELIVE);

            Message msg = m_MsgHandler.obtainMessage();
            if (msg != null) {
                msg.what = TREATMENT_DEATH_RELIVE;
                msg.arg1 = disease;
                msg.obj = source;
                m_MsgHandler.sendMessage(msg);
            }
        }
    }

    public void run() {
        Looper.prepare();

        // Handler() binds to the looper of the thread that creates it, so it must be built here
        // after Looper.prepare, not in the constructor.
        m_MsgHandler = new Handler() {
            public void handleMessage(Message msg) {
                AvcDecoder decoder = null;

                switch (msg.what) {
                    case TREATMENT_SICK_STOP:
                        WseLog.d(TAG, "handleMessage(EVENT_SICK_STOP)");
                        decoder = (AvcDecoder) msg.obj;
                        decoder.stop();
                        break;

                    case TREATMENT_SICK_FLUSH:
                        WseLog.d(TAG, "handleMessage(EVENT_SICK_FLUSH)");
                        decoder = (AvcDecoder) msg.obj;
                        decoder.flush();
                        break;

                    case TREATMENT_DEATH_RELIVE:
                        WseLog.d(TAG, "handleMessage(TREATMENT_DEATH_RELIVE)");
                        decoder = (AvcDecoder) msg.obj;
                        decoder.uninit();
                        decoder.init();
                        break;

                    // Other codes return here, so onDiseaseRecover runs only after a stop, a flush
                    // or a restart.
                    case TREATMENT_DEATH_NO_REMEDY:
                    default:
                        return;
                }

                decoder.onDiseaseRecover(msg.arg1);
            }
        };

        Looper.loop();
    }
}
