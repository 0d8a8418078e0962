/*
 * Captures microphone PCM on its own thread with AudioRecord and hands each filled buffer to
 * native code, tagged with the sink bytes given at construction. startCapture stores the format,
 * sets isRecording and starts the thread. run repeats doRun while a restart is pending, and each
 * doRun does init, startRecording, effect setup, a captureData loop and unInit. stopCapture clears
 * isRecording, stops the recorder to end a blocking read, then joins. The effect flags can only be
 * changed while not recording, so they must be set before startCapture.
 */
package com.cisco.webex.wme;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.media.audiofx.AcousticEchoCanceler;
import android.media.audiofx.AutomaticGainControl;
import android.media.audiofx.NoiseSuppressor;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.ByteBuffer;

public class WMEAudioCapture extends Thread {

    /**
     * Called after every read with cmd 0 and the frame period computed in captureData.
     */
    public native int UpdateInfo(byte[] sinkInfo, int cmd, int para);

    /**
     * Level 3 is used for error messages and level 4 for info messages, by printErrorLog and
     * printInfoLog.
     */
    public native int LogPrint(byte[] sinkInfo, int level, String msg);

    /**
     * The third argument receives the value returned by AudioRecord.read for that buffer.
     */
    public native void OnCaptureDataAndroid(byte[] sinkInfo, ByteBuffer buffer, int frequency);

    static final int DEFAULT_CHANNEL_CONFIG = AudioFormat.CHANNEL_IN_MONO;
    static final int DEFAULT_AUDIO_SOURCE = MediaRecorder.AudioSource.VOICE_RECOGNITION;
    static final int DEFAULT_SAMPLE_RATE = 48000;
    static final int DEFAULT_AUDIO_ENCODING = AudioFormat.ENCODING_PCM_16BIT;
    /**
     * Statistics are checked only on every 10th read, and logged only when at least 5000 ms have
     * passed since the last report.
     */
    static final int CAPTURE_STATISTICS_COUNT = 10;
    static final int CAPTURE_STATISTICS_TIME = 5000; // Unit : ms

    static final int DEFAULT_PERIODIC_SAMPLES = 10;
    static final int WBX_JNI_SUCCESS = 0;
    /**
     * Each error value is a distinct bit, and each setter returns at most one of them.
     */
    static final int WBX_JNI_ERR_AUDIO_CAPTURE_HW_AEC_NOT_AVAILABLE = 0x00000001;
    static final int WBX_JNI_ERR_AUDIO_CAPTURE_HW_AGC_NOT_AVAILABLE = 0x00000002;
    static final int WBX_JNI_ERR_AUDIO_CAPTURE_HW_NS_NOT_AVAILABLE = 0x00000004;
    static final int WBX_JNI_ERR_AUDIO_CAPTURE_RECORDING_HAS_STARTED = 0x00000008;

    private int audioSource = DEFAULT_AUDIO_SOURCE;
    private int sampleRate = DEFAULT_SAMPLE_RATE;
    private int channelConfig = DEFAULT_CHANNEL_CONFIG;
    private int audioEncoding = DEFAULT_AUDIO_ENCODING;
    /**
     * A private copy of the constructor argument, passed as the first argument of every native
     * call.
     */
    private byte[] sinkId;

    /**
     * Both flags are volatile because other threads write them (startCapture, stopCapture,
     * SendDevcieNotification) while the capture loop reads them.
     */
    private volatile boolean isRecording = false;
    private volatile boolean isRestartRecording = false;
    private AudioRecord audioCapture;
    private ByteBuffer audioCaptureBuffer;
    private AcousticEchoCanceler audioAEC;
    private NoiseSuppressor audioNS;
    private AutomaticGainControl audioAGC;
    /**
     * Changed only by the setters while not recording, and read by the configBuildIn methods when
     * a session starts.
     */
    private boolean isAECEnabled = false;
    private boolean isAGCEnabled = false;
    private boolean isNSEnabled = false;
    private int totalCapturedTimes = 0;
    /**
     * Reset after each statistics report, while totalCapturedTimes keeps counting until the next
     * doRun.
     */
    private int totalCapturedBytes = 0;
    private long lastTick = 0;

