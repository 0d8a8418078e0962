/*
 * Pools input buffers for an AvcDecoder. queueEnd copies each incoming frame into a recycled or
 * newly allocated buffer and appends it to the dirty queue. dequeueTop passes dirty entries, or
 * both queues depending on the strategy, to the host decoder, and entries moved to the clean queue
 * keep their arrays for reuse. Each allocation or growth is added to a shared StatusController
 * memory counter; the counter is checked against a guard before allocating and reset by flush and
 * release. When the pool is full, shrink returns old dirty entries to the clean queue, and if none
 * can be freed, input freezes until a flag-2 frame arrives.
 */
package com.daltadex.wseclient;

import java.nio.ByteBuffer;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Queue;

public class AvcDecoderSmartPool {
    /**
     * Byte limit (10 × 1024 × 1024) for the decoder's pool volume, compared with a strict
     * greater-than in isMemoryOverflowRisky.
     */
    private static final int MEMORY_GUARD_LINE = 10485760;
    public static final int STRATEGY_ONE_INPUT_X_OUTPUT = 1;
    public static final int STRATEGY_X_INPUT_ONE_OUTPUT = 3;
    public static final int STRATEGY_X_INPUT_X_OUTPUT = 2;
    private final String TAG;
    /**
     * Maximum number of entries across both queues before queueEnd tries to shrink; 90 unless
     * setCapacity changes it.
     */
    private int mCapacity;
    /**
     * Last clean-queue percentage that was logged, so queueEnd logs only when the 5% step changes.
     */
    private int mCleanPer;
    /**
     * Entries whose arrays can be reused; queueEnd takes from the head, and decoding, recycle and
     * shrink add at the tail.
     */
    private Queue<VideoBufferInfo> mDecodeBuffers_clean;
    /**
     * Filled entries waiting to be decoded, oldest first.
     */
    private Queue<VideoBufferInfo> mDecodeBuffers_dirty;
    private AvcDecoder mHost;
    /**
     * Set when shrink frees nothing. While it is set, queueEnd drops every frame whose flag is not
     * 2.
     */
    private boolean mFreezeInput;

    public AvcDecoderSmartPool(AvcDecoder host)
    {
        TAG = "AvcDecoderInputBufferPool";
        mCapacity = 90;
        mDecodeBuffers_clean = null;
        mDecodeBuffers_dirty = null;
        mCleanPer = 0;
        mFreezeInput = false;
        mHost = host;
        mDecodeBuffers_clean = new LinkedList();
        mDecodeBuffers_dirty = new LinkedList();
        mCleanPer = 0;
        mFreezeInput = false;
    }

    /**
     * Flag 105 is reset to 0 just before an entry is decoded in strategy 1, so the host never sees
     * it; other flags pass through unchanged.
     */
    public static void clearUserDefinedFlag(VideoBufferInfo videobufferinfo)
    {
        if(videobufferinfo.flag == 105)
            videobufferinfo.flag = 0;
    }

    /**
     * Returns the latest dirty entry with flag 2, or null if there is none. A flag-2 entry
     * consumed as the "next" entry still becomes the candidate, and any later flag-2 entry
     * overrides it. For example, with K X K the result is index 2, and with K K it is index 1. The
     * counter v only numbers entries for the debug logs.
     */
    private VideoBufferInfo findLastKeyFrameInStore()
    {
        VideoBufferInfo videobufferinfo;
        Iterator iterator;
        int v;
        videobufferinfo = null;
        v = 0;
        iterator = mDecodeBuffers_dirty.iterator();
        while(iterator.hasNext()) {
            VideoBufferInfo tVideoBufferInfo = (VideoBufferInfo)iterator.next();
            if(tVideoBufferInfo.flag == 2) {
                ByteBuffer bytebuffer = ByteBuffer.wrap(tVideoBufferInfo.buffer, 0, tVideoBufferInfo.size);
                if(AvcUtils.goToPrefix(bytebuffer) != 0) {
                    int nalType = AvcUtils.getNalType(bytebuffer);
                    WseLog.d("AvcDecoderInputBufferPool", (new StringBuilder("findLastKeyFrameInStore debug, step 1: nal_type=")).append(nalType).append(", index=").append(v++).toString());
                } else {
                    v++;
                }
                // the entry after a key frame is consumed here as well
                if(iterator.hasNext()) {
                    VideoBufferInfo tVideoBufferInfo2 = (VideoBufferInfo)iterator.next();
                    if(tVideoBufferInfo2.flag == 2)
                        tVideoBufferInfo = tVideoBufferInfo2;
                    bytebuffer = ByteBuffer.wrap(tVideoBufferInfo2.buffer, 0, tVideoBufferInfo2.size);
                    if(AvcUtils.goToPrefix(bytebuffer) != 0) {
                        int nalType = AvcUtils.getNalType(bytebuffer);
                        WseLog.d("AvcDecoderInputBufferPool", (new StringBuilder("findLastKeyFrameInStore debug, step 2: nal_type=")).append(nalType).append(", index=").append(v++).toString());
                    } else {
                        v++;
                    }
                }
                videobufferinfo = tVideoBufferInfo;
            } else {
                v++;
            }
        }

        WseLog.d("AvcDecoderInputBufferPool", "findLastKeyFrameInStore debug over");
        return videobufferinfo;
    }

