/*
 * Runs a dedicated thread that pulls PCM audio from native code through JNI and writes it to an
 * Android AudioTrack. startPlayback stores the format settings, raises the running flag and starts
 * the thread. run then builds the track through init, allocates a direct buffer of the track's
 * minimum size, and calls playbackData until the flag drops. Each pass asks native code to fill
 * the buffer, writes those bytes to the track, reports the playback head position back to native
 * code and applies any pending volume change. stopPlayback clears the flag and joins the thread,
 * after which run releases the track; as a Thread, an instance can be started only once.
 */
package com.cisco.webex.wme;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

import java.nio.ByteBuffer;

public class WMEAudioPlayback extends Thread {
    static final int DEFAULT_STREAM_TYPE = AudioManager.STREAM_MUSIC;
    static final int DEFAULT_SAMPLE_RATE = 16000;
    static final int DEFAULT_CHANNEL_CONFIG = AudioFormat.CHANNEL_OUT_MONO;
    static final int DEFAULT_AUDIO_ENCODING = AudioFormat.ENCODING_PCM_16BIT;
    static final int DEFAULT_AUDIO_TRACK_MODE = AudioTrack.MODE_STREAM;

    // statistics are checked every 10 playbacks and logged at most every 5 seconds
    static final int PLAYBACK_STATISTICS_COUNT = 10;
    static final int PLAYBACK_STATISTICS_TIME = 5000;
    static final int DEFAULT_PERIODIC_SAMPLES = 10;
    private int streamType = DEFAULT_STREAM_TYPE;
    private int sampleRate = DEFAULT_SAMPLE_RATE;
    private int channelConfig = DEFAULT_CHANNEL_CONFIG;
    private int audioEncoding = DEFAULT_AUDIO_ENCODING;
    private int audioTrackMode = DEFAULT_AUDIO_TRACK_MODE;
    /**
     * Volatile because startPlayback and stopPlayback write it from the caller's thread while the
     * playback thread's loop reads it, so a stop request becomes visible to the loop.
     */
    private volatile boolean isPlaybacking = false;

    /**
     * Set by setVolume and cleared by flushVolume; playbackData checks it after every write, so a
     * change made while playing is applied on the playback thread.
     */
    private boolean needFlushVolume = false;
    /**
     * Volume as a fraction of full scale, derived by dividing setVolume's argument by 65535.
     */
    private float leftVolume = 0.0f;
    private float rightVolume = 0.0f;

    /**
     * Direct buffer handed to native code to fill; run sizes it to the track's minimum buffer
     * size, so each pass moves at most that many bytes.
     */
    private ByteBuffer audioPlaybackBuffer;

    private byte[]	m_sinkId ;

    private AudioTrack audioPlayback;

    /**
     * totalPlaybackTimes counts passes since playback began, while totalPlaybackBytes is reset
     * each time statistics are logged and so covers only the current window, which starts at
     * lastTick.
     */
    private int totalPlaybackTimes = 0;
    private int totalPlaybackBytes = 0;
    private long lastTick;
    //For JNI
    public native int LogPrint(byte[] sinkId, int logLevel, String logMessage);
    public native int UpdateInfo(byte[] sinkId, int audioTrackFrameCount, int periodicNotificationFrames);
    public native int OnPlaybackDataAndroid(byte[] sinkId, ByteBuffer audioPlaybackBuffer, int sizeInBytes);

    public WMEAudioPlayback(byte[] sinkId) {
        // The copy keeps later changes to the caller's array from altering the id sent with every
        // native call.
        m_sinkId = sinkId.clone();
        printInfoLog("[CheckPoint][Playback]WMEAudioPlayback(), streamType = " + AudioTrackTextHelper.getStreamType(streamType)
                + ", sampleRate = " + sampleRate
                + ", channelConfig = " + AudioTrackTextHelper.getChannelConfig(channelConfig)
                + ", audioEncoding = " + AudioTrackTextHelper.getEncoding(audioEncoding)
                + ", audioTrackMode =" + AudioTrackTextHelper.getAudioTrackMode(audioTrackMode)
                + ", sink = " + m_sinkId);
    }