    /**
     * Cloning means later changes to the caller's array do not reach native calls; concatenating
     * the array into the log prints its identity, not its bytes.
     */
    public WMEAudioCapture(byte[] sinkInfo) {
        sinkId = sinkInfo.clone();
        printInfoLog("[CheckPoint][Capture]WMEAudioCapture() " + ",sampleRate = " + sampleRate + ",channelConfig = " + AudioRecordTextHelper.getChannelConfig(channelConfig) + ",audioEncoding = " + AudioRecordTextHelper.getEncoding(audioEncoding) + ",sink = " + sinkId);
    }

    /**
     * Finds the index of the requested rate, falling to index 0 if it is not in the table, then
     * walks down to the first rate whose minimum buffer size is positive. Example: a request for
     * 44100 starts at index 8, and if only 32000 and lower are supported it returns 32000. An
     * unlisted rate, or no supported rate, returns 0, because index 0 is never probed.
     */
    public static int GetValidSampleRate(int sampleRate, int channelConfig, int audioEncoding) {
        int[] sampleRates = {0, 8000, 11025, 12000, 16000, 22050, 24000, 32000, 44100, 48000};
        int validSampleRateIndex = 9;
        for (; validSampleRateIndex > 0; --validSampleRateIndex) {
            if (sampleRates[validSampleRateIndex] == sampleRate) {
                break;
            }
        }
        for (; validSampleRateIndex > 0 ; validSampleRateIndex--) {
            if (AudioRecord.getMinBufferSize(sampleRates[validSampleRateIndex], channelConfig, audioEncoding) > 0) {
                break;
            }
        }
        return sampleRates[validSampleRateIndex];
    }