    private boolean isMemoryOverflowRisky()
    {
        // The volume is the running sum of the deltas this pool reports through
        // updateMemoryPoolVolume.
        int volume = StatusController.instance().queryMemoryPoolVolume(StatusController.KEY_MEMORY_POOL_UPDATE_DECODER);
        boolean flag;
        // The check runs before allocating, so the volume can pass the limit by one allocation.
        if(volume > MEMORY_GUARD_LINE) {
            WseLog.w("AvcDecoderInputBufferPool", (new StringBuilder("isMemoryOverflowRisky is TRUE, current_pool_size=")).append(volume).toString());
            flag = true;
        } else {
            flag = false;
        }
        return flag;
    }

    /**
     * Returns -40 if the pool has no host or has been released; otherwise it returns the host's
     * result. An unknown strategy returns 0. The strategy numbers are used as declared: 1, 2 and
     * 3.
     */
    public synchronized int dequeueTop(int strategy)
    {
        int rc = 0;
        if(mHost == null)
            return -40;
        if(mDecodeBuffers_dirty == null || mDecodeBuffers_clean == null)
            return -40;
        switch(strategy) {
            case STRATEGY_ONE_INPUT_X_OUTPUT:
                VideoBufferInfo videobufferinfo = mDecodeBuffers_dirty.peek();
                if(videobufferinfo != null) {
                    clearUserDefinedFlag(videobufferinfo);
                    rc = mHost.decodeOneInputXOutput(videobufferinfo);
                    // The entry leaves the dirty queue only on a non-negative result with bit 0x10
                    // set; otherwise it stays at the head and is offered again on the next call.
                    if(rc >= 0 && (rc & 0x10) != 0) {
                        mDecodeBuffers_dirty.poll();
                        mDecodeBuffers_clean.add(videobufferinfo);
                    }
                }
                break;

            case STRATEGY_X_INPUT_X_OUTPUT:
                rc = mHost.decodeSeveral(mDecodeBuffers_dirty, mDecodeBuffers_clean, true, true);
                break;

            case STRATEGY_X_INPUT_ONE_OUTPUT:
                // The result of decodeSeveral is discarded here; the caller gets only the result
                // of decodeOneOutput.
                mHost.decodeSeveral(mDecodeBuffers_dirty, mDecodeBuffers_clean, true, false);
                rc = mHost.decodeOneOutput();
                break;

            default:
                break;
        }
        return rc;
    }

    /**
     * Drops every queued entry together with its array and zeroes the pool's memory counter, so
     * the next queueEnd calls allocate fresh buffers.
     */
    public synchronized void flush()
    {
        WseLog.i("AvcDecoderInputBufferPool", "flush");
        mDecodeBuffers_clean.clear();
        mDecodeBuffers_dirty.clear();
        StatusController.instance().resetMemoryPool(StatusController.KEY_MEMORY_POOL_UPDATE_DECODER);
    }