    /**
     * Applies the current left volume to both output channels of the audio track.
     */
    private void flushVolume() {
        printInfoLog("flushVolume, Volume = " + leftVolume);
        audioPlayback.setStereoVolume(leftVolume, leftVolume);
        needFlushVolume = false;
    }

    /**
     * Bytes of PCM per second of audio, for example 16000 Hz × 2 bytes × 1 channel = 32000 with
     * the defaults; it is 0 when the encoding or channel layout is not recognised below.
     */
    private int getAvgBytesPerSecond() {
        int avgBytesPerSec = sampleRate * getBytesPerSample() * getChannelCount();
        return avgBytesPerSec;
    }

    /**
     * Returns AudioTrack's minimum buffer size for the current format, which can be zero or
     * negative for a rejected format; run calls this only after init has confirmed it is positive.
     */
    private int getBufferSize() {
        int minBufSize = AudioTrack.getMinBufferSize(sampleRate, channelConfig, audioEncoding);
        int bufFor10ms = 10 * getAvgBytesPerSecond() / 1000;
        return minBufSize;
    }

    /**
     * Only 8-bit and 16-bit PCM are mapped; any other encoding yields 0, which callers treat as
     * unknown.
     */
    private int getBytesPerSample() {
        int bytesPerSample = 0;
        switch (audioEncoding) {
            case AudioFormat.ENCODING_PCM_8BIT:
                bytesPerSample = 1;
                break;
            case AudioFormat.ENCODING_PCM_16BIT:
                bytesPerSample = 2;
                break;
            default:
                bytesPerSample = 0;
                break;
        }
        return bytesPerSample;
    }

    /**
     * Legacy and input mono constants are accepted alongside CHANNEL_OUT_MONO; any layout other
     * than mono or stereo yields 0.
     */
    private int getChannelCount() {
        int channelCount = 0;
        switch (channelConfig) {
            case AudioFormat.CHANNEL_CONFIGURATION_MONO:
            case AudioFormat.CHANNEL_OUT_MONO:
            case AudioFormat.CHANNEL_IN_MONO:
                channelCount = 1;
                break;
            case AudioFormat.CHANNEL_OUT_STEREO:
                channelCount = 2;
                break;
            default:
                channelCount = 0;
                break;
        }
        return channelCount;
    }

    private void playbackData() {
        // Resets position and limit so native code is offered the whole capacity on every pass.
        audioPlaybackBuffer.clear();

        // Native code fills the buffer and returns how many bytes it wrote; only that many are
        // then passed to the track.
        int playbackBytes = OnPlaybackDataAndroid(m_sinkId, audioPlaybackBuffer, audioPlaybackBuffer.capacity());

        // With a streaming track this write waits until the data fits, which paces the loop to the
        // rate the audio is played.
        audioPlayback.write(audioPlaybackBuffer.array(), audioPlaybackBuffer.arrayOffset(), playbackBytes);

        int bytesPerSample = getBytesPerSample();
        // If getMinBufferSize returns 1280 with 16-bit PCM, this gives 1280 / 2 = 640; an unknown
        // encoding gives 0 instead of dividing by zero.
        int periodicNotificationFrames = bytesPerSample > 0 ? (AudioTrack.getMinBufferSize(sampleRate, channelConfig, audioEncoding) / getBytesPerSample()) : 0;
        // Sends native code the track's playback head position, in frames played so far, together
        // with the notification size.
        UpdateInfo(m_sinkId, audioPlayback.getPlaybackHeadPosition(), periodicNotificationFrames);

        if (needFlushVolume) {
            flushVolume();
        }

        totalPlaybackBytes += playbackBytes;
        int fireCount = ++totalPlaybackTimes;
        // Only every 10th pass reads the clock, and only if 5000 ms have passed since lastTick is
        // a line logged; for example, at pass 10 after 3 s nothing is logged and the check repeats
        // at pass 20.
        if ((fireCount % PLAYBACK_STATISTICS_COUNT) == 0) {
            long currentTime = System.currentTimeMillis();
            long elapsedTime = currentTime - lastTick;
            if (elapsedTime >= PLAYBACK_STATISTICS_TIME) {
                printStatisticInfo(elapsedTime);
                lastTick = currentTime;
                // Clearing the byte count starts a new window, while the pass count keeps growing
                // for the whole session.
                totalPlaybackBytes = 0;
            }
        }
    }

