/*
 * Posts delayed callbacks that each call NativeMediaSession.onNativeRun on a looper chosen at
 * construction. That looper is the caller's own if it has one; otherwise a dedicated looper thread
 * when UseWmeNativeAPI.isUseNativeAPIOnly is true; otherwise the main looper. A counter of pending
 * posts lets schedule drop requests once more than ten are outstanding, and each run decrements
 * it.
 */
package com.daltadex.wme;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicLong;

public class MainThreadScheduler
{
	public MainThreadScheduler()
	{
		mScheduleCount.set(0);
		
		// Initialize the Handler.
		mMyLooper = Looper.myLooper();
		if (null == mMyLooper)
		{
			if(UseWmeNativeAPI.isUseNativeAPIOnly() == true)
			{
				// The new thread sets mTimerHandler itself, while the constructor polls that field
				// from another thread; this is why the field is volatile.
				class LooperThread extends  Thread
				{
					public void run() 
					{
						Log.i(LOGTAG, "LooperThread, created.");
						Looper.prepare();
        
						mMyLooper = Looper.myLooper();
						mTimerHandler = new Handler(mMyLooper);
						Looper.loop();
								
						Log.i(LOGTAG, "LooperThread, ended.");
					}
				};
			
				mCustomLooper = new LooperThread();
				mCustomLooper.start();

				Log.i(LOGTAG, "MainThreadScheduler, created new looper as native main.");
				
				// Wait for timer's handler is ready.
				for (int i = 100; i > 0 && (null == mTimerHandler); i--)
				{
					try {
						Thread.sleep(100, 0);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}

				Log.i(LOGTAG, "MainThreadScheduler, new looper thread is running.");
				return;
			}
			else
			{
				mMyLooper = Looper.getMainLooper();
				Log.i(LOGTAG, "MainThreadScheduler, set tp main thread to UI thread.");
			}
		}
		else
		{
			if (Looper.getMainLooper() == mMyLooper)
				Log.i(LOGTAG, "MainThreadScheduler, JNI is the same as UI thread.");
			else
				Log.i(LOGTAG, "MainThreadScheduler, JNI has its own thread.");
		}

		mTimerHandler = new Handler(mMyLooper);
	}
	
	public void schedule(long time_ms)
	{
		// With 10 posts pending the post still goes through and the count reaches 11. Requests are
		// dropped only at 11 or more.
		if(MAX_SCHEDULED_COUNT < mScheduleCount.get()) {
			// drop this schedule while that's over MAX_SCHEDULE
			return;
		}
		mScheduleCount.incrementAndGet();
		mTimerHandler.postDelayed(mRunnable, time_ms);
	}
	
	public void stop()
	{
		Log.i(LOGTAG, "MainThreadScheduler, stop."); 
		mTimerHandler.removeCallbacks(mRunnable);
	}
	
	private Thread mCustomLooper;
	private volatile Handler mTimerHandler;
	private volatile Looper mMyLooper;
	final static String LOGTAG = "MediaSession";
	private AtomicLong mScheduleCount = new AtomicLong();
	private final static long MAX_SCHEDULED_COUNT = 10;

    private Runnable mRunnable = new Runnable() {
        public void run() {
    		mScheduleCount.decrementAndGet();
    		NativeMediaSession.onNativeRun();
        }
    };
}