    /**
     * Return codes: 0 when the frame is queued, 1 with no host, -3 after release, -7 when dropped
     * while frozen, -5 when freezing and -1 when the memory guard refuses an allocation.
     */
    public synchronized int queueEnd(byte buf[], int len, long timestamp, int flag)
    {
        if(mHost == null)
            return 1;
        if(mDecodeBuffers_dirty == null || mDecodeBuffers_clean == null)
            return -3;
        if(mFreezeInput) {
            if(flag != 2) {
                WseLog.w("AvcDecoderInputBufferPool", "queueEnd, drop the frame because input is still freezed");
                return -7;
            } else {
                WseLog.w("AvcDecoderInputBufferPool", (new StringBuilder("[WAVE]queueEnd, defreeze input, data len=")).append(len).toString());
                // A flag-2 frame unfreezes input by first sending every dirty entry back to the
                // clean queue, so decoding restarts from this frame.
                recycle();
            }
        }
        // pool is full and nothing is clean: drop the frames before the last key frame
        if(mDecodeBuffers_clean.isEmpty() && mDecodeBuffers_clean.size() + mDecodeBuffers_dirty.size() >= mCapacity) {
            // Because the clean queue was empty, the count that shrink returns is the number of
            // entries it just freed. If the latest flag-2 entry is at the head of the dirty queue,
            // it frees nothing.
            int cleanCount = shrink();
            if(cleanCount == 0) {
                WseLog.w("AvcDecoderInputBufferPool", "[WAVE]queueEnd, freeze input and wait for next key frame!");
                mFreezeInput = true;
                return -5;
            }
            WseLog.w("AvcDecoderInputBufferPool", (new StringBuilder("[WAVE]queueEnd, after shrink clean left:")).append(cleanCount).toString());
        }
        VideoBufferInfo tVideoBufferInfo = mDecodeBuffers_clean.poll();
        if(tVideoBufferInfo == null) {
            tVideoBufferInfo = new VideoBufferInfo();
            tVideoBufferInfo.buffer = null;
            tVideoBufferInfo.size = 0;
            tVideoBufferInfo.timestamp = 0L;
            tVideoBufferInfo.type = 0;
            tVideoBufferInfo.width = 0;
            tVideoBufferInfo.height = 0;
            WseLog.d("AvcDecoderInputBufferPool", (new StringBuilder("[WAVE]queueEnd, DC size may increase to ")).append(mDecodeBuffers_dirty.size() + 1).toString());
        }
        int k;
        if(tVideoBufferInfo.buffer == null) {
            if(isMemoryOverflowRisky()) {
                WseLog.w("AvcDecoderInputBufferPool", "[WAVE]queueEnd, memory at risky, so discard the new alloc request  --- last protection");
                return -1;
            }
            // New buffers get 16384 bytes of headroom, so 5000 bytes allocates 21384, and later
            // frames up to that size reuse the array without growing it.
            k = len + 16384;
            tVideoBufferInfo.buffer = new byte[k];
            StatusController.instance().updateMemoryPoolVolume(StatusController.KEY_MEMORY_POOL_UPDATE_DECODER, k);
        } else if(len > tVideoBufferInfo.buffer.length) {
            if(isMemoryOverflowRisky()) {
                // On refusal the old array's size is taken off the counter, because the array is
                // dropped.
                int volumeDelta = 0 - tVideoBufferInfo.buffer.length;
                WseLog.w("AvcDecoderInputBufferPool", "[WAVE]queueEnd, memory at risky, so discard the realloc request  --- last protection");
                StatusController.instance().updateMemoryPoolVolume(StatusController.KEY_MEMORY_POOL_UPDATE_DECODER, volumeDelta);
                tVideoBufferInfo.buffer = null;
                return -1;
            }
            // Growth allocates exactly len bytes with no headroom, and only the difference is added
            // to the pool volume: 21384 grown to 30000 adds 8616.
            int volumeDelta = len - tVideoBufferInfo.buffer.length;
            tVideoBufferInfo.buffer = null;
            tVideoBufferInfo.buffer = new byte[len];
            StatusController.instance().updateMemoryPoolVolume(StatusController.KEY_MEMORY_POOL_UPDATE_DECODER, volumeDelta);
        }
        System.arraycopy(buf, 0, tVideoBufferInfo.buffer, 0, len);
        tVideoBufferInfo.size = len;
        tVideoBufferInfo.timestamp = timestamp;
        tVideoBufferInfo.flag = flag;
        mDecodeBuffers_dirty.add(tVideoBufferInfo);
        // A zero capacity skips the percentage log and avoids dividing by zero. With 9 clean
        // entries of 90, k is 10; it is logged once and not again until k moves to another
        // multiple of 5.
        if(mCapacity != 0) {
            k = (mDecodeBuffers_clean.size() * 100) / mCapacity;
            if(k % 5 == 0 && k != mCleanPer) {
                mCleanPer = k;
                WseLog.d("AvcDecoderInputBufferPool", (new StringBuilder("[WAVE]queueEnd, clean percentage: ")).append(k).append("%").append(", capacity: ").append(mCapacity).toString());
            }
        }
        return 0;
    }