    private void printErrorLog(String errorLog) {
        errorLog = "[AudioEngine] WMEAudioPlayback : " + errorLog + "this = " + this;
        // Error messages go to the native logger at level 3, info messages at level 4.
        LogPrint(m_sinkId, 3, errorLog);
    }

    private void printInfoLog(String infoLog) {
        infoLog = "[AudioEngine] WMEAudioPlayback :" + infoLog + ", this = " + this;
        LogPrint(m_sinkId, 4, infoLog);
    }

    private void printStatisticInfo(long elapsedTime) {
        String infoLog;
        // Converts the window's bytes to seconds of audio, so 160000 bytes at 32000 bytes per
        // second gives 5.0; it falls back to 0 when the format is not recognised.
        float playbackDuration = (getAvgBytesPerSecond() > 0) ? (float) (1.0 * totalPlaybackBytes / getAvgBytesPerSecond()) : 0;
        infoLog = "[CheckPoint][Statistics][Playback], totalPlaybackTimes = " + totalPlaybackTimes
                + ", totalPlaybackBytes = " + totalPlaybackBytes
                + ", playbackDuration = " + playbackDuration + "seconds. It elapses "
                + elapsedTime + "ms, "
                + "sampleRate = " + sampleRate
                + ", audioEncoding = " + AudioTrackTextHelper.getEncoding(audioEncoding)
                + ", streamType = " + AudioTrackTextHelper.getStreamType(streamType)
                + ", audioTrackMode = " + AudioTrackTextHelper.getAudioTrackMode(audioTrackMode)
                + ", channelConfig = " + AudioTrackTextHelper.getChannelConfig(channelConfig);
        printInfoLog(infoLog);
    }

