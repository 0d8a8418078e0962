package com.daltadex.wseclient.grafika;

import android.graphics.Bitmap;

/**
 * CPU blur of a small bitmap: three passes of a separable box blur, close to a Gaussian.
 */
public class FastBlurUtil {

  public static Bitmap doBlur(Bitmap sentBitmap, int radius, boolean canReuseInBitmap) {
    Bitmap bitmap = canReuseInBitmap && sentBitmap.isMutable()
        ? sentBitmap : sentBitmap.copy(Bitmap.Config.ARGB_8888, true);
    if (radius < 1) {
      return bitmap;
    }
    int w = bitmap.getWidth();
    int h = bitmap.getHeight();
    int[] pix = new int[w * h];
    int[] tmp = new int[w * h];
    bitmap.getPixels(pix, 0, w, 0, 0, w, h);
    for (int pass = 0; pass < 3; pass++) {
      boxBlur(pix, tmp, w, h, 1, w, radius);
      boxBlur(tmp, pix, h, w, w, 1, radius);
    }
    bitmap.setPixels(pix, 0, w, 0, 0, w, h);
    return bitmap;
  }

  /**
   * Averages each pixel with its neighbours within radius along one axis: lines of len pixels
   * that are step apart, the lines lineStep apart.
   */
  private static void boxBlur(int[] src, int[] dst, int len, int lines, int step, int lineStep, int radius) {
    for (int line = 0; line < lines; line++) {
      int base = line * lineStep;
      for (int i = 0; i < len; i++) {
        int a = 0, r = 0, g = 0, b = 0, n = 0;
        for (int k = Math.max(0, i - radius); k <= Math.min(len - 1, i + radius); k++, n++) {
          int c = src[base + k * step];
          a += c >>> 24;
          r += (c >> 16) & 0xff;
          g += (c >> 8) & 0xff;
          b += c & 0xff;
        }
        dst[base + i * step] = (a / n) << 24 | (r / n) << 16 | (g / n) << 8 | (b / n);
      }
    }
  }
}
