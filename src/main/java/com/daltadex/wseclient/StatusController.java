/*
 * Collects timing and throughput statistics for a video preview, encode and decode pipeline, and
 * reports them through WseLog on a single background thread. Callers reach the one instance
 * through instance() and feed it timestamps, counters and packed resolutions. A Handler on the
 * thread's own Looper runs two self-rescheduling timers: a 5 s tick that turns counters into
 * per-second rates and clears them, and a 10 s tick that warns about stages with no recent
 * activity. The update methods start these timers on first use, and the stop methods cancel them
 * once both the encoder and decoder sides are marked idle.
 */
package com.daltadex.wseclient;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class StatusController extends   Thread
{
    /**
     * Lazily created by instance(); once set it is never cleared, so after abort() the same
     * stopped thread keeps being returned.
     */
    private static StatusController mThis   = null;
    /**
     * Encoder and decoder flags only decide when stopLastMoment may cancel the 10 s timer; any
     * update marks its side running, including a preview arrival, which counts as encoder
     * activity.
     */
    private boolean         mLastMomentEncoderRunning    = false;
    private boolean         mLastMomentDecoderRunning    = false;
    private boolean         mLastMomentMonitorRunning    = false;
    private int             mLastMomentMonitorInterval   = 10*1000; // ms
    /**
     * Timestamps are compared with System.currentTimeMillis(), so callers must pass moments from
     * that clock. A stage still at 0 is always older than the interval and warns on every tick.
     */
    private long            mLastMoment_preview_arrive   = 0;
    private long            mLastMoment_encoder_input    = 0;
    private long            mLastMoment_encoder_output   = 0;
    private long            mLastMoment_decoder_input    = 0;
    private long            mLastMoment_decoder_output   = 0;

    /**Memory Pool*/
    private int             mMemoryPoolCapacity_decoder  = 0;
    private int             mMemoryPoolCapacity_encoder  = 0;

    /**HealthStatus*/
    private boolean         mHealthStatusEncoderRunning  = false;
    private boolean         mHealthStatusDecoderRunning  = false;
    private boolean         mHealthStatusMonitorRunning  = false;
    /**
     * Each tick divides by this value in whole seconds, so with 5000 every count is divided by 5.
     * It must stay at 1000 or more, or that divisor becomes zero.
     */
    private int             mHealthStatusMonitorInterval = 5*1000; // ms
    private int             mHealthStatus_preview_framecount    = 0; /**perioded*/
    private int             mHealthStatus_preview_fps           = 0;
    private int             mHealthStatus_preview_width         = 0;
    private int             mHealthStatus_preview_height        = 0;
    private int             mHealthStatus_encoder_output_framecount    = 0; /**perioded*/
    private int             mHealthStatus_encode_fps            = 0;
    private int             mHealthStatus_encode_width          = 0;
    private int             mHealthStatus_encode_height         = 0;
    private int             mHealthStatus_encoder_output_bytecount     = 0; /**perioded*/
    private int             mHealthStatus_encode_bps          = 0;
    /**
     * Unlike the periodic counters, these three are cumulative: the 5 s tick never clears them,
     * and only resetHealthStatus sets them to 0.
     */
    private int             mHealthStatus_encode_frame_count    = 0;
    private int             mHealthStatus_encode_key_frame_requested    = 0;
    private int             mHealthStatus_encode_key_frame_generated    = 0;
    private int             mHealthStatus_decoder_output_framecount = 0; /**perioded*/
    private int             mHealthStatus_decode_fps           = 0;
    private int             mHealthStatus_decode_width         = 0;
    private int             mHealthStatus_decode_height        = 0;
    
    /**
     * Created inside run() on this thread, so it stays null for a short time after start(); every
     * caller checks for null and skips scheduling in that window.
     */
    private Handler m_MsgHandler        = null;
    /**
     * When true, updates still record their values but do not start a timer; timers already
     * started keep rescheduling themselves.
     */
    private boolean mPausePeriod        = false;
    
    
    ////////////public: QUERY is for periodly called/////////////////////
    public static final int KEY_LAST_MOMENT__PREVIEW_ARRIVE = 101;
    public static final int KEY_LAST_MOMENT__ENCODER_INPUT  = 102;
    public static final int KEY_LAST_MOMENT__ENCODER_OUTPUT = 103;
    public static final int KEY_LAST_MOMENT__DECODER_INPUT  = 104;
    public static final int KEY_LAST_MOMENT__DECODER_OUTPUT = 105;

    /**
     * Keys for the memory pool methods; the encoder key is accepted but changes nothing.
     */
    public static final int KEY_MEMORY_POOL_UPDATE_DECODER = 121;
    public static final int KEY_MEMORY_POOL_UPDATE_ENCODER = 122;

    /**
     * Keys shared by updateIntHealthStatus, queryIntHealthStatus, resetHealthStatus and
     * update_2x16bit_HealthStatus. The resolution keys carry width in the high 16 bits and height
     * in the low 16 bits.
     */
    public static final int KEY_HEALTH_STATUS_PREVIEW_FRAMERATE           = 131;
    public static final int KEY_HEALTH_STATUS_PREVIEW_RESOLUTION          = 132;
    public static final int KEY_HEALTH_STATUS_ENCODER_OUTPUT_BITRATE      = 141;
    public static final int KEY_HEALTH_STATUS_ENCODER_OUTPUT_FRAMERATE    = 142;
    public static final int KEY_HEALTH_STATUS_ENCODER_OUTPUT_RESOLUTION   = 143;
    public static final int KEY_HEALTH_STATUS_ENCODER_KEYFRAME_REQUEST    = 144;
    public static final int KEY_HEALTH_STATUS_ENCODER_KEYFRAME_GENERATE   = 145;
    public static final int KEY_HEALTH_STATUS_ENCODER_FRAME_COUNT         = 146;
    public static final int KEY_HEALTH_STATUS_DECODER_OUTPUT_FRAMERATE    = 151;
    public static final int KEY_HEALTH_STATUS_DECODER_OUTPUT_RESOLUTION   = 152;

    /**Notify events are internally used for Handler*/
    public static final int EVENT_LAST_MOMENT__MONITOR     = 100;
    public static final int EVNET_MEMORY_POOL__MONITOR     = 120;
    public static final int EVNET_HEALTH_STATUS__MONITOR   = 130;
    public static final int EVNET_HEALTH_STATUS__MONITOR_INSTANT   = 140;
    
    /**
     * Synchronized so concurrent first calls create and start one thread only; the handler becomes
     * available asynchronously after start().
     */
    public static synchronized StatusController instance()
    {
        if(null == mThis)
        {
            mThis = new StatusController();
            mThis.setName("Status-Controller");
            mThis.start();
        }
        return mThis;
    }
    
    private StatusController()
    {        
    }
    
    /**
     * quitSafely lets messages already due be handled and drops delayed ones, which ends both
     * timer chains. Nulling the handler makes every later update a no-op for scheduling.
     */
    public void abort()
    {
        if(null != m_MsgHandler)
        {
            m_MsgHandler.getLooper().quitSafely();
            mLastMomentMonitorRunning = false;
            mHealthStatusMonitorRunning = false;
            m_MsgHandler = null;
        }
    }
    
    public void run()
    {
        // Looper.prepare must come before the no-argument Handler constructor, which binds to the
        // Looper of the current thread.
        Looper.prepare();

        m_MsgHandler= new Handler()
        {
            public void handleMessage(Message msg)
            {
                switch (msg.what)
                {
                    case EVNET_HEALTH_STATUS__MONITOR_INSTANT:
                    {
                        // arg1 holds the key and arg2 the packed resolution. For example 1280x720
                        // arrives as 83886800; value>>16 gives 1280 and value&0xFFFF gives 720.
                        int commond = msg.arg1;
                        int value   = msg.arg2;
                        switch (commond)
                        {
                        case KEY_HEALTH_STATUS_ENCODER_OUTPUT_RESOLUTION:
                            mHealthStatus_encode_width  = value>>16;
                            mHealthStatus_encode_height = value&0x0000FFFF;
                            WseLog.i("StatusController", "[H STAT] encode size:" + mHealthStatus_encode_width+"x"+mHealthStatus_encode_height);
                            break;
                        case KEY_HEALTH_STATUS_PREVIEW_RESOLUTION:
                            mHealthStatus_preview_width  = value>>16;
                            mHealthStatus_preview_height = value&0x0000FFFF;
                            WseLog.i("StatusController", "[H STAT] preview size:" + mHealthStatus_preview_width+"x"+mHealthStatus_preview_height);
                            break;
                        case KEY_HEALTH_STATUS_DECODER_OUTPUT_RESOLUTION:
                            mHealthStatus_decode_width  = value>>16;
                            mHealthStatus_decode_height = value&0x0000FFFF;
                            WseLog.i("StatusController", "[H STAT] decode size:" + mHealthStatus_decode_width+"x"+mHealthStatus_decode_height);
                            break;
                        // Keys without a resolution are ignored here.
                        default:
                            break;
                        }
                    }// END CASE EVNET_HEALTH_STATUS__MONITOR_INSTANT
                    break;
                    case EVNET_HEALTH_STATUS__MONITOR:
                    {
                        // Locks the same monitor as the synchronized updateIntHealthStatus, so a
                        // counter cannot be incremented between being read and being zeroed.
                        synchronized (StatusController.this) {
                        // Integer rates over the period: 150 preview frames in 5 s give 30 fps,
                        // and anything under 5 frames gives 0.
                        mHealthStatus_preview_fps      = (mHealthStatus_preview_framecount)/(mHealthStatusMonitorInterval/1000);
                        mHealthStatus_encode_fps       = (mHealthStatus_encoder_output_framecount)/(mHealthStatusMonitorInterval/1000);
                        WseLog.i("StatusController", "[H STAT] preview fps:" + mHealthStatus_preview_fps );

                        // Bytes become bits per second: 312500 bytes times 8, divided by 5, gives
                        // 500000.
                        mHealthStatus_encode_bps       = (mHealthStatus_encoder_output_bytecount)*8/(mHealthStatusMonitorInterval/1000);
                        WseLog.i("StatusController", "[H STAT] encoder fps:" + mHealthStatus_encode_fps
                                                        + ", bitrate:" + mHealthStatus_encode_bps);

                        mHealthStatus_decode_fps       = (mHealthStatus_decoder_output_framecount)/(mHealthStatusMonitorInterval/1000);
                        WseLog.i("StatusController", "[H STAT] decoder fps:" + mHealthStatus_decode_fps  );

                        // Clearing the counters starts the next period; the cumulative key-frame
                        // and frame counts are left alone.
                        mHealthStatus_preview_framecount      = 0;
                        mHealthStatus_encoder_output_framecount     = 0;
                        mHealthStatus_encoder_output_bytecount      = 0;
                        mHealthStatus_decoder_output_framecount   = 0;
                        }

                        // Reposting itself keeps the tick going until stopHealthStatus or abort
                        // removes the pending message.
                        sendEmptyMessageDelayed(EVNET_HEALTH_STATUS__MONITOR, mHealthStatusMonitorInterval);
                    }// END CASE EVNET_HEALTH_STATUS__MONITOR
                    break;
                    case EVNET_MEMORY_POOL__MONITOR:
                    {
                        // Posted on every updateMemoryPoolVolume call, so it logs once per change
                        // and not on a timer.
                        WseLog.i("StatusController", "[delete me later]decoder memory volume is " + mMemoryPoolCapacity_decoder);
                    }// END CASE EVNET_MEMORY_POOL__MONITOR
                    break;
                    case EVENT_LAST_MOMENT__MONITOR:
                    {
                        // Each stage is checked on its own, so one tick can log several warnings,
                        // for example when the decoder has produced nothing for 10 s or more.
                        long moment = System.currentTimeMillis();
                        if(moment>=mLastMoment_preview_arrive+mLastMomentMonitorInterval)
                            WseLog.w("StatusController", "[last moment]Too long time for no Preview arrive");
                        if(moment>=mLastMoment_encoder_input+mLastMomentMonitorInterval)
                            WseLog.w("StatusController", "[last moment]Too long time for no Encoder Input" );
                        if(moment>=mLastMoment_encoder_output+mLastMomentMonitorInterval)
                            WseLog.w("StatusController", "[last moment]Too long time for no Encoder Output");
                        if(moment>=mLastMoment_decoder_input+mLastMomentMonitorInterval)
                            WseLog.w("StatusController", "[last moment]Too long time for no Decoder Input" );
                        if(moment>=mLastMoment_decoder_output+mLastMomentMonitorInterval)
                            WseLog.w("StatusController", "[last moment]Too long time for no Decoder Output");
                        // Keeps the 10 s check going until stopLastMoment or abort removes the
                        // pending message.
                        sendEmptyMessageDelayed(EVENT_LAST_MOMENT__MONITOR, mLastMomentMonitorInterval);
                    }// END CASE EVENT_LAST_MOMENT__MONITOR
                    break;
                }
            }
        };

        // Blocks and dispatches messages until the Looper is quit by abort().
        Looper.loop();
    }

    /**
     * Affects only whether later updates start a timer; it neither cancels nor resumes one already
     * running.
     */
    public void pausePeriod(boolean trigger)
    {
        mPausePeriod = trigger;
    }

    /**
     * The four setters only change a flag; they schedule and cancel nothing themselves.
     */
    private void setRunning_lastMomentEncoder(boolean running)
    {
        if(mLastMomentEncoderRunning != running)
            mLastMomentEncoderRunning = running;
        
    }

    private void setRunning_lastMomentDecoder(boolean running)
    {
        if(mLastMomentDecoderRunning != running)
            mLastMomentDecoderRunning = running;
        
    }

    private void setRunning_healthStatusEncoder(boolean running)
    {
        if(mHealthStatusEncoderRunning != running)
            mHealthStatusEncoderRunning = running;
        
    }

    private void setRunning_healthStatusDecoder(boolean running)
    {
        if(mHealthStatusDecoderRunning != running)
            mHealthStatusDecoderRunning = running;
        
    }

    /**
     * Returns the rate from the last completed 5 s tick, not the live counter. Resolutions are
     * packed as width<<16 | height, and unknown keys return 0.
     */
    public int queryIntHealthStatus(int cmd)
    {
        switch (cmd)
        {
            case KEY_HEALTH_STATUS_PREVIEW_FRAMERATE:
                return mHealthStatus_preview_fps;
            case KEY_HEALTH_STATUS_PREVIEW_RESOLUTION:
                return mHealthStatus_preview_width<<16 | mHealthStatus_preview_height;                
            case KEY_HEALTH_STATUS_DECODER_OUTPUT_FRAMERATE:
                return mHealthStatus_decode_fps;
            case KEY_HEALTH_STATUS_DECODER_OUTPUT_RESOLUTION:
                return mHealthStatus_decode_width<<16 | mHealthStatus_decode_height;
            case KEY_HEALTH_STATUS_ENCODER_OUTPUT_BITRATE:
                return mHealthStatus_encode_bps;
            case KEY_HEALTH_STATUS_ENCODER_OUTPUT_FRAMERATE:
                return mHealthStatus_encode_fps;
            case KEY_HEALTH_STATUS_ENCODER_OUTPUT_RESOLUTION:
                return mHealthStatus_encode_width<<16 | mHealthStatus_encode_height;
            case KEY_HEALTH_STATUS_ENCODER_KEYFRAME_REQUEST:
                return mHealthStatus_encode_key_frame_requested;
            case KEY_HEALTH_STATUS_ENCODER_KEYFRAME_GENERATE:
                return mHealthStatus_encode_key_frame_generated;
            case KEY_HEALTH_STATUS_ENCODER_FRAME_COUNT:
                return mHealthStatus_encode_frame_count;
        }
        return 0;
    }

    /**
     * Only the decoder key has a value; any other key, including the encoder key, returns 0.
     */
    public int queryMemoryPoolVolume(int cmd)
    {
        switch (cmd)
        {
            case KEY_MEMORY_POOL_UPDATE_DECODER:
                return mMemoryPoolCapacity_decoder;
        }
        return 0;
    }

    /**
     * Records the moment first, so the timestamp is kept even while paused or before the handler
     * exists.
     */
    public void updateLastMoment(int cmd, long moment)
    {
        switch (cmd)
        {
            case KEY_LAST_MOMENT__DECODER_INPUT:
                mLastMoment_decoder_input    = moment;
                setRunning_lastMomentDecoder(true);
                break;
            case KEY_LAST_MOMENT__DECODER_OUTPUT:
                mLastMoment_decoder_output   = moment;
                setRunning_lastMomentDecoder(true);
                break;
            case KEY_LAST_MOMENT__ENCODER_INPUT:
                mLastMoment_encoder_input    = moment;
                setRunning_lastMomentEncoder(true);
                break;
            case KEY_LAST_MOMENT__ENCODER_OUTPUT:
                mLastMoment_encoder_output   = moment;
                setRunning_lastMomentEncoder(true);
                break;
            case KEY_LAST_MOMENT__PREVIEW_ARRIVE:
                mLastMoment_preview_arrive   = moment;
                setRunning_lastMomentEncoder(true);
                break;
        }

        if(mPausePeriod)
            return;
        
        // The flag makes only the first update schedule the timer, and removeMessages keeps a
        // second timer chain from starting. If the handler is still null the flag stays false, so
        // a later update tries again.
        if(!mLastMomentMonitorRunning)
        {
            if(m_MsgHandler != null)
            {
                m_MsgHandler.removeMessages(EVENT_LAST_MOMENT__MONITOR);
                m_MsgHandler.sendEmptyMessageDelayed(EVENT_LAST_MOMENT__MONITOR, mLastMomentMonitorInterval);
                mLastMomentMonitorRunning = true;
            }
        }
    }

    /**
     * The timer is cancelled only after both the encoder and decoder sides are marked stopped;
     * stopping one side alone keeps it running.
     */
    public void stopLastMoment(boolean isEncoder)
    {
        if(isEncoder)
            setRunning_lastMomentEncoder(false);
        else
            setRunning_lastMomentDecoder(false);

        if(!(mLastMomentEncoderRunning||mLastMomentDecoderRunning))
        {
            if(mLastMomentMonitorRunning)
            {
                if(m_MsgHandler != null)
                {
                    m_MsgHandler.removeMessages(EVENT_LAST_MOMENT__MONITOR);
                    mLastMomentMonitorRunning = false;
                    WseLog.i("StatusController", "stopLastMoment");
                }
            }
        }
    }
    /**
     * Stops both sides of both monitors, which clears every running flag and lets both timers be
     * cancelled.
     */
    public void stopAllPeriod()
    {
        WseLog.i("StatusController", "stopAllPeriod called by who");
        stopHealthStatus(true);
        stopHealthStatus(false);
        stopLastMoment(true);
        stopLastMoment(false);
    }
    
    /**
     * The same two-sided rule applies as in stopLastMoment: the 5 s timer is removed only when
     * neither side is marked running.
     */
    public void stopHealthStatus(boolean isEncoder)
    {
        if(isEncoder)
            setRunning_healthStatusEncoder(false);
        else
            setRunning_healthStatusDecoder(false);

        if(!(mHealthStatusEncoderRunning||mHealthStatusDecoderRunning))
        {
            if(mHealthStatusMonitorRunning)
            {
                if(m_MsgHandler != null)
                {
                    m_MsgHandler.removeMessages(EVNET_HEALTH_STATUS__MONITOR);
                    mHealthStatusMonitorRunning = false;
                    WseLog.i("StatusController", "stopHealthStatus");
                }
            }
        }
    }

    /**
     * diff may be negative to record a release. Every call, whatever the key, posts a log message
     * when the handler exists.
     */
    public void updateMemoryPoolVolume(int cmd, int diff)
    {
        switch (cmd)
        {
            case KEY_MEMORY_POOL_UPDATE_DECODER:
                mMemoryPoolCapacity_decoder += diff;
                break;
            case KEY_MEMORY_POOL_UPDATE_ENCODER:
                break;
        }
        if(m_MsgHandler != null)
            m_MsgHandler.sendEmptyMessage(EVNET_MEMORY_POOL__MONITOR);
    }
    
    /**
     * Synchronized against the 5 s tick. Values are added to the counters, and the rates are
     * worked out later by the tick. The bitrate key takes a byte count, and the framerate keys
     * take frame counts.
     */
    public synchronized void updateIntHealthStatus(int cmd, int value)
    {
        switch (cmd)
        {
            case KEY_HEALTH_STATUS_ENCODER_OUTPUT_BITRATE:
                mHealthStatus_encoder_output_bytecount += value;
                setRunning_healthStatusEncoder(true);
                break;
            case KEY_HEALTH_STATUS_PREVIEW_FRAMERATE:
                mHealthStatus_preview_framecount += value;
                setRunning_healthStatusEncoder(true);
                break;
            case KEY_HEALTH_STATUS_DECODER_OUTPUT_FRAMERATE:
                mHealthStatus_decoder_output_framecount += value;
                setRunning_healthStatusDecoder(true);
                break;
            case KEY_HEALTH_STATUS_ENCODER_OUTPUT_FRAMERATE:
                mHealthStatus_encoder_output_framecount += value;
                setRunning_healthStatusEncoder(true);
                break;
            case KEY_HEALTH_STATUS_ENCODER_KEYFRAME_REQUEST:
                mHealthStatus_encode_key_frame_requested += value;
                setRunning_healthStatusEncoder(true);
                break;
            case KEY_HEALTH_STATUS_ENCODER_KEYFRAME_GENERATE:
                mHealthStatus_encode_key_frame_generated += value;
                setRunning_healthStatusEncoder(true);
                break;
            case KEY_HEALTH_STATUS_ENCODER_FRAME_COUNT:
                mHealthStatus_encode_frame_count += value;
                setRunning_healthStatusEncoder(true);
                break;
        }

        if(mPausePeriod)
            return;

        // Starts the 5 s timer on the first update in the same way as updateLastMoment, guarded by
        // the flag and by removing any pending tick.
        if(!mHealthStatusMonitorRunning)
        {
            if(m_MsgHandler != null)
            {
                m_MsgHandler.removeMessages(EVNET_HEALTH_STATUS__MONITOR);
                m_MsgHandler.sendEmptyMessageDelayed(EVNET_HEALTH_STATUS__MONITOR, mHealthStatusMonitorInterval);
                mHealthStatusMonitorRunning = true;
            }
        }
    }
    
    /**
     * Writes happen on the looper thread. Removing pending instant messages first drops any
     * earlier update not yet handled, whatever its key, so only the latest one posted survives.
     */
    public void update_2x16bit_HealthStatus(int cmd, int value)
    {
        if(m_MsgHandler != null)
        {
            m_MsgHandler.removeMessages(EVNET_HEALTH_STATUS__MONITOR_INSTANT);
            Message m = m_MsgHandler.obtainMessage();
            m.what = EVNET_HEALTH_STATUS__MONITOR_INSTANT;
            m.arg1 = cmd;
            m.arg2 = value;
            m_MsgHandler.sendMessage(m);
        }
    }
    
    /**
     * Only the decoder capacity can be reset; other keys are ignored.
     */
    public void resetMemoryPool(int cmd)
    {
        switch (cmd)
        {
            case KEY_MEMORY_POOL_UPDATE_DECODER:
                mMemoryPoolCapacity_decoder = 0;
                break;
        }
    }
    
    /**
     * For rate keys both the reported rate and its running counter are cleared, so the next tick
     * starts from zero. Resolution keys zero width and height, and the cumulative keys zero their
     * total.
     */
    public void resetHealthStatus(int cmd)
    {
        switch (cmd)
        {
            case KEY_HEALTH_STATUS_PREVIEW_FRAMERATE:
                mHealthStatus_preview_fps    = 0;
                mHealthStatus_preview_framecount      = 0;
                break;
            case KEY_HEALTH_STATUS_PREVIEW_RESOLUTION:
                mHealthStatus_preview_height = 0;
                mHealthStatus_preview_width  = 0;
                break;
            case KEY_HEALTH_STATUS_DECODER_OUTPUT_FRAMERATE:
                mHealthStatus_decode_fps           = 0;
                mHealthStatus_decoder_output_framecount    = 0;
                break;
            case KEY_HEALTH_STATUS_DECODER_OUTPUT_RESOLUTION:
                mHealthStatus_decode_width         = 0;
                mHealthStatus_decode_height        = 0;
                break;
            case KEY_HEALTH_STATUS_ENCODER_OUTPUT_BITRATE:
                mHealthStatus_encode_bps          = 0;
                mHealthStatus_encoder_output_bytecount     = 0;
                break;
            case KEY_HEALTH_STATUS_ENCODER_OUTPUT_FRAMERATE:
                mHealthStatus_encode_fps           = 0;
                mHealthStatus_encoder_output_framecount    = 0;
                break;
            case KEY_HEALTH_STATUS_ENCODER_OUTPUT_RESOLUTION:
                mHealthStatus_encode_width         = 0;
                mHealthStatus_encode_height        = 0;
                break;
            case KEY_HEALTH_STATUS_ENCODER_KEYFRAME_REQUEST:
                mHealthStatus_encode_key_frame_requested    = 0;
                break;
            case KEY_HEALTH_STATUS_ENCODER_KEYFRAME_GENERATE:
                mHealthStatus_encode_key_frame_generated    = 0;
                break;
            case KEY_HEALTH_STATUS_ENCODER_FRAME_COUNT:
                mHealthStatus_encode_frame_count    = 0;
                break;
        }
    }

}