    /**
     * Called on both normal and exceptional exit from run; if stop or release throws, the
     * exception is printed and audioPlayback keeps its reference.
     */
    private void unInit() {
        if (audioPlayback != null) {
            printInfoLog("unInit(), release audio track");
            try {
                audioPlayback.stop();
                audioPlayback.release();
                audioPlayback = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * @return Volume range is [0, 65535] because the inteval of android volume
     * is [0.0 - 1.0]
     */
    public int getVolume() {
        // Scales the stored fraction back to the integer range, so 0.5 gives 32767 after
        // truncation of 32767.5.
        int playbackVolume = (int) (leftVolume * 65535.0f);
        return playbackVolume;
    }

    /**
     * Returns false without keeping a track when the platform rejects the format (minimum size of
     * zero or less) or the track fails to initialize; in the latter case the partly built track is
     * released first.
     */
    public boolean init() {
        int minBufSize = AudioTrack.getMinBufferSize(sampleRate, channelConfig, audioEncoding);
        if (minBufSize <= 0) {
            printErrorLog("init(), sampleRate(" + sampleRate + ") is not supported, channelConfig = " + channelConfig + ", audioEncoding = " + audioEncoding);
            return false;
        }

        // The track's buffer is exactly the minimum size, the same size run later uses for the
        // transfer buffer.
        audioPlayback = new AudioTrack(streamType, sampleRate, channelConfig, audioEncoding, minBufSize, audioTrackMode);
        if (audioPlayback.getState() != AudioTrack.STATE_INITIALIZED) {
            printErrorLog("init(), AudioTrack is not initialized, sampleRate = " + sampleRate + ", channelConfig = " + channelConfig + ", audioEncoding = " + audioEncoding);
            audioPlayback.release();
            audioPlayback = null;
            return false;
        }
        printInfoLog("[CheckPoint][Playback]init(), streamType = " + AudioTrackTextHelper.getStreamType(streamType)
                + ", sampleRate = " + sampleRate
                + ", channelConfig = " + AudioTrackTextHelper.getChannelConfig(channelConfig)
                + ", audioEncoding = " + AudioTrackTextHelper.getEncoding(audioEncoding)
                + ", minBufferSize = " + minBufSize
                + ", audioTrackMode = " + AudioTrackTextHelper.getAudioTrackMode(audioTrackMode));

        return (audioPlayback != null);
    }

    /**
     * Runs on the playback thread, and every path, including init failure and exceptions, ends
     * with the track released and isPlaybacking false.
     */
    @Override
    public void run() {
        printInfoLog("run(), Enter playback thread");

        try {
            if (!init()) {
                isPlaybacking = false;
                printInfoLog("Run(), playback init fail.");
                return;
            }

            audioPlaybackBuffer = ByteBuffer.allocateDirect(getBufferSize());

            audioPlayback.play();
            printInfoLog("run(), AudioTrack start playbacking");
            // The loop runs only if play() actually put the track in the playing state; otherwise
            // the track is released at once. Counters and lastTick reset here so the first
            // statistics window starts when playback does.
            if (audioPlayback.getPlayState() == AudioTrack.PLAYSTATE_PLAYING) {
                totalPlaybackBytes = 0;
                totalPlaybackTimes = 0;
                lastTick = System.currentTimeMillis();
                printInfoLog("run(), Enter playing loop()");
                while (isPlaybacking) {
                    playbackData();
                }
                printInfoLog("run(), Exited from playing loop()");
            }

            unInit();
        } catch (Exception e) {
            printErrorLog("run(), Exception happen, exit playback thread");
            e.printStackTrace();
            unInit();
        }
        // insure exit playback thread.
        isPlaybacking = false;
        printInfoLog("Leave playback thread");
    }

    /**
     * The argument is stored as a fraction, so 32768 gives about 0.5. The change is marked pending
     * for the playback thread's next pass, and is also applied at once when a track exists and is
     * stopped; exceptions from that call are ignored.
     */
    public void setVolume(int volume) {
        leftVolume = volume / 65535.0f;
        rightVolume = leftVolume;
        printInfoLog("setVolume(), Volume = " + leftVolume);
        needFlushVolume = true;
        try {
            if (audioPlayback != null && audioPlayback.getPlayState() == AudioTrack.PLAYSTATE_STOPPED) {
                flushVolume();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Ignored while already running. Settings are stored before start(), and the Java memory model
     * makes writes made before Thread.start visible to the new thread when init runs.
     */
    public void startPlayback(int sampleRate, int channelConfig, int audioEncoding ,int streamType, int audioTrackMode) {
        if (isPlaybacking) {
            printInfoLog("startPlayback(), playback is running");
            return;
        }

        this.sampleRate = sampleRate;
        this.channelConfig = channelConfig;
        this.audioEncoding = audioEncoding;
        this.streamType = streamType;
        this.audioTrackMode = audioTrackMode;

        // Raised before start() so the loop condition is already true when run reaches it.
        isPlaybacking = true;
        printInfoLog("[CheckPoint][Playback]startPlayback(), sampleRate = " + sampleRate
                + ", channelConfig = " + AudioTrackTextHelper.getChannelConfig(channelConfig)
                + ", audioEncoding = " + AudioTrackTextHelper.getEncoding(audioEncoding)
                + ", streamType = " + AudioTrackTextHelper.getStreamType(streamType)
                + ", audioTrackMode = " + AudioTrackTextHelper.getAudioTrackMode(audioTrackMode)
        );

        start();
    }

    /**
     * Blocks the caller until run has released the track and returned; called from the playback
     * thread itself, the join would never return.
     */
    public void stopPlayback() {
        printInfoLog("stopPlayback(), stopping, and wait for thread exit.");

        // request the playback thread to stop
        isPlaybacking = false;

        try {
            join();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        printInfoLog("[CheckPoint][Playback]stopPlayback(), stopped, thread exited.");
    }

}
