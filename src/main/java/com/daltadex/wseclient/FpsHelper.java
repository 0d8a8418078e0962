package com.daltadex.wseclient;

/**
 * Frame-rate control: drops frames that come sooner than the target rate allows. Timestamps are
 * in milliseconds; a target of 0 or less keeps every frame.
 */
public class FpsHelper {
    private int mTargetFps = 0;
    private long mNextDueMs = -1;

    public void SetFrameRateControlTarget(int fps) {
        mTargetFps = fps;
        reset();
    }

    public void reset() {
        mNextDueMs = -1;
    }

    public boolean ShouldBeDropped(long timestampMs) {
        if (mTargetFps <= 0) {
            return false;
        }
        long interval = 1000L / mTargetFps;
        if (mNextDueMs >= 0 && timestampMs < mNextDueMs) {
            return true;
        }
        // The schedule advances by whole intervals, so a steady faster source keeps the target
        // average; after a gap it restarts from this frame.
        mNextDueMs = (mNextDueMs < 0 || timestampMs - mNextDueMs > interval) ? timestampMs + interval : mNextDueMs + interval;
        return false;
    }
}
