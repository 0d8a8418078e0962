/*
 * Wraps an Android MediaCodec H.264 encoder that takes frames from an input Surface and passes the
 * encoded stream out through a callback. createVideoEncoder builds the object and calls configure,
 * which picks the codec's capabilities, sets the format, creates the input surface and starts the
 * codec. The caller then calls flush repeatedly to drain ready output buffers. Each buffer goes
 * through outputBitstream: codec-config buffers refill the stored SPS and PPS, and key frames are
 * sent after those two parameter sets. release stops and frees the codec and surface.
 */
package com.daltadex.wseclient.grafika;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;
import android.os.Bundle;
import android.util.Log;
import android.view.Surface;

import com.daltadex.wseclient.AvcUtils;
import com.daltadex.wseclient.StatusController;
import com.daltadex.wseclient.SvcEncodeOutputParam;
import com.daltadex.wseclient.WseLog;
import com.daltadex.wseclient.util.ObjectPool;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Output data, parameter sets and the per-output param object are all reused between calls, so the
 * class assumes one thread drives flush and release.
 */
public class VideoEncoder implements SurfaceEncoder,
    EncodeMonitor.EncodeMonitorCallback {

  private static final int FRAME_RATE = 30;

  private int mWidth = 0;
  private int mHeight = 0;
  private int mBitrate = 0;
  private int mFrameRate = 0;
  private int mProfileLevel = 0x42e02a;

  private MediaCodec mEncoder = null;
  private Surface mInputSurface = null;
  private MediaCodec.BufferInfo mBufferInfo = null;

  private EncodeMonitor mMonitor;
  /**
   * Counts dequeue exceptions in flush so only every 100th is logged: counts 0, 100, 200 and so
   * on.
   */
  private int mExceptionDequeueLog = 0;

  private static final String TAG = "VideoEncoder";

  public static final int CODEC_TYPE_ENCODER_AVC = 0;

  private static final int IFRAME_INTERVAL = 15; // frame
  /**
   * Zero means dequeueOutputBuffer returns at once instead of waiting, so flush never blocks.
   */
  private static final int TIMEOUT_USEC = 0;

  /**
   * Supplies the SvcEncodeOutputParam objects used in outputBitstream; each is returned to the
   * pool after its data reference is cleared.
   */
  private ObjectPool<SvcEncodeOutputParam> mOutputParamPool;

  public interface VideoEncodeCallback {

    /**
     * Called synchronously, up to three times per key frame; param.data points at an array this
     * encoder overwrites on the next call, so the callee must copy or consume it before returning.
     */
    void onDataOutput(SvcEncodeOutputParam param, VideoEncoder encoder);
  }

  VideoEncodeCallback mCallback;

  /**
   * SPS and PPS are copied into fixed 64-byte arrays in restoreSpecificData, so a longer parameter
   * set cannot fit.
   */
  private static final int MAX_PARAMETER_SET_LENGTH = 64;
  private static final int MAX_VCL_NAL_SIZE = 1024 * 256;
  private byte[] mSpsByteArray;
  private byte[] mPpsByteArray;
  private byte[] mVCLNalByteArray;
  private int mPpsLength;
  private int mSpsLength;
  private FileOutputStream mFOS;

  /**
   * Returns the stream that release closes and then clears.
   */
  public FileOutputStream FOS() {
    return mFOS;
  }

  /**
   * Result depends only on mCodecInfo being set, since lollipopOrHigher always returns true.
   */
  private boolean isConstantBitRateSupported() {
    boolean isSupported = false;
    if (lollipopOrHigher() && mCodecInfo != null) {
      MediaCodecInfo.CodecCapabilities cap =
          mCodecInfo.getCapabilitiesForType(MIME_TYPE);
      isSupported = cap.getEncoderCapabilities()
          .isBitrateModeSupported(MediaCodecInfo.EncoderCapabilities.BITRATE_MODE_CBR);
    }
    Log.d(TAG, "isConstantBitRateSupported=" + isSupported);
    return isSupported;
  }

  private boolean isVariableBitRateSupported() {
    boolean isSupported = false;
    if (lollipopOrHigher() && mCodecInfo != null) {
      MediaCodecInfo.CodecCapabilities cap =
          mCodecInfo.getCapabilitiesForType(MIME_TYPE);
      isSupported = cap.getEncoderCapabilities()
          .isBitrateModeSupported(MediaCodecInfo.EncoderCapabilities.BITRATE_MODE_VBR);
    }
    Log.d(TAG, "isVariableBitRateSupported=" + isSupported);
    return isSupported;
  }

  /**
   * Scans every profile/level pair the selected codec reports for the AVC type and stops at the
   * first High profile entry.
   */
  private boolean isHighProfileSupported() {
    boolean isSupported = false;
    if (mCodecInfo != null) {
      MediaCodecInfo.CodecCapabilities cap =
          mCodecInfo.getCapabilitiesForType(MIME_TYPE);
      MediaCodecInfo.CodecProfileLevel[] levels = cap.profileLevels;
      for (MediaCodecInfo.CodecProfileLevel item : levels) {
        if (item.profile == MediaCodecInfo.CodecProfileLevel.AVCProfileHigh) {
          isSupported = true;
          break;
        }
      }
    }
    Log.i(TAG, "isHighProfileSupported=" + isSupported);
    return isSupported;
  }

  private boolean lollipopOrHigher() {
    return true;
  }

  /**
   * The frame rate is always FRAME_RATE (30) here, so configure's fallback to IFRAME_INTERVAL
   * never applies on this path.
   */
  public static VideoEncoder createVideoEncoder(
      int codecType,
      int width, int height,
      int bitRate, int profileLevel,
      ObjectPool<SvcEncodeOutputParam> outputParamPool,
      VideoEncodeCallback callback) {
    VideoEncoder result = new VideoEncoder(outputParamPool, callback);
    result.configure(codecType, width, height, bitRate, FRAME_RATE, profileLevel);

    return result;
  }

  private VideoEncoder(ObjectPool<SvcEncodeOutputParam> outputParamPool,
                       VideoEncodeCallback cb) {

    super();

    mOutputParamPool = outputParamPool;

    this.mCallback = cb;
    // Buffers are allocated once here; only the VCL array grows later, in outputBitstream.
    this.mSpsByteArray = new byte[MAX_PARAMETER_SET_LENGTH];
    this.mPpsByteArray = new byte[MAX_PARAMETER_SET_LENGTH];
    this.mVCLNalByteArray = new byte[MAX_VCL_NAL_SIZE];
    this.mPpsLength = 0;
    this.mSpsLength = 0;

    mFOS = null;
    debugFirstOutput = 0;
  }

  public static final String MIME_TYPE = "video/avc";

  //restore parameter set from mediacodec header buffer.
  private boolean restoreSpecificData(ByteBuffer buf) {

    // A return of 0 is treated as no start prefix found, so the buffer holds no parameter sets to
    // restore.
    final int startcode = AvcUtils.goToPrefix(buf);
    if (startcode == 0) {
      return false;
    }

    final int type = AvcUtils.getNalType(buf);

    // NAL type 7 is SPS and type 8 is PPS; the codec-config buffer must hold SPS then PPS, and any
    // other order throws or returns false.
    if (7 == type) {
      //go to pps
      WseLog.d(TAG, "Parsing SpecificData: SPS nal fould!");
      // The SPS is later copied from this offset up to the matching offset taken after the PPS
      // header. For example, marks at 0 and 14 give mSpsLength 14.
      int spsSegEndIndex = buf.position() - 5;
      //get sps
      if (AvcUtils.goToPrefix(buf) != 0) {
        final int ppstype = AvcUtils.getNalType(buf);
        if (8 == ppstype) {
          WseLog.d(TAG, "Parsing SpecificData, PPS nal found!");
          int ppsSegEndIndex = buf.position() - 5;

          mSpsLength = ppsSegEndIndex - spsSegEndIndex;

          // The current position is saved and restored around the bulk get, so the next goToPrefix
          // scan goes on after the PPS header.
          int backup = buf.position();
          buf.position(spsSegEndIndex);//找到SPS 对应的位置

          buf.get(mSpsByteArray, 0, mSpsLength);//读取到Sps数组中
          buf.position(backup);

          //get pps
          if (AvcUtils.goToPrefix(buf) != 0) {
            AvcUtils.getNalType(buf);

            //到最后的位置，即前个NAL的末尾
            int ppsEndIndex = buf.position() - 5;
            mPpsLength = ppsEndIndex - ppsSegEndIndex;
          } else {
            //pps后面再也没有Nal了
            int ppsEndIndex = buf.position();
            mPpsLength = ppsEndIndex - ppsSegEndIndex;
          }

          backup = buf.position();
          buf.position(ppsSegEndIndex);

          buf.get(mPpsByteArray, 0, mPpsLength);

          buf.position(backup);

          return true;
        } else {
          throw new UnsupportedOperationException("SPS is not followed by PPS, nal type :" + ppstype);
        }
      } else {
        return false;
      }
    } else {
      // Other NAL types are logged and produce false, leaving the stored SPS/PPS unchanged.
      WseLog.e(TAG, "Parsing codec frame, AVC NAL type: " + type);
    }

    return false;
  }

  private MediaCodecInfo mCodecInfo;


  /**
   * Returns the first encoder in the system list that declares the MIME type, compared without
   * case, or null. It is used only for capability queries; the codec itself is created by type in
   * configure.
   */
  private MediaCodecInfo selectCodec(String mimeType) {
    int numCodecs = MediaCodecList.getCodecCount();
    for (int i = 0; i < numCodecs; i++) {
      MediaCodecInfo codecInfo = MediaCodecList.getCodecInfoAt(i);

      if (!codecInfo.isEncoder()) {
        continue;
      }

      String[] types = codecInfo.getSupportedTypes();
      for (int j = 0; j < types.length; j++) {
        codecInfo.getCapabilitiesForType(types[j]);
        if (types[j].equalsIgnoreCase(mimeType)) {

          return codecInfo;
        }
      }
    }

    return null;
  }


  @Override
  public int bitrate() {
    return this.mBitrate;
  }

  @Override
  public void configure(int codecType, int
      width, int height,
                        int bitrate,
                        int frameStep,
                        int profileLevel) {

    mCodecInfo = selectCodec(MIME_TYPE);
    if (mCodecInfo == null) {
      Log.e(TAG, "mCodecInfo is null");
    }

    mWidth = width;
    mHeight = height;
    mBitrate = bitrate;
    // A non-positive frameStep falls back to 15, which is the key-frame interval constant and not
    // FRAME_RATE.
    mFrameRate = frameStep > 0 ? frameStep : IFRAME_INTERVAL;
    mProfileLevel = profileLevel;

    MediaFormat format = MediaFormat.createVideoFormat(MIME_TYPE, width, height);

    mBufferInfo = new MediaCodec.BufferInfo();

    // set frame format
    format.setInteger(MediaFormat.KEY_COLOR_FORMAT,
        MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
    format.setInteger(MediaFormat.KEY_FRAME_RATE, mFrameRate);
    format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, IFRAME_INTERVAL);

    // Bitrate mode is chosen by priority: CBR if supported, else VBR, else only KEY_BIT_RATE so
    // the codec default mode applies.
    if (isConstantBitRateSupported() && lollipopOrHigher()) {
      format.setInteger(MediaFormat.KEY_BITRATE_MODE,
          MediaCodecInfo.EncoderCapabilities.BITRATE_MODE_CBR);
      format.setInteger(MediaFormat.KEY_BIT_RATE, bitrate);
      Log.d(TAG, "configure bitrate mode explictly: CBR");
      format.setInteger("ts-schema", 2);
    } else if (isVariableBitRateSupported() && lollipopOrHigher()) {
      format.setInteger(MediaFormat.KEY_BITRATE_MODE,
          MediaCodecInfo.EncoderCapabilities.BITRATE_MODE_VBR);
      format.setInteger(MediaFormat.KEY_BIT_RATE, bitrate);
      Log.d(TAG, "configure bitrate mode explictly: VBR");
      format.setInteger("ts-schema", 2);
    } else {
      format.setInteger(MediaFormat.KEY_BIT_RATE, bitrate);
      Log.d(TAG, "configure bitrate mode implictly: only bitrate is set");
    }

    // The top byte of profileLevel selects High profile at level 5.1. For example, the default
    // 0x42e02a gives 0x42 = 66, below 100, so no profile is set; 0x64xxxx gives 100 and qualifies.
    if (isHighProfileSupported() && (0xff & (profileLevel >> 16)) >= 100) {
      format.setInteger(MediaFormat.KEY_PROFILE,
          MediaCodecInfo.CodecProfileLevel.AVCProfileHigh);   //AVCProfileHigh
      format.setInteger(MediaFormat.KEY_LEVEL,
          MediaCodecInfo.CodecProfileLevel.AVCLevel51);   //5.1
      Log.i(TAG, "configure profile level, set key KEY_PROFILE:" + profileLevel + ", HPsupported:"
          + isHighProfileSupported() + "format:" + format);
    }

    WseLog.d(TAG, "configure encode format: " + width + "x" + height + "@" + mFrameRate + "_" +
        bitrate);

    if (mEncoder == null) {
      try {
        mEncoder = MediaCodec.createEncoderByType(MIME_TYPE);
      } catch (IOException io_exception) {
        Log.e(TAG, "create encode fail: " + io_exception.toString());
        return;
      }
    }

    try {
      mEncoder.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
    } catch (IllegalStateException IllState_exception) {
      Log.e(TAG, "configure encode fail: " + IllState_exception.toString() + " current format = " +
          format.toString());
      return;
    }
    // The input surface must be created after configure and before start, as MediaCodec requires.
    mInputSurface = mEncoder.createInputSurface();
    mMonitor = new EncodeMonitor(mWidth, mHeight, this);

    Log.d(TAG, "configure, start MediaCodec");
    try {
      mEncoder.start();
    } catch (IllegalStateException IllState_exception) {
      Log.e(TAG, "start encode fail: " + IllState_exception.toString());
      return;
    }

    try {
      // Start is followed by a fixed 100 ms wait before configure returns.
      Thread.sleep(100);
    } catch (InterruptedException e) {
      WseLog.e(TAG, e.toString());
    }

  }

  @Override
  public void flush() {

    ByteBuffer[] out_buffers = null;
    try {
      out_buffers = mEncoder.getOutputBuffers();
    } catch (IllegalStateException e) {
      WseLog.w(TAG, "flush exception: " + e.toString());
      return;
    }

    boolean needCheckOutput = true;
    while (needCheckOutput) {
      int out_buffer_idx;
      try {
        out_buffer_idx = mEncoder.dequeueOutputBuffer(mBufferInfo, TIMEOUT_USEC);
      } catch (Exception ex) {
        if (mExceptionDequeueLog % 100 == 0) {
          WseLog.w(TAG, "flush exception dequeueOutputBuffer." + ex.toString());
        }
        mExceptionDequeueLog++;
        break;
      }

      switch (out_buffer_idx) {
        //没有输出
        case MediaCodec.INFO_TRY_AGAIN_LATER: {
          needCheckOutput = false;
          break;
        }

        // The refreshed array must replace out_buffers, or later indices would point into the old
        // buffer array.
        case MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED: {
          out_buffers = mEncoder.getOutputBuffers();
          break;
        }

        case MediaCodec.INFO_OUTPUT_FORMAT_CHANGED: {
          MediaFormat newFormat = mEncoder.getOutputFormat();
          Log.d(TAG, "Output format changed: " + newFormat.toString());
          break;
        }

        default: {
          if (out_buffer_idx < 0) {
            Log.e(TAG, "unexpected error from encoder: " + out_buffer_idx);
          } else {
            // Marks the first output after construction or release so the resolution is logged
            // once.
            if (debugFirstOutput == 0) {
              debugFirstOutput = (int) System.currentTimeMillis();
              WseLog.i(TAG, "1st AVC output " + mWidth + "x" + mHeight);
            }
            ByteBuffer out_buffer = out_buffers[out_buffer_idx];
            if (out_buffer == null) {
              Log.e(TAG, "output is null");
            }

            //这个非常重要啊，不能删除，否则拿不到sps和pps
            if (mBufferInfo.size != 0) {
              outputBitstream(mBufferInfo, out_buffer);
              //Monitor encode frames and bitstream output.
              mMonitor.onEncodeOutput(mBufferInfo.size, mBufferInfo.presentationTimeUs);
            }

            // Each dequeued buffer is released whether or not it had data, so the codec can reuse
            // it.
            mEncoder.releaseOutputBuffer(out_buffer_idx, false); // release encoder output buffer
            StatusController.instance().updateLastMoment(StatusController.KEY_LAST_MOMENT__ENCODER_OUTPUT,
                System.currentTimeMillis());

          }
        }
        break;
      }
    }
  }

  @Override
  public void forceKeyFrame() {
    WseLog.i(TAG, "forceKeyFrame, resolution = " + mWidth + "x" + mHeight);
    Bundle b = new Bundle();
    b.putInt(MediaCodec.PARAMETER_KEY_REQUEST_SYNC_FRAME, 0);
    if (null != mEncoder) {
      mEncoder.setParameters(b);
    }
  }

  @Override
  public int frameRate() {
    return mFrameRate;
  }

  //unsafe, should not modify internal surface
  @Override
  public Surface getSurface() {
    return getInputSurface();
  }

  public Surface getInputSurface() {
    return mInputSurface;
  }

  @Override
  public int height() {
    return mHeight;
  }

  @Override
  public void onEncodeStatistics(String statistics) {
    WseLog.i(TAG, statistics);
  }

  /**
   * Position and limit are set from mBufferInfo, the same object flush passes as bi, so a bulk get
   * reads exactly the payload.
   */
  protected void outputBitstream(MediaCodec.BufferInfo bi, ByteBuffer buf) {

    if (this.mCallback == null) {
      return;
    }

    //需要根据情况扩充buffer内存,视频大小是会变换的
    if (bi.size > mVCLNalByteArray.length) {
      mVCLNalByteArray = new byte[bi.size + 1024];
    }

    buf.position(mBufferInfo.offset);
    buf.limit(mBufferInfo.offset + mBufferInfo.size);

    SvcEncodeOutputParam outputParam = mOutputParamPool.getObj();

    if (outputParam == null) {
      WseLog.e(TAG, "Can't get output param from pool!!!");
      return;
    }

    // All callbacks for this buffer share this single array, so each arraycopy or get overwrites
    // what the last callback saw.
    outputParam.data = this.mVCLNalByteArray;

    if ((bi.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) // Sys Codec Config data
    {
      // Config buffers only update the stored SPS/PPS and send nothing to the callback.
      restoreSpecificData(buf);
    } else {
      int frameType = 0;

      if ((bi.flags & MediaCodec.BUFFER_FLAG_KEY_FRAME) != 0) // 关键帧
      {
        frameType = 1;

        WseLog.i(TAG, "Get Keyframe,  deliver to native sink");

        //先输出SPS、PPS
        System.arraycopy(this.mSpsByteArray, 0, outputParam.data, 0, this.mSpsLength);

        outputParam.length = this.mSpsLength;
        // Presentation time is turned from microseconds to milliseconds; for example, 1,500,000
        // gives 1500.
        outputParam.timestamp = bi.presentationTimeUs / 1000L;
        outputParam.layerwidth = mWidth;
        outputParam.layerheight = mHeight;
        outputParam.nal_ref_idc = 1;
        outputParam.frame_idc = 0;
        outputParam.frametype = 1;
        outputParam.nalcount = 1;
        outputParam.lastnal = false;
        outputParam.startbytecount = 4;
        mCallback.onDataOutput(outputParam, this);

        System.arraycopy(this.mPpsByteArray, 0, outputParam.data, 0, this.mPpsLength);

        outputParam.length = this.mPpsLength;
        outputParam.timestamp = bi.presentationTimeUs / 1000L;
        outputParam.layerwidth = mWidth;
        outputParam.layerheight = mHeight;
        outputParam.nal_ref_idc = 1;
        outputParam.frame_idc = 0;
        outputParam.frametype = 1;
        outputParam.nalcount = 1;
        outputParam.lastnal = false;
        outputParam.startbytecount = 4;
        mCallback.onDataOutput(outputParam, this);
      }
      buf.get(outputParam.data, 0, bi.size);

      outputParam.length = bi.size;
      outputParam.timestamp = bi.presentationTimeUs / 1000L;
      outputParam.layerwidth = mWidth;
      outputParam.layerheight = mHeight;
      outputParam.nal_ref_idc = 1;
      // Key frames get frame_idc 0 and frametype 1; all other frames get frame_idc 16 and
      // frametype 3.
      outputParam.frame_idc = frameType == 1 ? 0 : 16;
      outputParam.frametype = frameType == 1 ? 1 : 3;
      outputParam.nalcount = 1;
      outputParam.lastnal = true;
      outputParam.startbytecount = 4;
      mCallback.onDataOutput(outputParam, this);
    }

    // The array reference is cleared before pooling, so a reused param never points at this
    // encoder's buffer.
    outputParam.data = null;
    mOutputParamPool.returnObj(outputParam);
  }

  @Override
  public int profileLevel() {
    return mProfileLevel;
  }

  @Override
  public void release() {
    Log.d(TAG, "release, release MediaCodec");

    if (mInputSurface != null) {
      mInputSurface.release();
      mInputSurface = null;
    }

    if (mEncoder != null) {
      try {
        mEncoder.stop();
      } catch (IllegalStateException e) {
        Log.e(TAG, "Mediacodec stop failed " + e.toString());
        return;
      }
      mEncoder.release();
      mEncoder = null;
    }
    mMonitor = null;

    debugFirstOutput = 0;

    if (null != mFOS) {
      try {
        mFOS.close();
      } catch (IOException e) {
        e.printStackTrace();
      }

      mFOS = null;
    }
  }

  /**
   * Does the same as forceKeyFrame without logging; a sync frame is requested only when a codec
   * exists.
   */
  public void requsetKeyFrameSoon() {
    Bundle b = new Bundle();
    b.putInt(MediaCodec.PARAMETER_KEY_REQUEST_SYNC_FRAME, 0);
    if (null != mEncoder) {
      mEncoder.setParameters(b);
    }
  }

  @Override
  public void setBitrate(int bitrate) {
    this.mBitrate = bitrate;
  }

  @Override
  public void setFrameRate(int fps) {
    this.mFrameRate = fps;
  }

  @Override
  public int width() {
    return mWidth;
  }

  /**
   * Zero means no output seen yet; it is set in flush and cleared in the constructor and release.
   */
  private int debugFirstOutput;
}