    /**
     * Runs "ps -t" and logs only the lines containing one of three substrings. The reader is
     * closed and the process destroyed in finally, whether or not reading failed.
     */
    private void OutputDiagnosticInfo() {
        Process process = null;
        BufferedReader bfReader = null;
        try {
            process = Runtime.getRuntime().exec("ps -t");
            bfReader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String readLine = null;
            while ((readLine = bfReader.readLine()) != null) {
                if ((readLine.indexOf("mediaserver")) >= 0 ||
                        (readLine.indexOf("com.cisco.wx2")) >= 0 ||
                        (readLine.indexOf("AudioRecord")) >= 0) {
                    printInfoLog(readLine);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            printErrorLog("Exception detail: " + Log.getStackTraceString(e));
        } finally {
            if (bfReader != null) {
                try {
                    bfReader.close();
                } catch (IOException e) {
                    printErrorLog("Exception detail: " + Log.getStackTraceString(e));
                }
            }
            if (process != null) {
                process.destroy();
            }
        }
    }

    private void captureData() {
        // clear resets position and limit, so each read fills the buffer from its start.
        audioCaptureBuffer.clear();
        // read blocks until data arrives or the recorder is stopped, and the returned value is
        // passed unchanged to native code and to the byte total.
        int realReadSize = audioCapture.read(audioCaptureBuffer, audioCaptureBuffer.capacity());
        OnCaptureDataAndroid(sinkId, audioCaptureBuffer, realReadSize);

        int mFramesPeriod=0;
        // Example: a minimum buffer of 3840 bytes at 16 bits gives 1920; with an unknown encoding
        // the period stays 0, which avoids dividing by zero.
        if(getBytesPerSample()>0)
             mFramesPeriod = AudioRecord.getMinBufferSize(sampleRate, channelConfig,audioEncoding)/getBytesPerSample();
        UpdateInfo(sinkId, 0, mFramesPeriod);

        totalCapturedTimes++;
        totalCapturedBytes += realReadSize;
        // Example: at one read per 10 ms this check runs every 100 ms, and a report appears on the
        // first check at or past 5000 ms.
        if (totalCapturedTimes % CAPTURE_STATISTICS_COUNT == 0) {
            long now = System.currentTimeMillis();
            long elapsedTime = now - lastTick;
            if (elapsedTime >= CAPTURE_STATISTICS_TIME) {
                printStatisticInfo(elapsedTime);
                lastTick = now;
                totalCapturedBytes = 0;
            }
        }
    }

    /**
     * All three effects are attached to this recorder's session id, so this must run after init
     * has created audioCapture.
     */
    private void configAudioEffect() {
        configBuildInAEC(audioCapture.getAudioSessionId());
        configBuildInNS(audioCapture.getAudioSessionId());
        configBuildInAGC(audioCapture.getAudioSessionId());
    }

    /**
     * Unlike AGC and NS, the echo canceller is created even when isAECEnabled is false, and is
     * then explicitly set to that value.
     */
    private void configBuildInAEC(int audioSessionId)
        {
        audioAEC = AcousticEchoCanceler.create(audioSessionId);
        if (audioAEC == null) {
            printInfoLog("configBuildInAEC(), Built-in AEC is not available");
            return;
        }

        printInfoLog("configBuildInAEC(), build-in AEC, setEnabled(" + isAECEnabled + ")");
        audioAEC.setEnabled(isAECEnabled);
        printInfoLog(audioAEC.getEnabled() ? "configBuildInAEC(), Build-in AEC is enabled" : "configBuildInAEC(), Build-in AEC is not enabled");
    }

    /**
     * Creates the effect only when the flag is set; a null from create means the device has no
     * such effect, and recording continues without it.
     */
    private void configBuildInAGC(int audioSessionId)
    {
        if (!isAGCEnabled) {
            printInfoLog("configBuildInAGC(), Built-in AGC is not enabled");
            return;
        }

        audioAGC = AutomaticGainControl.create(audioSessionId);
        if (audioAGC == null) {
            printInfoLog("configBuildInAGC(), Built-in AGC is not available");
            return;
        }

        printInfoLog("configBuildInAGC(), Enable build-in AGC");
        audioAGC.setEnabled(true);
        printInfoLog(audioAGC.getEnabled() ? "configBuildInAGC(), Built-in AGC is enable" : "configBuildInAGC(), Built-in AGC is not enable");
    }

    /**
     * Same pattern as AGC: created only when requested, and skipped when create returns null.
     */
    private void configBuildInNS(int audioSessionId)
    {
        if (!isNSEnabled) {
            printInfoLog("configBuildInNS(), Built-in NS is not enabled");
            return;
        }

        audioNS = NoiseSuppressor.create(audioSessionId);
        if (audioNS == null) {
            printInfoLog("configBuildInNS(), Built-in NS is not available");
            return;
        }

        printInfoLog("configBuildInNS(), Enable build-in NS");
        audioNS.setEnabled(true);
        printInfoLog(audioNS.getEnabled() ? "configBuildInNS(), Build-in NS is enabled" : "configBuildInNS(), Build-in NS is not enabled");
    }

    private void doRun() {
        // Clearing the restart flag first means only a notification that arrives during this
        // session causes another doRun.
        isRestartRecording = false;
        try {
            if (!init()) {
                printInfoLog("doRun(), init fail.");
                // Clearing isRecording on init failure also stops the loop in run from calling
                // doRun again.
                isRecording = false;
                return;
            } else {
                printInfoLog("doRun(), Capture AudioRecord init success");
            }

            // AudioRecord.read(ByteBuffer, int) needs a direct buffer; its size matches the buffer
            // given to the AudioRecord in init.
            audioCaptureBuffer = ByteBuffer.allocateDirect(getBufferSize());
            // startRecording throws IllegalStateException if the recorder did not initialize,
            // which lands in the catch block below.
            audioCapture.startRecording();
            printInfoLog("doRun(), AudioRecord start recording");
            OutputDiagnosticInfo();

            int recordingState = audioCapture.getRecordingState();
            // Effects and the read loop run only if the recorder actually entered the recording
            // state; otherwise the states are logged and resources released.
            if (recordingState == AudioRecord.RECORDSTATE_RECORDING) {
                configAudioEffect();

                // Statistics restart for each session, including a restart after a device change.
                totalCapturedTimes = 0;
                totalCapturedBytes = 0;
                lastTick = System.currentTimeMillis();
                printInfoLog("[CheckPoint][Statistics][Capture] Enter recording loop(), isRecording = " + isRecording + ", isRestartRecording = " + isRestartRecording);
                // The loop ends when stopCapture clears isRecording or a device notification sets
                // isRestartRecording; each check happens between reads.
                while (isRecording) {
                    if (isRestartRecording) {
                        printInfoLog("Exit from recording loop because isRestartRecording == true.");
                        break;
                    }
                    captureData();
                }
                printInfoLog("Exited from recording loop normally, isRecording = " + isRecording + ", isRestartRecording = " + isRestartRecording);
            } else {
                printInfoLog("doRun(), Not in recording state" + ", RecordingState = " + AudioRecordTextHelper.getRecordingState(recordingState) + ", RecorderState = " + AudioRecordTextHelper.getRecorderState(audioCapture.getState()));
            }

            OutputDiagnosticInfo();
            unInit();
        } catch (Exception e) {
            printInfoLog("Exception happen");
            OutputDiagnosticInfo();
            e.printStackTrace();
            printErrorLog("Exception happen, detail: " + Log.getStackTraceString(e));
            unInit();
            isRecording = false;
        }
    }

    /**
     * Example: 48000 Hz, 16-bit mono gives 48000 * 2 * 1 = 96000 bytes per second; an unknown
     * encoding or channel layout gives 0.
     */
    private int getAvgBytesPerSecond() {
        return sampleRate * getBytesPerSample() * getChannelCount();
    }

    private int getBufferSize() {
        // The value returned is the platform minimum for the current format, the same size init
        // passes to AudioRecord.
        int minBufferSize = AudioRecord.getMinBufferSize(sampleRate, channelConfig, audioEncoding);
        int frameSize = (getAvgBytesPerSecond() * 10) / 1000;
        return minBufferSize;
    }

    /**
     * Returns 0 for any encoding other than 8-bit or 16-bit PCM, and the callers check for 0
     * before dividing.
     */
    private int getBytesPerSample() {
        if (audioEncoding == AudioFormat.ENCODING_PCM_16BIT) {
            return 2;
        } else if (audioEncoding == AudioFormat.ENCODING_PCM_8BIT) {
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * Returns 0 for layouts not listed here, which makes getAvgBytesPerSecond 0 and the reported
     * capture duration 0.
     */
    private int getChannelCount() {
        if ((channelConfig == AudioFormat.CHANNEL_CONFIGURATION_MONO) ||
            (channelConfig == AudioFormat.CHANNEL_IN_LEFT) ||
            (channelConfig == AudioFormat.CHANNEL_IN_MONO)) {
            return 1;
        } else if (channelConfig == AudioFormat.CHANNEL_IN_STEREO) {
            return 2;
        } else {
            return 0;
        }
    }

    private boolean init() {
        // Logs which rates the current layout and encoding support before trying the configured
        // rate.
        printValidSampleRates(channelConfig, audioEncoding);

        int minBufferSize = AudioRecord.getMinBufferSize(sampleRate, channelConfig, audioEncoding);
        // getMinBufferSize returns a negative error code when the parameters are unsupported or
        // cannot be queried, so any non-positive value stops initialization.
        if (minBufferSize <= 0) {
            printErrorLog("init(), sampleRate(" + sampleRate + ") is not supported" + ", channelConfig = " + channelConfig
                    + ", audioEncoding = " + audioEncoding);
            return false;
        }

        audioCapture = new AudioRecord(audioSource, sampleRate, channelConfig, audioEncoding, minBufferSize);
        printInfoLog("[CheckPoint][Capture]init(), audioSource = " + audioSource
                + ", sampleRate = " + sampleRate
                + ", channelConfig = " + channelConfig
                + ", audioEncoding = " + audioEncoding
                + ", minBufferSize = " + minBufferSize);
        return audioCapture != null;
    }

    private void printErrorLog(String value) {
        LogPrint(sinkId, 3, "[AudioEngine] WMEAudioCapture : " + value + ", this = " + this);
    }

    private void printInfoLog(String value) {
        LogPrint(sinkId, 4, "[AudioEngine] WMEAudioCapture : " + value + ", this = " + this);
    }

    /**
     * Converts the bytes read into seconds of audio, so it can be compared with the elapsed wall
     * time. Example: 480000 bytes at 96000 bytes per second is 5.0 s against about 5000 ms
     * elapsed.
     */
    private void printStatisticInfo(long elapsedTime) {
        float captureDuration = getAvgBytesPerSecond() > 0 ? (float)(1.0 * totalCapturedBytes / getAvgBytesPerSecond()) : 0;
        printInfoLog("[CheckPoint][Statistics][Capture], totalCapturedTimes = " + totalCapturedTimes +
                ", totalCapturedBytes = " + totalCapturedBytes +
                ", captureDuration = " + captureDuration + "seconds." +
                " It elapses " + elapsedTime + "ms" +
                ", channelConfig=" + AudioRecordTextHelper.getChannelConfig(channelConfig) +
                ", audioEncoding=" + AudioRecordTextHelper.getEncoding(audioEncoding) +
                ", audioSource=" + AudioRecordTextHelper.getAudioSource(audioSource) +
                ", AEC=" + isAECEnabled +
                ", AGC=" + isAGCEnabled +
                ", NS=" + isNSEnabled);
    }

    /**
     * The parameters shadow the fields of the same name. The output looks like "<channel>,
     * <encoding>, 8000[true], ... 48000[false]", and the final substring drops the trailing ", ".
     */
    private void printValidSampleRates(int channelConfig, int audioEncoding) {
        int[] sampleRates = {8000, 11025, 12000, 16000, 22050, 24000, 32000, 44100, 48000};
        int len = sampleRates.length;
        boolean[] validSampleRates = {false, false, false, false, false, false, false, false, false};
        StringBuilder sb = new StringBuilder();
        sb.append(AudioRecordTextHelper.getChannelConfig(channelConfig));
        sb.append(", ");
        sb.append(AudioRecordTextHelper.getEncoding(audioEncoding));
        sb.append(", ");
        for (int i = 0; i < len; ++i) {
            if (AudioRecord.getMinBufferSize(sampleRates[i], channelConfig, audioEncoding) > 0) {
                validSampleRates[i] = true;
            }
        }

        for (int i = 0; i < len; ++i) {
            sb.append(String.valueOf(sampleRates[i]));
            sb.append("[");
            sb.append(String.valueOf(validSampleRates[i]));
            sb.append("], ");
        }
        printInfoLog(sb.substring(0, sb.length()-2));
    }

    /**
     * Effects are released before the recorder, and each reference is nulled, so calling this
     * twice does nothing the second time. A recorder already stopped by stopCapture is stopped
     * again here.
     */
    private void unInit() {
        try {
            if (audioAEC != null) {
                audioAEC.release();
                audioAEC = null;
            }
            if (audioNS != null) {
                audioNS.release();
                audioNS = null;
            }
            if (audioAGC != null) {
                audioAGC.release();
                audioAGC = null;
            }
            if (audioCapture != null) {
                audioCapture.stop();
                audioCapture.release();
                audioCapture = null;
            }
        }catch(Exception e){
            printInfoLog("Exception happen when clear up.");
            printErrorLog("Exception detail: " + Log.getStackTraceString(e));
        }
    }

    /**
     * Any other notification or a non-zero errCode is only logged. Setting the flag makes the read
     * loop exit after the current read, and run then calls doRun again with the same format.
     */
    public void SendDevcieNotification(int notification, int errCode, int devId) {
        printInfoLog("SendDevcieNotification(), notifyType = " + AudioRecordTextHelper.getNotifyType(notification) + ", notifyValue = " + errCode + ", moreValue" + devId);
        // Notify types 1 and 2 signal a device change that requires restarting the recording
        if (errCode == 0 && (notification == 1 ||
                             notification == 2)) {
            isRestartRecording = true;
        }
    }

    public boolean getAECEnabled() {
        return isAECEnabled;
    }

    public boolean getAGCEnabled() {
        return isAGCEnabled;
    }

    public boolean getNSEnabled() {
        return isNSEnabled;
    }

    /**
     * The do-while runs doRun at least once, and again only while a restart is pending and
     * stopCapture has not cleared isRecording.
     */
    @Override
    public void run() {
        printInfoLog("Enter capture thread");
        OutputDiagnosticInfo();
        do {
            doRun();
        } while (isRestartRecording && isRecording);
        printInfoLog("Leave capture thread");
        OutputDiagnosticInfo();
    }

    /**
     * isRecording stays true from startCapture until stopCapture or a failed session, so this is
     * rejected for the whole capture session. Enabling stores the platform availability, so the
     * flag becomes true only if the device offers the effect.
     */
    public int setAECEnabled(boolean enabled) {
        if (isRecording) {
            printErrorLog("setAECEnabled(), SetAECStatus,can't set when recording!");
            return WBX_JNI_ERR_AUDIO_CAPTURE_RECORDING_HAS_STARTED;
        }
        printInfoLog("setAECEnabled(), Build-in AEC enable:" + enabled);
        int ret = WBX_JNI_SUCCESS;
        if (enabled){
            isAECEnabled = AcousticEchoCanceler.isAvailable();
            printInfoLog(isAECEnabled ? "setAECEnabled(), Build-in AEC is available" : "setAECEnabled(), Build-in AEC is not available");
            if (!isAECEnabled) {
                ret = WBX_JNI_ERR_AUDIO_CAPTURE_HW_AEC_NOT_AVAILABLE;
            }
        }else {
            isAECEnabled = false;
        }
        return ret;
    }

    /**
     * Same contract as setAECEnabled: rejected while recording, and the flag is true only if the
     * platform reports the effect as available.
     */
    public int setAGCEnabled(boolean enabled) {
        if (isRecording) {
            printErrorLog("setAGCEnabled(), SetAGCStatus,can't set when recording!");
            return WBX_JNI_ERR_AUDIO_CAPTURE_RECORDING_HAS_STARTED;
        }
        printInfoLog("setAGCEnabled(), Build-in AGC enable:" + enabled);
        int ret = WBX_JNI_SUCCESS;

        if (enabled) {
            isAGCEnabled = AutomaticGainControl.isAvailable();
            if (!isAGCEnabled) {
                ret = WBX_JNI_ERR_AUDIO_CAPTURE_HW_AGC_NOT_AVAILABLE;
            }
        }else {
            isAGCEnabled = false;
        }
        return ret;
    }

    /**
     * Same contract as the other two setters, returning the NS bit when the platform lacks the
     * effect.
     */
    public int setNSEnabled(boolean enabled) {
        if (isRecording) {
            printErrorLog("setNSEnabled(), SetNSStatus,can't set when recording!");
            return WBX_JNI_ERR_AUDIO_CAPTURE_RECORDING_HAS_STARTED;
        }
        printInfoLog("setNSEnabled(), Build-in NS enable:" + enabled);
        int ret = WBX_JNI_SUCCESS;

        if (enabled) {
            isNSEnabled = NoiseSuppressor.isAvailable();
            if (!isNSEnabled) {
                ret = WBX_JNI_ERR_AUDIO_CAPTURE_HW_NS_NOT_AVAILABLE;
            }
        } else {
            isNSEnabled = false;
        }
        return ret;
    }

    /**
     * The format fields are written before start(), and Thread.start makes them visible to the
     * capture thread. A Thread object can be started only once, so a second call after the thread
     * has ended throws IllegalThreadStateException.
     */
    public void startCapture(int sampleRate, int channelConfig, int audioEncoding, int audioSource) {
        if (isRecording) {
            printInfoLog("startCapture(), capture is running");
            return;
        }

        this.sampleRate = sampleRate;
        this.channelConfig = channelConfig;
        this.audioEncoding = audioEncoding;
        this.audioSource = audioSource;
        isRecording = true;
        printInfoLog("[CheckPoint][Capture]Start Capture, sampleRate = " + sampleRate
                + ", channelConfig = " + channelConfig
                + ", audioEncoding = " + audioEncoding
                + ", audioSource = " + AudioRecordTextHelper.getAudioSource(audioSource)
                + ", AEC = " + isAECEnabled
                + ", AGC = " + isAGCEnabled
                + ", NS = " + isNSEnabled);

        this.start();
    }

    public void stopCapture() {
        // Clearing the flag first ensures the loop exits once the pending read returns.
        isRecording = false;
        try{
            printInfoLog("StopCapture(), stop AudioRecord");
            // The field is copied into a local because the capture thread may set it to null in
            // unInit at the same moment; stopping the recorder ends a blocked read.
            AudioRecord recorder = audioCapture;
            if(recorder !=null) {
                try {
                    recorder.stop();
                } catch (IllegalStateException e) {
                    printErrorLog("StopCapture(), stop AudioRecord failed: " + Log.getStackTraceString(e));
                }
            }
            printInfoLog("StopCapture(), thread join(), wait for thread exit");
            // Returns once doRun has released the recorder and effects, or at once if the thread
            // was never started.
            this.join();
        }catch(Exception e){
            e.printStackTrace();
            printErrorLog("Exception detail: " + Log.getStackTraceString(e));
        }
        printInfoLog("[CheckPoint][Capture]Stop Capture, stopped, thread exited");
    }
}
