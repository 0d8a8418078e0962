package com.daltadex.wseclient.grafika;

import android.view.Surface;

/**
 * A video encoder fed through an input Surface that RenderKernel draws into.
 */
public interface SurfaceEncoder {
  void configure(int codecType, int width, int height, int bitrate, int frameRate, int profileLevel);

  Surface getSurface();

  int width();

  int height();

  int bitrate();

  void setBitrate(int bitrate);

  int frameRate();

  void setFrameRate(int fps);

  int profileLevel();

  void forceKeyFrame();

  void flush();

  void release();
}