    /**
     * Moves all dirty entries, in order, to the clean queue and resets size to the full array
     * length. Their arrays and the memory counter are kept, and the freeze is lifted.
     */
    public synchronized void recycle()
    {
        Queue queue = mDecodeBuffers_dirty;
        if(queue == null) {
            WseLog.e("AvcDecoderInputBufferPool", "recycle, mDecodeBuffers_dirty is null. released?");
        } else {
            Iterator iterator = mDecodeBuffers_dirty.iterator();
            do {
                if(!iterator.hasNext()) {
                    break;
                }
                VideoBufferInfo videobufferinfo = (VideoBufferInfo)iterator.next();
                videobufferinfo.size = videobufferinfo.buffer.length;
                mDecodeBuffers_clean.add(videobufferinfo);
                iterator.remove();
            } while(true);
            mFreezeInput = false;
            WseLog.i("AvcDecoderInputBufferPool", (new StringBuilder("recycle, clean size=")).append(mDecodeBuffers_clean.size()).toString());
        }
    }

    /**
     * Nulls every array and both queues and resets the memory counter; afterwards queueEnd returns
     * -3 and dequeueTop returns -40.
     */
    public synchronized void release()
    {
        WseLog.i("AvcDecoderInputBufferPool", "[WAVE]release");
        if(mDecodeBuffers_clean != null) {
            WseLog.i("AvcDecoderInputBufferPool", (new StringBuilder("[WAVE]release, clean size:")).append(mDecodeBuffers_clean.size()).toString());
            Iterator iterator = mDecodeBuffers_clean.iterator();
            VideoBufferInfo videobufferinfo;
            while( iterator.hasNext()) {
                videobufferinfo = (VideoBufferInfo)iterator.next();
                videobufferinfo.buffer = null;
                iterator.remove();
            }

            mDecodeBuffers_clean.clear();
            mDecodeBuffers_clean = null;
        }
        if(mDecodeBuffers_dirty != null) {
            WseLog.i("AvcDecoderInputBufferPool", (new StringBuilder("[WAVE]release, dirty size:")).append(mDecodeBuffers_dirty.size()).toString());

            Iterator iterator = mDecodeBuffers_dirty.iterator();
            VideoBufferInfo videobufferinfo;
            while (iterator.hasNext()) {
                videobufferinfo = (VideoBufferInfo)iterator.next();
                videobufferinfo.buffer = null;
                iterator.remove();
            }

            mDecodeBuffers_dirty.clear();
            mDecodeBuffers_dirty = null;
        }
        StatusController.instance().resetMemoryPool(StatusController.KEY_MEMORY_POOL_UPDATE_DECODER);
    }

    /**
     * This method is not synchronized; the new value takes effect at the next capacity check in
     * queueEnd.
     */
    public void setCapacity(int capacity)
    {
        mCapacity = capacity;
    }

    /**
     * Moves every dirty entry ahead of the latest flag-2 entry to the clean queue, so decoding
     * resumes at that frame. It returns the clean-queue size, or 0 when there is no flag-2 entry.
     * For example, with 90 dirty entries and the latest flag 2 at index 60, 60 entries move and 60
     * is returned if the clean queue was empty.
     */
    public synchronized int shrink()
    {
        WseLog.i("AvcDecoderInputBufferPool", "shrink");
        VideoBufferInfo keyFrame = findLastKeyFrameInStore();
        int i;
        if(keyFrame == null) {
            WseLog.i("AvcDecoderInputBufferPool", "shrink, there is no key frame in dirty region");
            i = 0;
        } else {
            WseLog.i("AvcDecoderInputBufferPool", "shrink, there is a key frame, so shrink to it!");

            Iterator iterator = mDecodeBuffers_dirty.iterator();
            do {
                if(!iterator.hasNext()) break;
                VideoBufferInfo entry = (VideoBufferInfo)iterator.next();
                if (!entry.equals(keyFrame)) {
                    mDecodeBuffers_clean.add(entry);
                    iterator.remove();
                } else {
                    break;
                }
            } while(true);
            i = mDecodeBuffers_clean.size();
        }
        return i;
    }

}
