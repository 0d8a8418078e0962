/*
 * Moves captured raw frames off the caller's thread. queueData posts each buffer, with its
 * orientation, to a looper thread. That thread hands the buffer to the capture callback and then
 * returns it through the feedback buffer. abort stops the looper and drops both listeners.
 */
package com.daltadex.wseclient;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class RawPumper extends Thread {
    private final int EVENT_PUMPER_HANDLE_A_FRAME = 0x01;
    private Handler m_MsgHandler = null;

    private SvcCaptureCallback mCallback;
    private FeedbackOutputBuffer mFeedback;

    public RawPumper(SvcCaptureCallback callback, FeedbackOutputBuffer feedback){
        mCallback = callback;
        mFeedback = feedback;
    }

    public void abort() {
        if(m_MsgHandler != null) {
            m_MsgHandler.getLooper().quitSafely();
            m_MsgHandler = null;
        }

        mCallback = null;
        mFeedback = null;
    }


    /**
     * Returns -1 when the thread has not yet created its handler or has been aborted, and 0 once
     * the frame is queued. Queued frames are handled in the order they were sent.
     */
    public int queueData(VideoBufferInfo buffer, int origOrientation) {
        if (m_MsgHandler == null) {
            return -1;
        }

        Message msg = m_MsgHandler.obtainMessage();
        msg.what = EVENT_PUMPER_HANDLE_A_FRAME;
        msg.obj = buffer;
        msg.arg1 = origOrientation;
        m_MsgHandler.sendMessage(msg);
        return 0;
    }

    public void run() {
        Looper.prepare();

        m_MsgHandler = new Handler() {
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case EVENT_PUMPER_HANDLE_A_FRAME:
                        VideoBufferInfo buffer = (VideoBufferInfo) msg.obj;
                        int rotation = msg.arg1;
                        // The local copies guard against abort clearing the fields between the
                        // null check and the call.
                        SvcCaptureCallback callback = mCallback;
                        if(callback!= null) {
                            callback.onRawFrameCaptured(buffer, rotation);
                        }
                        FeedbackOutputBuffer feedback = mFeedback;
                        // The buffer is given back only after the callback returns, so the
                        // callback must not keep it for later use.
                        if(feedback != null) feedback.onReturnBuffer(buffer);
                        break;

                    default:
                        break;
                }
            }
        };

        Looper.loop();
    }
}
