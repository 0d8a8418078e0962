/*
 * Runs a looper thread that hands encoded frames from queueData to a callback, one at a time and
 * in queue order. Once run has published its Handler, queueData posts each frame as a message, and
 * the handler passes it to onSvcEncoded. After that, pooled frames go back through
 * FeedbackOutputBuffer. Until the Handler exists, and again after abort, frames are turned away
 * with -1.
 */
package com.daltadex.wseclient;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class SvcPumper extends Thread{
	private SvcCaptureCallback mCallback = null;
	private FeedbackOutputBuffer mFeedback = null;
	private volatile Handler m_MsgHandler = null;
	private volatile boolean mAborted = false;
	private final int EVENT_PUMPER_HANDLE_A_FRAME = 1;
	public SvcPumper(SvcCaptureCallback callback, FeedbackOutputBuffer feedback){
		mCallback = callback;
		mFeedback = feedback;
	}
	
	/**
	 * quitSafely lets messages that are already due finish before the loop ends, and those frames
	 * then find the callback and feedback cleared, so they are not delivered.
	 */
	public void abort(){
		mAborted = true;
		Handler handler = m_MsgHandler;
		if(handler != null) {
			handler.getLooper().quitSafely();
			m_MsgHandler = null;
		}
		mCallback = null;
		mFeedback = null;
	}
	
	public int queueData(SvcEncodeOutputParam param){
		Handler handler = m_MsgHandler;
		if(handler == null){
			WseLog.w("SvcPumper","queueData, m_MsgHandler is null, thread not ready");
			return -1;
		}
		
		Message msg = handler.obtainMessage(EVENT_PUMPER_HANDLE_A_FRAME,param);
		handler.sendMessage(msg);
		return 0;
	}
	
	@Override
	public void run(){
		Looper.prepare();
		m_MsgHandler = new Handler(){
			@Override
			public void handleMessage(Message msg){
				switch (msg.what) {
				case EVENT_PUMPER_HANDLE_A_FRAME:
					SvcEncodeOutputParam frame = (SvcEncodeOutputParam) msg.obj;

					SvcCaptureCallback callback = mCallback;
					if (callback != null) {
						callback.onSvcEncoded(frame);
					}
					// Frames not taken from the pool are only logged and never handed back.
					if(frame.fromPool){
						FeedbackOutputBuffer feedback = mFeedback;
						if(feedback != null){
							feedback.onReturnBuffer(frame);
						}else{
							WseLog.w("SvcPumper","feed back is null, may cause GC");
						}
					}else{
						WseLog.w("SvcPumper","Has to lose the buffer, may cause GC");
					}
					
					break;
				}
			}
		};
		// If abort ran before the Handler was published, it had nothing to quit, so the loop stops
		// itself here instead of blocking for good.
		if (mAborted) {
			Looper.myLooper().quitSafely();
		}
		Looper.loop();
	}

}
