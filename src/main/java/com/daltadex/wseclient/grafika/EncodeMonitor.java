/*
 * Accumulates frame counts and byte sizes from encoder output by presentation time, and once a
 * window reaches PERIOD_US it reports the averages through the callback and starts a new window.
 */
package com.daltadex.wseclient.grafika;

/**
 * Counts an encoder's output and reports frame rate and bit rate about every two seconds.
 */
public class EncodeMonitor {
  private static final long PERIOD_US = 2000000L;

  public interface EncodeMonitorCallback {
    void onEncodeStatistics(String statistics);
  }

  private final int mWidth;
  private final int mHeight;
  private final EncodeMonitorCallback mCallback;
  private long mStartUs = -1;
  private int mFrames;
  private long mBytes;

  public EncodeMonitor(int width, int height, EncodeMonitorCallback callback) {
    mWidth = width;
    mHeight = height;
    mCallback = callback;
  }

  public void onEncodeOutput(int size, long presentationTimeUs) {
    // The first call, or a timestamp earlier than the window start, restarts the window.
    if (mStartUs < 0 || presentationTimeUs < mStartUs) {
      mStartUs = presentationTimeUs;
      mFrames = 0;
      mBytes = 0;
    }
    mFrames++;
    mBytes += size;
    long elapsedUs = presentationTimeUs - mStartUs;
    if (elapsedUs >= PERIOD_US) {
      // E.g. 60 frames and 500000 bytes over 2000000 us give fps 30 and kbps 2000.
      mCallback.onEncodeStatistics("Encode " + mWidth + "x" + mHeight
          + ", fps = " + (mFrames * 1000000L / elapsedUs)
          + ", kbps = " + (mBytes * 8000L / elapsedUs));
      mStartUs = presentationTimeUs;
      mFrames = 0;
      mBytes = 0;
    }
  }
}
